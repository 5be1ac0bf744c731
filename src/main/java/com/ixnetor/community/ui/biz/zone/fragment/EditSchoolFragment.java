/*
 * Lets the user edit a school name received through the fragment intent, with a live "current/max"
 * length counter, and saves it through a user-info update request. On success it posts an edit
 * event carrying the new name and closes. A server-side rejection, a failure callback or an
 * exception all show the same failure toast and leave the screen open. Leaving through the title
 * bar's left button, or by a back key release, while the text differs from the original opens a
 * keep-editing/discard dialog instead of closing.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.ixnetor.community.databinding.FragmentEditSchoolBinding;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzLengthLimitEditText;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.keyboardswitch.KeyboardUtil;
import com.ixnetor.community.util.CustomDialogUtils;

/**
 * 编辑学校界面
 */

public class EditSchoolFragment extends YzBaseFragment<FragmentEditSchoolBinding, NullModel, NullPresenter> {

    /**
     * Argument key under which the caller supplies the starting school name; initView and every
     * unsaved-change check use the value read with it.
     */
    public static String SCHOOL_NAME = "school_name";
    YZTitleBar yzTitleBar;
    /**
     * Original name from the caller; the checks compare it exactly against the untrimmed field
     * text, so even an added trailing space counts as a change.
     */
    private String mSchooleName;
    private CustomDialog customDialog;
    YzLengthLimitEditText etEditSchool;
    TextView tvTextLength;

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        mSchooleName = intent.getString(SCHOOL_NAME);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        yzTitleBar = binding.yzTitleBar;

        etEditSchool = binding.etEditSchool;
        tvTextLength = binding.tvTextLength;
        // The counter text is built from the two values the widget reports, e.g. currentLength 5
        // and maxLength 20 render as "5/20".
        etEditSchool.setmTextChangedListener((currentLength, maxLength) -> {
            tvTextLength.setText(currentLength + "/" + maxLength);
        });
        // Only a non-empty name is prefilled; otherwise the field keeps the layout's initial
        // content.
        if (StringUtils.isNotEmpty(mSchooleName)) {
            etEditSchool.setText(mSchooleName);
        }
        yzTitleBar.getLeftView().setOnClickListener(v -> {
            if (!mSchooleName.equals(etEditSchool.getText().toString())) {
                showDilog();
            } else {
                finish();
            }
        });
        // The right button saves: the trimmed text goes in the school slot, with empty strings and
        // zeros for the other fields and the school edit type as the tag.
        yzTitleBar.getRightView().setOnClickListener(v -> {
            String schoolName = etEditSchool.getText().toString().trim();
            HttpUtils.updateZoneUserInfo(AccountInfoUtils.getCurrentUid(), "", 0, 0, schoolName, ""
                    , ZoneInfoEditFragment.EditType.TypeSchool).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    // A response can reach onSuccess and still report failure, so the body flag
                    // decides between posting the change and showing the toast.
                    if (baseBean.httpRequestSuccess()) {
                        // 6: 学校名称
                        EventBus.get().post(new EditInfoEvent(6, schoolName));
                        finish();
                    } else {
                        ToastUtils.show(getString(R.string.modify_school_name_fail));
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    // Base handling runs first, then the same failure toast as a rejected
                    // response.
                    super.onFailed(errorCode, errorMsg);
                    ToastUtils.show(getString(R.string.modify_school_name_fail));
                }

                @Override
                public void onException(Throwable e) {
                    super.onException(e);
                    ToastUtils.show(getString(R.string.modify_school_name_fail));
                }
            });
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is intercepted here only when the soft keyboard is hidden and the text differs; in
        // every other case the base class handles the key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!KeyboardUtil.isKeybordShowing()) {
                if (!mSchooleName.equals(etEditSchool.getText().toString())) {
                    showDilog();
                    return true;
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onBackPressed() {
        // Unsaved text makes this return true, which consumes the back press without closing; this
        // method shows no dialog itself, and with unchanged text the base class decides.
        if (!mSchooleName.equals(etEditSchool.getText().toString())) {
            return true;
        }
        return super.onBackPressed();
    }


    /**
     * The dialog is kept in a field so both button lambdas can dismiss it; continue only
     * dismisses, while discard dismisses and finishes without saving.
     */
    private void showDilog() {
        customDialog = CustomDialogUtils.showTextTwoButtonDialog(getActivity(),
                getString(R.string.editing_user_info), v -> {
                    //继续编辑
                    customDialog.dismiss();
                }, v -> {
                    //放弃编辑
                    customDialog.dismiss();
                    finish();
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_school;
    }
}
