/*
 * An image view that reads a faceSize attribute. When the value is 1, it forces its layout size to
 * 60dp square before each measure; otherwise it measures as its superclass does.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;

public class FaceImageView extends YzImageView {

    private int faceSize;

    /**
     * Skips attribute reading, so faceSize stays 0 and measuring uses the default case.
     */
    public FaceImageView(Context context) {
        super(context);
    }

    public FaceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * 初始化
     *
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FaceImageView);
        // A missing attribute yields -1, which falls to the default case like 0.
        faceSize = a.getInt(R.styleable.FaceImageView_faceSize, -1);
        a.recycle();
    }

    public void setSex(int sex) {
    }


    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        // Views without layout params yet, such as those not attached to a parent, measure
        // normally.
        if (layoutParams == null) {
            LogUtils.i("layoutParams == null");
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        switch (faceSize) {
            case 0:
            default:
                break;
            case 1:
                // Writes into the view's own params object on every measure, so any size set
                // elsewhere is overwritten while faceSize is 1.
                layoutParams.height = DensityUtil.dip2px(getContext(), 60);
                layoutParams.width = DensityUtil.dip2px(getContext(), 60);
                break;

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
