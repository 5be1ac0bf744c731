// Stand-in for tkrefreshlayout (not served on Maven Central; the app uses a fork with its own Yz* header and footer): pull down to refresh, pull up or scroll to the end to load more.
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;

/**
 * Wraps one scrolling child (a RecyclerView, ListView or ScrollView). Pulling the child down at
 * its top shows the header; released past the header height it refreshes and calls
 * {@link RefreshListenerAdapter#onRefresh}, until {@link #finishRefreshing(boolean)}. Pulling up
 * at its end, or (with auto load-more) scrolling to its end, shows the footer and calls
 * {@link RefreshListenerAdapter#onLoadMore}, until {@link #finishLoadmore()}.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int MODE_NONE = 0, MODE_DOWN = 1, MODE_UP = 2;

    private final FrameLayout headerContainer;
    private final FrameLayout bottomContainer;
    private final int headHeight;
    private final int maxHeadHeight;
    private final int bottomHeight;
    private final int maxBottomHeight;
    private final int touchSlop;

    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;
    private RecyclerView watchedRecycler;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore = false;
    /**
     * This switch only lets a drag move the content where refresh or load-more is off, and a fling
     * that reaches either end does not bounce, unlike the library, whose overscroll is that bounce
     * on reaching an end.
     */
    private boolean enableOverScroll = true;
    private boolean refreshing;
    private boolean loadingMore;
    /** Set when the footer was told there is no more data; scrolling alone then loads no more. */
    private boolean noMoreData;

    private float downY;
    private int dragMode = MODE_NONE;
    private float headerOffset;
    private float bottomOffset;
    private ValueAnimator headerAnimator;
    private ValueAnimator bottomAnimator;

    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = this::checkAutoLoadMore;
    private final RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                checkAutoLoadMore();
            }
        }
    };
    private final Runnable hideBottom = () -> animateBottomTo(0);

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The XML attributes reach only FrameLayout in this stub, so heights and the refresh,
     * load-more and overscroll switches keep the defaults set below, unlike the library, which
     * reads its own attributes for these.
     */
    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // The four heights are fixed here at 60, 120, 50 and 100 dp, unlike the library, which
        // lets them be changed with setters such as setHeaderHeight and setMaxHeadHeight.
        headHeight = (int) (60 * density);
        maxHeadHeight = (int) (120 * density);
        bottomHeight = (int) (50 * density);
        maxBottomHeight = (int) (100 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerContainer = new FrameLayout(context);
        addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, maxHeadHeight, Gravity.TOP));
        bottomContainer = new FrameLayout(context);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, maxBottomHeight, Gravity.BOTTOM));
        applyOffsets();
    }

    public void setHeaderView(IHeaderView header) {
        headerView = header;
        headerContainer.removeAllViews();
        if (header != null) {
            headerContainer.addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, headHeight, Gravity.BOTTOM));
        }
    }

    public void setBottomView(IBottomView bottom) {
        bottomView = bottom;
        bottomContainer.removeAllViews();
        if (bottom != null) {
            View view = bottom.getView();
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            bottomContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, bottomHeight, Gravity.TOP));
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Loads more as soon as the content is scrolled to its end. */
    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** Lets the content bounce when pulled where refresh or load-more is off. */
    public void setEnableOverScroll(boolean enable) {
        enableOverScroll = enable;
    }

    /** Marks load-more as running (true) so that no new one starts, or as idle (false). */
    public void setLoadingMore(boolean isLoadingMore) {
        loadingMore = isLoadingMore;
    }

    /** Refreshes as if pulled down and released. */
    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        noMoreData = false;
        animateHeaderTo(headHeight);
        if (headerView != null) {
            headerView.startAnim();
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        finishRefreshing(true);
    }

    public void finishRefreshing(boolean success) {
        refreshing = false;
        if (headerView != null) {
            headerView.onFinish(success);
        }
        animateHeaderTo(0);
    }

    /** Loads more as if pulled up at the end of the content. */
    public void startLoadMore() {
        if (loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        removeCallbacks(hideBottom);
        animateBottomTo(bottomHeight);
        if (bottomView != null) {
            bottomView.startAnim();
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (bottomView != null) {
            bottomView.onFinish();
        }
        removeCallbacks(hideBottom);
        animateBottomTo(0);
    }

    /**
     * Ends load-more and shows its result in the footer for a moment: more data loaded, no more
     * data (scrolling to the end then loads no more until the next refresh), or a failure.
     */
    public void finishLoadmore(YzFooterView.LOAD_MORE_FLAG flag) {
        loadingMore = false;
        noMoreData = flag == YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA;
        if (bottomView instanceof YzFooterView) {
            ((YzFooterView) bottomView).showLoadMoreResult(flag);
        } else if (bottomView != null) {
            bottomView.onFinish();
        }
        removeCallbacks(hideBottom);
        if (flag == YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS || bottomOffset == 0) {
            animateBottomTo(0);
        } else {
            postDelayed(hideBottom, 800);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        removeCallbacks(hideBottom);
        if (headerAnimator != null) {
            headerAnimator.cancel();
        }
        if (bottomAnimator != null) {
            bottomAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView && watchedRecycler == null) {
            watchedRecycler = (RecyclerView) child;
            watchedRecycler.addOnScrollListener(recyclerScrollListener);
        }
        // The header and footer stay drawn above the content.
        if (child != headerContainer && child != bottomContainer) {
            headerContainer.bringToFront();
            bottomContainer.bringToFront();
        }
    }

    /** The wrapped child: the first one that is not the header or footer container. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerContainer && child != bottomContainer) {
                return child;
            }
        }
        return null;
    }

    private boolean canChildScrollUp() {
        View content = getContentView();
        return content != null && content.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        View content = getContentView();
        return content != null && content.canScrollVertically(1);
    }

    private void checkAutoLoadMore() {
        if (autoLoadMore && enableLoadmore && !loadingMore && !refreshing && !noMoreData
                && dragMode == MODE_NONE && canChildScrollUp() && !canChildScrollDown()) {
            startLoadMore();
        }
    }

    private int decideDragMode(float dy) {
        if (refreshing || loadingMore) {
            return MODE_NONE;
        }
        if (dy > touchSlop && !canChildScrollUp() && (enableRefresh || enableOverScroll)) {
            return MODE_DOWN;
        }
        if (dy < -touchSlop && !canChildScrollDown() && (enableLoadmore || enableOverScroll)) {
            return MODE_UP;
        }
        return MODE_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                dragMode = decideDragMode(ev.getY() - downY);
                if (dragMode != MODE_NONE) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (dragMode == MODE_NONE) {
                    dragMode = decideDragMode(dy);
                }
                if (dragMode == MODE_DOWN) {
                    headerOffset = Math.max(0, Math.min(dy * DRAG_RATE, maxHeadHeight));
                    applyOffsets();
                    if (enableRefresh && headerView != null) {
                        headerView.onPullingDown(headerOffset / headHeight);
                    }
                } else if (dragMode == MODE_UP) {
                    bottomOffset = Math.max(0, Math.min(-dy * DRAG_RATE, maxBottomHeight));
                    applyOffsets();
                    if (enableLoadmore && bottomView != null) {
                        bottomView.onPullingUp(bottomOffset / bottomHeight);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode == MODE_DOWN) {
                    if (enableRefresh && headerOffset >= headHeight) {
                        startRefresh();
                    } else {
                        animateHeaderTo(0);
                    }
                } else if (dragMode == MODE_UP) {
                    if (enableLoadmore && bottomOffset >= bottomHeight) {
                        startLoadMore();
                    } else {
                        animateBottomTo(0);
                    }
                }
                dragMode = MODE_NONE;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void animateHeaderTo(float target) {
        if (headerAnimator != null) {
            headerAnimator.cancel();
        }
        headerAnimator = ValueAnimator.ofFloat(headerOffset, target);
        headerAnimator.setDuration(200);
        headerAnimator.addUpdateListener(animation -> {
            headerOffset = (float) animation.getAnimatedValue();
            applyOffsets();
            if (headerOffset == 0 && !refreshing && headerView != null) {
                headerView.reset();
            }
        });
        headerAnimator.start();
    }

    private void animateBottomTo(float target) {
        if (bottomAnimator != null) {
            bottomAnimator.cancel();
        }
        bottomAnimator = ValueAnimator.ofFloat(bottomOffset, target);
        bottomAnimator.setDuration(200);
        bottomAnimator.addUpdateListener(animation -> {
            bottomOffset = (float) animation.getAnimatedValue();
            applyOffsets();
            if (bottomOffset == 0 && !loadingMore && bottomView != null && !(bottomView instanceof YzFooterView)) {
                bottomView.reset();
            }
        });
        bottomAnimator.start();
    }

    /** Moves the content by the pulled distance and slides the header and footer in with it. */
    private void applyOffsets() {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(headerOffset - bottomOffset);
        }
        headerContainer.setTranslationY(headerOffset - maxHeadHeight);
        bottomContainer.setTranslationY(maxBottomHeight - bottomOffset);
    }
}
