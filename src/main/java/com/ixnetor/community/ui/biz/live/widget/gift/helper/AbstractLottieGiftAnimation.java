package com.ixnetor.community.ui.biz.live.widget.gift.helper;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.ixnetor.community.helper.CompositionLruCache;
import com.ixnetor.community.helper.LocalImageCache;
import com.ixnetor.community.surface_animation.animations.GiftAnimation;
import com.ixnetor.community.surface_animation.animations.IGiftAnimation;

/**
 * @desc: 礼物动画相关的基类
 */

public abstract class AbstractLottieGiftAnimation implements IGiftAnimation,Animator.AnimatorListener {
	/**
	 * The view is passed in and reused on every show, so listeners and the image delegate are set
	 * on it again each time.
	 */
	protected LottieAnimationView lottieAnimationView;
	
	protected LocalImageCache localImageCache;
	
	protected GiftAnimation.OnAnimationCompleteListener onAnimationCompleteListener;
	
	public AbstractLottieGiftAnimation(LottieAnimationView lottieAnimationView) {
		localImageCache = LocalImageCache.getInstance();
		this.lottieAnimationView = lottieAnimationView;
	}
	
	//获取json数据的json数据路径
	public abstract String getJsonAssetsJsonPath();
	
	//获取图片dir路径
	public abstract String getImageDirAssetsPath();
	
	@Override
	public void show(Rect rect) {
		//设置图片的代理
		lottieAnimationView.setImageAssetDelegate(new ImageAssetDelegate() {
			@Override
			public Bitmap fetchBitmap (LottieImageAsset asset){
				// The file name is appended straight to the directory path, so
				// getImageDirAssetsPath must end with a path separator.
				return localImageCache.getAssetsBitmap(getImageDirAssetsPath() + asset.getFileName(), lottieAnimationView.getContext());
			}
		});
		lottieAnimationView.removeAnimatorListener(this);
		lottieAnimationView.addAnimatorListener(this);
		// Compositions are cached by the subclass's simple name, so each subclass's JSON is parsed
		// only on its first show.
		LottieComposition composition = CompositionLruCache.getInstance().get(getClass().getSimpleName());
		if (composition == null) {
			LottieComposition.Factory.fromAssetFileName(lottieAnimationView.getContext(), getJsonAssetsJsonPath(), new OnCompositionLoadedListener() {
				@Override
				public void onCompositionLoaded(@Nullable LottieComposition composition) {
					// If loading yields null, nothing plays and nothing is cached, so the next
					// show tries the asset again.
					if (composition != null) {
						lottieAnimationView.setComposition(composition);
						lottieAnimationView.playAnimation();
						CompositionLruCache.getInstance().put(AbstractLottieGiftAnimation.this.getClass().getSimpleName(), composition);
					}
				}
			});
		} else {
			lottieAnimationView.setComposition(composition);
			lottieAnimationView.playAnimation();
		}
		
	}
	
	@Override
	public boolean noSurfaceViewGift() {
		return true;
	}
	
	/**
	 * 动画播放完成的回调监听
	 */
	@Override
	public void setOnAnimationCompleteListener(GiftAnimation.OnAnimationCompleteListener onAnimationCompleteListener) {
		this.onAnimationCompleteListener = onAnimationCompleteListener;
	}
	
	@Override
	public void cancel() {
		// Cancelling does not fire the end callback, so the listener is removed and completion is
		// reported here, once, when a listener is set.
		lottieAnimationView.removeAnimatorListener(this);
		lottieAnimationView.cancelAnimation();
		if (onAnimationCompleteListener != null) {
			onAnimationCompleteListener.onComplete();
		}
	}
	
	@Override
	public void onAnimationStart(Animator animation) {
		// The view is shown only once playback actually starts, and hidden again when it ends.
		lottieAnimationView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		lottieAnimationView.removeAnimatorListener(this);
		if (onAnimationCompleteListener != null) {
			onAnimationCompleteListener.onComplete();
		}
		lottieAnimationView.setVisibility(View.GONE);
	}
	
	@Override
	public void onAnimationCancel(Animator animation) {
	
	}
	
	@Override
	public void onAnimationRepeat(Animator animation) {
	
	}
}
