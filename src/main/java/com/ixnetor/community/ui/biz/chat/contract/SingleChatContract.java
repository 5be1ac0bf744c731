/*
 * Declares the View and Model of a private chat. The View gets the results of loading, sending,
 * removing and receiving messages, the peer's synced profile, the wallet check before a voice or
 * video call, and dialog control. The Model syncs the peer's user info and asks the server whether
 * a call of the given type can be made. The four Result callbacks take a success flag first.
 */
package com.ixnetor.community.ui.biz.chat.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.biz.ChatUserInfoEntity;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.net.RespCheckCall;
import com.ixnetor.community.entity.net.RespSyncOthers;

import java.util.List;

/**
 * A private chat with one user.
 */
public interface SingleChatContract {

    interface View extends BaseView {
        void onSyncUserInfoResult(boolean result, ChatUserInfoEntity entity);

        void onLoadMessagesResult(boolean isSuccess, List<BaseSingleMessage> messages);

        void onLoadNotice(BaseSingleMessage message);

        void onSendMessageResult(boolean isSuccess, BaseSingleMessage message, String error);

        void onRemoveMessageResult(boolean isSuccess, BaseSingleMessage message, String error);

        /** 1 a text goes out (the input empties), 2 something from a panel (the panel closes). */
        void onPreSendMessage(int sendType);

        void onReceiveMessage(BaseSingleMessage singleMessage);

        boolean getGiftCall();

        void MessageTobeRead();

        /**
         * The enough callbacks carry the diamond amount; the not-enough one carries none.
         */
        void getWalletEnoughToVoice(int diamond);

        void getWalletEnoughToVideo(int diamond);

        void getWalletNotEnough();

        void notSetupVideo();

        void notSetupVoice();

        void dismissDialog();
    }

    interface Model extends BaseModel {
        ObservableWrapper<RespSyncOthers> syncUserInfo(String uid);

        /** type 1 voice, 2 video. */
        ObservableWrapper<RespCheckCall> requestCheckCall(String uid, int type);
    }
}
