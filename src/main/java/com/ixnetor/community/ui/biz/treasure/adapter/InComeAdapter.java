/*
 * Binds a list of income records into rows of the treasure income layout through generated data
 * binding, with one row per element and zero rows when the list is null. Each bind fills the
 * avatar, level badge, nickname and time. It then builds a sentence from a string resource by
 * swapping its placeholder tokens for the record's values, and colours the sentence's tail as a
 * clickable span.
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
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ItemTreasureIncomeLayoutBinding;
import com.ixnetor.community.entity.net.invite.RespUserIncomeBean;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.UiTool;

import java.util.List;

public class InComeAdapter extends BaseBindingAdapter {
	private List<RespUserIncomeBean.ResultBean> list;
	/**
	 * Income type value that selects the RMB sentence; any other type selects the living sentence.
	 */
	private int RMB_INCOME = 1;
	/**
	 * Placeholder tokens looked up in the resource strings; each replace call swaps every
	 * occurrence of its token.
	 */
	private String RMB = "#RMB";
	private String DIAMOND = "#diamond";
	private String INCOME = "#income";
	private BaseView mBaseview;
	/**
	 * Shared by all binds and overwritten on each one, so it only holds the sentence of the row
	 * bound last.
	 */
	private String income_detail;
	
	public InComeAdapter(List<RespUserIncomeBean.ResultBean> list, final BaseView baseView){
		this.list = list;
		mBaseview = baseView;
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
		int diamond = list.get(position).getDiamond();
		// For RMB income, the diamond token gets the income parsed as an integer times ten, and
		// the income token gets the record's diamond count; income "5" with 12 diamonds gives 50
		// and 12.
		if (list.get(position).getIncometype() == RMB_INCOME) {
			income_detail = ResourceUtils.getString(R.string.income_detail_by_rmb).replace(RMB, income).replace(DIAMOND, StringUtils.toInt(income) * 10 + "").replace(INCOME, diamond + "");
		}else{
			income_detail = ResourceUtils.getString(R.string.income_detail_by_living).replace(DIAMOND, income).replace(INCOME, diamond + "");
		}
		
		// The coloured, clickable span runs from the last "[" in the built sentence through its
		// final character.
		SpannableUtils.setClickSpan(itemBinding.incomeContent, income_detail.lastIndexOf("["), income_detail.length(), new SpannableString(income_detail), ResourceUtils.getColor(R.color.orange_bg), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
			}
		});
		String timeStr = DateUtils.formatDateTime3(DateUtils.getTime(list.get(position).getLogtime()));
		itemBinding.timeTv.setText(timeStr);
		// The position is captured at bind time, so the click opens the user at that index of the
		// list when tapped.
		itemBinding.avatarLayout.setOnClickListener(view -> BusinessHelper.getInstance().goOtherZone(mBaseview, list.get(position).getUid()+""));

	}
	
	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();
	}
	
}
