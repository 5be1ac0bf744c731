package com.ixnetor.community.ui.biz.live.widget.pk;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.ui.widget.WebpAnimationView;

public class PkNoScreenAnimGiftUtil {

    /**
     * There is one pending hide task per instance. Starting any animation cancels the previous
     * task, so an older timer cannot hide the new animation early.
     */
    private PlayRunnable runnable;

    public void showBloodVialAnim(WebpAnimationView view, Context context, int heightBandPx) {
        view.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)view.getLayoutParams();
        view.setMaxWidth(ScreenUtils.getScreenWidth(context));
        // The band height is converted to dp and the status bar height is subtracted in dp, then
        // the result is converted back to px for the margin.
        params.topMargin = DensityUtil.dip2px( DensityUtil.pxToDip(context,heightBandPx) - ScreenUtils.getStatusBarHeight(context));
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // The view does not hide itself. PlayRunnable stops and hides it after the delay below.
        view.setNeedToGone(false);
        view.setAspectRatio(0.794f);
        view.startWithoutCount("asset:///pk_webp/pk_xueping.webp");
        if (this.runnable != null) {
            YzApplication.commonHandler.removeCallbacks(this.runnable);
            this.runnable = null;
        }
        this.runnable = new PlayRunnable(view);
        // The view is hidden after a fixed 7000 ms, however long the animation itself runs.
        YzApplication.commonHandler.postDelayed(this.runnable,7000L);
    }

    public void showSmallBloodVialAnim(WebpAnimationView view, Context context, int heightBandPx){
        view.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)view.getLayoutParams();
        view.setMaxWidth(ScreenUtils.getScreenWidth(context));
        params.topMargin = DensityUtil.dip2px( DensityUtil.pxToDip(context,heightBandPx) - ScreenUtils.getStatusBarHeight(context));
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        view.setNeedToGone(false);

        view.setAspectRatio(0.794f);
        view.startWithoutCount("asset:///pk_webp/pk_small_blood.webp");
        if (this.runnable != null) {
            YzApplication.commonHandler.removeCallbacks(this.runnable);
            this.runnable = null;
        }
        this.runnable = new PlayRunnable(view);
        YzApplication.commonHandler.postDelayed(this.runnable,7000L);
    }

    public void showYanWuDanAnim(WebpAnimationView view, Context context, int heightBandPx){
        view.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)view.getLayoutParams();
        view.setMaxWidth(ScreenUtils.getScreenWidth(context));
        params.topMargin = DensityUtil.dip2px( DensityUtil.pxToDip(context,heightBandPx) - ScreenUtils.getStatusBarHeight(context));
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        view.setNeedToGone(false);

        view.setAspectRatio(0.794f);
        view.startWithoutCount("asset:///pk_webp/pk_yanwudan.webp");
        if (this.runnable != null) {
            YzApplication.commonHandler.removeCallbacks(this.runnable);
            this.runnable = null;
        }
        this.runnable = new PlayRunnable(view);
        YzApplication.commonHandler.postDelayed(this.runnable,7000L);
    }


    private class PlayRunnable implements Runnable {
        public WebpAnimationView mWebpAnimationView;
        public PlayRunnable(WebpAnimationView webpAnimationView) {
            this.mWebpAnimationView = webpAnimationView;
        }
        @Override
        public void run() {
            // The animation is stopped before the view is set to GONE.
            mWebpAnimationView.stop();
            mWebpAnimationView.setVisibility(View.GONE);
        }
    }

    /**
     * This only cancels the pending hide. The view stays visible, and the caller must hide it.
     */
    public void removeRunnable(){
        if (this.runnable != null) {
            YzApplication.commonHandler.removeCallbacks(this.runnable);
            this.runnable = null;
        }
    }
}
