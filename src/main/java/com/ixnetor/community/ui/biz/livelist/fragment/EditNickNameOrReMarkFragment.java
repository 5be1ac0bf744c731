/*
 * Lets the user edit either their own nickname or a friend's remark on one screen. The
 * "orignalPage" argument picks the mode: "EditNickName" means nickname, and any other value means
 * remark. initView binds the views, shows the price hint, focuses the field and opens the
 * keyboard, then fills in the starting text. A tap on the title bar's right view goes to
 * updateUserInfo or updateRemark. Both show a loading state on that view and clear it in
 * onComplete, and only a successful result posts an EventBus event and finishes the screen.
 */
package com.ixnetor.community.ui.biz.livelist.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentEditNicknameOrRemarkBinding;
import com.ixnetor.community.entity.eventbus.ChangeFriendEvent;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.entity.eventbus.UpdateAccountEvent;
import com.ixnetor.community.entity.net.AccountChangeBean;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzLengthLimitEditText;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.keyboardswitch.KeyboardUtil;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.ViewUtils;

/**
 * 编辑昵称或备注
 */
public class EditNickNameOrReMarkFragment extends YzBaseFragment<FragmentEditNicknameOrRemarkBinding, NullModel, NullPresenter> {
    /**
     * View references copied from the data binding in initView; they are null until initView has
     * run.
     */
    YZTitleBar yzTitleBar;
    private TextView tvConfirm;
    YzTextView tv_price;
    YzLengthLimitEditText etEditName;
    TextView tvTextLength;
    /**
     * Starting text for the field; the cursor is placed after its last character.
     */
    private String mOrignalName = "";
    /**
     * Mode switch read by the title setup and the confirm click; only the exact value
     * "EditNickName" selects the nickname path.
     */
    private String mOrignalPage = "";
    /**
     * Friend id sent with the remark update; unused on the nickname path.
     */
    private String mFid = "";
    /**
     * Default "10" is formatted into the price hint unless the arguments supply "NICKNAME_PRICE".
     */
    private String nicknamePrice = "10";
    /**
     * Current account read in initView; its uid addresses the nickname request and its nickname is
     * overwritten on success.
     */
    private RespSyncMe.UserEntity user;
    /**
     * Last text read from the field, kept as a field so the success callbacks can use it after the
     * request returns.
     */
    private String editedName;

