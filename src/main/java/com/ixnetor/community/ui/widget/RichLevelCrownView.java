/*
 * Shows a user avatar under a crown, with a small level number beside it. `setLevel` splits levels
 * into tiers of five: each tier picks a crown image and shows the level's position within the
 * tier. From the fourth tier up, the crown is either an animated asset or a static image,
 * depending on `isWebpAnim`. Sizing is driven by the caller through `initAvatarSize`, which scales
 * the text and avatar by factors that the ratio and margin setters must change beforehand. The
 * other setters swap in a mystery, guiren or guard appearance.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.util.UiTool;

public class RichLevelCrownView extends RelativeLayout {

    private YzImageView mAvatar;
    private YzTextView mLevelTv;
    private WebpAnimationView mCrownIv;
    /**
     * NO_CROWN_SIZE_FACOTR is declared as 0.8f.
     */
    private final float NO_CROWN_SIZE_FACOTR = 0.8f;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;
    private float AVATAR_WIDTH_FACTOR = 0.65f;//用户头像大小占总宽度的比例
    private float TEXT_HEIGHT_FACTOR = 0.25f;//等级文字高度占总宽度的比例
    private int TEXT_MARGIN_LEFT = 0;
    private boolean isWebpAnim = true;

    public RichLevelCrownView(Context context) {
        this(context, null);
    }

    /**
     * `initView` must run before `parseAttr`, which styles the level text view that inflation
     * creates.
     */
    public RichLevelCrownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        parseAttr(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true the inflated children are added to this view, and `view` is this
        // view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_richlevel_crown_layout, this, true);
        mAvatar = (YzImageView) view.findViewById(R.id.avatar_view);
        mLevelTv = (YzTextView) view.findViewById(R.id.level_tv);
        mCrownIv = (WebpAnimationView) view.findViewById(R.id.crown_iv);
    }

    /**
     * Example: size 100 with the default factors gives a level-text height of 25 and an avatar of
     * 65 by 65. The layout params are changed in place and take effect on the next layout pass.
     */
    public void initAvatarSize(int size) {
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mLevelTv.getLayoutParams();
        params1.height = (int) (size * TEXT_HEIGHT_FACTOR);
        params1.setMargins(TEXT_MARGIN_LEFT, 0, 0, 0);
        LogUtils.debug("mLevelTv.getWidth() = " + params1.height);
        int avatarSize = (int) (size * AVATAR_WIDTH_FACTOR);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mAvatar.getLayoutParams();
        params.height = params.width = avatarSize;
        LogUtils.debug("mCrownIv.getWidth() = " + size);
        LogUtils.debug("params1.height = " + params.height);
    }

    private void parseAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RichLevelCrownView);
        // A text size of 0 means the attribute is absent, and the inflated text size is kept.
        float textSize = typedArray.getDimension(1, 0);
        if (textSize != 0) {
            mLevelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // Text colour falls back to white when index 0 is absent.
        int textColor = typedArray.getColor(0, ResourceUtils.getColor(R.color.white));
        mLevelTv.setTextColor(textColor);
        typedArray.recycle();
    }

    public boolean isWebpAnim() {
        return isWebpAnim;
    }

    public void setWebpAnim(boolean webpAnim) {
        isWebpAnim = webpAnim;
    }

    /**
     * Level 0 or below shows the empty crown and clears the text. Otherwise number = level minus
     * the tier start: level 12 gives crown3 and "2", and level 37 gives the eighth crown and "2".
     * The last tier has no upper bound, so level 50 shows "15".
     */
    public void setLevel(int level, String face) {
        String faceurl = UiTool.getSrcPic(face);
        ImageLoaderHelper.getInstance().showSmallImage(faceurl, mAvatar);
        if (level <= 0) {
            mCrownIv.setImageResource(R.mipmap.crown_empty);
        }
        String number = "";
        if (level > 0 && level <= 5) {
            number = level + "";
            mCrownIv.setImageResource(R.mipmap.crown1);
        } else if (level > 5 && level <= 10) {
            mCrownIv.setImageResource(R.mipmap.crown2);
            number = (level - 5) + "";
        } else if (level > 10 && level <= 15) {
            mCrownIv.setImageResource(R.mipmap.crown3);
            number = (level - 10) + "";
        } else if (level > 15 && level <= 20) {
            number = (level - 15) + "";
            // With `isWebpAnim` true, which is the default, tiers four and above play an asset
            // animation; `setWebpAnim(false)` must be called before `setLevel` to get the static
            // image.
            if (!isWebpAnim) {
                mCrownIv.setImageResource(R.mipmap.crown4);
            } else {
                mCrownIv.start("asset:///level_webp/4.webp");
            }
        } else if (level > 20 && level <= 25) {
            number = (level - 20) + "";
            if (!isWebpAnim) {
                mCrownIv.setImageResource(R.mipmap.crown5);
            } else {
                mCrownIv.start("asset:///level_webp/5.webp");
            }
        } else if (level > 25 && level <= 30) {
            number = (level - 25) + "";
            if (!isWebpAnim) {
                mCrownIv.setImageResource(R.mipmap.crown6);
            } else {
                mCrownIv.start("asset:///level_webp/6.webp");
            }
        } else if (level > 30 && level <= 35) {
            number = (level - 30) + "";
            if (!isWebpAnim) {
                mCrownIv.setImageResource(R.mipmap.crown7);
            } else {
                mCrownIv.start("asset:///level_webp/7.webp");
            }
        } else if (level > 35) {
            number = (level - 35) + "";
            if (!isWebpAnim) {
                mCrownIv.setImageResource(R.mipmap.crown8);
            } else {
                mCrownIv.start("asset:///level_webp/8.webp");
            }
        }
        if (level > 0) {
            mLevelTv.setText(number);
        } else {
            mLevelTv.setText("");
        }
    }

    /**
     * Plays the mystery crown animation and leaves the level text unchanged.
     */
    public void setMysteryMen(String face) {
        String faceurl = UiTool.getSrcPic(face);
        ImageLoaderHelper.getInstance().showSmallImage(faceurl, mAvatar);
        mCrownIv.start("asset:///level_webp/mystery.webp");

    }

    public void setGuiren(String face, String crownUrl) {
        mCrownIv.startWithoutCount(crownUrl);
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(face), mAvatar);
        // Bold type and 5 px left padding stay on the text view afterwards, because `setLevel`
        // does not reset them.
        mLevelTv.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        mLevelTv.setText(ResourceUtils.getString(R.string.guiren));
        mLevelTv.setPadding(5, 0, 0, 0);
    }

    public void setGuard(String face, String crownUrl) {
        mCrownIv.startWithoutCount(crownUrl);
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(face), mAvatar);
    }

    /**
     * Only the avatar is replaced; the crown and level text keep their current state.
     */
    public void setGuardHideFace() {
        ImageLoaderHelper.getInstance().showLocalThumb(R.mipmap.icon_rank_hide_face, mAvatar, -1, -1);
    }

    /**
     * 用户头像大小占总宽度的比例
     */
    public void setWidthRatio(float ratio) {
        AVATAR_WIDTH_FACTOR = ratio;
    }

    /**
     * 等级文字高度占总宽度的比例
     */
    public void setTextHeightRation(float ratio) {
        TEXT_HEIGHT_FACTOR = ratio;
    }

    /**
     * 用户等级的左边距
     */
    public void setTextMarginLeft(int l) {
        TEXT_MARGIN_LEFT = l;
    }

    /**
     * Unlike `initAvatarSize`, this calls `requestLayout` itself, so new margins apply without
     * another trigger.
     */
    public void setmAvatarMargin(int left, int top, int right, int bottom) {
        if (mAvatar != null) {
            ViewGroup.MarginLayoutParams param = (MarginLayoutParams) mAvatar.getLayoutParams();
            param.setMargins(left, top, right, bottom);
            mAvatar.requestLayout();
        }
    }
}
