// Stand-in for MobTech ShareSDK (not served): the WechatMoments platform (see Platform); WeChat's client
// is not installed here, so its shares fail with WechatClientNotExistException.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }

    @Override
    protected Throwable shareError() {
        return new WechatClientNotExistException();
    }
}
