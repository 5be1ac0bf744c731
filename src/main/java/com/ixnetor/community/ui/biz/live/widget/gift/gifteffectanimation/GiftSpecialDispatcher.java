/*
 * Queues special-effect gifts for a live room and plays them one after another, each timed by
 * delays posted to a Handler. enqueue accepts only type-6 gifts and keeps them to one level: a
 * smaller level clears everything and restarts, and a larger one is dropped. dispatch moves one
 * pending gift into dispatchQueue, grouping it with gifts of the same key, and starts it at once
 * when nothing is playing. onAnimatorFinish pops the head and either plays the next gift or, when
 * the list is empty, resets the level and calls setSkinFilter.
 */
package com.ixnetor.community.ui.biz.live.widget.gift.gifteffectanimation;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.helper.live.filter.AbsFilterConfig;
import com.ixnetor.community.helper.live.filter.FilterManager;
import com.ixnetor.community.helper.live.filter.PgFilterConfigWithBigEyesSlimFace;
import com.ixnetor.community.ui.biz.live.widget.gift.giftpopup.UserGiftBean;

import java.io.File;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 直播间礼物特效分发器
 */
public class GiftSpecialDispatcher implements GiftDispatcher {

    /**
     * Pending gifts accepted by enqueue and not yet moved by dispatch.
     */
    private Queue<UserGiftBean> queue = new ConcurrentLinkedQueue<>();
    /**
     * Gifts playing or waiting to play; index 0 is the gift on screen, and onAnimatorFinish
     * removes it.
     */
    private List<UserGiftBean> dispatchQueue = new CopyOnWriteArrayList<>();
    /**
     * Level of the gifts now accepted, where a smaller value wins: with currLevel 5, an incoming 3
     * clears the queues and becomes current, and an incoming 7 is dropped. MAX_VALUE means no
     * level is set, so any level is accepted.
     */
    private int currLevel = Integer.MAX_VALUE;
    private boolean hided;

    /**
     * A ReentrantLock is needed because showGift runs while it is held and can call
     * onAnimatorFinish, which locks again.
     */
    private Lock lock = new ReentrantLock();
    /**
     * Bound to the creating thread's looper; it also runs the delayed finish runnables.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 291: 显示礼物特效
            if (msg.what == 291) {
                // msg.obj must be a UserGiftBean.
                showGift((UserGiftBean) msg.obj);
            }
        }
    };

    @Override
    public void hide() {
        hided = true;
    }

    @Override
    public void resume() {
        if (hided) {
            hided = false;
            if (!isEmpty()) {
            } else if (dispatchQueue.isEmpty()) {
            }
        }
    }


    @Override
    public void clear() {

        // Resetting the level lets the next enqueue accept a gift of any level.
        currLevel = Integer.MAX_VALUE;
        AbsFilterConfig filterConfig = FilterManager.getInstance().getCurrentFilterConfig();
        if (filterConfig != null && filterConfig.filterType == 3) {
            PgFilterConfigWithBigEyesSlimFace pgFilterConfigWithBigEyesSlimFace = (PgFilterConfigWithBigEyesSlimFace) filterConfig;
            FilterManager.getInstance().setSkinFilter();
        }


        queue.clear();
        dispatchQueue.clear();
        // The null token removes every pending message and runnable, which cancels the finish
        // timers of gifts just cleared.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Looks only at dispatchQueue; queue may still hold gifts.
     */
    public boolean isGiftAnimationOver() {
        if (dispatchQueue != null) {
            return dispatchQueue.isEmpty();
        }
        return true;
    }

    @Override
    public boolean enqueue(UserGiftBean userGiftBean) {
        // Any gift whose type is not 6 returns false and is not queued.
        if (userGiftBean.giftBean.gifttype != 6) {
            if (!dispatchQueue.isEmpty()) {
            }
            return false;
        }

        LogUtils.debug("mingye 直播间分发器 特效礼物加入分发器, 加入的等级：" + userGiftBean.giftBean.getLevel());
        int level = userGiftBean.giftBean.getLevel();
        // A smaller level pre-empts: clear empties both lists, cancels timers and resets
        // currLevel, then this gift is queued below.
        if (level < currLevel) {
            lock.lock();
            try {
                Log.d("KANE", "giftEffect clear");
                clear();
                LogUtils.debug("mingye 直播间分发器 特效礼物");

            } finally {
                lock.unlock();
            }
        }
        if (level > currLevel) {
            return false;
        }
        // At this point currLevel is either MAX_VALUE or equal to level.
        currLevel = level;
        queue.offer(userGiftBean);
        return false;
    }


    private void showGift(final UserGiftBean queryItem) {

        AbsFilterConfig filterConfig = FilterManager.getInstance().getCurrentFilterConfig();
        if (filterConfig != null && filterConfig.filterType == 3) {
            PgFilterConfigWithBigEyesSlimFace pgFilterConfigWithBigEyesSlimFace = (PgFilterConfigWithBigEyesSlimFace) filterConfig;
            final File folder = new File(queryItem.giftBean.getGiftUnZipPath());
            String folderPath = folder.getAbsolutePath();
            // An empty path finishes the gift at once so the list still advances.
            if (TextUtils.isEmpty(folderPath)) {
                onAnimatorFinish(queryItem);
                return;
            }

        }

    }


