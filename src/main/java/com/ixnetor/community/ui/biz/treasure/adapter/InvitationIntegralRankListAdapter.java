/*
 * Binds rank entries into rows of the invitation integral rank list, looking up each child view by
 * id through the holder. Ranks one to three are styled as a large coloured TOP label, and other
 * ranks as a small plain number. The row also shows the user's level badge, avatar, nickname and
 * score, plus an invite level icon only above invite level one.
 */
package com.ixnetor.community.ui.biz.treasure.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SpannableUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.invite.RespInvitationIntegralRank;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.UiTool;

public class InvitationIntegralRankListAdapter extends BaseRecyclerAdapter<RespInvitationIntegralRank.RankListBean> {
	private BaseView mBaseView;

	public InvitationIntegralRankListAdapter(BaseView baseView) {
		super(baseView.getContext());
		mBaseView = baseView;
	}

	/**
	 * Returns the same layout resource for every position, so all rows share one view type.
	 */
	@Override
	public int getItemViewType(int position) {
		return R.layout.view_invitation_integral_rank_list_item;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, RespInvitationIntegralRank.RankListBean bean, int position) {
		YzTextView tv_rank = (YzTextView) holder.get(R.id.yztv_rank_list_num);
		RichBgWithIconView richBgView = (RichBgWithIconView) holder.get(R.id.rich_bg_with_icon);
		YzImageView iv_head = (YzImageView) holder.get(R.id.yziv_head);
		YzTextView tv_name = (YzTextView) holder.get(R.id.yztv_name);
		YzImageView iv_level = (YzImageView) holder.get(R.id.yziv_zhai_level);
		YzTextView tv_diamond = (YzTextView) holder.get(R.id.yztv_diamond_num);
		//设置内容
		if (bean.rankId <= 3 && bean.rankId >= 1) {
			SpannableString string = new SpannableString("TOP" + bean.rankId);
			tv_rank.setTextSize(20f);
			tv_rank.setTextColor(ResourceUtils.getColor(R.color.primary_color));
			tv_rank.setText(SpannableUtils.setFontSizeSpannable(string, 0, 3, 0.5f));
		} else {
			tv_rank.setTextSize(13f);
			tv_rank.setText(bean.rankId + "");
			tv_rank.setTextColor(ResourceUtils.getColor(R.color.black4));

		}
		richBgView.setLevelIconByLevel(bean.level);
		ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(bean.face), iv_head);
		tv_name.setText(bean.nickname);
		// Visibility is set on every bind, not only when an icon is shown, so a reused row from a
		// higher invite level is hidden again.
		iv_level.setVisibility(bean.invlevel <= 1 ? View.GONE : View.VISIBLE);
		if (bean.invlevel > 1) {
			iv_level.setImageResource(LevelManagerUtils.getInstance().getInviteLevelResource(bean.invlevel));
			Drawable drawable = iv_level.getDrawable();
			// Only an AnimationDrawable needs starting; a static image is shown as it is.
			if (drawable instanceof AnimationDrawable) {
				LogUtils.i("动画播放");
				((AnimationDrawable) drawable).start();
			}
		}
		tv_diamond.setText(bean.score + "");

	}

}
