/*
 * Binds each PK invite candidate into an item_pk_invite row, also passing the owning dialog and
 * the row position into the binding.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ui.UiPkInvitePkBean;
import com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog;
import com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialogBindingAdapter;

import java.util.List;

public class PkInviteAdapter extends BasePkDialogBindingAdapter<UiPkInvitePkBean.UiInvitePkUserBean> {


	public PkInviteAdapter(BasePkDialog pkDialog, List<UiPkInvitePkBean.UiInvitePkUserBean> data) {
		super(pkDialog, data);
	}

	@Override
	protected ViewDataBinding createDataBinding(int layoutId, ViewGroup parent) {
		// Inflates the row with DataBindingUtil, so a ViewDataBinding is returned for the given
		// layout.
		return DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, parent, false);
	}

	@Override
	public int getItemViewType(int position) {
		// Every row uses the same layout, and its resource id is returned as the view type.
		return R.layout.item_pk_invite;
	}

	@Override
	public void onBindView(ViewDataBinding viewDataBinding, int position) {
		// Variables 6, 16 and 37 receive the item, the dialog and the position, and pending
		// bindings run immediately.
		viewDataBinding.setVariable(6, mData.get(position));
		viewDataBinding.setVariable(16, pkDialog);
		viewDataBinding.setVariable(37, position);
		viewDataBinding.executePendingBindings();
	}

	@Override
	protected boolean isBindingAdapter() {
		return true;
	}
}
