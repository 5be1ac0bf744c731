/*
 * Shows a card for a hidden user from the data given to setData. When the dialog is created it
 * fills in the nickname and face image and shows a manage button only for managers. An at-button
 * forwards taps to an optional listener. setData must run before the dialog is shown, because
 * onCreate reads userInfo without a null check.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.room.RespRoomHideUserInfo;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.UiTool;

/**
 * 神秘人（隐身用户）的名片：只有昵称和头像，可以@他，房管可以管理
 */
public class HideUserformationCarDialog extends CustomDialog {
    private RespRoomHideUserInfo userInfo;
    private boolean isRoomManager;
    private int managerLevel;
    private View.OnClickListener managerClickListener;
    private View.OnClickListener atTaListener;

    public HideUserformationCarDialog(Context context) {
        // The layout and the enter animation style are fixed here, so callers supply only the
        // context.
        super(R.layout.dialog_hide_user_info_card, context, R.style.dialog_enter_animtion_from_top);
    }

    public void setData(RespRoomHideUserInfo userInfo, BaseLiveContract.BaseLiveView baseView, boolean isRoomManager, int roomId, int managerLevel,
                        View.OnClickListener managerClickListener) {
        this.userInfo = userInfo;
        this.isRoomManager = isRoomManager;
        this.managerLevel = managerLevel;
        this.managerClickListener = managerClickListener;
    }

    public void setOnAtTaListener(View.OnClickListener atTaListener) {
        this.atTaListener = atTaListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_hide_nickname)).setText(userInfo.getNickname());
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(userInfo.getFace()), (ImageView) findViewById(R.id.iv_hide_face), -1, -1);
        View manager = findViewById(R.id.tv_hide_manager);
        // The manage button is visible when isRoomManager is true or managerLevel is 1 or more.
        // With false and 0 it is GONE, but its click listener is still set.
        manager.setVisibility(isRoomManager || managerLevel >= 1 ? View.VISIBLE : View.GONE);
        manager.setOnClickListener(managerClickListener);
        // The listener is read at click time, so setOnAtTaListener may be called after the dialog
        // is created. While it is null the tap does nothing.
        findViewById(R.id.tv_hide_at_ta).setOnClickListener(v -> {
            if (atTaListener != null) {
                atTaListener.onClick(v);
            }
        });
        // A tap on the root view dismisses the card.
        findViewById(R.id.root_view).setOnClickListener(v -> dismiss());
    }
}
