/*
 * Lets the user edit their personal description and save it to the server. The current text
 * arrives in initExtra under PERSONAL_DES and is shown in a length-limited field with a live
 * "current/max" counter. It is also kept in mDesContent as the baseline for spotting edits.
 * Leaving with the title bar's left button or the back key asks for confirmation when the field
 * differs from that baseline. The right button sends the trimmed text through
 * HttpUtils.updateZoneUserInfo and, on success, posts an EditInfoEvent with the new text and
 * closes the page.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentEditPersonalDesBinding;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzLengthLimitEditText;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.keyboardswitch.KeyboardUtil;
import com.ixnetor.community.util.CustomDialogUtils;

/**
 * 编辑个人简介
 */

public class EditPersonalDesFragment extends YzBaseFragment<FragmentEditPersonalDesBinding, NullModel, NullPresenter> {
    /**
     * Argument key under which callers pass the current description.
     */
    public static String PERSONAL_DES = "des_content";
    YZTitleBar yzTitleBar;
    YzLengthLimitEditText etEditPersonalDes;
    TextView tvTextLength;

    private String mDesContent;
    private CustomDialog customDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_personal_des;
    }

    @Override
    protected void initExtra(FragmentIntent args) {
        super.initExtra(args);
        // The raw text is kept here; initView turns the empty placeholder into an empty string so
        // it matches a blank field.
        mDesContent = args.getString(PERSONAL_DES);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        yzTitleBar = binding.yzTitleBar;
        etEditPersonalDes = binding.etEditPersonalDes;
        tvTextLength = binding.tvTextLength;
        // The counter updates on each text change; for example, 12 characters against a limit of
        // 100 shows "12/100".
        etEditPersonalDes.setmTextChangedListener((currentLength, maxLength) -> tvTextLength.setText
                (currentLength + "/" +
                        maxLength));

        // When the passed text equals the "empty" placeholder, the field starts blank. mDesContent
        // is then cleared, so the blank field matches it.
        if (StringUtils.isNotEmpty(mDesContent) && !getString(R.string
                .personal_des_content_is_empty).equals(mDesContent)) {
            etEditPersonalDes.setText(mDesContent);
        } else if (getString(R.string.personal_des_content_is_empty).equals(mDesContent)) {
            mDesContent = "";
        }

        // Compares the untrimmed field text with the baseline, so even added trailing spaces count
        // as an edit and raise the dialog.
        yzTitleBar.getLeftView().setOnClickListener((v) -> {
            if (!mDesContent.equals(etEditPersonalDes.getText().toString())) {
                showDilog();
            } else {
                finish();
            }
        });
        yzTitleBar.getRightView().setOnClickListener((v) -> {
            // Trimmed before sending, so leading and trailing spaces are never saved.
            String desContent = etEditPersonalDes.getText().toString().trim();
            HttpUtils.updateZoneUserInfo(AccountInfoUtils.getCurrentUid(), desContent, 0, 0,
                    "", "", ZoneInfoEditFragment.EditType.TypeSign)
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // A response that reaches onSuccess can still report failure, so
                            // httpRequestSuccess decides between closing and the failure toast.
                            if (baseBean.httpRequestSuccess()) {
                                // Listeners get the trimmed text that was sent, and the page
                                // closes only after the event is posted.
                                EventBus.get().post(new EditInfoEvent(7, desContent));
                                EditPersonalDesFragment.this.finish();
                            } else {
                                ToastUtils.show(getString(R.string.set_personal_des_fail));
                            }
                        }

                        @Override
                        public void onFailed(int code, String failedMessage) {
                            super.onFailed(code, failedMessage);
                            ToastUtils.show(getString(R.string.set_personal_des_fail));
                        }

                        @Override
                        public void onException(Throwable e) {
                            super.onException(e);
                            ToastUtils.show(getString(R.string.set_personal_des_fail));
                        }
                    });
        });
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Handled only while the keyboard is hidden; with it showing, the key falls through
        // unchanged to super.onKeyDown.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !KeyboardUtil.isKeybordShowing()) {

            if (!mDesContent.equals(etEditPersonalDes.getText().toString())) {
                showDilog(); //弹窗
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onBackPressed() {
        // While the text differs, returning true reports back as handled so the base does not
        // close the page; the confirmation dialog itself is raised from onKeyDown.
        if (!mDesContent.equals(etEditPersonalDes.getText().toString())) {
            return true;
        }
        return super.onBackPressed();
    }

    private void showDilog() {
        // Cancel only dismisses the dialog, while confirm dismisses it and finishes, dropping the
        // edit without saving; the dialog is kept in a field so both lambdas can dismiss it.
        customDialog = CustomDialogUtils.showTextTwoButtonDialog(getActivity(),
                getString(R.string.editing_user_info),
                v -> customDialog.dismiss(),
                v -> {
                    customDialog.dismiss();
                    finish();
                });
    }
}
