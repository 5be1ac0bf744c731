/*
 * A frame holding one centred award text that stays hidden until a caller makes it visible.
 * setAwardType sets the text size, and setAward fills in the amount.
 */
package com.ixnetor.community.ui.biz.live.widget.boomPrize;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * The award a gift won for its sender: "+award" popping up in the room. Type 0 big award, 2 small.
 */
public class BoomPrizeView extends FrameLayout {
    private final TextView tvAward;
    private int awardType;

    public BoomPrizeView(Context context) {
        this(context, null);
    }

    public BoomPrizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvAward = new TextView(context);
        tvAward.setTextColor(0xffffd700);
        tvAward.setShadowLayer(3f, 0, 2f, 0xff000000);
        addView(tvAward, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
        // Type 0 uses 36 sp text; any other type, including 2, uses 24 sp.
        tvAward.setTextSize(awardType == 0 ? 36 : 24);
    }

    public int getAwardType() {
        return awardType;
    }

    public void setAward(int award) {
        // #num# in the string is replaced by the amount, e.g. an award of 500 fills in as 500.
        tvAward.setText(getContext().getString(R.string.award_diamond_plus).replace("#num#", String.valueOf(award)));
    }
}
