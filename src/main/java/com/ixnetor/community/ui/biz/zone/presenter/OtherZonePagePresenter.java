/*
 * Drives the page that shows another user's zone. It loads the zone data through the model and
 * passes success or failure to the view. It also builds a "more" popup menu whose items depend on
 * block state and chat history, and runs block, unblock, report, follow and unfollow actions.
 * Block requests go through the model cast to OtherZonePageContract.Model, while follow toggles
 * call HttpUtils directly and post a FollowEvent on the EventBus. The list popup is created on
 * first use and then reused, while the single-live popup is rebuilt on each singleLiveChoose call
 * and closed through dismissPopwindow.
 */
package com.ixnetor.community.ui.biz.zone.presenter;

import android.support.v4.app.Fragment;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.eventbus.room.FollowEvent;
import com.ixnetor.community.entity.net.OtherZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.RespCancelDefriend;
import com.ixnetor.community.entity.net.ZoneDataEntity;
import com.ixnetor.community.entity.zone.RoundCornerItemBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.adapter.RoundCornerItemListPopupAdapter;
import com.ixnetor.community.ui.biz.zone.contract.OtherZonePageContract;
import com.ixnetor.community.ui.biz.zone.fragment.ReportFragment;
import com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow;
import com.ixnetor.community.ui.widget.popupwindow.OtherZoneSingleLivePopupWindow;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.YzToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the single-live popup's choice callback, so a voice or video pick made in that popup
 * comes back here as view code 1 or 2.
 */
