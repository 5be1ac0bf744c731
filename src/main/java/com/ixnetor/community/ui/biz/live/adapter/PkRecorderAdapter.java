/*
 * Shows PK history records, binding each RecorderItemBean as variable 6 of an item_pk_recorder
 * row.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.databinding.ViewDataBinding;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ui.UiPkRecorderBean;
import com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog;
import com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialogBindingAdapter;

import java.util.List;

public class PkRecorderAdapter extends BasePkDialogBindingAdapter<UiPkRecorderBean.RecorderItemBean> {


	public PkRecorderAdapter(BasePkDialog pkDialog, List<UiPkRecorderBean.RecorderItemBean> data) {
		super(pkDialog, data);
	}

	@Override
	public void onBindView(ViewDataBinding viewDataBinding, int position) {
		// Bindings run at once, so a recycled row shows the current record.
		viewDataBinding.setVariable(6, mData.get(position));
		viewDataBinding.executePendingBindings();
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return mData == null ? 0 : mData.size();
	}

	@Override
	public int getItemViewType(int position) {
		// There is a single layout, and its resource id serves as the view type.
		return R.layout.item_pk_recorder;
	}

	@Override
	protected boolean isBindingAdapter() {
		return true;
	}
}
