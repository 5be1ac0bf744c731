/*
 * Drives a ten-cell lottery marquee. A trail of masked cells runs several laps around the cells,
 * stops on a target cell, and that cell then blinks. setAwardBgList and setLuckDrawCurrentType
 * must run before startAnim2. startAnim2 sets the step counts and schedules a main-thread
 * Runnable. Each tick draws the trail for the current step and reposts itself with a short delay
 * until the last step, where the blink starts; when the blink ends, the finish listener is
 * notified. Cell indexes run from 0 to 9 and wrap around.
 */
package com.ixnetor.community.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixnetor.community.R;
import com.ixnetor.community.ui.widget.LuckDrawItemView;

import java.util.ArrayList;
import java.util.List;

public class LuckDrawHelper {
    private int strokeWidth = 5;
    private Paint mPaint;
    /**
     * Number of full laps before the stopping lap; with 3, a target of 3 gives 33 counted steps.
     */
    private int mRepeatCount = 3;     // 循环
    //实际需要循环的总次数
    private int realityTotalLuckNum;
    // 目标位置
    private int targetLuckNum = 0;
    // 当前已走的格数
    private int currentLuckNum = 0;
    //奖品格子
    private List<LuckDrawItemView> awardBgList;
    /**
     * Trail masks ordered from lightest to full, filled by setLuckDrawCurrentType.
     */
    private List<Integer> maskResourList;
    /**
     * The two frames alternated by the end blink: the full mask, then the lighter one.
     */
    private List<Integer> luckDrawEndAnimaList;
    //总次数
    private int totalLuckNum ;
    /**
     * Delay in ms before the first tick.
     */
    private int time = 600;
    /**
     * Last chosen mask. It is kept across loop passes, so cells beyond the end of the mask list
     * reuse the previous pick.
     */
    private int targetResource;
    private int luckDrawCurrentType;
    private int currentPosition;
    private Handler timerHandler ;

    //是否处于抽奖状态
    private boolean isLuckDrawState = false;
    private Runnable timerRunnable;
    private LuckDrawFinishListener luckDrawFinishListener;

    public LuckDrawHelper(){
        init();
    }

    public void setAwardBgList(List<LuckDrawItemView> awardBgList) {
        this.awardBgList = awardBgList;
    }

    /**
     * Resets every cell to the plain background for the type: 2 is senior, anything else is
     * novice. An exception, such as from a list not yet set, is logged rather than thrown.
     */
    public void setItemBg(int type){
        try {
            luckDrawCurrentType = type ;
            for(LuckDrawItemView bgView:awardBgList){
                if(type  == 2 ){
                      bgView.setIvAwardBg(R.mipmap.icon_senior_luck_draw_award_list_item_bg);
                }else{
                    bgView.setIvAwardBg(R.mipmap.icon_novice_luck_draw_award_list_item_bg);
                }
            }
        }catch (Exception e){
            Log.e("LuckDrawHelper", "setItemBg failed", e);
        }
    }

    /**
     * Type 1 loads the novice masks and any other type the senior ones; entries are appended to
     * both lists.
     */
    public void setLuckDrawCurrentType(int type){
        this.luckDrawCurrentType = type;
        if(luckDrawCurrentType  == 1){
            maskResourList.add(R.mipmap.icon_novice_luck_draw_item_trans60_mask);
            maskResourList.add(R.mipmap.icon_novice_luck_draw_item_trans70_mask);
            maskResourList.add(R.mipmap.icon_novice_luck_draw_item_trans80_mask);
            maskResourList.add(R.mipmap.icon_novice_luck_draw_item_trans90_mask);
            maskResourList.add(R.mipmap.icon_novice_luck_draw_item_trans100_mask);
            luckDrawEndAnimaList.add(R.mipmap.icon_novice_luck_draw_item_trans100_mask);
            luckDrawEndAnimaList.add(R.mipmap.icon_novice_luck_draw_item_trans60_mask);
        }else {
            maskResourList.add(R.mipmap.icon_senior_luck_draw_item_trans60_mask);
            maskResourList.add(R.mipmap.icon_senior_luck_draw_item_trans70_mask);
            maskResourList.add(R.mipmap.icon_senior_luck_draw_item_trans80_mask);
            maskResourList.add(R.mipmap.icon_senior_luck_draw_item_trans90_mask);
            maskResourList.add(R.mipmap.icon_senior_luck_draw_item_trans100_mask);
            luckDrawEndAnimaList.add(R.mipmap.icon_senior_luck_draw_item_trans100_mask);
            luckDrawEndAnimaList.add(R.mipmap.icon_senior_luck_draw_item_trans60_mask);
        }
    }
    private void init() {

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(strokeWidth);
        // The handler uses the main looper, so each tick updates the views on the UI thread.
        timerHandler = new Handler( Looper.getMainLooper() );
        maskResourList = new ArrayList<>();
        luckDrawEndAnimaList = new ArrayList<>();
    }

