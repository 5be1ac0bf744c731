/*
 * Shows a dialog listing the room's red envelopes that can still be grabbed, built from the
 * RespHongbaoList given before it is shown, with one inflated row per entry showing the nickname,
 * the diamond count and, when present, the face. Closing the dialog and grabbing a row both go
 * through baseView.cancelDialog with DialogID.ROOM_HONGBAO_TO_GET. A grab then hands the chosen
 * entry to the presenter.
 */
package com.ixnetor.community.ui.widget.diamondhongbao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.net.RespHongbaoList;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.UiTool;

/**
 * The red envelopes of the room that can still be grabbed; tap one to grab it.
 */
public class DiamondHongbaoDialog extends CustomDialog {
    private final BaseLiveContract.BaseLiveView baseView;
    private final BaseLiveContract.BaseLivePresent present;
    private RespHongbaoList data;

    public DiamondHongbaoDialog(BaseLiveContract.BaseLiveView baseView, BaseLiveContract.BaseLivePresent present) {
        super(R.layout.dialog_diamond_hongbao_list, baseView.getContext(), R.style.translucent_dialog);
        this.baseView = baseView;
        this.present = present;
    }

    /**
     * Call this before the dialog is first shown, because the rows are built only in onCreate and
     * data set later is not drawn.
     */
    public void setHongbaoListData(RespHongbaoList data) {
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout container = (LinearLayout) findViewById(R.id.ll_hongbao_list);
        // The close button is wired before the empty check, so it still works when there is no
        // list.
        findViewById(R.id.iv_hongbao_list_close).setOnClickListener(v -> baseView.cancelDialog(DialogID.ROOM_HONGBAO_TO_GET));
        if (data == null || data.list == null) {
            return;
        }
        for (final RespHongbaoList.ListBean item : data.list) {
            // The row is inflated with attachToRoot false so it takes its layout params from
            // container and is added only once, by addView below.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_diamond_hongbao, container, false);
            ((TextView) row.findViewById(R.id.tv_hongbao_item_name)).setText(item.nickname);
            ((TextView) row.findViewById(R.id.tv_hongbao_item_diamond)).setText(String.valueOf(item.diamond));
            if (item.face != null) {
                ((SimpleDraweeView) row.findViewById(R.id.iv_hongbao_item_face)).setImageURI(UiTool.getSrcPic(item.face));
            }
            row.findViewById(R.id.tv_hongbao_item_grab).setOnClickListener(v -> {
                // The dialog is cancelled first. The presenter then gets true when the envelope's
                // roomid equals the presenter's current room, plus the entry converted by
                // transToPushHongbao.
                baseView.cancelDialog(DialogID.ROOM_HONGBAO_TO_GET);
                present.toGetHongbao(item.roomid == present.getRoomId(), item.transToPushHongbao());
            });
            container.addView(row);
        }
    }
}
