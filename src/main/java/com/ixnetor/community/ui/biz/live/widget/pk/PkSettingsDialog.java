/*
 * Lets the anchor pick one PK setting type from a list and save it. The two-argument constructor
 * keeps the settings bean and records its selectType as orgSelected. Tapping an item overwrites
 * selectType and refreshes the list, and save sends the chosen type through the model, closing the
 * dialog on success. Leaving by back or cancel compares selectType with orgSelected. If it
 * changed, a confirm dialog offers to leave without saving or to save. Cancel ends with destroy,
 * while back ends with finish.
 */
package com.ixnetor.community.ui.biz.live.widget.pk;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.DialogPkSettingsBinding;
import com.ixnetor.community.entity.biz.ui.UiPkSettingsBean;
import com.ixnetor.community.ui.biz.live.adapter.PkSettingsAdapter;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.util.CustomDialogUtils;

public class PkSettingsDialog extends BasePkDialog<DialogPkSettingsBinding> {

    private UiPkSettingsBean pkSettingsBean;
    private PkSettingsAdapter settingsAdapter;
    /**
     * Holds the selection as it was when the dialog was built; it is the baseline for detecting
     * unsaved changes.
     */
    private int orgSelected;

    public void onItemClick(UiPkSettingsBean.UiPkSettingsItemBean uiPkSettingsItemBean){
        // Taps are ignored unless the model is an AnchorModel.
        if(present.model instanceof AnchorContract.AnchorModel){
            pkSettingsBean.selectType = uiPkSettingsItemBean.type;
            settingsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        super.initView();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares the bean's item list, so pkSettingsBean must already be set by the
        // two-argument constructor before this runs.
        settingsAdapter = new PkSettingsAdapter(pkSettingsBean.settingsItemBeans,this);
        binding.recyclerView.setAdapter(settingsAdapter);
        binding.setDialog(this);
    }

    @Override
    public void cancel() {
        super.cancel();
        // The base cancel runs first, and then the change check decides between prompting and
        // destroying.
        checkSelectChangeAndShowUserSaveDialog(true);
    }

    /**
     * destroyAtLast picks destroy over finish, both when nothing changed and when the user chooses
     * to leave without saving.
     */
    private void checkSelectChangeAndShowUserSaveDialog(boolean destroyAtLast){
        if(isSelectedChange()){
            //显示保存设置
            present.view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(
                    present.getContext(),
                    ResourceUtils.getString(R.string.pk_settings_change),
                    v->{
                        // The first button closes the confirm dialog and leaves without saving.
                        present.view.cancelDialog(DialogID.CONFIRM_DIALOG);
                        if(destroyAtLast){
                            destroy();
                        }else {
                            finish();
                        }
                    },
                    v->{
                        // The second button closes the confirm dialog and saves. The settings
                        // dialog then closes only if the save succeeds.
                        present.view.cancelDialog(DialogID.CONFIRM_DIALOG);
                        save();
                    }

            ),DialogID.CONFIRM_DIALOG);
        }else {
            if(destroyAtLast){
                destroy();
            }else {
                finish();
            }
        }
    }

    private boolean isSelectedChange(){
        return pkSettingsBean.selectType!=orgSelected;
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()){
            case R.id.btn_save:
                save();
                break;
            case R.id.iv_back:
                checkSelectChangeAndShowUserSaveDialog(false);
                break;
        }
    }

    private void save(){
        // The loading indicator shown here is hidden in onComplete.
        present.view.showLoading();
        ((AnchorContract.AnchorModel)present.model).requestSetPkSettings(pkSettingsBean.selectType).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The dialog finishes only when the server reports success. Otherwise the detail
                // toast is shown and the dialog stays open for another try.
                if(baseBean.httpRequestSuccess()){
                    ToastUtils.show(R.string.setting_success);
                    finish();
                }else {
                    baseBean.toastDetail();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                present.view.hideLoading();
            }
        });
    }

    protected PkSettingsDialog() {
        // This constructor passes layout 0 and a null presenter and sets no settings bean.
        super(0, null);
    }

    public PkSettingsDialog(AnchorContract.AnchorPresent present, UiPkSettingsBean pkSettingsBean) {
        super(R.layout.dialog_pk_settings, present);
        this.pkSettingsBean = pkSettingsBean;
        // Snapshot of the selection taken before any taps, so isSelectedChange compares against
        // the initial value.
        this.orgSelected = pkSettingsBean.selectType;
    }
}
