package com.ixnetor.community.ui.biz.live.widget.pk;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.DialogInvitePkBinding;
import com.ixnetor.community.entity.biz.ui.UiPkInvitePkBean;
import com.ixnetor.community.entity.eventbus.SomeoneRefuseYouPkEvent;
import com.ixnetor.community.entity.net.pk.RespPkInvite;
import com.ixnetor.community.entity.net.pk.RespPkList;
import com.ixnetor.community.ui.biz.live.adapter.PkInviteAdapter;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.ui.biz.live.view.BaseLiveViewImpl;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.YzToastUtils;

public class PkInviteDialog extends BasePkDialog<DialogInvitePkBinding> {


    private PkInviteAdapter adapter;
    private UiPkInvitePkBean pkInvitePkBean;

    public PkInviteDialog(AnchorContract.AnchorPresent present, UiPkInvitePkBean pkInvitePkBean) {
        super(R.layout.dialog_invite_pk, present);
        this.pkInvitePkBean = pkInvitePkBean;

    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDetachedFromWindow. Keep the two in step so a
        // dismissed dialog receives no more events.
        EventBus.get().register(this);
        binding.setBean(pkInvitePkBean);
        binding.setDialog(this);
        binding.recyclerViewPkList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PkInviteAdapter(this, pkInvitePkBean.users);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                BusinessHelper.getInstance().goZonePage(present.view, ((UiPkInvitePkBean.UiInvitePkUserBean) adapter.getItem(position)).getUid());
            }
        });
        binding.recyclerViewPkList.setAdapter(adapter);
        // 可邀请的人：正在直播的好友（1）或主播（2）
        ((AnchorContract.AnchorModel) present.model).requestPkList(pkInvitePkBean.pkType).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkList>() {
            @Override
            public void onSuccess(RespPkList bean) {
                if (!bean.httpRequestSuccess() || bean.list == null) {
                    bean.toastDetail();
                    return;
                }
                adapter.getmData().clear();
                for (RespPkList.PkUser user : bean.list) {
                    UiPkInvitePkBean.UiInvitePkUserBean item = new UiPkInvitePkBean.UiInvitePkUserBean(user.uid, user.nickname, user.face,
                            user.level, String.valueOf(user.level), user.title, user.friend == 1 ? getContext().getString(R.string.pk_friend) : "",
                            pkInvitePkBean.pkType);
                    item.setState(user.state == 0 ? 0 : 1);
                    adapter.getmData().add(item);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                YzToastUtils.showNetWorkError();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(SomeoneRefuseYouPkEvent event) {
        // Only an explicit refusal (refuse == 1) marks the matching user as state 1. Other events
        // leave the list unchanged.
        if (event.someoneRefuseYou != null && event.someoneRefuseYou.data != null && event.someoneRefuseYou.data.refuse == 1) {
            if (adapter != null && adapter.getmData() != null) {
                for (UiPkInvitePkBean.UiInvitePkUserBean bean : adapter.getmData()) {
                    if (StringUtils.equals(event.someoneRefuseYou.data.uid, bean.getUid())) {
                        bean.setState(1);
                    }
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.get().unregister(this);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.tv_pk_recorders:
                // The records dialog is pushed on top of this one, and this dialog stays on the
                // stack beneath it.
                startDialog(new PkRecorderDialog(present));
                break;
        }
    }

    public void onItemClick(UiPkInvitePkBean.UiInvitePkUserBean bean) {
        // Only users in state 0 can be invited. States 1 and 2 are set by refusals and by the
        // error codes below.
        if (bean.getState() == 0) {
            pkInviteInternal(bean, 0);
        }
    }

    private void pkInviteInternal(UiPkInvitePkBean.UiInvitePkUserBean bean, int renew) {
        // These casts assume the presenter holds an anchor model and view; any other type throws
        // ClassCastException.
        AnchorContract.AnchorModel model = (AnchorContract.AnchorModel) present.model;
        AnchorContract.AnchorView view = (AnchorContract.AnchorView) present.view;
        // renew is 0 on the first request and 1 when the user confirms re-sending from the prompt
        // below.
        model.respPkInvite(bean.getUid(), bean.getPkType(), 1, renew)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkInvite>() {
                    @Override
                    public void onSuccess(RespPkInvite respPkInvite) {
                        if (respPkInvite.httpRequestSuccess()) {
                            // A renewstatus of 1 brings up a two-button prompt. The #NICKNAME#
                            // placeholder is replaced with the returned nickname, and confirming
                            // sends the request again with renew = 1.
                            if (respPkInvite.data != null && respPkInvite.data.renewstatus == 1) {
                                String message = ResourceUtils.getString(R.string.your_are_invited_others_tips).replace("#NICKNAME#",
                                        respPkInvite.data.nickname);

                                ((BaseLiveViewImpl) view).showDialog(CustomDialogUtils.showTextTwoButtonDialog(PkInviteDialog.this.getContext(), message, view1 -> {
                                    view.cancelDialog(DialogID.YOUR_ARE_INVITED_OTHERS);
                                }, (View.OnClickListener) view12 -> {
                                    view.cancelDialog(DialogID.YOUR_ARE_INVITED_OTHERS);
                                    pkInviteInternal(bean, 1);
                                }), DialogID.YOUR_ARE_INVITED_OTHERS);
                            } else {
                                ToastUtils.show(R.string.invited_send);
                            }
                        } else {
                            // Each error code sets the user's state or removes the user, then
                            // shows the server's detail message. Any other code only shows the
                            // message.
                            switch (respPkInvite.code) {
                                case -5113:
                                case -5111:
                                case -5102:
                                case -5100: {
                                    bean.setState(1);
                                    respPkInvite.toastDetail();
                                    return;
                                }
                                case -5101: {
                                    bean.setState(2);
                                    respPkInvite.toastDetail();
                                    return;
                                }
                                case -5112: {
                                    // 从列表中移除该主播
                                    int pos = adapter.getmData().indexOf(bean);
                                    if (pos >= 0) {
                                        adapter.getmData().remove(pos);
                                        adapter.notifyItemRemoved(pos);
                                    }
                                    respPkInvite.toastDetail();
                                    return;

                                }
                                default:
                                    respPkInvite.toastDetail();
                                    return;
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        // On network failure the user's state is left unchanged, so the invite can
                        // be tried again.
                        YzToastUtils.showNetWorkError();
                    }
                });
    }
}
