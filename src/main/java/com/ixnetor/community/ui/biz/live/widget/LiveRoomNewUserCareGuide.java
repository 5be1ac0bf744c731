/*
 * Full-screen guide overlay for new users that marks a follow button and can show a slide hint
 * with bouncing arrows. setAnchorTarget records the target's screen position, attaches this view
 * to the live_root container inside the activity content view, and starts the arrow animators.
 * onLayout then places the guide icon at the target's corner and a follow copy over the target's
 * tv_follow child, using positions shifted by the content view's screen offset. A touch down
 * anywhere on the overlay removes it, and a touch on the follow copy runs the given listener
 * first. Static flags read from SharedPrefUtils tell callers whether each guide should still show.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.util.ExtendUtilKt;

/**
 * 新手关注指引
 * */
public class LiveRoomNewUserCareGuide extends RelativeLayout {

	private View targetView;
	private Activity activity;
	private ViewGroup rootView;

	private ImageView mImageView;
	private ImageView iv_room_slide_hint;
	private YzImageView tv_follow_copy;

	/**
	 * Target screen position, converted by setAnchorTarget into coordinates relative to the
	 * content view.
	 */
	private int[] targetPosition;
	private int[] mLocation;// 用来纠正在容器的位置问题
	private ImageView mArrowUp;
	private ImageView mArrowDown;
	private ObjectAnimator mUpAnimator;
	private ObjectAnimator mDownAnimator;
	/**
	 * Once the stored value reads false, the preference is not read again while this class stays
	 * loaded.
	 */
	public static boolean firstTime = true;

	public static boolean isFirstTimeToShowGuide() {
		if(firstTime){
			firstTime = SharedPrefUtils.readBoolean("isFirstTimeToTipsFollow", true);
		}
		return firstTime;
	}
	public static boolean firstTimeSlide = true;
	public static boolean isFirstTimeToShowSlideGuide() {
		if(firstTimeSlide){
			firstTimeSlide = SharedPrefUtils.readBoolean("isFirstTimeToShowSlideGuide", true);
		}
		return firstTimeSlide;
	}
	
	public LiveRoomNewUserCareGuide(Context context) {
		this(context,null);
	}

	public LiveRoomNewUserCareGuide(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The context must be an Activity, because its window supplies the root container and the
		// content offset.
		this.activity = (Activity) context;
		initView(context);
    }

