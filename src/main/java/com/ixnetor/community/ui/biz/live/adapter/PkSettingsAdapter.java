/*
 * Renders PK settings options: each item and the owning PkSettingsDialog are bound into an
 * item_pk_settings row as variables 6 and 16.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.databinding.ViewDataBinding;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ui.UiPkSettingsBean;
import com.ixnetor.community.ui.biz.live.widget.pk.PkSettingsDialog;

import java.util.List;

public class PkSettingsAdapter extends BaseBindingAdapter {

	private PkSettingsDialog dialog;

	public PkSettingsAdapter(List<UiPkSettingsBean.UiPkSettingsItemBean> pkSettingsItemBeans, PkSettingsDialog dialog) {
		this.pkSettingsItemBeans = pkSettingsItemBeans;
		this.dialog = dialog;
	}

	/**
	 * Assigned in the constructor; it may be null, which getItemCount treats as no rows.
	 */
	private List<UiPkSettingsBean.UiPkSettingsItemBean> pkSettingsItemBeans;

	@Override
	public void onBindView(ViewDataBinding viewDataBinding, int position) {
		viewDataBinding.setVariable(6, pkSettingsItemBeans.get(position));
		viewDataBinding.setVariable(16, dialog);
		// Pending bindings run immediately, so recycled rows update before drawing.
		viewDataBinding.executePendingBindings();
	}

	@Override
	public int getItemCount() {
		return pkSettingsItemBeans == null ? 0 : pkSettingsItemBeans.size();
	}

	@Override
	public int getItemLayoutId(int viewType) {
		// Every row shares one layout, whatever the view type.
		return R.layout.item_pk_settings;
	}
}
