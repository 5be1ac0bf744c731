/*
 * Binds a list of income records into rows of the treasure income layout as points rather than
 * diamonds, with zero rows for a null list. Each bind fills the avatar, level badge, nickname and
 * time, then picks a point sentence resource by income type. It fills that sentence's placeholder
 * tokens and makes the text from the last "[" onward a coloured click span.
 */
package com.ixnetor.community.ui.biz.treasure.adapter;

import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.view.View;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SpannableUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ItemTreasureIncomeLayoutBinding;
import com.ixnetor.community.entity.net.invite.RespUserIncomeBean;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.UiTool;

import java.util.List;

public class UserPointAdapter extends BaseBindingAdapter {
	private List<RespUserIncomeBean.ResultBean> list;
	/**
	 * Income type that selects the RMB point sentence; any other type selects the invite sentence.
	 */
	private int RMB_INCOME = 1;
	private String RMB = "#RMB";
	private String INCOME = "#income";
	private BaseView mBaseView;
	/**
	 * Shared across binds and overwritten each time, holding only the last row's sentence.
	 */
	private String income_detail;
	
	public UserPointAdapter(List<RespUserIncomeBean.ResultBean> list, final BaseView baseView){
		this.list = list;
		mBaseView = baseView;
	}
	
	@Override
	public int getItemLayoutId(int viewtype) {
		return R.layout.item_treasure_income_layout;
	}
	
	@Override
	public void onBindView(ViewDataBinding binding, final int position) {
	
		ItemTreasureIncomeLayoutBinding itemBinding = ((ItemTreasureIncomeLayoutBinding) binding);
	
		ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(list.get(position).getFace()), itemBinding.avatarIv);
		itemBinding.avatarLayout.setLevelIconByLevel(list.get(position).getRichlevel());
		itemBinding.nickNameTv.setText(list.get(position).getNickname());
		itemBinding.incomeContent.setText("");
		String income = list.get(position).getIncome();
		int point = list.get(position).getPoint();
		// RMB income puts the raw income string in the RMB token and the point count in the income
		// token, with no conversion: income "5" with 30 points gives exactly 5 and 30.
		if (list.get(position).getIncometype() == RMB_INCOME) {
			income_detail = ResourceUtils.getString(R.string.point_income_rmb).replace(RMB, income).replace(INCOME, point + "");
		}else{
			// The invite sentence has only its income token replaced, with the point count.
			income_detail = ResourceUtils.getString(R.string.point_income_invite).replace(INCOME, point + "");
		}
	
		SpannableUtils.setClickSpan(itemBinding.incomeContent, income_detail.lastIndexOf("["), income_detail.length(), new SpannableString(income_detail), ResourceUtils.getColor(R.color.orange_bg), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			
			}
		});
		String timeStr = DateUtils.formatDateTime3(DateUtils.getTime(list.get(position).getLogtime()));
		itemBinding.timeTv.setText(timeStr);
		// The record is looked up at the captured position when tapped, and that user's zone opens
		// with the uid as a string.
		itemBinding.avatarLayout.setOnClickListener(view -> BusinessHelper.getInstance().goOtherZone(mBaseView, list.get(position).getUid()+""));
	
	}
	
	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();
	}
	
}
