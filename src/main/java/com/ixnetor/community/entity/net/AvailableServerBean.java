package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Answer of the server list (URL_UPDATE_SERVER): the usable servers, each with its seven host
 * roles, plus the photo host override, the multi-line page, the withdraw page and the WeChat
 * service account.
 */
public class AvailableServerBean extends BaseBean {
    public List<ServersEntity> servers;
    public String imgcdn;
    public String multiurl;
    public String withdraw;
    public Wechat wechat;

    public static class ServersEntity {
        public String api;
        public String cdn;
        public String pay;
        public String web;
        public String openapi;
        public String lvdou;
        public String h5;

        public ServersEntity() {
        }

        public ServersEntity(String api, String cdn, String pay, String web, String openapi, String lvdou, String h5) {
            this.api = api;
            this.cdn = cdn;
            this.pay = pay;
            this.web = web;
            this.openapi = openapi;
            this.lvdou = lvdou;
            this.h5 = h5;
        }

        @Override
        public String toString() {
            return "ServersEntity{api='" + api + "', cdn='" + cdn + "', pay='" + pay + "', web='" + web
                    + "', openapi='" + openapi + "', lvdou='" + lvdou + "', h5='" + h5 + "'}";
        }
    }

    /** The WeChat service account that income and exchange pages name. */
    public static class Wechat {
        private String name;

        public String getName() {
            return name;
        }
    }

    @Override
    public String toString() {
        return "AvailableServerBean{servers=" + servers + ", imgcdn='" + imgcdn + "', multiurl='" + multiurl + "'}";
    }
}
