/*
 * Shows one sent gift in a bar and hides it after three seconds with no new show or combo. show
 * fills the texts and images from a bean and keeps that bean as the bar's current gift, addCombo
 * raises its count, and each restarts one hide timer on the main thread. When the timer fires,
 * finish empties the bar and tells the listener so its owner can fill it again; clear empties it
 * without telling anyone. A bar counts as showing while it holds a bean, whether or not it is
 * visible.
 */
package com.ixnetor.community.ui.biz.live.widget.gift.giftpopup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnetor.community.R;
import com.ixnetor.community.util.UiTool;

/**
 * One gift bar on the left of the room: "sender sent gift x combo". It hides itself after a few
 * seconds without a new combo.
 */
public class GiftPopupView extends FrameLayout {
    public interface OnPopupFinishListener {
        void onFinish(GiftPopupView view);
    }

    private static final long SHOW_MILLIS = 3000;

    private SimpleDraweeView ivFace;
    private SimpleDraweeView ivGift;
    private TextView tvName;
    private TextView tvGiftName;
    private TextView tvCombo;
    /**
     * The bean on display, or null while the bar is free. Combos are added to this same object, so
     * the caller's bean changes too.
     */
    private UserGiftBean current;
    private OnPopupFinishListener finishListener;
    /**
     * Runs the hide timer on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = () -> finish();

    public GiftPopupView(Context context) {
        this(context, null);
    }

    public GiftPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_gift_popup, this);
        ivFace = (SimpleDraweeView) findViewById(R.id.iv_gift_popup_face);
        ivGift = (SimpleDraweeView) findViewById(R.id.iv_gift_popup_gift);
        tvName = (TextView) findViewById(R.id.tv_gift_popup_name);
        tvGiftName = (TextView) findViewById(R.id.tv_gift_popup_gift_name);
        tvCombo = (TextView) findViewById(R.id.tv_gift_popup_combo);
        setVisibility(INVISIBLE);
    }

    public void setOnPopupFinishListener(OnPopupFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public boolean isShowing() {
        return current != null;
    }

    public UserGiftBean getCurrent() {
        return current;
    }

    public void show(UserGiftBean bean) {
        current = bean;
        tvName.setText(bean.fromNickname);
        // With no gift data, only the send text and a trailing space are shown.
        tvGiftName.setText(getContext().getString(R.string.gift_popup_send) + " " + (bean.giftBean == null ? "" : bean.giftBean.giftname));
        // Images are set only when present, so a bar reused for a new gift keeps the old face or
        // icon if the new bean lacks one.
        if (bean.face != null) {
            ivFace.setImageURI(bean.face);
        }
        if (bean.giftBean != null && bean.giftBean.icon != null) {
            ivGift.setImageURI(UiTool.getSrcPic(bean.giftBean.icon));
        }
        tvCombo.setText("x" + bean.combo);
        setVisibility(VISIBLE);
        // Removing before posting keeps a single pending hide, three seconds after the latest
        // show.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, SHOW_MILLIS);
    }

    /**
     * The same sender sent the same gift again while the bar is up.
     */
    public void addCombo(UserGiftBean bean) {
        // Needs a current bean, so call it only on a showing bar. A gift count below 1 still adds
        // 1: combo 3 plus giftNum 5 gives 8, and combo 3 plus giftNum 0 gives 4.
        current.combo += Math.max(1, bean.giftNum);
        tvCombo.setText("x" + current.combo);
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, SHOW_MILLIS);
    }

    /**
     * Ends the bar and notifies the listener, which may put a waiting gift into it straight away.
     */
    public void finish() {
        handler.removeCallbacks(hideRunnable);
        current = null;
        setVisibility(INVISIBLE);
        if (finishListener != null) {
            finishListener.onFinish(this);
        }
    }

    /**
     * Same as finish but without the listener, so nothing waiting is pulled into the bar.
     */
    public void clear() {
        handler.removeCallbacks(hideRunnable);
        current = null;
        setVisibility(INVISIBLE);
    }
}