public class OtherZonePagePresenter extends OtherZonePageContract.Presenter implements OtherZoneSingleLivePopupWindow.SingleLiveChooseLisenter {
    /**
     * Stays null until initPopupWindow runs, then is shared by every later operatedMore call.
     */
    private ListPopupWindow listPopupWindow;
    private RoundCornerItemListPopupAdapter listPopupAdapter;
    /**
     * Holds the popup from the latest singleLiveChoose call and stays null until then.
     */
    private OtherZoneSingleLivePopupWindow otherZoneSingleLivePopupWindow;
    private void initPopupWindow() {
        // The window and its adapter are created together, so listPopupAdapter is non-null
        // whenever listPopupWindow is. The view must already be attached, because both
        // constructors take view.getContext().
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(view.getContext(), 1);
            listPopupAdapter = new RoundCornerItemListPopupAdapter(view.getContext());
            listPopupAdapter.setItemTextColor(R.color.blue_text_color);
            listPopupWindow.setAdapter(listPopupAdapter);
        }
    }

    /**
     * A server-side failure passes its message to requestDataFail, but an exception passes null,
     * so the view must handle a null message.
     */
    public void requestZoneDataV4(String userId) {
        model
                .requestDataV4(userId)
                .subscribeUiHttpRequest(new RxCallbackSubscriber<OtherZoneHamePageDataEntity>() {
                    @Override
                    public void onSuccess(OtherZoneHamePageDataEntity pageDataEntity) {
                        view.requestDataSuc(pageDataEntity);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        super.onFailed(errorCode, errorMsg);
                        view.requestDataFail(errorMsg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        view.requestDataFail(null);
                    }
                });
    }
    /**
     * Rebuilds the menu on every call. The block or unblock item appears only when everChat is
     * true, and report and cancel always appear. For example, everChat=true with isBlockUser=false
     * gives [block, report, cancel], while everChat=false gives [report, cancel].
     */
    public void operatedMore(Fragment fragment,boolean isBlockUser,boolean everChat,String nickName,String user) {
        initPopupWindow();
        List<RoundCornerItemBean> list=new ArrayList<>();
        if (everChat) {
            if (isBlockUser) {
                list.add(new RoundCornerItemBean(fragment.getString(R.string.cancel_black), "cancelBlackClickTab"));
            } else {
                list.add(new RoundCornerItemBean(fragment.getString(R.string.black_mark), "blackClickTab"));
            }
        }
        list.add(new RoundCornerItemBean(ResourceUtils.getString(R.string.report),"reportClickTab"));
        list.add(new RoundCornerItemBean(ResourceUtils.getString(R.string.cancel),"cancelClickTab"));
        listPopupAdapter.setData(list);
        listPopupAdapter.notifyDataSetChanged();
        // Setting the listener again on each call makes it capture this call's nickName and user.
        // The cancel tab has no case, so picking it only closes the popup.
        listPopupWindow.setOnItemClickListener((parent,view1,position,id)->{
            RoundCornerItemBean bean=listPopupAdapter.getItemData(position);
            // The popup closes before any action starts, which also runs the dismiss listener and
            // clears the dim before a dialog or fragment opens.
            listPopupWindow.dismiss();
            BaseView baseView=view.getBaseView() ;
            switch (bean.getClickTab()){
                case "cancelBlackClickTab":
                    cancelBlackOperattion(user);
                    break;
                case "blackClickTab":
                    // Opens a confirmation dialog under DialogID.BLACK_FRIEND. The first click
                    // listener only closes it, and the second closes it and then sends the block
                    // request for user.
                    baseView.showDialog(CustomDialogUtils.blackFriend(getContext(),"拉黑"+nickName,getContext().getString(R.string.black_friend_sure),view2->{
                        baseView.cancelDialog(DialogID.BLACK_FRIEND);
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            baseView.cancelDialog(DialogID.BLACK_FRIEND);
                            blackOperattion(user);
                        }
                    }),DialogID.BLACK_FRIEND);
                    break;
                case "reportClickTab":
                    // ReportFragment receives a title made of the report label plus the nickname,
                    // and the target id under "user_id".
                    FragmentIntent intent = new FragmentIntent(ReportFragment.class);
                    intent.putString("title", fragment.getString(R.string.report) + " " + nickName);
                    intent.putString("user_id", user);
                    view.startFragment(intent);
                    break;
            }
        });
        listPopupWindow.setDimbackground(false);//关掉xml配置中的 不是android5.0 蒙版，我们自己来
        SystemTool.applyDim(view.getBaseActivity(), 0.3f);//加入5.0dim值
        // The dim is applied before show and cleared only in this listener, so every dismissal of
        // the popup, including the one in the item click handler, restores the window.
        listPopupWindow.setOnDismissListener(()->{
            SystemTool.clearDim(view.getBaseActivity());//清除5.0dim值
        });
        listPopupWindow.show();
    }
    /**
     * 拉黑
     * @param userID
     */
    private void blackOperattion(String userID) {
        ((OtherZonePageContract.Model)model).blackOperattion(userID,true)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCancelDefriend>() {
                    @Override
                    public void onSuccess(RespCancelDefriend respCancelDefriend) {
                        // A response that arrives but reports failure passes its own msg to
                        // blackFail, while a transport failure below passes null.
                        if (respCancelDefriend.httpRequestSuccess()){
                            view.blackSuc();
                        }else
                        view.blackFail(respCancelDefriend.msg);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        // Passes null because a thrown failure carries no server message, so
                        // blackFail has to accept null.
                        view.blackFail(null);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
    /**
     * 取消拉黑
     * @param userID
     */
    private void cancelBlackOperattion(String userID) {
        ((OtherZonePageContract.Model)model).blackOperattion(userID,false)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCancelDefriend>() {
                    @Override
                    public void onSuccess(RespCancelDefriend respCancelDefriend) {
                        // On success the whole response object goes to cancelSuc, not just a flag,
                        // so the view can read its fields.
                        if (respCancelDefriend.httpRequestSuccess()){
                            view.cancelSuc(respCancelDefriend);
                        }else
                            view.cancelFail(respCancelDefriend.msg);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        // Mirrors the block path: a transport failure reaches cancelFail with a
                        // null message.
                        view.cancelFail(null);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

    }
    public void dimissDialog() {
    }

    /**
     * @param type 1 取消，其他 添加
     */
    public void switchCareAbout(int type, final String room_id) {
        // Only the value 1 unfollows, and every other value, including 0, follows.
        if (1 == type) {
            HttpUtils.unlikeRoom(room_id)
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            // Unfollow counts as successful only when getCode() equals 1, while
                            // the follow branch below uses httpRequestSuccess() instead.
                            if (bean.getCode() == 1) {
                                ToastUtils.show(getContext().getString(R.string.already_cancel_attention));
                                // The room id is converted with StringUtils.toInt so the posted
                                // FollowEvent carries a numeric room together with the new
                                // non-follow state.
                                EventBus.get().post(new FollowEvent(FollowEvent.STATE_NON_FOLLOW, StringUtils.toInt(room_id)));
                            } else {
                                bean.toastDetail();
                            }
                        }

                        @Override
                        public void onException(Throwable end) {
                            // An exception shows the generic network-error toast and does not
                            // notify the view.
                            YzToastUtils.showNetWorkError();
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            super.onFailed(errorCode, errorMsg);
                            // A server-reported failure in the unfollow path sends its message to
                            // view.cancelFail.
                            view.cancelFail(errorMsg);
                        }

                    });
        } else {
            HttpUtils.likeRoom(room_id)
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            if (bean.httpRequestSuccess()) {
                                ToastUtils.show(getContext().getString(R.string.flow_suc));
                                // Posts STATE_FOLLOWED for the same numeric room id so EventBus
                                // subscribers see the new follow state.
                                EventBus.get().post(new FollowEvent(FollowEvent.STATE_FOLLOWED, StringUtils.toInt(room_id)));
                            } else {
                                bean.toastDetail();
                            }
                        }

                        @Override
                        public void onException(Throwable end) {
                            super.onException(end);
                            // Unlike the unfollow branch, this one runs the base exception
                            // handling before showing the network-error toast.
                            YzToastUtils.showNetWorkError();
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            super.onFailed(errorCode, errorMsg);
                            // A server-reported failure in the follow path goes to view.careFail
                            // with its message.
                            view.careFail(errorMsg);
                        }

                    });
        }
    }

    /**
     * 单独表演
     * @param context
     * @param chatAccompanyVo
     * @param isTodayFree
     */
    public void singleLiveChoose(BaseFragment context, ZoneDataEntity.ChatAccompanyVo chatAccompanyVo,boolean isTodayFree) {
            // Each call builds a new popup and sets both prices with the isTodayFree flag before
            // deciding whether to show it.
            otherZoneSingleLivePopupWindow = new OtherZoneSingleLivePopupWindow(getContext());
            otherZoneSingleLivePopupWindow.setVideoLivePrice(chatAccompanyVo.getVideoPrice(),isTodayFree);
            otherZoneSingleLivePopupWindow.setVoiceLivePrice(chatAccompanyVo.getAudioPrice(),isTodayFree);

        // A switch value of 1 means that mode is enabled. With both enabled, the popup lets the
        // user choose. With only audio enabled the view gets 1 at once, and with only video it
        // gets 2. With neither enabled, nothing happens and the popup is never shown.
        if (chatAccompanyVo.getAudioSwitch()==1&&chatAccompanyVo.getVideoSwitch()==1){
            otherZoneSingleLivePopupWindow.showPopupWindow();
            // Registers this presenter, so a choice in the popup arrives at chooseVoiceLive or
            // chooseVideoLive.
            otherZoneSingleLivePopupWindow.setSingleLiveChooseLisenter(this);
        }else if (chatAccompanyVo.getAudioSwitch()==1){
            // 1: voice
            view.chooseSingleLive(1);
        }else if (chatAccompanyVo.getVideoSwitch()==1){
            // 2: video
            view.chooseSingleLive(2);
        }
    }

    @Override
    public void chooseVoiceLive() {
        // Uses the same code 1 as the direct voice-only path, so the view handles both routes
        // alike.
        view.chooseSingleLive(1);
    }

    @Override
    public void chooseVideoLive() {
        // Uses code 2, the same code as the direct video-only path.
        view.chooseSingleLive(2);
    }

    public void dismissPopwindow() {
        // The null check covers calls made before singleLiveChoose has ever created a popup.
        if (otherZoneSingleLivePopupWindow!=null){
            otherZoneSingleLivePopupWindow.dismissPopupWindow();
        }
    }
}