    /**
     * Runs when a gift's timer fires or showGift cannot play it; it removes the head without
     * matching it against queryItem.
     */
    private void onAnimatorFinish(final UserGiftBean queryItem) {

        lock.lock();
        if (!dispatchQueue.isEmpty()) {
            dispatchQueue.remove(0);
        }
        try {
            if (dispatchQueue.isEmpty()) {

                // With nothing left, the level is reset and no new timer is posted.
                currLevel = Integer.MAX_VALUE;

                AbsFilterConfig filterConfig = FilterManager.getInstance().getCurrentFilterConfig();
                if (filterConfig != null && filterConfig.filterType == 3) {
                    PgFilterConfigWithBigEyesSlimFace pgFilterConfigWithBigEyesSlimFace = (PgFilterConfigWithBigEyesSlimFace) filterConfig;
                    File folder = new File(queryItem.giftBean.getGiftUnZipPath());
                    LogUtils.debug("mingye 清除 特效礼物" + folder.getAbsolutePath());
                    FilterManager.getInstance().setSkinFilter();
                }
                return;
            }


            // 播放队列中的下一个礼物
            final UserGiftBean item = dispatchQueue.get(0);
            showGift(item);

            String duration = item.giftBean.extend;

            int GIFT_EFFECT_TIME;
            if (!TextUtils.isEmpty(duration)) {
                // extend holds seconds per gift, and parseInt throws on non-numeric text. For
                // extend "4" and gifnum 2 the delay is 4*2*1000 = 8000 ms; empty, zero or negative
                // values use 3 seconds.
                GIFT_EFFECT_TIME = Integer.parseInt(duration);
            } else {
                GIFT_EFFECT_TIME = 3;
            }
            GIFT_EFFECT_TIME = GIFT_EFFECT_TIME > 0 ? GIFT_EFFECT_TIME : 3;


            int duartion = GIFT_EFFECT_TIME * item.getGifnum() * 1000;
            LogUtils.debug("mingye 时间 特效礼物" + duartion);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips when the list was emptied before the timer ran.
                    if (!dispatchQueue.isEmpty()) {
                        onAnimatorFinish(item);
                    }
                }
            }, duartion);


        } finally {
            lock.unlock();
        }
    }


    @Override
    public boolean dispatch() {

        // Each call moves at most one gift.
        UserGiftBean userGiftBean = queue.poll();
        if (userGiftBean == null) {
            return false;
        }


        lock.lock();
        try {

            // While a gift plays, the new one goes right after the run of gifts with its key.
            if (!dispatchQueue.isEmpty()) {

                LogUtils.debug("mingye 直播间分发器 GiftEffectDispatcher dispatch 队列不为空，加入队列");
                // 插到同 key 礼物之后
                int nextIndex = -1;
                boolean findIndex = false;
                // With keys [A, A, B], an incoming A matches at 0 and 1, B gives nextIndex 2, and
                // the list becomes [A, A, A, B]. An incoming C, or a key found only at the end, is
                // appended.
                for (int i = 0; i < dispatchQueue.size(); i++) {
                    UserGiftBean userGiftBean2 = dispatchQueue.get(i);
                    if (userGiftBean2.getKey().equals(userGiftBean.getKey())) {
                        findIndex = true;
                    } else {
                        if (findIndex) {
                            nextIndex = i;
                            break;
                        }
                    }
                }

                if (findIndex && nextIndex != -1) {
                    dispatchQueue.add(nextIndex, userGiftBean);
                } else {
                    dispatchQueue.add(userGiftBean);
                }
            } else {
                LogUtils.debug("mingye 直播间分发器 GiftEffectDispatcher dispatch 分发马上执行");
                // Nothing playing: the gift is shown now and its finish is scheduled.
                dispatchQueue.add(userGiftBean);
                showGift(userGiftBean);
                postAnimationFinish(userGiftBean);
            }

        } finally {
            lock.unlock();
        }

        return false;
    }

    private void postAnimationFinish(final UserGiftBean queryItem) {


        // 时长取自队列第一个礼物
        UserGiftBean item = dispatchQueue.get(0);
        String duration = item.giftBean.extend;

        int GIFT_EFFECT_TIME;
        if (!TextUtils.isEmpty(duration)) {
            GIFT_EFFECT_TIME = Integer.parseInt(duration);
        } else {
            GIFT_EFFECT_TIME = 3;
        }
        GIFT_EFFECT_TIME = GIFT_EFFECT_TIME > 0 ? GIFT_EFFECT_TIME : 3;


        // Same formula as onAnimatorFinish, e.g. an empty extend with gifnum 1 gives 3000 ms.
        int duartion = GIFT_EFFECT_TIME * queryItem.getGifnum() * 1000;
        LogUtils.debug("mingye 时间 特效礼物" + duartion);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onAnimatorFinish(queryItem);
            }
        }, duartion);


    }

    @Override
    public void onIntercepted() {

    }

    @Override
    public boolean intercept() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Reports only the pending queue.
        return queue.isEmpty();
    }
}
