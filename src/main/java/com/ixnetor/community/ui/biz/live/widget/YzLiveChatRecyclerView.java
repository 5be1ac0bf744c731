/*
 * A RecyclerView for a live chat list that sizes its own height and right margin for normal,
 * anchor and PK modes, and keeps touches from its items while the keyboard is shown. init reads
 * pixel sizes once at construction. setPkMode and setAnchorMode each combine both mode flags to
 * pick a height and margin, then pass them to setHeightAndRightMargin, which writes them into
 * cached layout params. setAdapter must receive a LiveChatRecyclerAdapter before setAnchorMode
 * changes the flag, because that method forwards the mode to it.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.pk.AgoraEngineHelper;
import com.ixnetor.community.ui.biz.live.adapter.LiveChatRecyclerAdapter;
import com.ixnetor.community.ui.widget.YzRecyclerView;

public class YzLiveChatRecyclerView extends YzRecyclerView {

    /**
     * Set only when setAdapter receives a LiveChatRecyclerAdapter; setAnchorMode calls it on every
     * real mode change, so it must be set by then.
     */
    private LiveChatRecyclerAdapter recyclerAdapter;

    private int normalModeHeight;
    private int anchorModeHeight;
    /**
     * Last positive height given to setPkMode; stays 0 until then, and setAnchorMode reuses it
     * while pkMode is on.
     */
    private int pkModeHeight;

    /**
     * Read by onInterceptTouchEvent on each touch; changed only through setKeyboardShow.
     */
    private boolean keyboardShow;

    private boolean pkMode;
    private boolean anchorMode;

    private int normalRightMargin;
    private int anchorRightMargin;

    private MarginLayoutParams layoutParams;

    public YzLiveChatRecyclerView(Context context) {
        super(context);
        init();
    }

    public void setKeyboardShow(boolean keyboardShow) {
        this.keyboardShow = keyboardShow;
        LogUtils.i("setKeyboardShow：" + keyboardShow);
    }

    public YzLiveChatRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        normalModeHeight = getResources().getDimensionPixelSize(R.dimen.live_chat_list_height);
        // Half the screen height, e.g. a 1920 px screen gives 960.
        anchorModeHeight = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5f);

        normalRightMargin = getResources().getDimensionPixelSize(R.dimen.live_chat_list_right_margin);
        anchorRightMargin = 0;
    }

    public void setPkMode(boolean pkMode, int height) {
        AgoraEngineHelper.log("pkMode->" + pkMode + " height:" + height);
        // A zero or negative height keeps the stored pkModeHeight, but the PK branch below still
        // adds the raw argument, so setHeightAndRightMargin then leaves the current height
        // unchanged.
        if (height > 0) {
            pkModeHeight = height;
        }
        this.pkMode = pkMode;
        int rightMargin = 0;
        // In anchor mode the margin stays 0, the same value as anchorRightMargin.
        if (!anchorMode) {
            rightMargin = normalRightMargin;
        }
        if (pkMode) {
            int bottomMargin = 0;
            if (anchorMode) {
                //根据底部按钮，聊天列表随之变化
                bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.live_bottom_view_height);
            }
            // 高度不超过屏幕的一半
            int live_height = height + bottomMargin;
            // Example: height 700 plus a 120 px bottom bar gives 820; on a 1600 px screen the cap
            // is 800, so 800 is used.
            if (live_height > ScreenUtils.getScreenHeight(getContext()) / 2) {
                live_height = ScreenUtils.getScreenHeight(getContext()) / 2;
            }
            setHeightAndRightMargin(live_height, rightMargin);
        } else {
            if (anchorMode) {
                setHeightAndRightMargin(anchorModeHeight, rightMargin);
            } else {
                setHeightAndRightMargin(normalModeHeight, rightMargin);
            }
        }
    }

    /**
     * The early return skips the adapter update and relayout when the mode does not change.
     */
    public void setAnchorMode(boolean anchorMode) {
        //防止多次调用
        if (this.anchorMode == anchorMode) {
            return;
        }
        this.anchorMode = anchorMode;
        recyclerAdapter.setAnchorMode(anchorMode);
        int bottomMargin = 0;
        int height;
        if (anchorMode) {
            height = anchorModeHeight;
            bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.live_bottom_view_height);
        } else {
            height = normalModeHeight;
        }
        // PK height replaces the mode height and, unlike setPkMode, is not capped at half the
        // screen; with pkModeHeight still 0 outside anchor mode, the height is left as it is.
        if (pkMode) {
            height = pkModeHeight + bottomMargin;
        }
        int rightMargin = anchorMode ? anchorRightMargin : normalRightMargin;
        setHeightAndRightMargin(height, rightMargin);
    }

    /**
     * Layout params are fetched once and cast, so the view must already sit in a parent whose
     * params are MarginLayoutParams; a non-positive height changes only the margin.
     */
    private void setHeightAndRightMargin(int height, int rightMargin) {
        if (layoutParams == null) {
            layoutParams = (MarginLayoutParams) getLayoutParams();
        }
        if (height > 0) {
            layoutParams.height = height;
        }
        layoutParams.rightMargin = rightMargin;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        LogUtils.i("当前是键盘" + (keyboardShow ? "展开状态" : "关闭状态"));
        // Returning true takes the gesture away from the chat items, so taps go to this view's own
        // onTouchEvent.
        if (keyboardShow) {
            //键盘展开时拦截触摸事件
            return true;
        } else {
            return super.onInterceptTouchEvent(e);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        LogUtils.i("YzLiveChatRecyclerView ---->onLayout");
    }

    @Override
    public void setAdapter(final Adapter adapter) {
        super.setAdapter(adapter);
        LogUtils.i("YzLiveChatRecyclerView" + ":setAdapter");
        // Any other adapter type leaves the previous recyclerAdapter in place.
        if (adapter instanceof LiveChatRecyclerAdapter) {
            recyclerAdapter = (LiveChatRecyclerAdapter) adapter;
        }
    }

}
