/*
 * Plays an endlessly repeating rotation shake on a view and stops it. The singleton keeps the
 * current AnimatorSet, so a second start is ignored while one is running.
 */
package com.ixnetor.community.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class ShakeByPropertyAnimHelper {
	private static ShakeByPropertyAnimHelper animHelper;
	private	 AnimatorSet animatorSet;
	
	private ShakeByPropertyAnimHelper(){
		
	}
	
	public static ShakeByPropertyAnimHelper getInstance(){
		if(animHelper == null)
			animHelper = new ShakeByPropertyAnimHelper();
		return animHelper;
	}
	
	 /**
	 * 抖动动画
     */
    public void startZhaixinBtnShakeByPropertyAnim(View view,long duration) { 
    	if(view ==null)
    		return;
    	// Any running shake, even on another view, blocks a new one.
    	if(animatorSet != null){
			if(animatorSet.isRunning())
				return;
    	}
	        // Fourteen keyframes give thirteen equal intervals: the swing spans the first six, and
	        // the trailing zeros hold the view still for the remaining seven of each repeat.
	        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, 
					            "rotation", 
					            0, -10f, 10f, -8f, 8f, -5f, 5f,0,0,0,0,0,0,0); 
	        translationX.setDuration(duration); 
	        translationX.setRepeatCount(ValueAnimator.INFINITE); 
	        animatorSet = new AnimatorSet(); 
	        animatorSet.playSequentially(translationX); 
	        animatorSet.setInterpolator(new AccelerateInterpolator()); 
	        animatorSet.start(); 

    } 
    
    public void stopShakeByPropertyAnim(View targetView) { 
    	if(animatorSet != null){
			if(animatorSet.isRunning())
				animatorSet.cancel();
    	}
    	// After cancelling, a zero-length rotation animation toward 0 is started and cancelled on
    	// targetView, which need not be the view that was shaking.
    	ObjectAnimator translationX = ObjectAnimator.ofFloat(targetView, 
			            "rotation", 
			            0);
        translationX.setDuration(0); 
        translationX.start();
        translationX.cancel();
    }
}
