/*
 * Shows a bottom dialog listing wished gifts as text rows. showDialog copies the list into the
 * fragment and stores the anchor name before showing it. onCreateDialog builds the view and calls
 * bind, which rebuilds every row from wishList. refreshData updates the received count of matching
 * wishes and rebuilds the rows.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.net.room.WishListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's wish list: each wished gift with how many came so far.
 */
public class WishListShowDialogFragment extends DialogFragment {
    /**
     * Holds references to the caller's wish objects, so refreshData changes the same objects that
     * were passed in.
     */
    private final List<WishListBean.WishListLiveBean> wishList = new ArrayList<>();
    private String anchorName;
    private LinearLayout container;

    public static WishListShowDialogFragment showDialog(FragmentActivity activity, List<WishListBean.WishListLiveBean> list, String anchorName) {
        WishListShowDialogFragment fragment = new WishListShowDialogFragment();
        // A null list leaves the dialog with no rows.
        if (list != null) {
            fragment.wishList.addAll(list);
        }
        fragment.anchorName = anchorName;
        fragment.show(activity.getSupportFragmentManager(), "WishListShowDialogFragment");
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.animation_from_bottom_dialog);
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wish_list_show, null);
        ((TextView) root.findViewById(R.id.tv_wish_list_title)).setText(getString(R.string.wish_list_title).replace("#name#", anchorName == null ? "" : anchorName));
        container = (LinearLayout) root.findViewById(R.id.ll_wish_list);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Puts the dialog window at the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
        }
        bind();
        return dialog;
    }

    private void bind() {
        // Before onCreateDialog the container is null, so only the data changes; the rows are
        // built when the dialog is created.
        if (container == null) {
            return;
        }
        // All rows are rebuilt from scratch on each call.
        container.removeAllViews();
        for (WishListBean.WishListLiveBean wish : wishList) {
            TextView row = new TextView(getActivity());
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            ResourceGiftBean gift = wish.getResourceGiftBean();
            // Without a gift bean, the gift id is shown in place of a name.
            String name = gift != null ? gift.giftname : String.valueOf(wish.getGid());
            // A wish of 10 with 3 received reads, for example, "Rose  3/10".
            row.setText(name + "  " + wish.getReceive() + "/" + wish.getNum());
            container.addView(row);
        }
    }

    /**
     * A pushed change of one wish.
     */
    public void refreshData(WishListBean.WishListLiveBean changed) {
        if (changed == null) {
            return;
        }
        for (WishListBean.WishListLiveBean wish : wishList) {
            // Every wish with the same gid is updated. A gid not in the list changes nothing,
            // though the rows are still rebuilt.
            if (wish.getGid() == changed.getGid()) {
                wish.setReceive(changed.getReceive());
            }
        }
        bind();
    }
}
