/*
 * Shows a compact rank badge: a tier icon, up to five star slots and a level title, all driven by
 * a level number and a star count passed to start. Each call to start clears both star image
 * layers and then runs two independent switches on the same level, one for which slots show and
 * how many fill, one for the title text. The two switches must agree on the level ranges (1–3,
 * 4–7, 8–12, 13–17, 18–22 and 23 and up). The starList field holds the fill order for the current
 * tier and is rebuilt on each tiered call.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.databinding.ViewPkRankSmallLevelBinding;

import java.util.ArrayList;
import java.util.List;

public class RKRankLevelSmallView extends RelativeLayout {

	private YzImageView imgStar1;
	private YzImageView imgStar2;
	private YzImageView imgStar3;
	private YzImageView imgStar4;
	private YzImageView imgStar5;

	private YzImageView imgDefualtStar1;
	private YzImageView imgDefualtStar2;
	private YzImageView imgDefualtStar3;
	private YzImageView imgDefualtStar4;
	private YzImageView imgDefualtStar5;

	private RelativeLayout rlStart1;
	private RelativeLayout rlStart2;
	private RelativeLayout rlStart3;
	private RelativeLayout rlStart4;
	private RelativeLayout rlStart5;
	private YzImageView mImgPiagam;
	private YzTextView mLevelName;
	private Context mContext;

	public RKRankLevelSmallView(Context mContext) {
		this(mContext, null);
	}

	public RKRankLevelSmallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * Order in which star images are filled for the current tier, not slot order, so filling
	 * spreads outward from the middle; rebuilt by addPictures and read by setStarPicture.
	 */
	List<YzImageView> starList = new ArrayList<>();

	public ViewPkRankSmallLevelBinding binding;

	private void initView() {
		// Attaches the inflated layout to this view, so the binding's views are children here and
		// the fields below alias them.
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_pk_rank_small_level, this, true);

		imgStar1 = binding.imgStar1;
		imgStar2 = binding.imgStar2;
		imgStar3 = binding.imgStar3;
		imgStar4 = binding.imgStar4;
		imgStar5 = binding.imgStar5;

		imgDefualtStar1 = binding.imgDefaultStar1;
		imgDefualtStar2 = binding.imgDefaultStar2;
		imgDefualtStar3 = binding.imgDefaultStar3;
		imgDefualtStar4 = binding.imgDefaultStar4;
		imgDefualtStar5 = binding.imgDefaultStar5;

		rlStart1 = binding.rlStar1;
		rlStart2 = binding.rlStar2;
		rlStart3 = binding.rlStar3;
		rlStart4 = binding.rlStar4;
		rlStart5 = binding.rlStar5;

		mImgPiagam = binding.imgPiagam;
		mLevelName = binding.levelName;
	}

	/**
	 * Entry point for every refresh; reSetData must run before setStarStatus so stars filled by an
	 * earlier, higher count do not stay lit when the new count is lower.
	 */
	public void start(int pklevel, int starNums, @NonNull Context context) {
		this.mContext = context;
		setVisibility(View.VISIBLE);
		reSetData();
		setStarStatus(pklevel, starNums);
		setPkLevelName(pklevel, starNums);
	}

	private void setStarStatus(int pklevel, int starNums) {
		// Levels 0 or below match no case and fail the default guard, so slots, starList and the
		// tier icon stay as the previous call left them, with stars only cleared by reSetData.
		switch (pklevel) {
			case 1:
			case 2:
			case 3:
				setViewVisible(rlStart1, View.VISIBLE);
				setViewVisible(rlStart2, View.VISIBLE);
				setViewVisible(rlStart3, View.VISIBLE);
				// INVISIBLE rather than GONE keeps the space of slots 4 and 5, so the three-star
				// bronze row keeps the same width as a five-slot row.
				setViewVisible(rlStart4, View.INVISIBLE);
				setViewVisible(rlStart5, View.INVISIBLE);
				// Fill order is slot 2, then 1, then 3, so with 1 star only the first-listed slot,
				// slot 2, lights up.
				addPictures(starList, imgStar2, imgStar1, imgStar3);
				setStarPicture(pklevel, starNums, 3, R.mipmap.icon_pk_rank_gold_small_star1, R.mipmap.icon_pk_rank_gold_small_star2);
				setClassPiagam(R.mipmap.icon_pk_rank_bronze_small);
				break;
			case 4:
			case 5:
			case 6:
			case 7:
				// Slot 1 is GONE here, leaving four visible slots 2–5; fill order is 4, 2, 3, 5.
				setViewVisible(rlStart1, View.GONE);
				setViewVisible(rlStart2, View.VISIBLE);
				setViewVisible(rlStart3, View.VISIBLE);
				setViewVisible(rlStart4, View.VISIBLE);
				setViewVisible(rlStart5, View.VISIBLE);
				addPictures(starList, imgStar4, imgStar2, imgStar3, imgStar5);
				setStarPicture(pklevel, starNums, 4, R.mipmap.icon_pk_rank_gold_small_star1, R.mipmap.icon_pk_rank_gold_small_star2);
				setClassPiagam(R.mipmap.icon_pk_rank_silver_small);
				break;
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				setViewVisible(rlStart1, View.VISIBLE);
				setViewVisible(rlStart2, View.VISIBLE);
				setViewVisible(rlStart3, View.VISIBLE);
				setViewVisible(rlStart4, View.VISIBLE);
				setViewVisible(rlStart5, View.VISIBLE);
				addPictures(starList, imgStar4, imgStar2, imgStar1, imgStar3, imgStar5);
				setStarPicture(pklevel, starNums, 5, R.mipmap.icon_pk_rank_gold_small_star1, R.mipmap.icon_pk_rank_gold_small_star2);
				setClassPiagam(R.mipmap.icon_pk_rank_gold_small);
				break;
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
				setViewVisible(rlStart1, View.VISIBLE);
				setViewVisible(rlStart2, View.VISIBLE);
				setViewVisible(rlStart3, View.VISIBLE);
				setViewVisible(rlStart4, View.VISIBLE);
				setViewVisible(rlStart5, View.VISIBLE);
				addPictures(starList, imgStar4, imgStar2, imgStar1, imgStar3, imgStar5);
				setStarPicture(pklevel, starNums, 5, R.mipmap.icon_pk_rank_gold_small_star1, R.mipmap.icon_pk_rank_gold_small_star2);
				setClassPiagam(R.mipmap.icon_pk_rank_platinum_small);
				break;
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
				setViewVisible(rlStart1, View.VISIBLE);
				setViewVisible(rlStart2, View.VISIBLE);
				setViewVisible(rlStart3, View.VISIBLE);
				setViewVisible(rlStart4, View.VISIBLE);
				setViewVisible(rlStart5, View.VISIBLE);
				addPictures(starList, imgStar4, imgStar2, imgStar1, imgStar3, imgStar5);
				setStarPicture(pklevel, starNums, 5, R.mipmap.icon_pk_rank_gold_small_star1, R.mipmap.icon_pk_rank_gold_small_star2);
				setClassPiagam(R.mipmap.icon_pk_rank_diamond_small);
				break;
			default:
				if (pklevel >= 23) {
					// King levels show no stars; the count appears in the title instead (see
					// setPkLevelName).
					setViewVisible(rlStart1, View.GONE);
					setViewVisible(rlStart2, View.GONE);
					setViewVisible(rlStart3, View.GONE);
					setViewVisible(rlStart4, View.GONE);
					setViewVisible(rlStart5, View.GONE);
					setClassPiagam(R.mipmap.icon_pk_rank_king_small);
				}
				break;
		}
	}

	private void setPkLevelName(int pklevel, int starNums) {
		// Visibility is reset first because a level of 0 or below hides the title, and a later
		// valid call must show it again.
		mLevelName.setVisibility(View.VISIBLE);
		binding.llStarKing.setVisibility(View.GONE);
		switch (pklevel) {
			case 1:
				mLevelName.setText(R.string.pk_bronze_3);
				break;
			case 2:
				mLevelName.setText(R.string.pk_bronze_2);
				break;
			case 3:
				mLevelName.setText(R.string.pk_bronze_1);
				break;
			case 4:
				mLevelName.setText(R.string.pk_silver_4);
				break;
			case 5:
				mLevelName.setText(R.string.pk_silver_3);
				break;
			case 6:
				mLevelName.setText(R.string.pk_silver_2);
				break;
			case 7:
				mLevelName.setText(R.string.pk_silver_1);
				break;
			case 8:
				mLevelName.setText(R.string.pk_gold_5);
				break;
			case 9:
				mLevelName.setText(R.string.pk_gold_4);
				break;
			case 10:
				mLevelName.setText(R.string.pk_gold_3);
				break;
			case 11:
				mLevelName.setText(R.string.pk_gold_2);
				break;
			case 12:
				mLevelName.setText(R.string.pk_gold_1);
				break;
			case 13:
				mLevelName.setText(R.string.pk_platinum_5);
				break;
			case 14:
				mLevelName.setText(R.string.pk_platinum_4);
				break;
			case 15:
				mLevelName.setText(R.string.pk_platinum_3);
				break;
			case 16:
				mLevelName.setText(R.string.pk_platinum_2);
				break;
			case 17:
				mLevelName.setText(R.string.pk_platinum_1);
				break;
			case 18:
				mLevelName.setText(R.string.pk_diamond_5);
				break;
			case 19:
				mLevelName.setText(R.string.pk_diamond_4);
				break;
			case 20:
				mLevelName.setText(R.string.pk_diamond_3);
				break;
			case 21:
				mLevelName.setText(R.string.pk_diamond_2);
				break;
			case 22:
				mLevelName.setText(R.string.pk_diamond_1);
				break;
			default:
				if (pklevel >= 23) {
					String pkname = ResourceUtils.getString(R.string.pk_king);
					// Builds the title, a space, an "x" and the count; e.g. count 12 gives the
					// king string followed by " x12".
					SpannableStringBuilder builder = new SpannableStringBuilder(pkname+" x"+starNums);

					// the star icon replaces the space after the king title
					Drawable drawable = YzApplication.context.getResources().getDrawable(R.mipmap.pk_star_full);
					VerticalCenterImageSpan verticalCenterImageSpan = new VerticalCenterImageSpan(drawable);
					verticalCenterImageSpan.setDrawableSize(DensityUtil.dip2px(8), DensityUtil.dip2px(8));
					// The span covers the single character at index pkname.length(), which is the
					// space after the title, so that space is drawn as an 8 dp star and the text
					// reads title, star, x, count.
					builder.setSpan(verticalCenterImageSpan, pkname.length(), pkname.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					mLevelName.setText(builder);
				} else {
					mLevelName.setVisibility(View.GONE);
				}
				break;
		}

	}

	/**
	 * Sets the default image on all five default slots, even hidden ones, then fills the first
	 * starNums entries of starList with staryellow; e.g. level 5 with 2 stars gives starList [4,
	 * 2, 3, 5], so slots 4 and 2 fill. A count above the list size or above max fills nothing, and
	 * zero or a negative count fills nothing.
	 */
	private void setStarPicture(final int pklevel, int starNums, final int max, int staryellow, int starwhite) {
		setYzImageviewSource(starwhite, imgDefualtStar1, imgDefualtStar2, imgDefualtStar3, imgDefualtStar4, imgDefualtStar5);
		if (starList != null && starNums <= starList.size()) {
			if (starNums <= max) {
				for (int i = 0; i < starList.size(); i++) {
					if (i < starNums) {
						starList.get(i).setImageResource(staryellow);
					}
				}
			}
		}
	}

	private void setClassPiagam(int recourId) {
		mImgPiagam.setImageResource(recourId);
	}

	/**
	 * Clears then appends in argument order, so the varargs order is the fill order used by
	 * setStarPicture.
	 */
	private void addPictures(List list, YzImageView... imgs) {
		if (list != null && list.size() != 0) {
			list.clear();
		}
		for (int i = 0; i < imgs.length; i++) {
			list.add(imgs[i]);
		}
	}

	private void setViewVisible(View v, int visible) {
		if (v != null) v.setVisibility(visible);
	}

	private void setYzImageviewSource(int recourceId, YzImageView... imgs) {

		if (imgs == null || imgs.length <= 0)
			return;
		for (int i = 0; i < imgs.length; i++) {
			imgs[i].setImageResource(recourceId);
		}
	}

	/**
	 * Resource id 0 removes the drawable from each image.
	 */
	private void reSetData() {
		imgStar1.setImageResource(0);
		imgStar2.setImageResource(0);
		imgStar3.setImageResource(0);
		imgStar4.setImageResource(0);
		imgStar5.setImageResource(0);

		imgDefualtStar1.setImageResource(0);
		imgDefualtStar2.setImageResource(0);
		imgDefualtStar3.setImageResource(0);
		imgDefualtStar4.setImageResource(0);
		imgDefualtStar5.setImageResource(0);
	}
}
