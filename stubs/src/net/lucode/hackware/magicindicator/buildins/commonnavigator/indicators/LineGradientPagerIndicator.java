// Stand-in for MagicIndicator (net.lucode.hackware, not served on Maven Central): a line indicator painted with a colour gradient from its left to its right end.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public class LineGradientPagerIndicator extends LinePagerIndicator {

    private int[] mGradientColors;

    public LineGradientPagerIndicator(Context context) {
        super(context);
    }

    /** The gradient's colours, from the line's left end to its right end. */
    public void setColors(int[] colors) {
        mGradientColors = colors;
    }

    @Override
    protected void onLineMoved() {
        if (mGradientColors == null || mGradientColors.length == 0) {
            mPaint.setShader(null);
        } else if (mGradientColors.length == 1) {
            mPaint.setShader(null);
            mPaint.setColor(mGradientColors[0]);
        } else {
            mPaint.setShader(new LinearGradient(mLineRect.left, 0, mLineRect.right, 0, mGradientColors, null,
                    Shader.TileMode.CLAMP));
        }
    }
}
