package com.ixnetor.community.entity.biz;

import com.ixnetor.common.util.StringUtils;

/**
 * The other user of a chat as the chat shows it.
 */
public class ChatUserInfoEntity {
    public String uid;
    public String nickname;
    public String remarkName;
    public String face;
    public int sex;

    public String getDisplayName() {
        return StringUtils.isNotEmpty(remarkName) ? remarkName : nickname;
    }
}
