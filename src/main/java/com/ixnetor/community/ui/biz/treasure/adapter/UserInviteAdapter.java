/*
 * Binds invitation records into rows that reuse the treasure income item layout, reading child
 * views by id from the holder. Each row shows the avatar, level badge, nickname and invite time.
 * It also shows a sentence that either names the invited user with a coloured span or is plain
 * text built with the yours string.
 */
package com.ixnetor.community.ui.biz.treasure.adapter;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SpannableUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.invite.InviteDetialBean;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.UiTool;

public class UserInviteAdapter extends BaseRecyclerAdapter<InviteDetialBean> {
	/**
	 * Shared by every bind and overwritten on each, so it only holds the last bound row's
	 * sentence.
	 */
	private String invite_detail;
	/**
	 * Placeholder token in both invite strings, replaced by the invited name or by the yours text.
	 */
	private String NAME = "#name";
	private BaseView mBaseView;
	
	public UserInviteAdapter(BaseView baseView) {
		super(baseView.getContext());
		mBaseView = baseView;
	}
	
	@Override
	public int getItemViewType(int position) {
		return R.layout.item_treasure_income_layout;
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder, InviteDetialBean item, int position) {
		YzImageView avatarIv = (YzImageView) holder.get(R.id.avatar_iv);
		RichBgWithIconView richBgView = (RichBgWithIconView) holder.get(R.id.avatar_layout);
		TextView nickNameTv = (YzTextView) holder.get(R.id.nick_name_tv);
		TextView incomeContent = (YzTextView) holder.get(R.id.income_content);
		TextView timeTv = (YzTextView) holder.get(R.id.time_tv);
		
		ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(item.getFace()), avatarIv);
		richBgView.setLevelIconByLevel(item.getLevel());
		nickNameTv.setText(item.getNickname());
		incomeContent.setText("");
		String invitedName = item.getInviteName();
		if (item.isFlag()) {
			invite_detail = ResourceUtils.getString(R.string.invite_detail).replace(NAME, invitedName);
			// The span starts at the length of the accept string and ends after the invited name,
			// so it covers the name only when the sentence begins with the accept text; a
			// 2-character accept text and the name "Ann" give the range 2 to 5.
			SpannableUtils.setClickSpan(incomeContent, ResourceUtils.getString(R.string.accept).length(), (ResourceUtils.getString(R.string.accept) + invitedName).length(), new SpannableString(invite_detail), ResourceUtils.getColor(R.color.orange_bg), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
				}
			});
			
		} else {
			// Without the flag the sentence is set as plain text, with no span.
			invite_detail = ResourceUtils.getString(R.string.invite_detail_1).replace(NAME, ResourceUtils.getString(R.string.yours));
			incomeContent.setText(invite_detail);
		}
		timeTv.setText(DateUtils.formatDateTime3(DateUtils.getTime(item.getInvtime())));
		// Tapping the avatar opens the zone page for the record's uid, passed as a string.
		avatarIv.setOnClickListener(view -> BusinessHelper.getInstance().goZonePage(mBaseView, item.getUid() + ""));
	}
	
}
