// Stand-in for AutoScrollViewPager (me.angeldevil, not served on Maven Central): a ViewPager that turns to the next page by itself at an interval and reports taps on a page.
// It loops: the adapter given to setAdapter is wrapped (more than one page: a copy of the last page before the first and of the first after
// the last, count = real + 2, a copy jumps to its real page). Page change listeners hear the wrapper's positions; getAdapter, getCurrentItem
// and the page click listener use the real adapter and index.
package me.angeldevil.autoscrollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class AutoScrollViewPager extends ViewPager {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private int mInterval;
    private boolean mAutoScroll;
    private float mDownX;
    private float mDownY;
    private OnPageClickListener mOnPageClickListener;
    private LoopAdapter mLoopAdapter;
    private int mScrollState = SCROLL_STATE_IDLE;

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mLoopAdapter != null && mLoopAdapter.realCount() > 1) {
                jumpFromCopy();
                setCurrentItem(AutoScrollViewPager.super.getCurrentItem() + 1, true);
            }
            if (mAutoScroll) {
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mScrollState == SCROLL_STATE_IDLE) {
                    // not inside ViewPager's own move to the page
                    post(AutoScrollViewPager.this::jumpFromCopy);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
                if (state == SCROLL_STATE_IDLE) {
                    jumpFromCopy();
                }
            }
        });
    }

    /** A copy page is current (and the pager rests): its real page takes its place. */
    private void jumpFromCopy() {
        if (mLoopAdapter == null || mScrollState != SCROLL_STATE_IDLE) {
            return;
        }
        int n = mLoopAdapter.realCount();
        int current = super.getCurrentItem();
        if (n > 1 && (current == 0 || current == n + 1)) {
            setCurrentItem(current == 0 ? n : 1, false);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (mLoopAdapter != null) {
            mLoopAdapter.detach();
        }
        mLoopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        super.setAdapter(mLoopAdapter);
        if (mLoopAdapter != null && mLoopAdapter.realCount() > 1) {
            setCurrentItem(1, false);
        }
    }

    /** The adapter given to setAdapter. */
    @Override
    public PagerAdapter getAdapter() {
        return mLoopAdapter == null ? null : mLoopAdapter.real;
    }

    /** The real page's index. */
    @Override
    public int getCurrentItem() {
        return mLoopAdapter == null ? super.getCurrentItem() : mLoopAdapter.toReal(super.getCurrentItem());
    }

    /** Turns to the next page (after the last: the first) every intervalInMillis ms. */
    public void startAutoScroll(int intervalInMillis) {
        mInterval = intervalInMillis;
        mAutoScroll = true;
        mHandler.removeCallbacks(mScrollRunnable);
        mHandler.postDelayed(mScrollRunnable, mInterval);
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        mHandler.removeCallbacks(mScrollRunnable);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // No turning under the finger.
                mHandler.removeCallbacks(mScrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
                if (mOnPageClickListener != null && Math.abs(ev.getX() - mDownX) < mTouchSlop
                        && Math.abs(ev.getY() - mDownY) < mTouchSlop) {
                    mOnPageClickListener.onPageClick(this, getCurrentItem());
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (mAutoScroll) {
                    mHandler.removeCallbacks(mScrollRunnable);
                    mHandler.postDelayed(mScrollRunnable, mInterval);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mScrollRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) {
            mHandler.removeCallbacks(mScrollRunnable);
            mHandler.postDelayed(mScrollRunnable, mInterval);
        }
    }

    /**
     * The looping wrapper. The real adapter's notifyDataSetChanged reaches the pager only when it
     * comes from outside the wrapper's own calls (an adapter may notify inside getCount).
     */
    private static final class LoopAdapter extends PagerAdapter {
        final PagerAdapter real;
        private boolean mInCall;
        private final DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                if (!mInCall) {
                    notifyDataSetChanged();
                }
            }
        };

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(mObserver);
        }

        void detach() {
            real.unregisterDataSetObserver(mObserver);
        }

        int realCount() {
            mInCall = true;
            try {
                return real.getCount();
            } finally {
                mInCall = false;
            }
        }

        int toReal(int position) {
            int n = realCount();
            return n > 1 ? (position - 1 + n) % n : position;
        }

        @Override
        public int getCount() {
            int n = realCount();
            return n > 1 ? n + 2 : n;
        }

        @Override
        public void startUpdate(ViewGroup container) {
            real.startUpdate(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return real.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            real.destroyItem(container, toReal(position), object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            real.setPrimaryItem(container, toReal(position), object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            real.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public Parcelable saveState() {
            return real.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            real.restoreState(state, loader);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = real.getItemPosition(object);
            return position >= 0 && realCount() > 1 ? position + 1 : position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return real.getPageTitle(toReal(position));
        }

        @Override
        public float getPageWidth(int position) {
            return real.getPageWidth(toReal(position));
        }
    }

    public interface OnPageClickListener {
        void onPageClick(AutoScrollViewPager pager, int position);
    }
}
