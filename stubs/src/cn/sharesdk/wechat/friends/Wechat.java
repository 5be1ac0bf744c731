// Stand-in for MobTech ShareSDK (not served): the Wechat platform (see Platform); WeChat's client
// is not installed here, so its shares fail with WechatClientNotExistException.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }

    @Override
    protected Throwable shareError() {
        return new WechatClientNotExistException();
    }
}
