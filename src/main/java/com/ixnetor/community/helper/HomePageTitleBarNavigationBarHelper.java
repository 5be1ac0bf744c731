package com.ixnetor.community.helper;

import android.view.View;

/**
 * Slides the home page's top bar up and its bottom tab bar down while a list scrolls up, and back
 * when it scrolls down. A bar that is missing (null) is left out.
 */
public class HomePageTitleBarNavigationBarHelper {
    private static final long DURATION = 200;
    private final View mTopBar;
    private final View mBottomBar;
    private boolean mHidden;

    public HomePageTitleBarNavigationBarHelper(View topBar, View bottomBar) {
        mTopBar = topBar;
        mBottomBar = bottomBar;
    }

    public void hide(int topHeight, int bottomHeight) {
        if (mHidden) {
            return;
        }
        mHidden = true;
        if (mTopBar != null) {
            mTopBar.animate().translationY(-topHeight).setDuration(DURATION).start();
        }
        if (mBottomBar != null) {
            mBottomBar.animate().translationY(bottomHeight).setDuration(DURATION).start();
        }
    }

    public void show() {
        if (!mHidden) {
            return;
        }
        mHidden = false;
        if (mTopBar != null) {
            mTopBar.animate().translationY(0).setDuration(DURATION).start();
        }
        if (mBottomBar != null) {
            mBottomBar.animate().translationY(0).setDuration(DURATION).start();
        }
    }

    public boolean isHidden() {
        return mHidden;
    }
}
