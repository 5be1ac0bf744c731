/*
 * Shows a PK between two anchors through a data-bound layout. setUiPkBean fills the given bean
 * with this room's side, taken from the presenter, and binds it. showPkStartAnimation reveals both
 * cards and plays the VS image for two seconds. The bean passed in is the one that is changed and
 * kept, so its caller sees the added fields.
 */
package com.ixnetor.community.ui.biz.live.widget.pk;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ViewNoScreenPkBinding;
import com.ixnetor.community.entity.biz.ui.UiPkBean;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.biz.live.view.BaseLiveViewImpl;

/**
 * A PK without the shared screen (type 5): both anchors' cards over the room, with the opening
 * "VS" animation.
 */
public class PkNoScreenView extends FrameLayout {
    public ViewNoScreenPkBinding binding;
    private final BaseLiveContract.BaseLivePresent present;
    private final BaseLiveViewImpl view;
    private UiPkBean uiPkBean;

    public PkNoScreenView(@NonNull Context context, BaseLiveContract.BaseLivePresent present, BaseLiveViewImpl view, UiPkBean uiPkBean) {
        super(context);
        this.present = present;
        this.view = view;
        // Inflated with attach set, so the layout becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_no_screen_pk, this, true);
        // Only an anchor presenter is handed to the layout; for any other presenter the binding's
        // presenter stays unset.
        if (present instanceof AnchorContract.AnchorPresent) {
            binding.setPresenter((AnchorContract.AnchorPresent) present);
        }
        setUiPkBean(uiPkBean);
    }

    public void setUiPkBean(UiPkBean uiPkBean) {
        this.uiPkBean = uiPkBean;
        // Overwrites the bean's anchor fields with this room's: the flag from the presenter, the
        // face and nickname only when the join-room response has a room, and the room id as text,
        // so 1234 becomes "1234".
        uiPkBean.isAnchor = present.isAnchor();
        if (present.getRespJoinRoom() != null && present.getRespJoinRoom().room != null) {
            uiPkBean.setAnchorAvatarUrl(present.getRespJoinRoom().room.face);
            uiPkBean.setAnchorName(present.getRespJoinRoom().room.nickname);
        }
        uiPkBean.setAnchorUid(String.valueOf(present.getRoomId()));
        binding.setBean(uiPkBean);
    }

    public UiPkBean getUiPkBean() {
        return uiPkBean;
    }

    /** The two cards and "VS" for 2 s. */
    public void showPkStartAnimation() {
        binding.clLeftStartContainer.setVisibility(VISIBLE);
        binding.clRightStartContainer.setVisibility(VISIBLE);
        binding.ivVs.setVisibility(VISIBLE);
        binding.ivVs.start("asset:///pk_webp/vs.webp", 1);
        // After 2000 ms only the VS image is hidden and stopped; the two cards stay visible. Each
        // call posts its own hide, so a quick second call may have its VS hidden early by the
        // first call's timer.
        postDelayed(() -> {
            binding.ivVs.setVisibility(View.INVISIBLE);
            binding.ivVs.stop();
        }, 2000);
    }
}
