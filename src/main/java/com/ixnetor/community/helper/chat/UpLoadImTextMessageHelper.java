/*
 * Sends the recipient uid, text and time of a sent private text message through
 * HttpUtils.uploadChatMessage, one request per call, from a lazily made single instance.
 */
package com.ixnetor.community.helper.chat;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.net.HttpUtils;

/**
 * Reports each private text message that was sent to the API server's chat log (URL_UPLOAD_CHAT_MSG).
 */
public class UpLoadImTextMessageHelper {

    private static UpLoadImTextMessageHelper instance;

    public static synchronized UpLoadImTextMessageHelper instance() {
        if (instance == null) {
            instance = new UpLoadImTextMessageHelper();
        }
        return instance;
    }

    private UpLoadImTextMessageHelper() {
    }

    public void addMessage(SingleTextMessage message) {
        HttpUtils.uploadChatMessage(message.toUid, message.content, message.time)
                .subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    // Success needs no action; the reply body is ignored.
                    @Override
                    public void onSuccess(BaseBean bean) {
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // A failure is only logged; the message is neither retried nor queued.
                        LogUtils.e("chat log upload failed: " + e);
                    }
                });
    }
}
