/*
 * Independent view helpers: a left compound drawable, a length cap for an EditText, one-shot
 * pre-draw and layout hooks, the distance between two points, and the last visible RecyclerView
 * row. Both hooks unregister themselves on their first call, so each fires at most once per
 * registration. The layout hook is wrapped as an Rx Observable, and disposing it also removes its
 * listener.
 */
package com.ixnetor.community.util;

import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.Observable;

/**
 * Small view helpers.
 */
public class ViewUtils {

    /** Puts the drawable resId left of the text (null removes it). */
    public static void setDrawableLeft(TextView textView, Integer resId) {
        Drawable drawable = null;
        if (resId != null) {
            drawable = textView.getResources().getDrawable(resId);
            // setCompoundDrawables draws a drawable only when it has bounds, so the bounds are set
            // to its intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        // The array is ordered left, top, right, bottom, so only the left drawable is replaced.
        textView.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }

    /** Keeps the text of editText at most maxLength characters; returns the watcher it adds. */
    public static TextWatcher setTextLength(final EditText editText, final int maxLength) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > maxLength) {
                    // The excess is cut from the end. For example, with maxLength 5, pasting
                    // "abcdefg" leaves "abcde". The delete fires afterTextChanged again, which
                    // then finds the length in range and stops.
                    s.delete(maxLength, s.length());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher only sees later edits, so text that is already too long is trimmed here.
        Editable text = editText.getText();
        if (text != null && text.length() > maxLength) {
            text.delete(maxLength, text.length());
        }
        return watcher;
    }

    /** Calls callBack once, just before the view is next drawn. */
    public static void whenViewPredrawCallBack(final View view, final PreDrawCallBack callBack) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed before the callback runs, so the callback runs only
                // once.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                callBack.call();
                // Returning true lets this frame be drawn.
                return true;
            }
        });
    }

    /** Emits the view once it is laid out (at once when it already is), then completes. */
    public static Observable<Object> whenViewGlobalLayout(final View view) {
        return Observable.create(emitter -> {
            // A view that is laid out but has zero width is treated as not laid out yet, and waits
            // for a later layout.
            if (ViewCompat.isLaidOut(view) && view.getWidth() > 0) {
                emitter.onNext(view);
                emitter.onComplete();
                return;
            }
            final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed first, so later layouts emit nothing after
                    // completion.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    emitter.onNext(view);
                    emitter.onComplete();
                }
            };
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            // Disposing before the layout happens removes the listener, so it does not stay
            // registered on the view.
            emitter.setCancellable(() -> view.getViewTreeObserver().removeOnGlobalLayoutListener(listener));
        });
    }

    public static int twoPointDistance(int x1, int y1, int x2, int y2) {
        // The squares are computed in double so they cannot overflow int. The result is truncated:
        // (0,0) to (3,4) gives 5, and (0,0) to (1,1) gives 1.
        return (int) Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
    }

    /** The adapter position of the last visible item, or -1. */
    public static int getRecyclerViewLastVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so grids are handled here too.
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            // A staggered grid reports one position for each span, and the largest one is kept.
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        // A null layout manager or any other kind of manager also gives -1.
        return -1;
    }

    public interface PreDrawCallBack {
        void call();
    }
}
