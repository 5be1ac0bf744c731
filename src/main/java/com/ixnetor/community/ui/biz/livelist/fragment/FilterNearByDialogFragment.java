/*
 * Dialog that lets the user pick one of three filter items (the view ids name all, women and man)
 * and confirm it. A tap on an item marks it as the only one shown as chosen and stores its index
 * as pending in mTempType. Confirm dismisses the dialog, and only when a listener is set does it
 * commit the pending index to the static mSelectType and report that index minus one. Because
 * mSelectType is static, the last confirmed choice is preselected in every later instance.
 */
package com.ixnetor.community.ui.biz.livelist.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.community.R;
import com.ixnetor.community.ui.widget.FilterNearByItem;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * 筛选附近主播对话框
 */
public class FilterNearByDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Static, so it is shared across instances; the default 0 preselects the first item until a
     * confirm with a listener changes it.
     */
    private static int mSelectType;
    /**
     * Array index 0, 1, 2 matches the all, women and man views, and also serves as each view's
     * tag.
     */
    private FilterNearByItem[] items = new FilterNearByItem[3];
    private YzTextView mConfirm;
    /**
     * Pending choice that becomes mSelectType only on confirm.
     */
    private int mTempType = 0;
    private FilterAnchorLisenter mFilterAnchorLisenter;

    public static FilterNearByDialogFragment newInstance() {
        FilterNearByDialogFragment fragment = new FilterNearByDialogFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.style_guiren_activity_dialog);
    }

    public void setmFilterAnchorLisenter(FilterAnchorLisenter filterAnchorLisenter) {
        mFilterAnchorLisenter = filterAnchorLisenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_filter_nearby_dialog_layout, container, false);
        items[0] = (FilterNearByItem) rootView.findViewById(R.id.item_filter_all);
        items[1] = (FilterNearByItem) rootView.findViewById(R.id.item_filter_women);
        items[2] = (FilterNearByItem) rootView.findViewById(R.id.item_filter_man);
        mConfirm = (YzTextView) rootView.findViewById(R.id.bt_confirm);
        // Runs after the view lookups because initView uses items and mConfirm.
        initView();
        return rootView;
    }

    private void initView() {
        // Preselecting the confirmed type also seeds mTempType, so confirming without a tap keeps
        // the old choice.
        selectedItem(mSelectType);
        for (int tag = 0; tag < items.length; tag++) {
            items[tag].setTag(tag);
            items[tag].setOnClickListener(this);
        }
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; without a listener the pending choice is dropped and
                // mSelectType stays as it was.
                dismiss();
                if (mFilterAnchorLisenter != null) {
                    mSelectType = mTempType;
                    // Example: picking the women item (index 1) calls confirm(0), and the all item
                    // gives -1.
                    mFilterAnchorLisenter.confirm(mSelectType - 1);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        final int position = (int) v.getTag();
        selectedItem(position);
    }

    /**
     * Exactly one item is marked as chosen when position is 0 to 2; any other value marks none and
     * leaves mTempType unchanged.
     */
    private void selectedItem(int position) {
        for (int itemPosition = 0; itemPosition < items.length; itemPosition++) {
            if (itemPosition == position) {
                items[position].setItemVisiable(true);
                mTempType = position;
            } else {
                items[itemPosition].setItemVisiable(false);
            }
        }
    }

    public interface FilterAnchorLisenter {
        void confirm(int mSelectType);
    }
}
