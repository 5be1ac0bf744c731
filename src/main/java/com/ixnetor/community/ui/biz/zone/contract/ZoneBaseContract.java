/*
 * Provides the loading chain shared by zone pages: requestZonePersonalInfo fetches the extra
 * profile data through HttpUtils and, only after that succeeds, asks the page's own model for the
 * user's media. Subclasses fix the model and view types, which must extend this Model and View.
 * Each subscription is added to the inherited manage container. Every callback checks view before
 * using it, so a response that arrives while view is null is dropped.
 */
package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.entity.net.zone.RespZonePersonalInfoEntity;
import com.ixnetor.community.net.HttpUtils;

/**
 * What every zone page has: the extra profile data and the videos and voice intros of its user.
 */
public interface ZoneBaseContract {

    interface Model extends BaseModel {
        /** The user's zone videos and voice intros. */
        ObservableWrapper<RespVideoAudioEntity> getMediaData(String userId);
    }

    interface View extends BaseView {
        void requestZonePersonalInfoSuc(RespZonePersonalInfoEntity entity);

        void requestZonePersonalFail();

        void requestMediaDataSuc(RespVideoAudioEntity entity);

        void requestMediaDataFail(String msg);
    }

    abstract class Presenter<M extends Model, V extends View> extends BasePresenter<M, V> {

        /** Loads the user's extra profile data, then the user's videos and voice intros. */
        public void requestZonePersonalInfo(final String uid) {
            // Registers the subscription in the inherited manage container, alongside the
            // presenter's other requests.
            manage.add(HttpUtils.getZoneExtraPersonalData(uid).subscribeUiHttpRequest(new RxCallbackSubscriber<RespZonePersonalInfoEntity>() {
                @Override
                public void onSuccess(RespZonePersonalInfoEntity entity) {
                    if (view == null) {
                        return;
                    }
                    view.requestZonePersonalInfoSuc(entity);
                    // The media request starts only after the profile data has succeeded; on
                    // failure, or when view is null, no media is loaded at all.
                    requestMediaData(uid);
                }

                @Override
                public void onFailed(int code, String msg) {
                    // Lets the base subscriber handle the failure first and then tells the view;
                    // unlike the media failure, msg is not passed on.
                    super.onFailed(code, msg);
                    if (view != null) {
                        view.requestZonePersonalFail();
                    }
                }
            }));
        }

        private void requestMediaData(String uid) {
            manage.add(model.getMediaData(uid).subscribeUiHttpRequest(new RxCallbackSubscriber<RespVideoAudioEntity>() {
                @Override
                public void onSuccess(RespVideoAudioEntity entity) {
                    if (view != null) {
                        view.requestMediaDataSuc(entity);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    super.onFailed(code, msg);
                    if (view != null) {
                        // Passes the server message on so the view can show it.
                        view.requestMediaDataFail(msg);
                    }
                }
            }));
        }

        /** Shows the server's message of a failed request, or its code. */
        protected void toastDetail(int code, String msg) {
            // Falls back to the code when the message is empty: code 500 with an empty msg shows
            // "code:500".
            ToastUtils.show(StringUtils.isEmpty(msg) ? "code:" + code : msg);
        }
    }
}
