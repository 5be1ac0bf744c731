/*
 * Inflates an avatar and a crown image into this frame. loadHeader fills the avatar, and
 * setLevelIconByLevel picks the crown from the level, hiding it at zero or below.
 */
package com.ixnetor.community.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.util.UiTool;

/**
 * An avatar with the crown of its rich level above it (none below level 1).
 */
public class CrownView extends FrameLayout {
    /** One crown for each five rich levels; 36 and above keep the last. */
    private static final int[] CROWNS = {R.mipmap.crown1, R.mipmap.crown2, R.mipmap.crown3, R.mipmap.crown4,
            R.mipmap.crown5, R.mipmap.crown6, R.mipmap.crown7, R.mipmap.crown8};
    private final YzImageView ivHeader;
    private final ImageView ivCrown;

    public CrownView(Context context) {
        this(context, null);
    }

    public CrownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_crown, this);
        ivHeader = findViewById(R.id.iv_crown_header);
        ivCrown = findViewById(R.id.iv_crown);
    }

    public void loadHeader(String url) {
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(url), ivHeader);
    }

    public void setLevelIconByLevel(int level) {
        if (level <= 0) {
            // INVISIBLE rather than GONE keeps the crown's space, so the avatar stays in place.
            ivCrown.setVisibility(INVISIBLE);
            return;
        }
        ivCrown.setVisibility(VISIBLE);
        // (level + 4) / 5 is the level's group of five, capped at 8. Level 1 or 5 gives 1
        // (crown1), 6 gives 2, 36 gives 8, and 40 gives 9, which is capped to 8 (crown8).
        ivCrown.setImageResource(CROWNS[Math.min(CROWNS.length, (level + 4) / 5) - 1]);
    }

    public void cleanMHeaderIvSrc() {
        // Clears the avatar image.
        ivHeader.setImageDrawable(null);
    }
}