    /**
     * Reads the starting text, the page mode, the nickname price and the friend id ("fid", whose
     * remark is edited) from the arguments. Without arguments, the field defaults stay in place.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrignalName = bundle.getString("orignalName");
            mOrignalPage = bundle.getString("orignalPage");
            nicknamePrice = bundle.getString("NICKNAME_PRICE");
            mFid = bundle.getString("fid");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_nickname_or_remark;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        yzTitleBar = binding.yzTitleBar;
        etEditName = binding.etEditName;
        tvTextLength = binding.tvTextLength;
        tv_price = binding.tvPrice;
        // The price value fills the placeholder in the hint string.
        tv_price.setText(String.format(ResourceUtils.getString(R.string.yz_change_user_nickname_hint2), nicknamePrice));
        // setTextDirection exists only from API level 17, so older devices skip forcing
        // left-to-right text.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            etEditName.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        etEditName.setFocusable(true);
        etEditName.setFocusableInTouchMode(true);
        etEditName.requestFocus();
        // The keyboard is opened from the pre-draw callback rather than right after requestFocus,
        // so it waits until the field is about to draw.
        ViewUtils.whenViewPredrawCallBack(etEditName, new ViewUtils.PreDrawCallBack() {
            @Override
            public void call() {
                KeyboardUtil.showKeyboard(etEditName);
            }
        });

        // The title bar's right view acts as the confirm button and also anchors the loading
        // state.
        tvConfirm = (TextView) yzTitleBar.getRightView();
        if (mOrignalPage.equals("EditNickName")) {
            ((TextView) yzTitleBar.getTitleView()).setText(getString(R.string.edit_nickName));
        } else {
            ((TextView) yzTitleBar.getTitleView()).setText(getString(R.string.edit_remark));
        }
        user = AccountInfoUtils.getCurrentUser();

        // Builds the "current/total" counter, e.g. 5 of 20 gives "5/20", and passes "5" as the
        // segment handed to processColor.
        etEditName.setmTextChangedListener(((current, total) -> {
            SpannableString string = StringUtils.processColor(current + "/" + total, new String[]{current + ""});
            tvTextLength.setText(string);
        }));

        // The cursor goes to the end of the starting text, e.g. "Tom" puts it at index 3.
        etEditName.setText(mOrignalName);
        etEditName.setSelection(mOrignalName.length());
        tvConfirm.setOnClickListener(view -> {
            if (mOrignalPage.equals("EditNickName")) {
                updateUserInfo();
            } else {
                updateRemark();
            }
        });
    }

    private void updateUserInfo() {
        // The text is trimmed before the empty check, so input made only of spaces or newlines is
        // rejected with a toast and no request is sent.
        editedName = etEditName.getText().toString().trim();
        if (editedName.length() == 0)
            ToastUtils.show(getString(R.string.nickname_cannot_empty));
        else {
            showBtnLoading(tvConfirm);
            // Newlines inside the name are removed after trimming, e.g. " Tom\nLee " becomes
            // "TomLee".
            editedName = editedName.replaceAll("\n", "");
            String name = editedName;

            HttpUtils.updateUserNickName(user.uid, name)
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<AccountChangeBean>() {
                        @Override
                        public void onSuccess(AccountChangeBean result) {
                            ToastUtils.show(getString(R.string.modify_success));
                            // The local user object and the stored account are both updated before
                            // the events go out, so listeners read the new name.
                            user.nickname = editedName;
                            AccountInfoUtils.updateAccount(result);
                            EventBus.get().post(new EditInfoEvent(3));
                            EventBus.get().post(new UpdateAccountEvent(603));
                            // Returns RESULT_OK with getIntent() to the caller before closing.
                            setResult(Activity.RESULT_OK, getIntent());
                            finish();
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            super.onFailed(code, msg);
                            // Code -100 opens the diamond-shortage dialog, and both of its buttons
                            // cancel that same dialog id; any other failure code shows the server
                            // message.
                            if (code == -100) {
                                showDialog(CustomDialogUtils.showDiamondNotEnoughDialog(getActivity(), v -> cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG), v -> cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG), getResources().getString(R.string.diamond_insufficient_cannot_change_sex)), DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
                            } else
                                ToastUtils.show(msg);
                        }

                        @Override
                        public void onException(Throwable e) {
                            super.onException(e);
                            ToastUtils.show(getString(R.string.eidt_nickname_fail));
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            dismissBtnDialog();
                        }
                    });

        }
    }

    private void updateRemark() {
        // The remark is sent as typed, with no trimming or empty check.
        editedName = etEditName.getText().toString();
        showBtnLoading(tvConfirm);
        HttpUtils.requestZoneUpdateRemark(mFid, editedName)
                .subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBaseObj) {
                        // A delivered response still counts as success only when
                        // httpRequestSuccess() holds; code -3 gets its own parameter toast, and
                        // any other code gets the generic failure toast.
                        if (baseBaseObj.httpRequestSuccess()) {
                            ToastUtils.show(getString(R.string.modify_success));
                            // Listeners receive the new remark text; unlike the nickname path, no
                            // activity result is set before finishing.
                            EventBus.get().post(new ChangeFriendEvent(1, editedName));
                            finish();
                        } else if (baseBaseObj.getCode() == -3) {
                            ToastUtils.show(getString(R.string.parameter_error));
                        } else {
                            ToastUtils.show(getString(R.string.eidt_remark_fail));
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        super.onFailed(errorCode, errorMessage);
                        ToastUtils.show(errorMessage);
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        ToastUtils.show(getString(R.string.eidt_remark_fail));
                    }

                    @Override
                    public void onComplete() {
                        // Clears the loading state on every outcome, because onComplete follows
                        // the request.
                        dismissBtnDialog();
                        super.onComplete();
                    }
                });
    }

}