	private void initView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.liveroom_newuser_care_guide_view, this, true);
		mImageView = (ImageView) view.findViewById(R.id.icon_care_guide_iv);
		tv_follow_copy = (YzImageView) view.findViewById(R.id.tv_follow_copy);
		iv_room_slide_hint = (ImageView) view.findViewById(R.id.iv_room_slide_hint);
		mArrowUp = (ImageView) view.findViewById(R.id.arrow_up);
		mArrowDown = (ImageView) view.findViewById(R.id.arrow_down);
	}

	public void setFollowClick(final View.OnClickListener listener){
		// Returns false so the touch is not consumed. On ACTION_DOWN it logs the event, runs the
		// listener and removes the guide, which requires setAnchorTarget to have set rootView.
		tv_follow_copy.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ExtendUtilKt.onEvent(new TCAgent(), "room_followhost");
                    listener.onClick(v);
                    // 清除引导
                    rootView.removeView(this);
                    break;
                default:
                    break;
            }
            return false;
        });
	}
	
	public void setFollowVisible(boolean isShow){

		// Passing true hides the icon and the follow copy; passing false shows them.
		if (isShow) {
			mImageView.setVisibility(INVISIBLE);
			tv_follow_copy.setVisibility(INVISIBLE);
		}else{
			mImageView.setVisibility(VISIBLE);
			tv_follow_copy.setVisibility(VISIBLE);
		}
	}

	/**
	 * Must be called before the first layout, because onLayout reads targetView, targetPosition
	 * and mLocation, which are set only here.
	 */
	public void setAnchorTarget(View anchorView) {
		this.targetView = anchorView;
		targetPosition = new int[2];
		targetView.getLocationOnScreen(targetPosition);
		initViewBackGround();
		// mLocation is filled inside initViewBackGround, so this subtraction must come after it.
		// For example, a target at screen y 300 with the content view at y 75 gives 225.
		targetPosition[1] = targetPosition[1] -mLocation[1];
	}

	/**
	 * 把指导背景加入到根视图
     */
	private void initViewBackGround() {
		rootView = (ViewGroup) activity.getWindow().getDecorView()
                .findViewById(android.R.id.content).findViewById(R.id.live_root);
		mLocation = new int[2];
		activity.getWindow().getDecorView()
                .findViewById(android.R.id.content).getLocationOnScreen(mLocation);
		LogUtils.debug("location = "+mLocation[0]+" "+mLocation[1]);
		// Removing first means that a repeated setAnchorTarget puts the guide back on top instead
		// of adding it twice.
		rootView.removeView(this);
		rootView.addView(this);
		initArrowAnimation();
	}
	
	private void initArrowAnimation() {
		// Arrows bounce 30 px (not dp) three times per 4000 ms and repeat until the guide is detached.
		cancelArrowAnimation();
		ObjectAnimator up = ObjectAnimator.ofFloat(mArrowUp, "translationY", 0F,-30, 0F,-30,0F,-30,0F);
		mUpAnimator = up;
		up.setInterpolator(new LinearInterpolator());
		up.setRepeatCount(-1);
		up.setDuration(4000).start();
		ObjectAnimator down = ObjectAnimator.ofFloat(mArrowDown, "translationY", 0F,30, 0F,30,0F,30,0F);
		mDownAnimator = down;
		down.setInterpolator(new LinearInterpolator());
		down.setRepeatCount(-1);
		down.setDuration(4000).start();
	}

	private void cancelArrowAnimation() {
		if (mUpAnimator != null) {
			mUpAnimator.cancel();
			mUpAnimator = null;
		}
		if (mDownAnimator != null) {
			mDownAnimator.cancel();
			mDownAnimator = null;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		cancelArrowAnimation();
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any press on the overlay dismisses it. Returning true consumes every touch that reaches
		// this view.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			rootView.removeView(this);
		}
		return true;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Expects the layout's first child to be a ViewGroup holding the guide views; only the
		// icon and the follow copy are repositioned here.
		ViewGroup container = (ViewGroup) getChildAt(0);
		for (int i = 0; i < container.getChildCount(); i++) {
			View child = container.getChildAt(i);
			int id = child.getId();
			if (id == R.id.icon_care_guide_iv) {
				// The icon is shifted 20dp left and 15dp up from the target's bottom-right corner
				// so it overlaps it. For example, a 200px-wide target at x 100 with w 40px gives
				// left 260.
				int h = DensityUtil.dip2px(activity, 15);
				int w= DensityUtil.dip2px(activity, 20);
				int left = targetPosition[0] + targetView.getMeasuredWidth()-w;
				int top = targetPosition[1] + targetView.getMeasuredHeight()-h;
				int right = targetPosition[0] + targetView.getWidth() + mImageView.getMeasuredWidth()-w;
				int bottom = targetPosition[1] + targetView.getMeasuredHeight()+ mImageView.getMeasuredHeight()-h;
				child.layout(left, top, right, bottom);
			} else if (id == R.id.tv_follow_copy) {
				// The follow copy covers the target's tv_follow child exactly, at its screen
				// position shifted by mLocation.
				View view = targetView.findViewById(R.id.tv_follow);
				int[] position = new int[2];
				view.getLocationOnScreen(position);
				position[1] = position[1] -mLocation[1];
				child.layout(position[0], position[1], position[0] + view.getMeasuredWidth(),
						position[1] + view.getMeasuredHeight());
			}
		}
	}

	public void setRoomSlideVisible(boolean isShow){
		// The hint and both arrows switch together; the arrow animators keep running while the
		// arrows are hidden.
		iv_room_slide_hint.setVisibility(isShow?VISIBLE:GONE);
		mArrowDown.setVisibility(isShow?VISIBLE:GONE);
		mArrowUp.setVisibility(isShow?VISIBLE:GONE);
	}

	public void reset() {
		// Does nothing until setAnchorTarget has set rootView. Detaching from the window also
		// cancels the arrows through onDetachedFromWindow.
		if(rootView!=null)
			rootView.removeView(this);
	}
}
