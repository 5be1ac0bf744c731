/*
 * Shows rows in a vertical RecyclerView whether the data arrives before or after the view exists.
 * setData always stores the data it gets, and initView replays the stored data once the binding is
 * ready.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentOtherZoneNewPageBinding;
import com.ixnetor.community.entity.net.OtherZoneNewPageBean;
import com.ixnetor.community.ui.biz.zone.adapter.OtherZoneNewPageAdapter;

/**
 * The data tab of a zone page: the rows its page builds (guards, title, verifications, profile
 * fields, signature).
 */
public class OtherZoneNewPageFragment extends YzBaseFragment<FragmentOtherZoneNewPageBinding, NullModel, NullPresenter> {
    private OtherZoneNewPageAdapter mAdapter;
    private OtherZoneNewPageBean mPendingData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_zone_new_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the list moves with the page that contains it instead
        // of scrolling on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        if (mPendingData != null) {
            setData(mPendingData);
        }
    }

    /** Shows the rows; kept until the view exists when it comes first. */
    public void setData(OtherZoneNewPageBean data) {
        // Stored first, even when it cannot be shown yet; a null or empty list is stored too but
        // shows nothing.
        mPendingData = data;
        if (binding == null || data == null || data.getData() == null || data.getData().isEmpty()) {
            return;
        }
        // The adapter is built only once, keyed by the uid of the first row as a string; later
        // calls reuse it even if that uid differs.
        if (mAdapter == null) {
            mAdapter = new OtherZoneNewPageAdapter(this, String.valueOf(data.getData().get(0).getUid()));
            binding.recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setData(data);
    }

    /** Back to the first row. */
    public void resetRecyleviewState() {
        if (binding != null) {
            binding.recyclerView.scrollToPosition(0);
        }
    }
}
