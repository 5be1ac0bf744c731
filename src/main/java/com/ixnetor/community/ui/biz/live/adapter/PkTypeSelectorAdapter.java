/*
 * Shows the PK mode choices as a data-bound list and opens the next PK dialog when a row is
 * tapped. The item list and the owning selector dialog arrive through the constructor, and each
 * row's bound item drives the click. Types 1 and 2 open an invite dialog, and types 3 and 4 open a
 * random-or-activity dialog. The new dialog is handed to the selector's startDialog together with
 * the selector's present field, so the selector must already hold a usable present when a row is
 * tapped.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ui.UiPkInvitePkBean;
import com.ixnetor.community.entity.biz.ui.UiPkRandomOrActBean;
import com.ixnetor.community.entity.biz.ui.UiPkTypeBean;
import com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog;
import com.ixnetor.community.ui.biz.live.widget.pk.PkInviteDialog;
import com.ixnetor.community.ui.biz.live.widget.pk.PkRandomOrActDialog;
import com.ixnetor.community.ui.biz.live.widget.pk.PkTypeSelectorDialog;

import java.util.List;

public class PkTypeSelectorAdapter extends BaseBindingAdapter {

    /**
     * Backing items for the rows; a null list makes getItemCount return 0, so onBindView is never
     * reached with it.
     */
    public List<UiPkTypeBean.UiPkTypeItemBean> pkModeItemBeans;
    public PkTypeSelectorDialog pkTypeSelectorDialog;

    public PkTypeSelectorAdapter(List<UiPkTypeBean.UiPkTypeItemBean> pkModeItemBeans, PkTypeSelectorDialog pkTypeSelectorDialog) {
        this.pkModeItemBeans = pkModeItemBeans;
        this.pkTypeSelectorDialog = pkTypeSelectorDialog;
    }

    @Override public int getItemCount() {
        return pkModeItemBeans == null ? 0 : pkModeItemBeans.size();
    }

    @Override public int getItemLayoutId(int viewType) {
        return R.layout.item_pk_mode_selector;
    }

    @Override public void onBindView(ViewDataBinding viewDataBinding, int position) {
        // Binds the item under binding variable id 6 and flushes pending bindings at once, so the
        // row shows this item's data before it can be tapped.
        viewDataBinding.setVariable(6, pkModeItemBeans.get(position));
        viewDataBinding.executePendingBindings();
        viewDataBinding.getRoot().setOnClickListener(view -> {
            // The item is read again at click time using the position captured when the row was
            // bound.
            UiPkTypeBean.UiPkTypeItemBean uiPkTypeItemBean = pkModeItemBeans.get(position);
            BasePkDialog basePkDialog = null;
            switch (uiPkTypeItemBean.pkType) {
                case 1:
                    // Types 1 and 2 differ only in the number passed to UiPkInvitePkBean, which is
                    // the same value as pkType.
                    basePkDialog = new PkInviteDialog(pkTypeSelectorDialog.present,new UiPkInvitePkBean(1));
                    break;
                case 2:
                    basePkDialog = new PkInviteDialog(pkTypeSelectorDialog.present,new UiPkInvitePkBean(2));
                    break;
                case 3:
                    // Type 3 takes its title from a fixed string resource and passes an empty
                    // detail URL, while type 4 takes both from the item's name and detailUrl; both
                    // pass the item's tips.
                    UiPkRandomOrActBean uiPkRandomOrActBean = UiPkRandomOrActBean.build(uiPkTypeItemBean.pkType, ResourceUtils.getString(R.string.all_random_pk), "", uiPkTypeItemBean.tips);
                    basePkDialog = new PkRandomOrActDialog(uiPkRandomOrActBean,pkTypeSelectorDialog.present);
                    break;
                case 4:
                    basePkDialog = new PkRandomOrActDialog(UiPkRandomOrActBean.build(uiPkTypeItemBean.pkType, uiPkTypeItemBean.name, uiPkTypeItemBean.detailUrl, uiPkTypeItemBean.tips),pkTypeSelectorDialog.present);
                    break;
                // Any other pkType leaves basePkDialog null, so the tap opens nothing.
                default:
                    break;
            }
            if (basePkDialog != null) {
                pkTypeSelectorDialog.startDialog(basePkDialog);
            }
        });
    }
}