    /**
     * Each tick first resets all cells, then masks endIndex - startIndex + 1 consecutive cells
     * starting at drawIndex. During the first five steps the trail grows from cell 0 to the
     * current cell; after that it is the five cells ending at the current one.
     */
    private void drawLuckRect() {
        if(currentPosition < 0 || currentPosition >= awardBgList.size()){
            return;
        }else{
            int startIndex = 0 ;
            int endIndex = 4 ;
            // 第一个要绘制的格子，到末尾后回到开头
            int drawIndex = 0 ;
            if(currentLuckNum <= 4 ){
                endIndex = currentPosition ;
            }else{
                // Example: at position 2 the trail starts at 2 - 4 = -2, which wraps to 8, so it
                // covers cells 8, 9, 0, 1 and 2.
                drawIndex = currentPosition - 4 ;
                if(drawIndex  < 0){
                    drawIndex  = drawIndex + 10 ;
                }
            }

            // Past totalLuckNum the trail loses one cell per step but still starts four cells
            // back. With target 3 (total 33, reality 37), step 37 is at position 7 and masks only
            // cell 3, the target.
            if(currentLuckNum  > totalLuckNum){
                  // 超过目标后拖尾逐渐缩短
                  endIndex = realityTotalLuckNum - currentLuckNum ;
            }
             Log.i("LuckDrawView34","startIndex---->"+startIndex+ "  endIndex--->"+endIndex+" totalLuckNum-->"+totalLuckNum+"  currentLuckNum-->"+currentLuckNum+"  realityTotalLuckNum"+realityTotalLuckNum);
             for(LuckDrawItemView bgView:awardBgList){
                 if(luckDrawCurrentType  == 2 ){
                       bgView.setIvAwardBg(R.mipmap.icon_senior_luck_draw_award_list_item_bg);
                 }else{
                     bgView.setIvAwardBg(R.mipmap.icon_novice_luck_draw_award_list_item_bg);
                 }
             }
            int indexDrawBg = 0;
            for(int index = startIndex ;index <= endIndex; index++){
                LuckDrawItemView luckDrawItemView = awardBgList.get(drawIndex);
                // The count rises before the lookup, so the first cell gets the second mask and
                // index 0 is never used; with five masks the fifth cell reuses the fourth pick.
                indexDrawBg = indexDrawBg+1 ;
                if(indexDrawBg < maskResourList.size()){
                    targetResource =  maskResourList.get(indexDrawBg);
                }
                luckDrawItemView.setIvAwardBg(targetResource);
                drawIndex++ ;
                if(drawIndex  > 9){
                    drawIndex  = 0 ;
                }
            }
        }
    }

    /**
     * 设置当前位置
     * @param position
     */
    private void setCurrentPosition(int position) {
        currentPosition = position ;
        drawLuckRect();
    }

    public void startAnim2(int targetLuckNum) {
        this.targetLuckNum = targetLuckNum;
        // Ten steps per lap times mRepeatCount, plus the target index. The four extra steps in
        // realityTotalLuckNum let the trail shrink down onto the target.
        this.totalLuckNum = 10 * mRepeatCount + this.targetLuckNum;
        currentLuckNum = 0;
        realityTotalLuckNum = totalLuckNum + 4 ;
        isLuckDrawState = true ;
        luckDrawTimer(realityTotalLuckNum);
    }


    /**
     * Counts from 0 to 15 over 1.5 s, and value % 2 alternates the target cell between the two end
     * masks. The finish listener fires once, because the state flag is cleared before it is
     * called.
     */
    private void showLuckDrawEndAnima(){
        float size = 15 ;
        ValueAnimator animator = ValueAnimator.ofInt(0, (int)size);
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int endAnimaResourPosition = (int) animation.getAnimatedValue() % 2 ;
                LuckDrawItemView luckDrawItemView = awardBgList.get(targetLuckNum);
                Log.i("LuckDrawView77","endAnimaResourPosition---->"+endAnimaResourPosition+ " targetLuckNum--->"+targetLuckNum );
                if(endAnimaResourPosition < luckDrawEndAnimaList.size()){
                    luckDrawItemView.setIvAwardBg(luckDrawEndAnimaList.get(endAnimaResourPosition));
                }
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(luckDrawFinishListener != null && isLuckDrawState()){
                    isLuckDrawState = false;
                    luckDrawFinishListener.onFinish();
                }
            }
        });
        animator.start();
    }

    /**
     * 抽奖计时任务
     */
    private void luckDrawTimer( int totalLuckNum){
        timerRunnable = new Runnable() {
            @Override
            public void run() {
               // The position comes from the step count, so it wraps every ten steps.
               int currentPosition = currentLuckNum % 10 ;
               setCurrentPosition(currentPosition);
               Log.i("LuckDrawView66","totalLuckNum---->"+totalLuckNum+" currentLuckNum--->"+currentLuckNum);
               // Step realityTotalLuckNum is drawn once more before the blink starts.
               if(currentLuckNum < realityTotalLuckNum){
                   currentLuckNum++ ;
                   timerHandler.postDelayed(timerRunnable,getTimerTime(currentLuckNum));
               }else{
                   showLuckDrawEndAnima();
               }
            }
        };
        timerHandler.postDelayed(timerRunnable,time);
    }

    /**
     * Called with the already advanced step. It returns 70 ms during the full laps (steps below 30
     * when mRepeatCount is 3) and 90 ms on the last lap and the shrink, so the trail slows down.
     */
    private int getTimerTime(int currentLuckNum){
        int time = 70;
        if(currentLuckNum < 10 * mRepeatCount){
            time = 70 ;
        }else{
            time = 90;
        }
        return time;
     }

    public boolean isLuckDrawState() {
        return isLuckDrawState;
    }

    public void setLuckDrawFinishListener(LuckDrawFinishListener luckDrawFinishListener) {
        this.luckDrawFinishListener = luckDrawFinishListener;
    }

    public interface LuckDrawFinishListener {
        void onFinish();
    }

}
