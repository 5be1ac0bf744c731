/*
 * Lists PK contributors through data binding: each DevoteUser is set as binding variable 6 on an
 * item_pk_devote_user row, and the first three positions get a ranked background behind the
 * avatar.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.databinding.ViewDataBinding;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ui.UiPkBean;

import java.util.List;

public class PkDevoteUserAdapter extends BaseBindingAdapter {

	private List<UiPkBean.DevoteUser> devoteUsers;

	public PkDevoteUserAdapter(List<UiPkBean.DevoteUser> devoteUsers) {
		this.devoteUsers = devoteUsers;
	}

	@Override
	public void onBindView(ViewDataBinding viewDataBinding, int position) {
		// Pending bindings run at once, so a recycled row shows the current user before it is
		// drawn.
		viewDataBinding.setVariable(6, devoteUsers.get(position));
		viewDataBinding.executePendingBindings();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// The base class binds the data first; the avatar background is then chosen by position.
		super.onBindViewHolder(holder, position);

		YzImageView giftUserFace = (YzImageView) holder.itemView.findViewById(R.id.yz_iv_avatar);
		switch (position) {
			case 0:
				giftUserFace.setBackgroundResource(R.mipmap.icon_devotion_top_1);
				break;
			case 1:
				giftUserFace.setBackgroundResource(R.mipmap.icon_devotion_top_2);
				break;
			case 2:
				giftUserFace.setBackgroundResource(R.mipmap.icon_devotion_top_3);
				break;
			default:
				// Positions from 3 on clear the background, because a recycled view may still
				// carry a medal.
				giftUserFace.setBackgroundResource(0);
				break;
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return devoteUsers == null ? 0 : devoteUsers.size();
	}

	@Override
	public int getItemLayoutId(int viewType) {
		return R.layout.item_pk_devote_user;
	}
}
