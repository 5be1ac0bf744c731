package com.ixnetor.community.entity.biz.ui;

import android.databinding.BaseObservable;

import com.ixnetor.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The PK settings of an anchor (URL_PK_CONFIG_INFO): which invitations he takes (selectType) out of
 * the offered items.
 */
public class UiPkSettingsBean {
    public int selectType;
    public final List<UiPkSettingsItemBean> settingsItemBeans = new ArrayList<>();

    public UiPkSettingsItemBean addItem(int type, String content) {
        UiPkSettingsItemBean item = new UiPkSettingsItemBean(type, content);
        settingsItemBeans.add(item);
        return item;
    }

    /** One choice; its toggle shows whether it is the selected one. */
    public class UiPkSettingsItemBean extends BaseObservable {
        public final int type;
        public final String content;

        public UiPkSettingsItemBean(int type, String content) {
            this.type = type;
            this.content = content;
        }

        public int getToggleResource() {
            return selectType == type ? R.mipmap.icon_photo_check_on : R.mipmap.icon_photo_check_off;
        }
    }
}
