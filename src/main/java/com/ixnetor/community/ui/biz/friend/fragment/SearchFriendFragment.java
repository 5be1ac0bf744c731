/*
 * Searches users by a typed key, page by page, and shows them in the list view. Pressing search or
 * done on the keyboard stores a non-empty key and loads page 0. The list's load-more asks for the
 * page after the last one that loaded. When the list ends up empty, a hint appears; tapping it
 * closes the screen with result 1008.
 */
package com.ixnetor.community.ui.biz.friend.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentSearchFriendBinding;
import com.ixnetor.community.entity.biz.SearchFriendListBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.YzToastUtils;

/**
 * Finds users by nickname or ID; a found user's zone opens on a tap.
 */
public class SearchFriendFragment extends YzBaseFragment<FragmentSearchFriendBinding, NullModel, NullPresenter> {
    /**
     * The last key searched. load does nothing while this is empty, so a load-more before any
     * search is ignored.
     */
    private String key;
    /**
     * The last page that loaded. It only moves in onSuccess, so after a failed request load-more
     * asks for the same next page again.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_friend;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.searchFriendListview.setBaseView(this);
        binding.yztvAddFriendHint.setVisibility(View.GONE);
        // Nobody found: the caller (the friend list) goes on to the live list on 1008.
        binding.yztvAddFriendHint.setText(R.string.search_no_user_go_hot);
        binding.yztvAddFriendHint.setOnClickListener(v -> {
            setResult(1008, null);
            finish();
        });
        binding.btnCancelSearch.setOnClickListener(v -> finish());
        binding.etSearchAddFriend.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                // The text is trimmed, so a key of only spaces is dropped by search.
                search(binding.etSearchAddFriend.getText().toString().trim());
                return true;
            }
            return false;
        });
        binding.searchFriendListview.setOnLoadMoreListener(() -> load(page + 1));
    }

    private void search(String newKey) {
        if (StringUtils.isEmpty(newKey)) {
            return;
        }
        // The key is kept even if the request then fails, so load-more goes on using it.
        key = newKey;
        load(0);
    }

    private void load(final int requestPage) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        manage.add(HttpUtils.requestSearchAddFriend(key, AccountInfoUtils.getCurrentCityCode(), requestPage)
                .subscribeUiHttpRequest(new RxCallbackSubscriber<SearchFriendListBean>() {
                    @Override
                    public void onSuccess(SearchFriendListBean data) {
                        // The second argument to setUsers is true only for page 0. For example,
                        // after pages 0 and 1 have loaded, the next load-more asks for 2.
                        page = requestPage;
                        binding.searchFriendListview.setUsers(data.data, requestPage == 0);
                        // The hint follows the list view's whole user count, not this page's, so
                        // an empty later page keeps the earlier results and hides the hint.
                        binding.yztvAddFriendHint.setVisibility(binding.searchFriendListview.getUserCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        toastDetail(code, msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        YzToastUtils.showNetWorkError();
                    }
                }));
    }
}
