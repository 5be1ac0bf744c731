/*
 * Shows the add-friend screen: the user's own id, a grid of share targets, and a search bar that
 * slides the main layout up and swaps in a popup search view. Searches typed in the popup reach
 * the presenter through the inner handler, and onDoSearchResult passes results back into that same
 * handler. The search bar's vertical offset is captured on first draw, and both slide animations
 * use it.
 */
package com.ixnetor.community.ui.biz.friend.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentAddFriendBinding;
import com.ixnetor.community.entity.biz.SearchFriendListBean;
import com.ixnetor.community.entity.biz.ShareItem;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.friend.adapter.ShareAdapter;
import com.ixnetor.community.ui.biz.friend.contract.AddFriendContract;
import com.ixnetor.community.ui.biz.friend.model.AddFriendModel;
import com.ixnetor.community.ui.biz.friend.presenter.AddFriendPresenter;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.widget.ContactSearchView;
import com.ixnetor.community.ui.widget.keyboardswitch.KeyboardUtil;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.UiTool;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AddFriendFragment extends YzBaseFragment<FragmentAddFriendBinding, AddFriendModel, AddFriendPresenter> implements AddFriendContract
        .View {

    private ShareAdapter mAdapter;
    private ContactSearchView.ContactSearchHandler mSearchHandler;

    /**
     * Window position of the search bar, filled by its first pre-draw pass. Index 1 then holds the
     * y offset minus the status bar height, which is how far the main layout slides in both
     * directions.
     */
    private int[] etSearchPos = new int[2];

    @Override
    protected void initView(Bundle savedInstanceState) {
        ExtendUtilKt.onEvent(new TCAgent(), "message_friend_addfriend");
        //设置YB号
        binding.tvIxnetorId.setText(ResourceUtils.getString(R.string.yabo_id_str) + AccountInfoUtils.getCurrentUid());
        //初始化分享区域
        mAdapter = new ShareAdapter(activity);
        binding.gvShareView.setAdapter(mAdapter);
        binding.gvShareView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked cell's ShareItem supplies the platform passed to the presenter's
                // share call.
                ShareItem item = (ShareItem) mAdapter.getItem(position);
                presenter.share(item.platform);
            }
        });
        //初始化搜索相关事件
        binding.searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtendUtilKt.onEvent(new TCAgent(), "friend_addfriend_search");
                showContactSearchView();
            }
        });
        binding.yzTitleBar.getRightView().setVisibility(View.GONE);

        // Until the first pre-draw runs, etSearchPos[1] is still 0, so a search click before then
        // would animate over no distance.
        initEditPos();
        initSearchHandler();

        // The presenter returns the share targets through onInitShareResult.
        presenter.initShare();
        // Pan mode shifts the window rather than resizing it when the keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void initEditPos() {
        binding.searchView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the position is captured only once.
                binding.searchView.getViewTreeObserver().removeOnPreDrawListener(this);

                binding.searchView.getLocationInWindow(etSearchPos);
                // Example: a bar at window y 300 with a 75-pixel status bar stores 225.
                etSearchPos[1] -= SystemTool.getStatusBarHeight(YzApplication.context);
                return true;
            }
        });
    }

    /**
     * The popup search view gets the handler whose overrides below route searches to the presenter
     * and handle dismissal. onDoSearchResult forwards results into this same handler.
     */
    private void initSearchHandler() {
        mSearchHandler = new ConcurrentContactSearchHandler();
        mSearchHandler.register(binding.popupSearchView);
        binding.popupSearchView.setContactSearchHandler(mSearchHandler);
        binding.popupSearchView.setBaseView(this);
    }

    @Override
    public void onInitShareResult(List<ShareItem> data) {
        // A null or empty list leaves the adapter's current data unchanged.
        if (CollectionUtils.isNotEmpty(data)) {
            mAdapter.setData(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDoSearchResult(SearchFriendListBean bean, int room_status, boolean ok) {
        mSearchHandler.notifyUpdate(bean, room_status, ok);
    }

    @Override
    public void showGetDataFail() {
        binding.popupSearchView.showGetDataFail();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume adds a one-shot listener that moves focus to the parent layout just before
        // its next draw.
        binding.rlParent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.rlParent.getViewTreeObserver().removeOnPreDrawListener(this);

                binding.rlParent.requestFocus();
                return true;
            }
        });
    }

    private void showContactSearchView() {
        // Slides the parent layout from 0 up to minus the stored offset; with an offset of 225 it
        // ends at -225.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rlParent, "translationY", 0, -etSearchPos[1]);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The et_search field is focused, the keyboard shown and the layouts swapped only
                // after the slide ends.
                View view = binding.getRoot().findViewById(R.id.et_search);
                view.requestFocus();
                KeyboardUtil.showKeyboard(view);

                binding.rlParent.setVisibility(View.GONE);
                binding.popupSearchView.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_friend;
    }

    /**
     * Callbacks for the popup search view: jumping away when there is nothing to show, dismissal,
     * and first-page or next-page searches.
     */
    private class ConcurrentContactSearchHandler extends ContactSearchView.ContactSearchHandler {

        @Override
        public void onNoDataToHotClick() {
            // Opens MainFragment with the switch action, index 0 and launch flag 4, then closes
            // this screen.
            FragmentIntent fragmentIntent = new FragmentIntent(MainFragment.class);
            fragmentIntent.setAction("com.ixnetor.community.ACTION_SWITCH_FRAGMENT");
            fragmentIntent.putInt("extra_fragment_index", 0);
            fragmentIntent.setLaunchFlag(4);
            startFragment(fragmentIntent);
            finish();
        }

        @Override
        public void onViewDismiss() {
            // The parent is made visible before it slides back from the stored offset to 0. The
            // popup is hidden only when that slide ends.
            binding.rlParent.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rlParent, "translationY", -etSearchPos[1], 0);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.popupSearchView.setVisibility(View.GONE);
                }
            });
            animator.start();
            UiTool.hideKeyboard(activity);
        }

        @Override
        public void doSearch(String key) {
            //开始请求 精确搜索联系人
            LogUtils.debug("开始请求 精确搜索联系人");
            // A new search resets the presenter's page counter to 0; doSearchMore below leaves the
            // counter as it is.
            presenter.currentPage = 0;
            presenter.doSearch(key);
        }

        @Override
        public void doSearchMore(String key) {
            presenter.doSearch(key);
        }

    }

}
