/*
 * Hosts AnchorRecommendFragment for a recommended-anchor notification. initExtra parses the JSON
 * payload under "json_key" into a NotifyReconmmendAnchorEntity and copies its anchor list into
 * dataList. initView then hands that list to a new child AnchorRecommendFragment under "data_key"
 * and adds the child to fragment_container through the child fragment manager. The title bar's
 * right view closes the screen.
 */
package com.ixnetor.community.ui.biz.other.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentNotifyReconmandAnchorContainerBinding;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.entity.net.NotifyReconmmendAnchorEntity;
import com.ixnetor.community.ui.widget.YZTitleBar;

import java.util.ArrayList;

public class NotifyRecommendAnchorFragmentContainer extends YzBaseFragment<FragmentNotifyReconmandAnchorContainerBinding, NullModel, NullPresenter> {
    private YZTitleBar yzTitleBar;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Filled by initExtra and placed in the child's arguments by initView.
     */
    private ArrayList<HomePageRoomDataBean.RecommendEntity> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notify_reconmand_anchor_container;
    }

    @Override
    protected void initExtra(FragmentIntent fragmentIntent) {
        String jsonStr = fragmentIntent.getString("json_key");
        LogUtils.debug("--------RECONMMEND_ANCHOR_NOITFY----------" + jsonStr);
        NotifyReconmmendAnchorEntity entity = JsonUtils.getBean(NotifyReconmmendAnchorEntity.class, jsonStr);
        ArrayList<HomePageRoomDataBean.RecommendEntity> list = entity.getAnchorList();
        // Copies into the field list, so the list handed to the child is the one built here.
        dataList.addAll(list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        yzTitleBar = binding.yzTitleBar;
        // The right-hand title view closes this container.
        yzTitleBar.getRightView().setOnClickListener(v -> finish());
        AnchorRecommendFragment fragment = new AnchorRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data_key", dataList);
        fragment.setArguments(bundle);
        // Using the child manager makes this container the inner fragment's parent.
        // AnchorRecommendFragment checks that parent to add bottom padding, and to finish it after
        // a successful follow.
        fragmentManager = getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.fragment_container, fragment);
        }
        fragmentTransaction.commit();
    }
}
