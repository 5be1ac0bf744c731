// Stand-in for MagicIndicator (net.lucode.hackware, not served on Maven Central): a text title whose colour (and size) blends between normal and selected while the pages scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.TypedValue;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private float mNormalSize;
    private float mSelectSize;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    /** Text size in sp while deselected (0: unchanged). */
    public void setNormalSize(float normalSize) {
        mNormalSize = normalSize;
    }

    /** Text size in sp while selected (0: unchanged). */
    public void setSelectSize(float selectSize) {
        mSelectSize = selectSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        if (mSelectSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelectSize);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        if (mNormalSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalSize);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, mNormalColor, mSelectedColor));
    }
}
