/*
 * Builds the treasure page in steps. initView hides the content and asks the presenter for the
 * switch. switchTreasurePage shows either the content or the empty layout, and when it shows the
 * content it fetches the page info. getTreasureInfoSuc then fills the views and keeps the bean.
 * The presenter receives the child fragment manager and this view, so the dialogs it opens sit
 * under this fragment; the bind dialog can then reach this fragment and call refresh. On destroy
 * the presenter is told to dismiss its invite dialog.
 */
package com.ixnetor.community.ui.biz.treasure.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentTreasureHomePageBinding;
import com.ixnetor.community.entity.net.invite.RespTreasurePageBean;
import com.ixnetor.community.ui.biz.treasure.contract.TreasureHomePageContract;
import com.ixnetor.community.ui.biz.treasure.model.TreasureHomePageModel;
import com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.UiTool;

/**
 * The treasure (invite-to-earn) home page: income, the user's invite code, the bound inviter and
 * the entries to the invite and income pages. Shown only when the user config has showRich 1.
 */
public class TreasureHomePageFragment extends YzBaseFragment<FragmentTreasureHomePageBinding, TreasureHomePageModel, TreasurePresenterImpl>
        implements TreasureHomePageContract.View {

    /**
     * Holds the last page data. It is null until the first successful load, which
     * goBindUserZonePage checks before using it.
     */
    private RespTreasurePageBean pageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_treasure_home_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        // The dialogs go into this fragment's child manager, so they can refresh the page.
        presenter.setmFragmentManager(getChildFragmentManager(), this);
        // The content stays hidden until the switch answer arrives, so the page never briefly
        // shows empty income values.
        binding.homePageContentLayout.setVisibility(View.GONE);
        presenter.getTreasureSwitch();
    }

    /** Reloads the page, e.g. after an inviter was bound. */
    public void refresh() {
        presenter.getTreasureInfo();
    }

    @Override
    public void switchTreasurePage(boolean show) {
        binding.homePageContentLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.pageEmptyLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            presenter.getTreasureInfo();
        }
    }

    @Override
    public void getTreasureInfoSuc(RespTreasurePageBean bean) {
        pageBean = bean;
        binding.diamondCountTv.setText(String.valueOf(bean.income));
        binding.inviteNumber.setText(bean.invcode);
        // A binduid above 0 means an inviter is bound. In that case the bind button and input area
        // hide, and the inviter's nickname, level icon and face show. A binduid of 0 or less shows
        // the bind controls instead.
        boolean bound = bean.binduid > 0;
        binding.bindInviteNumberBtn.setVisibility(bound ? View.GONE : View.VISIBLE);
        binding.bindNumberLayout.setVisibility(bound ? View.GONE : View.VISIBLE);
        binding.bindUser.setVisibility(bound ? View.VISIBLE : View.GONE);
        if (bound) {
            binding.nicknameTv.setText(bean.bindnickname);
            binding.headerWrapper.setLevelIconByLevel(bean.bindlevel);
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(bean.bindface), binding.headerFace);
        }
    }

    @Override
    public void getTreasureInfoFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void goBindUserZonePage() {
        // Does nothing before the first load or when no inviter is bound, since there is then no
        // uid to open.
        if (pageBean != null && pageBean.binduid > 0) {
            BusinessHelper.getInstance().goZonePage(this, String.valueOf(pageBean.binduid));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dismissInviteDialog();
    }
}
