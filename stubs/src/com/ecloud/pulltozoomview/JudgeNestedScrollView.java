// Stand-in for PullToZoomView (com.ecloud, not served on Maven Central): a scroll view that asks before it takes a drag from the views inside it.
package com.ecloud.pulltozoomview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Takes a vertical drag away from its children only when the {@link OnBeforeScrollListener}
 * allows it (e.g. the inner list is at its top), and takes no upward drag while
 * {@link #setNeedScroll(boolean) need-scroll} is off.
 */
public class JudgeNestedScrollView extends NestedScrollView {

    private OnBeforeScrollListener mOnBeforeScrollListener;
    private boolean mNeedScroll = true;
    private float mDownY;

    public JudgeNestedScrollView(Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBeforeScrollListener(OnBeforeScrollListener listener) {
        mOnBeforeScrollListener = listener;
    }

    public void setNeedScroll(boolean needScroll) {
        mNeedScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (mOnBeforeScrollListener != null && !mOnBeforeScrollListener.parentCanScroll()) {
                return false;
            }
            if (!mNeedScroll && ev.getY() < mDownY) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface OnBeforeScrollListener {
        /** True: this scroll view may take the drag; false: it stays with the inner view. */
        boolean parentCanScroll();
    }
}
