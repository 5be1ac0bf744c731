package com.ixnetor.community.helper;

import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.share.ShareContentWebpage;

/**
 * Builds the web page to share of a live from the share texts of the user config (#nickname# in
 * them is the anchor's nickname).
 */
public class ShareContentHelper {

    /** The anchor shares his own live. */
    public static ShareContentWebpage getAnchorShareContent(RespUserConfig.LiveshareEntity entity) {
        return new ShareContentWebpage(entity.title, entity.content, entity.url, entity.img);
    }

    /** A viewer shares the live of room roomId (the anchor's face and nickname). */
    public static ShareContentWebpage getViewerShareContent(RespUserConfig.LiveshareEntity entity, String face, String roomId, String nickname) {
        String name = nickname == null ? "" : nickname;
        String url = entity.url == null ? "" : entity.url + (entity.url.contains("?") ? "&" : "?") + "roomid=" + roomId;
        return new ShareContentWebpage(replace(entity.title, name), replace(entity.content, name), url, face);
    }

    private static String replace(String text, String nickname) {
        return text == null ? null : text.replace("#nickname#", nickname);
    }
}
