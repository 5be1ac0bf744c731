/*
 * An empty panel page: both constructors defer to BaseCustomView and initView adds nothing. When
 * the room panel shows this page, no child view of its own covers the picture.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 直播间的“清屏”页：向右滑到这一页时，画面上什么都不挡
 */
public class LivePanelClearView extends BaseCustomView {

    public LivePanelClearView(@NonNull Context context) {
        super(context);
    }

    public LivePanelClearView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
    }
}
