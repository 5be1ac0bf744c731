package com.ixnetor.community.entity.net.room;

import com.ixnetor.common.base.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * The app's update config: the modules of the "me" page and the labels that the hot list puts on
 * recommended rooms (a room's type is a label's lableid), and the server's switches (name: on or
 * off), each kept as "SW_" + name. Kept as JSON under "UPDATE_CONFIG".
 */
public class UpdateConfigBean extends BaseBean {
    private List<FuncmoduleBean> funcmodule;
    private List<HotlableBean> hotlable;
    private Map<String, Boolean> switches;

    public List<FuncmoduleBean> getFuncmodule() {
        return funcmodule;
    }

    public void setFuncmodule(List<FuncmoduleBean> funcmodule) {
        this.funcmodule = funcmodule;
    }

    public List<HotlableBean> getHotlable() {
        return hotlable;
    }

    public void setHotlable(List<HotlableBean> hotlable) {
        this.hotlable = hotlable;
    }

    public Map<String, Boolean> getSwitches() {
        return switches;
    }

    public void setSwitches(Map<String, Boolean> switches) {
        this.switches = switches;
    }

    public static class FuncmoduleBean {
        private String modulekey;
        private String modulename;
        private String moduleicon;

        public String getModulekey() {
            return modulekey;
        }

        public void setModulekey(String modulekey) {
            this.modulekey = modulekey;
        }

        public String getModulename() {
            return modulename;
        }

        public void setModulename(String modulename) {
            this.modulename = modulename;
        }

        public String getModuleicon() {
            return moduleicon;
        }

        public void setModuleicon(String moduleicon) {
            this.moduleicon = moduleicon;
        }
    }

    /** A label of the hot list: its id and its picture. */
    public static class HotlableBean {
        private Integer lableid;
        private String imgurl;

        public Integer getLableid() {
            return lableid;
        }

        public void setLableid(Integer lableid) {
            this.lableid = lableid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
