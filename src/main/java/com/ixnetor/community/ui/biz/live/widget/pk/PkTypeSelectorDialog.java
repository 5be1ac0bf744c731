/*
 * Lists the PK kinds from the given type bean in a vertical list, passing this dialog to the
 * list's adapter, and handles clicks on settings and records. Records opens its dialog at once.
 * Settings first fetches the current settings, turns the reply into a settings bean and only then
 * opens the settings dialog, so a failed fetch opens nothing.
 */
package com.ixnetor.community.ui.biz.live.widget.pk;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.DialogPkTypeSelectorBinding;
import com.ixnetor.community.entity.biz.ui.UiPkSettingsBean;
import com.ixnetor.community.entity.biz.ui.UiPkTypeBean;
import com.ixnetor.community.entity.net.pk.RespPkSettings;
import com.ixnetor.community.ui.biz.live.adapter.PkTypeSelectorAdapter;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.util.YzToastUtils;

/**
 * The PK menu: the kinds of PK (each opens its dialog), the PK settings and the PK records.
 */
public class PkTypeSelectorDialog extends BasePkDialog<DialogPkTypeSelectorBinding> {
    private final UiPkTypeBean typeBean;

    public PkTypeSelectorDialog(AnchorContract.AnchorPresent present, UiPkTypeBean typeBean) {
        super(R.layout.dialog_pk_type_selector, present);
        this.typeBean = typeBean;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new PkTypeSelectorAdapter(typeBean.items, this));
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Clicks on any other view are handled only by the base dialog.
        switch (view.getId()) {
            case R.id.tv_pk_settings:
                openSettings();
                break;
            case R.id.tv_pk_recorders:
                startDialog(new PkRecorderDialog(present));
                break;
        }
    }

    /**
     * Fetched on every click, so the settings dialog always starts from the server's state; no
     * loading is shown while waiting.
     */
    private void openSettings() {
        ((AnchorContract.AnchorModel) present.model).requestPkSettings().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkSettings>() {
            @Override
            public void onSuccess(RespPkSettings settings) {
                // A failed reply, or one without a list, shows the reply's message and opens
                // nothing.
                if (!settings.httpRequestSuccess() || settings.list == null) {
                    settings.toastDetail();
                    return;
                }
                UiPkSettingsBean bean = new UiPkSettingsBean();
                // The server's selected type and its items, in reply order, make up the settings
                // dialog's bean.
                bean.selectType = settings.select;
                for (RespPkSettings.Item item : settings.list) {
                    bean.addItem(item.type, item.content);
                }
                startDialog(new PkSettingsDialog(present, bean));
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // On a network failure only a toast is shown and the menu stays open.
                YzToastUtils.showNetWorkError();
            }
        });
    }
}
