package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The PK rank badge of the no-screen PK panel: the same badge as RKRankLevelSmallView.
 */
public class RKRankLevelBigView extends RKRankLevelSmallView {

    public RKRankLevelBigView(Context context) {
        super(context);
    }

    public RKRankLevelBigView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
