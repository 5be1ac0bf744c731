/*
 * Draws a rounded background with two image views stacked in its bottom-right corner: a level icon
 * and a second, smaller icon. Each public setter blanks one of the two icons before filling the
 * other, so normally only one shows at a time. `setFaceBgAndLevelIconByLevel` also recolours the
 * view itself through the level manager. Sizes come from XML attributes, with fractions of a
 * declared width as fallbacks. `onLayout` raises the level icon after every layout pass, so
 * raising the other icon lasts only until the next pass.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.R;
import com.ixnetor.community.util.LevelManagerUtils;

public class RichBgWithIconView extends RelativeLayout {
	private YzImageView yivLevelIcon, yivgfIcon;
	private LayoutParams        iconLayoutParam, iconLayoutParamgf;
	private int                 width;

	public RichBgWithIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public RichBgWithIconView(Context context) {
		super(context);
		initView(context, null);
	}

	private void initView(Context context, AttributeSet attrs) {
		setBackgroundResource(R.drawable.shape_rich_bg_with_icon);
		yivLevelIcon = new YzImageView(getContext());
		yivgfIcon = new YzImageView(getContext());
		popAndSetIconRes(context, attrs);
	}

	private void popAndSetIconRes(Context context, AttributeSet attrs) {
		if (attrs != null) {
			// Attributes are read by styleable index (0, 2, 3, 4, 5); -1 marks a dimension that
			// was not given.
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RichBgWithIconView);
			// Falls back to 40 px when the width attribute is absent.
			width = (int) typedArray.getDimension(0, 40);
			int icon_width = (int) typedArray.getDimension(5, -1);
			int icon_height = (int) typedArray.getDimension(2, -1);

			int icon_margin_right = (int) typedArray.getDimension(4, -1);

			int icon_margin_bottom = (int) typedArray.getDimension(3, -1);
			typedArray.recycle();

			// Example: width 40 gives a default level icon of 14 px (40 * 0.35) and a default
			// second icon of 11 px (40 * 0.28 = 11.2).
			int defaultwidth = (int) (width * 0.35);
			int defaultgfwidth = (int) (width * 0.28);

			iconLayoutParam = new LayoutParams(icon_width == -1 ? defaultwidth : icon_width, icon_height == -1 ? defaultwidth : icon_height);
			if (icon_margin_right != -1) iconLayoutParam.rightMargin = icon_margin_right;
			if (icon_margin_bottom != -1) iconLayoutParam.bottomMargin = icon_margin_bottom;
			iconLayoutParamgf = new LayoutParams(defaultgfwidth, defaultgfwidth);
		} else {
			// Without attributes the sizes are raw pixels, 40 and 20, with no density scaling.
			iconLayoutParam = new LayoutParams(40, 40);
			iconLayoutParamgf = new LayoutParams(20, 20);
		}
		// Both icons are anchored to the same bottom-right corner. The second icon is added last,
		// so until `onLayout` runs it is drawn on top.
		iconLayoutParam.addRule(ALIGN_PARENT_BOTTOM);
		iconLayoutParam.addRule(ALIGN_PARENT_RIGHT);
		addView(yivLevelIcon, iconLayoutParam);

		iconLayoutParamgf.addRule(ALIGN_PARENT_BOTTOM);
		iconLayoutParamgf.addRule(ALIGN_PARENT_RIGHT);
		addView(yivgfIcon, iconLayoutParamgf);
	}

	/**
	 * 修改背景和图标
	 */
	public void setFaceBgAndLevelIconByLevel(int level) {
		if (yivgfIcon != null && yivLevelIcon != null) {
			// The second icon is cleared first so that only the level icon remains visible.
			yivgfIcon.setImageResource(0);
			LevelManagerUtils.getInstance().updateLevelUiColor(level, this, false);
			// Level 0 shows a transparent drawable instead of a level icon.
			if (level == 0) {
				yivLevelIcon.setImageResource(R.drawable.transparent_bg);
			} else {
				LevelManagerUtils.getInstance().updateLevelUiIcon(level, yivLevelIcon);
			}
		}
	}

	/**
	 * 设置第三方图标显示
	 */
	public void setIconRes(int res) {
		if (yivgfIcon != null && yivLevelIcon != null) {
			// The level icon is cleared and the second icon raised, so the given resource shows
			// alone.
			yivLevelIcon.setImageResource(0);
			yivgfIcon.setImageResource(res);
			yivgfIcon.bringToFront();
		}
	}

	/**
	 * 设置第三方图标显示
	 */
	public void setIconResByLevel(int level) {
		if (yivgfIcon != null && yivLevelIcon != null) {
			yivLevelIcon.setImageResource(0);
			yivgfIcon.setImageResource(0);
			// Draws the level icon into the smaller second slot rather than into the level-icon
			// slot.
			LevelManagerUtils.getInstance().updateLevelUiIcon(level, yivgfIcon);
			yivgfIcon.bringToFront();
		}
	}

	/**
	 * 修改图标
	 */
	public void setLevelIconByLevel(int level) {
		if (yivgfIcon != null && yivLevelIcon != null) {
			yivgfIcon.setImageResource(0);
			if (level == 0) {
				yivLevelIcon.setImageResource(R.drawable.transparent_bg);
			} else {
				LevelManagerUtils.getInstance().updateLevelUiIcon(level, yivLevelIcon);
			}
		}
	}

	@Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (yivLevelIcon == null) return;
		// Runs after every layout, overriding any earlier `bringToFront` of the second icon.
		yivLevelIcon.bringToFront();
	}
}
