package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.util.LevelManagerUtils;

/**
 * A list row built from a layout: the subclass names the layout, finds its views in init() and
 * fills them in setData(data, position). registerClick() makes the whole row call onClick.
 */
public abstract class BaseCommonItemView extends RelativeLayout implements View.OnClickListener {

    public BaseCommonItemView(Context context) {
        super(context);
        inflateLayout();
    }

    public BaseCommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        init();
    }

    public abstract int getLayoutId();

    public abstract void init();

    public abstract void setData(Object data, int position);

    protected void registerClick() {
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    public int getResColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    /** A rank row's name colour: the colour of the user's wealth level. */
    protected int getNameColor(RankListEntity entity) {
        return LevelManagerUtils.getInstance().getColorByLevel(entity.level, true);
    }

    public String getResString(int resId) {
        return getContext().getString(resId);
    }
}
