/*
 * Lets the user write a verification message and send a friend request to the uid from the
 * arguments, optionally with a gift id. The start helpers put those values into a FragmentIntent,
 * and initView reads them and picks the hint. The title bar action calls addFriend. Text callbacks
 * cap the message length and update a counter. On a successful gift request, the stored diamond
 * balance is updated and an account event is posted.
 */
package com.ixnetor.community.ui.biz.friend.fragment;

import android.os.Bundle;
import android.text.Editable;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentAddFriendVerifyInfoBinding;
import com.ixnetor.community.entity.eventbus.UpdateAccountEvent;
import com.ixnetor.community.entity.net.RespAddFriendVerifyInfoBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.YzToastUtils;

public class AddFriendVerifyInfoFragment extends YzBaseFragment<FragmentAddFriendVerifyInfoBinding, NullModel, NullPresenter> {
    private String mUid;
    private String giftID;
    /**
     * Sent as the gift id when no gift was given. Success handling compares against it to decide
     * whether to update diamonds.
     */
    public static String NO_GIFT_ID = "0";

    public static void start(BaseView baseView, String uid) {
        FragmentIntent intent = new FragmentIntent(AddFriendVerifyInfoFragment.class);
        intent.putString("uid", uid);
        baseView.startFragment(intent);
    }

    public static void start(BaseView baseView, String uid, String giftID) {
        FragmentIntent intent = new FragmentIntent(AddFriendVerifyInfoFragment.class);
        intent.putString("uid", uid);
        intent.putString("gift_id", giftID);
        baseView.startFragment(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUid = bundle.getString("uid");
            giftID = bundle.getString("gift_id");
        }
        // Without a uid, initView returns before binding this fragment as the view model.
        if (StringUtils.isEmpty(mUid)) {
            return;
        }
        if (StringUtils.isEmpty(giftID)) {
            binding.verifyInfoInputEt.setHint(getResString(R.string.apply_to_add_you_as_friends));
        } else {
            binding.verifyInfoInputEt.setHint(getResString(R.string.apply_send_gift_to_add_you_as_friends));
        }

        binding.setViewModel(this);
    }

    public void onTitleBarClick(int which) {
        // Only action code 3 sends the request; other codes are ignored here.
        if (which == 3) {
            addFriend();
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter shows half the getStringLength value, rounded, out of 16. For example, a
        // value of 5 gives 2.5, which rounds to 3 and shows as 3/16.
        binding.infoCountTv.setText(Math.round(StringUtils.getStringLength(s.toString()) * 1f / 2) + "/16");
    }

    public void afterTextChanged(Editable editable) {
        int textLength = StringUtils.getStringLength(editable.toString());
        // A value over 32, which is over 16 on the counter, is cut back with getLimitSubString and
        // the cursor moved to the end of the shorter text. setText triggers the text callbacks
        // again.
        if (textLength > 32) {
            String subString = StringUtils.getLimitSubString(editable.toString(), 32);
            binding.verifyInfoInputEt.setText(subString);
            binding.verifyInfoInputEt.setSelection(subString.length());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_friend_verify_info;
    }

    @Override
    public boolean onBackPressed() {
        SystemTool.hideKeyBoard(activity);
        return super.onBackPressed();
    }


    private void addFriend() {
        String yanzhengxinxi = binding.verifyInfoInputEt.getText().toString();
        // With no gift, giftID is set to NO_GIFT_ID here, so it is not empty when sent. An empty
        // message falls back to the hint text for the plain case or the gift case.
        if (StringUtils.isEmpty(giftID)) {
            giftID = NO_GIFT_ID;
            if (StringUtils.isEmpty(yanzhengxinxi)) {
                yanzhengxinxi = ResourceUtils.getString(R.string.apply_to_add_you_as_friends);
            }
        } else {
            if (StringUtils.isEmpty(yanzhengxinxi)) {
                yanzhengxinxi = ResourceUtils.getString(R.string.apply_send_gift_to_add_you_as_friends);
            }
        }
        HttpUtils.sendRequesNeedGiftOfAddFriend(mUid, giftID, yanzhengxinxi)
                .compose(RxSchedulers.<RespAddFriendVerifyInfoBean>io_main())
                .subscribe(new HttpRxCallbackSubscriber<RespAddFriendVerifyInfoBean>() {
                    @Override
                    public void onSuccess(RespAddFriendVerifyInfoBean bean) {
                        if (bean.httpRequestHasData()) {
                            LogUtils.debug("请求添加好友成功");
                            ToastUtils.show(getResString(R.string.add_friend_success));
                            // Diamonds are handled only for gift requests: the returned balance is
                            // saved to the current user and an UpdateAccountEvent with code 603 is
                            // posted.
                            if (!StringUtils.equals(giftID, NO_GIFT_ID)) {
                                if(StringUtils.isNotEmpty(bean.getDiamond().getDiamond() + "")){
                                    AccountInfoUtils.getCurrentUser().diamond = bean.getDiamond().getDiamond();
                                    AccountInfoUtils.saveChange();
                                }
                                EventBus.get().post(new UpdateAccountEvent(603));
                            }
                            finish();
                        } else if (bean.code == -100){
                            getBaseActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showDialog(CustomDialogUtils.showDiamondNotEnoughDialog(
                                            getBaseActivity(), view -> cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG),
                                            view -> cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG),
                                            getResString(R.string.diamond_insufficient_cannot_gift))
                                            , DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
                                }
                            });
                        }else {
                            bean.toastDetail();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Transport failures show a generic network error instead of a server
                        // message.
                        YzToastUtils.showNetWorkError();
                    }
                });
    }
}
