/*
 * Pre-broadcast panel inflated from view_start_broadcast_live: it holds the title field, five
 * share targets, the beauty settings toggle, and start and close buttons whose listeners the host
 * supplies. The view itself handles only the beauty toggle and the share choice; onClick keeps at
 * most one share target selected and mirrors it in shareType. When the host starts the broadcast
 * it reads the trimmed title and shareType from here.
 */
package com.ixnetor.community.ui.biz.startlive.createlive.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.live.widget.BeautyFilterSettingsPopupView;

/**
 * 开播前的界面：直播标题、开播时分享到哪里、美颜设置、开播和关闭按钮
 */
public class StartBroadcastLiveView extends FrameLayout implements View.OnClickListener {
    /** share target ids with their YzShareManager types: WeChat 1, Moments 2, Weibo 3, QQ 4, QZone 5 */
    private static final int[][] SHARES = {
            {R.id.tv_share_wechat, 1}, {R.id.tv_share_moments, 2}, {R.id.tv_share_weibo, 3}, {R.id.tv_share_qq, 4}, {R.id.tv_share_qzone, 5}};

    private final EditText etTitle;
    private final TextView tvStartLive;
    private final BeautyFilterSettingsPopupView beautyFilterSettingsView;
    /**
     * -1 means no share target; otherwise it holds the second value of one SHARES row, 1 to 5.
     */
    private int shareType = -1;

    public StartBroadcastLiveView(@NonNull Context context) {
        this(context, null);
    }

    public StartBroadcastLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_start_broadcast_live, this);
        etTitle = (EditText) findViewById(R.id.et_live_title);
        tvStartLive = (TextView) findViewById(R.id.tv_start_live);
        beautyFilterSettingsView = (BeautyFilterSettingsPopupView) findViewById(R.id.beauty_filter_settings_view);
        // Every share id gets this view as its listener, so onClick must find each of them in
        // SHARES.
        for (int[] share : SHARES) {
            findViewById(share[0]).setOnClickListener(this);
        }
        findViewById(R.id.tv_start_beauty).setOnClickListener(this);
    }

    public void setOnCloseButtonClick(OnClickListener listener) {
        findViewById(R.id.iv_start_close).setOnClickListener(listener);
    }

    public void setStartLiveListener(OnClickListener listener) {
        tvStartLive.setOnClickListener(listener);
    }

    /** The camera preview shows through. */
    public void setTransparentBg() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    public BeautyFilterSettingsPopupView getBeautyFilterSettingsView() {
        return beautyFilterSettingsView;
    }

    public String getLiveEditTextContent() {
        // Trimmed, so a title of only spaces reads as an empty string.
        return etTitle.getText().toString().trim();
    }

    /** The chosen share target, -1 for none. */
    public int getShareType() {
        return shareType;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_start_beauty) {
            beautyFilterSettingsView.setVisibility(beautyFilterSettingsView.getVisibility() == VISIBLE ? GONE : VISIBLE);
            return;
        }
        for (int[] share : SHARES) {
            // A target is chosen only when it is the clicked one and was not already chosen, so a
            // second tap deselects it. Example: shareType 2, tap Moments gives chosen false for
            // every row, nothing selected and shareType -1; tap QQ instead and only QQ is selected
            // and shareType becomes 4.
            boolean chosen = share[0] == v.getId() && shareType != share[1];
            findViewById(share[0]).setSelected(chosen);
            if (share[0] == v.getId()) {
                shareType = chosen ? share[1] : -1;
            }
        }
    }
}
