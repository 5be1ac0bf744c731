/*
 * Menu panel that passes taps on its four items to a Callback. The callback also owns the flash
 * and beauty states, which the panel reads back to mark those items selected. The marks are
 * refreshed when the panel is attached to a window and after each toggle, so setCallback must come
 * before attachment for the first marks to be right.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * 主播的摄像头菜单：清除礼物特效、闪光灯、翻转摄像头、美颜
 */
public class CameraMenuPopView extends LinearLayout implements View.OnClickListener {

    public interface Callback {
        void clickClearGift();

        void clickFlashLight(boolean open);

        void clickSwitchCamera();

        void clickBeautyFilter(boolean open);

        boolean isFlashLightOn();

        boolean isBeautyFilterOn();
    }

    private Callback callback;
    private final TextView tvFlash;
    private final TextView tvBeauty;

    public CameraMenuPopView(Context context) {
        this(context, null);
    }

    public CameraMenuPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_camera_menu_pop, this);
        tvFlash = (TextView) findViewById(R.id.tv_menu_flash);
        tvBeauty = (TextView) findViewById(R.id.tv_menu_beauty);
        findViewById(R.id.tv_menu_clear_gift).setOnClickListener(this);
        findViewById(R.id.tv_menu_switch_camera).setOnClickListener(this);
        tvFlash.setOnClickListener(this);
        tvBeauty.setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a callback, the items keep their previous selected state.
        if (callback != null) {
            tvFlash.setSelected(callback.isFlashLightOn());
            tvBeauty.setSelected(callback.isBeautyFilterOn());
        }
    }

    @Override
    public void onClick(View v) {
        // Taps before setCallback are ignored.
        if (callback == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_menu_clear_gift) {
            callback.clickClearGift();
        } else if (id == R.id.tv_menu_flash) {
            // The new state is the opposite of the callback's current one. The mark is then read
            // back from the callback rather than taken from open, so it shows the state the
            // callback reports after the call, even if that is not the state asked for.
            boolean open = !callback.isFlashLightOn();
            callback.clickFlashLight(open);
            tvFlash.setSelected(callback.isFlashLightOn());
        } else if (id == R.id.tv_menu_switch_camera) {
            callback.clickSwitchCamera();
        } else if (id == R.id.tv_menu_beauty) {
            // Same pattern as the flash item: ask for the opposite state, then mark whatever the
            // callback reports.
            callback.clickBeautyFilter(!callback.isBeautyFilterOn());
            tvBeauty.setSelected(callback.isBeautyFilterOn());
        }
    }
}
