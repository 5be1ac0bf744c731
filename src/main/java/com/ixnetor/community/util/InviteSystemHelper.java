/*
 * Shows a room-invite dialog when the app is in a state that allows it. Otherwise it holds the
 * latest invite for thirty seconds so it can be delivered again later. showInviteDialog checks
 * isCouldShowDialog; when that check fails, it stores the invite in mUserInviteBean and starts a
 * timer that clears it. The two setInUnAviblePage methods flip the blocking flag, and when the
 * flag turns off while an invite is held, they post that invite on the EventBus. Accepting the
 * invite or entering the room cancels the timer and drops the held invite. All of this state lives
 * in one lazily created instance.
 */
package com.ixnetor.community.util;

import android.view.View;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.entity.net.invite.UserInviteBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class InviteSystemHelper {
    private UserInviteBean mUserInviteBean;

    private boolean isInUnAviblePage = false;
    private CustomDialog mCustomDialog;
    private Disposable mSubscribe;


    private InviteSystemHelper() {
    }

    private static InviteSystemHelper instance;

    public static synchronized InviteSystemHelper getInstance() {
        if (instance == null) {
            instance = new InviteSystemHelper();
        }
        return instance;
    }

    /**
     * A blocked invite replaces any invite already held, and the previous 30-second timer is
     * disposed before the new one starts, so only the latest invite expires on its own clock.
     */
    public void showInviteDialog(final UserInviteBean userInviteBean, final BaseView context) {
        if (!isCouldShowDialog(userInviteBean)) {
            if (mSubscribe != null) {
                mSubscribe.dispose();
            }
            mUserInviteBean = userInviteBean;
            // 暂存的邀请30秒后失效
            mSubscribe = ObservableWrapper.just(0).delay(30, TimeUnit.SECONDS).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    mUserInviteBean = null;
                }
            });
            return;
        }

        // This one-element array lets the anonymous listeners reach the dialog, which exists only
        // after showInviteUserDialog returns. It is filled before show(), so any tap sees a
        // non-null entry.
        final CustomDialog[] dialogHolder = new CustomDialog[1];
        mCustomDialog = CustomDialogUtils.showInviteUserDialog(context.getBaseActivity(), userInviteBean.getRoomInfo().getFace(),
                userInviteBean.getRoomInfo().getNickname(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.showLoading();
                        // On accept, it sends addUserResponse with code 2 and the inviting room's
                        // uid. On success it cancels the expiry timer, drops the held invite and
                        // dismisses the dialog. On failure or exception it only hides the loading
                        // view, so the dialog stays open.
                        HttpUtils.addUserResponse("" + userInviteBean.getRoomInfo().getUid(), 2)
                                .subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                                    @Override
                                    public void onSuccess(BaseBean addUserResponseEntity) {
                                        context.hideLoading();
                                        if(mSubscribe!=null){
                                            mSubscribe.dispose();
                                        }
                                        mUserInviteBean = null;
                                        if (dialogHolder[0] != null) {
                                            dialogHolder[0].dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailed(int code, String errorMessage) {
                                        super.onFailed(code, errorMessage);
                                        context.hideLoading();
                                        toastDetail(code, errorMessage);
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {
                                        super.onException(throwable);
                                        context.hideLoading();
                                        toastDetail(0,throwable.getMessage());
                                    }
                                });

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The second button dismisses the dialog and clears the held invite and
                        // its timer. It then enters the inviter's room, using the room-info uid as
                        // the room id.
                        dialogHolder[0].dismiss();
                        if(mSubscribe!=null){
                            mSubscribe.dispose();
                        }
                        mUserInviteBean = null;
                        BusinessHelper.getInstance().goNormalRoom(context, new RoomLiveEntity.Builder().roomId(userInviteBean.getRoomInfo().getUid()).build(),"", null,null,0,false,0);

                    }
                });
        dialogHolder[0] = mCustomDialog;
        mCustomDialog.show();
    }

    /**
     * Invites marked as coming from a slide room are blocked only by the unavailable-page flag.
     * Others are also blocked while BusinessHelper reports being in a live room. A null bean takes
     * the second path. The parameter shadows the field of the same name.
     */
    public boolean isCouldShowDialog(UserInviteBean mUserInviteBean) {
        if (mUserInviteBean != null && mUserInviteBean.isFromSlideRoom()) {
            return !isInUnAviblePage;
        }
        return !isInUnAviblePage && !BusinessHelper.isInLiveRoom();
    }

    /**
     * Leaving the unavailable page (false) while an invite is held re-posts that invite through
     * the EventBus. The bean is not cleared here, so it stays until its timer fires or the user
     * acts on it.
     */
    public void setInUnAviblePage(boolean isInUnAviblePage) {
        this.isInUnAviblePage = isInUnAviblePage;
        if (!isInUnAviblePage && mUserInviteBean != null) {
            EventBus.get().post(mUserInviteBean);
        }

    }

    /**
     * This works like setInUnAviblePage, except it first marks the held invite as coming from a
     * slide room, so isCouldShowDialog then skips the live-room check for it.
     */
    public void setInUnAviblePageFromSlideRoom(boolean isInUnAviblePage) {
        this.isInUnAviblePage = isInUnAviblePage;
        if (!isInUnAviblePage && mUserInviteBean != null) {
            mUserInviteBean.setFromSlideRoom(true);
            EventBus.get().post(mUserInviteBean);
        }
    }
}
