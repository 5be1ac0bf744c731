// Stand-in for PullToZoomView (com.ecloud, not served on Maven Central): a scroll view with a header whose picture zooms in when the top is pulled down.
package com.ecloud.pulltozoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Holds a scroll view ({@link #getPullRootView()}) with the header (zoom view behind the header
 * view) above the scroll content. Pulling down while scrolled to the top makes the header taller,
 * so the zoom view grows; on release it shrinks back.
 */
public class PullToZoomScrollViewEx extends LinearLayout {

    private static final float FRICTION = 0.5f;

    private final InternalScrollView mRootView;
    private final LinearLayout mRootContainer;
    private final FrameLayout mHeaderContainer;
    private View mZoomView;
    private View mHeaderView;
    private View mScrollContentView;
    private int mHeaderHeight;
    private OnControlSlideListener mOnControlSlideListener;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRootView = new InternalScrollView(context, null);
        mRootView.setId(View.generateViewId());
        mRootContainer = new LinearLayout(context);
        mRootContainer.setOrientation(VERTICAL);
        mHeaderContainer = new FrameLayout(context);
        mRootContainer.addView(mHeaderContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRootView.addView(mRootContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mRootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The scroll view that holds the header and the content. */
    public View getPullRootView() {
        return mRootView;
    }

    public FrameLayout getHeaderContainer() {
        return mHeaderContainer;
    }

    public void setZoomView(View zoomView) {
        if (mZoomView != null) {
            mHeaderContainer.removeView(mZoomView);
        }
        mZoomView = zoomView;
        if (zoomView != null) {
            mHeaderContainer.addView(zoomView, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            mHeaderContainer.removeView(mHeaderView);
        }
        mHeaderView = headerView;
        if (headerView != null) {
            detach(headerView);
            mHeaderContainer.addView(headerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setScrollContentView(View contentView) {
        if (mScrollContentView != null) {
            mRootContainer.removeView(mScrollContentView);
        }
        mScrollContentView = contentView;
        if (contentView != null) {
            detach(contentView);
            mRootContainer.addView(contentView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setHeaderViewSize(int width, int height) {
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mHeaderContainer.setLayoutParams(lp);
        mHeaderHeight = height;
    }

    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        mHeaderContainer.setLayoutParams(layoutParams);
        mHeaderHeight = layoutParams.height;
    }

    public void setOnControlSlideListener(OnControlSlideListener listener) {
        mOnControlSlideListener = listener;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private int headerHeight() {
        if (mHeaderHeight <= 0) {
            mHeaderHeight = mHeaderContainer.getHeight();
        }
        return mHeaderHeight;
    }

    private void setZoom(int extra) {
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        lp.height = headerHeight() + extra;
        mHeaderContainer.setLayoutParams(lp);
    }

    /** The scroll view of a PullToZoomScrollViewEx: it does the zooming while pulled at its top. */
    public class InternalScrollView extends JudgeNestedScrollView {

        private OnScrollViewChangedListener mOnScrollViewChangedListener;
        private final int mTouchSlop;
        private float mDownX;
        private float mDownY;
        private boolean mZooming;
        private boolean mSideSlideReported;
        private boolean mWasTop = true;

        public InternalScrollView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        public void setOnScrollViewChangedListener(OnScrollViewChangedListener listener) {
            mOnScrollViewChangedListener = listener;
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (mOnScrollViewChangedListener != null) {
                mOnScrollViewChangedListener.onInternalScrollChanged(l, t, oldl, oldt);
            }
            boolean top = t == 0;
            if (top != mWasTop) {
                mWasTop = top;
                if (mOnControlSlideListener != null) {
                    mOnControlSlideListener.setHeaderViewState(top);
                }
            }
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    mSideSlideReported = false;
                    if (mOnControlSlideListener != null) {
                        mOnControlSlideListener.ScrollVievControlTouchDown();
                    }
                    break;
                case MotionEvent.ACTION_MOVE: {
                    float dx = ev.getX() - mDownX;
                    float dy = ev.getY() - mDownY;
                    if (!mSideSlideReported && !mZooming && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mSideSlideReported = true;
                        if (mOnControlSlideListener != null) {
                            if (dx < 0) {
                                mOnControlSlideListener.ScrollVievControlLeftSlide();
                            } else {
                                mOnControlSlideListener.ScrollVievControlRightSlide();
                            }
                        }
                    }
                    // Zooming has no on/off switch in this stub: it starts whenever a zoom view is
                    // set and the view is scrolled to its top. The library's setZoomEnabled can
                    // turn it off.
                    if (mZoomView != null && getScrollY() == 0 && (mZooming || dy > mTouchSlop)) {
                        if (!mZooming) {
                            mZooming = true;
                            if (mOnControlSlideListener != null) {
                                mOnControlSlideListener.onControlHeaderSildeStart();
                            }
                        }
                        int extra = (int) Math.max(0, dy * FRICTION);
                        setZoom(extra);
                        if (mOnControlSlideListener != null && headerHeight() > 0) {
                            mOnControlSlideListener.ScrollVievControlSlide((float) extra / headerHeight());
                        }
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mOnControlSlideListener != null) {
                        mOnControlSlideListener.ScrollVideControlTouchUp();
                    }
                    if (mZooming) {
                        mZooming = false;
                        int from = mHeaderContainer.getLayoutParams().height - headerHeight();
                        ValueAnimator animator = ValueAnimator.ofInt(Math.max(0, from), 0);
                        animator.setDuration(200);
                        animator.addUpdateListener(a -> setZoom((int) a.getAnimatedValue()));
                        animator.start();
                        if (mOnControlSlideListener != null) {
                            mOnControlSlideListener.onControlHeaderSildeEnd();
                        }
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    public interface OnScrollViewChangedListener {
        void onInternalScrollChanged(int left, int top, int oldLeft, int oldTop);
    }

    /** Hears the header being pulled and the scroll view being touched or slid sideways. */
    public interface OnControlSlideListener {
        void onControlHeaderSildeStart();

        void onControlHeaderSildeEnd();

        /** rate: added header height / header height while pulled. */
        void ScrollVievControlSlide(float rate);

        /** isTopState: scrolled to the very top. */
        void setHeaderViewState(boolean isTopState);

        void ScrollVievControlLeftSlide();

        void ScrollVievControlRightSlide();

        void ScrollVievControlTouchDown();

        void ScrollVideControlTouchUp();
    }
}
