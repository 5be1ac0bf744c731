package com.ixnetor.community.ui.biz.live.widget.pk;

import android.view.View;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.databinding.DialogCurrentPkReceivedInvitationBinding;
import com.ixnetor.community.entity.biz.ui.UiPkBean;
import com.ixnetor.community.entity.biz.ui.UiReceivedInvitationBean;
import com.ixnetor.community.entity.net.pk.RespReplyPk;
import com.ixnetor.community.helper.pk.AgoraEngineHelper;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.util.YzToastUtils;

/**
 * Incoming PK invitation. It counts down and refuses automatically when the count runs out.
 */
public class PkReceivedSomeonePkInvitationDialog extends BasePkDialog<DialogCurrentPkReceivedInvitationBinding> {

    private UiReceivedInvitationBean bean;

    /**
     * Fires once per second on commonHandler. It decrements refuseTimesSeconds and rebinds so the
     * shown count updates. At zero or below it sends a refuse and closes; otherwise it schedules
     * itself again. A bean starting at 1 is refused after one tick.
     */
    private Runnable refuseTimeRunnable = new Runnable() {
        @Override
        public void run() {

            bean.setRefuseTimesSeconds(--bean.refuseTimesSeconds);
            binding.setBean(bean);
            AgoraEngineHelper.log("还在计时："+bean.toString());
            if(bean.refuseTimesSeconds<=0){
                refuse(true,RespReplyPk.STATUS_REFUSE);
                finish();
            }else {
                YzApplication.commonHandler.postDelayed(this,1000);
            }
        }
    };

    public PkReceivedSomeonePkInvitationDialog(AnchorContract.AnchorPresent present, UiReceivedInvitationBean bean) {
        super(R.layout.dialog_current_pk_received_invitation, present);
        this.bean = bean;
    }

    @Override
    protected void initView() {
        super.initView();
        fullScreen();
        binding.setBean(bean);

        // The first tick is one second after the view is set up. It is removed in
        // onDetachedFromWindow.
        YzApplication.commonHandler.postDelayed(refuseTimeRunnable,1000);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()){
            case R.id.tv_refuse:
                refuse(true,RespReplyPk.STATUS_REFUSE);
                break;
            case R.id.tv_accept:
                // Accepting is blocked while the always-refuse toggle is on; the user must switch
                // it off first.
                if(bean.alwaysRefuse){
                    ToastUtils.show(R.string.always_refuse_selected);
                    return;
                }
                if(present.model instanceof AnchorContract.AnchorModel){
                    present.view.showLoading();
                    ((AnchorContract.AnchorModel)present.model).requestAcceptPk(bean.uid,bean.isFriend?1:2,bean.channelId,bean.alwaysRefuse,bean.oneMore).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespReplyPk>() {
                        @Override
                        public void onSuccess(RespReplyPk respReplyPk) {
                            // A reply without data shows the server message and closes the dialog;
                            // no PK is started.
                            if(!respReplyPk.httpRequestHasData()){
                                respReplyPk.toastDetail();
                                finish();
                                return;
                            }
                            //准备pk
                            if(bean.oneMore){
                                AgoraEngineHelper.log("接受PK邀请，再来一次");
                                present.readyPkOnceMore(respReplyPk.data.matchid);
                                ((AnchorContract.AnchorView)present.view).getPkView().binding.tvOnceAgain.setVisibility(View.GONE);
                                present.startInPk(present.getNextPkMatchId(),true);
                            }else {
                                AgoraEngineHelper.log("接受PK邀请，进入PK");
                                present.startPk(UiPkBean.buildStartUiPkBean(respReplyPk.data.face,respReplyPk.data.nickname,respReplyPk.data.pkid,respReplyPk.data.timeout,null,null),
                                        respReplyPk.data.channelid,respReplyPk.data.matchid);
                            }

                            // Destroyed rather than finished once the PK has been started.
                            destroy();
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            YzToastUtils.showNetWorkError();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            present.view.hideLoading();
                        }
                    });
                }

                break;
            case R.id.iv_always_refuse:
            case R.id.tv_always_refuse:
                // The toggle changes only local state. It is sent along with the next accept or
                // refuse request.
                bean.alwaysRefuse = !bean.alwaysRefuse;
                binding.ivAlwaysRefuse.setImageResource(bean.getToggleResource());
                break;
        }
    }

    /**
     * tipsError controls the loading indicator and whether server messages are toasted. Network
     * failures always toast.
     */
    private void refuse(boolean tipsError,int pkstatus){
        if(present.model instanceof AnchorContract.AnchorModel){
            if(tipsError){
                present.view.showLoading();
            }
            ((AnchorContract.AnchorModel)present.model).requestRefusePk(bean.uid,bean.isFriend?1:2,bean.channelId,bean.alwaysRefuse,bean.oneMore,pkstatus).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespReplyPk>() {
                @Override
                public void onSuccess(RespReplyPk respReplyPk) {
                    if(!respReplyPk.httpRequestHasData()){
                        if(tipsError){
                            respReplyPk.toastDetail();
                        }
                        // The dialog closes whether or not the reply has data; only a reply with
                        // data shows the refused toast.
                        finish();
                        return;
                    }
                    finish();
                    ToastUtils.show(R.string.refused);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    present.view.hideLoading();
                }

                @Override
                public void onFailed(Throwable e) {
                    present.view.hideLoading();
                    YzToastUtils.showNetWorkError();
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown, so a detached dialog never sends an automatic refuse.
        YzApplication.commonHandler.removeCallbacks(refuseTimeRunnable);
    }
}
