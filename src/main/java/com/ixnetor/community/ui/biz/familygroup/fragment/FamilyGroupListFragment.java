/*
 * Shows the family groups as a pull-to-refresh paged list, with a refresh item inside the adapter.
 * PullToRefreshDataController asks the model for each page and feeds the adapter, and each
 * non-empty response is kept in mBeanList. Tapping refresh starts an animation and posts mRunnable
 * one second later to reload the list. A successful non-empty load stops the animation and removes
 * any pending post. The family config toggles the join button, and the title bar closes the screen
 * or opens search.
 */
package com.ixnetor.community.ui.biz.familygroup.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentFamilyGroupListBinding;
import com.ixnetor.community.entity.net.familygroup.FamilyGroupBean;
import com.ixnetor.community.entity.net.familygroup.RespFamilyConfig;
import com.ixnetor.community.entity.net.familygroup.RespFamilyGroupList;
import com.ixnetor.community.helper.FamilyConfigHelper;
import com.ixnetor.community.helper.FamilyGroupDataHelper;
import com.ixnetor.community.helper.PullToRefreshDataController;
import com.ixnetor.community.ui.biz.familygroup.adapter.FamilyGroupListAdapter;
import com.ixnetor.community.ui.biz.familygroup.model.FamilyGroupListModel;
import com.ixnetor.community.ui.biz.familygroup.presenter.FamilyGroupListPresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;

import java.util.List;

public class FamilyGroupListFragment extends YzBaseFragment<FragmentFamilyGroupListBinding, FamilyGroupListModel, FamilyGroupListPresenter> implements BaseView
{

    private List<FamilyGroupBean> mBeanList;
    private LinearLayoutManager mLayoutManager;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_family_group_list;
    }

    private FamilyGroupListAdapter familyGroupListAdapter;

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);
        // The adapter is told up front whether the current user leads a family group.
        familyGroupListAdapter = new FamilyGroupListAdapter(this, FamilyGroupDataHelper.getInstance().isIamFamilyGroupLeader(), true);
        familyGroupListAdapter.setOnClickRefreshListener(f -> {
            // Taps before the first non-empty page are ignored. After that, only a value equal to
            // the list size starts a reload; with 20 groups loaded, f must be 20.
            if (mBeanList == null)
            {
                return;
            }
            if (mBeanList.size() == f)
            {
                familyGroupListAdapter.startAnima();
                YzApplication.commonHandler.postDelayed(mRunnable, 1000);
            }
        });
        FamilyConfigHelper.getInstance().getConfig(new FamilyConfigHelper.ConfigCallBack()
        {
            @Override
            public void onSuccess(RespFamilyConfig configBean)
            {
                familyGroupListAdapter.updateJoinButton(configBean.add);
            }

            // A failed config fetch is ignored, so the join button stays as the adapter set it.
            @Override
            public void onFail(String tipMsg)
            {

            }
        }, false);
        binding.recyclerView.setAdapter(familyGroupListAdapter);
        mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        controller = new PullToRefreshDataController<RespFamilyGroupList>(familyGroupListAdapter, this, binding.twRefresh, true, false,
                new CommonEmptyView(getContext()))
        {
            @Override
            protected ObservableWrapper<RespFamilyGroupList> getObserver(int pageIndex)
            {
                return model.requestFamilyGroupList(pageIndex, getPageSize());
            }

            @Override
            protected void onLoadDataSuccess(int pageIndex, RespFamilyGroupList respObject, boolean refresh)
            {
                super.onLoadDataSuccess(pageIndex, respObject, refresh);
                // An empty page leaves mBeanList, the animation and any pending reload untouched.
                // A non-empty page replaces the list, scrolls back to the top and cancels the
                // delayed reload.
                if (respObject.data.size() > 0)
                {
                    mBeanList = respObject.data;
                    mLayoutManager.scrollToPositionWithOffset(0, 0);
                    familyGroupListAdapter.stopAnima();
                    YzApplication.commonHandler.removeCallbacks(mRunnable);
                }
            }
        };
        controller.initData(true, 20);
        // Position 0 closes this screen and position 3 opens group search; other positions do
        // nothing.
        binding.titleBar.setOnTitlebarClickListener((v, postion) -> {
            switch (postion)
            {
                case 0:

                    finish();
                    break;
                case 3:
                    SearchFamilyGroupFragment.start(this);
                    break;
            }
            return;
        });
    }


    /**
     * Assigned inside initView. mRunnable reads it only after a delayed post, by which point it is
     * set.
     */
    private PullToRefreshDataController<RespFamilyGroupList> controller;


    /**
     * 点击刷新后延迟1s重新加载列表
     */
    private Runnable mRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Reloads with 20, the same value the first load passed.
            controller.initData(false, 20);
        }
    };

}
