/*
 * Shows the first three adapter items as stacked cards and rebuilds the stack whenever the adapter
 * reports a change. A horizontal drag moves and tilts the top card. On release past a quarter of
 * the width, flingTop tells the listener which side the first item left by and asks it to remove
 * that item, and the resulting adapter change redraws the stack. The listener also hears the drag
 * progress and is told when three or fewer items remain.
 */
package com.ixnetor.community.ui.widget.flingCards;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * A stack of cards from an adapter: the top card follows the finger and, dragged past a quarter
 * of the width, leaves to the left or right; the adapter then drops its first item.
 */
public class SwipeFlingAdapterView extends FrameLayout {

    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onScroll(float scrollProgressPercent);
    }

    /**
     * At most this many cards are inflated at one time.
     */
    private static final int MAX_VISIBLE = 3;
    private BaseAdapter adapter;
    private onFlingListener flingListener;
    private View topCard;
    private float downX;
    /**
     * Any data change or invalidation rebuilds every card, so removing the first item must end
     * with the adapter notifying its observers for the stack to move on.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutCards();
        }

        @Override
        public void onInvalidated() {
            layoutCards();
        }
    };

    public SwipeFlingAdapterView(Context context) {
        this(context, null);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlingListener(onFlingListener listener) {
        flingListener = listener;
    }

    /**
     * adapter must not be null. The old adapter is unregistered so it no longer rebuilds this
     * view.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        layoutCards();
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    private void layoutCards() {
        // Every card is created anew with a null convertView, so no views are recycled.
        removeAllViews();
        topCard = null;
        if (adapter == null) {
            return;
        }
        int count = Math.min(MAX_VISIBLE, adapter.getCount());
        // Cards are added from back to front, because FrameLayout draws later children on top, so
        // item 0 is added last and lies on top.
        for (int i = count - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Deeper cards are inset more on the left, top and right but share the bottom margin:
            // item 0 gets 24 on each side, and item 2 gets 48, 48, 48 and 24.
            int inset = i * 12;
            lp.setMargins(24 + inset, 24 + inset, 24 + inset, 24);
            addView(card, lp);
            if (i == 0) {
                topCard = card;
            }
        }
        // When a listener is set, this fires on every rebuild while the adapter holds three or
        // fewer items, including none.
        if (flingListener != null && adapter.getCount() <= MAX_VISIBLE) {
            flingListener.onAdapterAboutToEmpty(adapter.getCount());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down position is recorded here and the event is not intercepted, so the card's
        // children still receive taps.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return false;
        }
        // The gesture is taken over once the finger has moved more than 16 px sideways from the
        // down point.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (topCard == null) {
            return super.onTouchEvent(event);
        }
        // dx is measured from the downX set in onInterceptTouchEvent or in the ACTION_DOWN case
        // below.
        float dx = event.getX() - downX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                topCard.setTranslationX(dx);
                // The tilt is one degree per 20 px, so a 200 px drag turns the card 10 degrees.
                topCard.setRotation(dx / 20f);
                if (flingListener != null && getWidth() > 0) {
                    // Progress is dx over the width, clamped to -1..1. On a 1080 px view, a 540 px
                    // drag to the left gives -0.5.
                    flingListener.onScroll(Math.max(-1f, Math.min(1f, dx / getWidth())));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On a 1080 px view the card leaves after a 270 px drag, and a shorter drag puts
                // it back straight.
                if (Math.abs(dx) > getWidth() / 4f) {
                    // The card's offset is not reset here. The rebuild that follows when the
                    // adapter drops its first item replaces the card.
                    flingTop(dx < 0);
                } else {
                    topCard.setTranslationX(0);
                    topCard.setRotation(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The top card leaves to the left (true) or the right. */
    public void flingTop(boolean left) {
        // Does nothing without an adapter, items or a listener. Otherwise the exit callback gets
        // item 0 before removeFirstObjectInAdapter is asked to drop it.
        if (adapter == null || adapter.getCount() == 0 || flingListener == null) {
            return;
        }
        Object item = adapter.getItem(0);
        if (left) {
            flingListener.onLeftCardExit(item);
        } else {
            flingListener.onRightCardExit(item);
        }
        flingListener.removeFirstObjectInAdapter();
    }
}
