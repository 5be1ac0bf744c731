package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * The anchor's page of the room panel; it holds no views of its own (the room's bottom bar carries
 * the anchor's buttons).
 */
public class LivePanelAnchorView extends BaseCustomView {

    public LivePanelAnchorView(@NonNull Context context) {
        super(context);
    }

    public LivePanelAnchorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
    }
}
