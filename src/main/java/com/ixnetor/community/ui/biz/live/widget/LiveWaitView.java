/*
 * A cover view with a tip text and a background image. setViewWaitType picks the tip. The two
 * setLoadBitmap overloads set the background from a bitmap or an image URL, falling back to a
 * default drawable when none is given. Because both overloads take one reference argument, a
 * literal null does not compile without a cast.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;

/**
 * 画面还没出来时盖在上面的等待页：1 连接中，2 主播暂时离开，3 对方连线中
 */
public class LiveWaitView extends FrameLayout {
    private ImageView ivBg;
    private TextView tvWait;

    public LiveWaitView(@NonNull Context context) {
        this(context, null);
    }

    public LiveWaitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_live_wait, this);
        ivBg = (ImageView) findViewById(R.id.iv_wait_bg);
        tvWait = (TextView) findViewById(R.id.tv_wait_tips);
    }

    public void setViewWaitType(int type) {
        // Only 2 and 3 have their own tips; 1 and every other value get the loading tip.
        switch (type) {
            case 2:
                tvWait.setText(R.string.live_wait_anchor_away);
                break;
            case 3:
                tvWait.setText(R.string.live_wait_pk_connecting);
                break;
            default:
                tvWait.setText(R.string.live_wait_loading);
                break;
        }
    }

    public void setLoadBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            ivBg.setImageBitmap(bitmap);
        } else {
            ivBg.setImageResource(R.mipmap.broadcast_live_bg);
        }
    }

    public void setLoadBitmap(String url) {
        // Null and empty URLs both get the default background; any other value is loaded through
        // ImageLoaderHelper.
        if (TextUtils.isEmpty(url)) {
            ivBg.setImageResource(R.mipmap.broadcast_live_bg);
        } else {
            ImageLoaderHelper.getInstance().showFixImage(url, ivBg, -1, -1);
        }
    }
}
