/*
 * Shows one room activity icon at a time from its own copy of the list, and opens the current
 * activity's page on tap. initView replaces the list, stores the live view and room id, and starts
 * again at the first entry. pullActPaper steps through the list in a ring. The click handler,
 * pullActPaper and show all read the same current index and list.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnetor.community.entity.net.RespRoomActivities;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's activity pages: one icon at a time (they take turns); a tap opens the activity page.
 */
public class ActView extends FrameLayout {
    private final SimpleDraweeView ivAct;
    /**
     * addAll copies the entries into this list, so clearing or refilling the caller's list later
     * does not change what is shown.
     */
    private final List<RespRoomActivities.ListBean> acts = new ArrayList<>();
    private BaseLiveContract.BaseLiveView baseView;
    private int current;
    private int roomId;

    public ActView(Context context) {
        this(context, null);
    }

    public ActView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivAct = new SimpleDraweeView(context);
        addView(ivAct, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            // Ignores taps before initView, or when the list is empty and current is 0.
            if (baseView != null && current < acts.size()) {
                GoWebHelper.getInstance().goWeb(baseView, acts.get(current).url, null, null, null, 8, false, true, true, roomId);
            }
        });
    }

    public void initView(BaseLiveContract.BaseLiveView baseView, List<RespRoomActivities.ListBean> list, int roomId) {
        this.baseView = baseView;
        this.roomId = roomId;
        acts.clear();
        if (list != null) {
            acts.addAll(list);
        }
        current = 0;
        show();
    }

    /**
     * The next activity's turn.
     */
    public void pullActPaper() {
        // With zero or one entry there is nothing to rotate. With three entries and current 2,
        // (2+1)%3 = 0 goes back to the first.
        if (acts.size() > 1) {
            current = (current + 1) % acts.size();
            show();
        }
    }

    private void show() {
        // Clears the image when the list is empty or the entry has no icon, so an icon from a
        // previous list does not stay on screen.
        if (current < acts.size() && acts.get(current).icon != null) {
            ivAct.setImageURI(UiTool.getSrcPic(acts.get(current).icon));
        } else {
            ivAct.setImageURI((Uri) null);
        }
    }
}
