/*
 * A search screen for families. The user types a key and confirms it with the keyboard action or
 * the search button, and the first page of matches replaces the list. The adapter receives this
 * fragment as its view and the current user's leader status at creation.
 */
package com.ixnetor.community.ui.biz.familygroup.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentSearchFamilyGroupBinding;
import com.ixnetor.community.entity.net.familygroup.RespFamilyGroupList;
import com.ixnetor.community.helper.FamilyGroupDataHelper;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.familygroup.adapter.FamilyGroupListAdapter;
import com.ixnetor.community.ui.biz.familygroup.model.FamilyGroupListModel;
import com.ixnetor.community.ui.biz.familygroup.presenter.FamilyGroupListPresenter;

/**
 * Finds families by name or ID; a found family can be joined or opened.
 */
public class SearchFamilyGroupFragment extends YzBaseFragment<FragmentSearchFamilyGroupBinding, FamilyGroupListModel, FamilyGroupListPresenter> {
    private FamilyGroupListAdapter adapter;
    private EditText etSearch;

    public static void start(BaseView baseView) {
        baseView.startFragment(SearchFamilyGroupFragment.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_family_group;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etSearch = binding.getRoot().findViewById(R.id.et_search);
        RecyclerView list = binding.getRoot().findViewById(R.id.recycler_view);
        // Leader status is read once here. If it changes while the screen is open, the adapter
        // keeps the old value.
        adapter = new FamilyGroupListAdapter(this, FamilyGroupDataHelper.getInstance().isIamFamilyGroupLeader(), true);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search and done keys both run the search and consume the event. Any other action
            // returns false, so the editor handles it as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search(etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        binding.getRoot().findViewById(R.id.tv_search).setOnClickListener(v -> search(etSearch.getText().toString().trim()));
    }

    private void search(String key) {
        // A blank key does nothing. For example, "   " trims to "" and sends no request.
        if (StringUtils.isEmpty(key)) {
            return;
        }
        // Only page 1 is requested, and further pages are never loaded here.
        manage.add(HttpUtils.searchFamilyGroup(key, 1).subscribeUiHttpRequest(new RxCallbackSubscriber<RespFamilyGroupList>() {
            @Override
            public void onSuccess(RespFamilyGroupList data) {
                // Each search replaces the previous results. An empty page clears the list and
                // shows the nothing-found toast.
                adapter.setData(data.getPageData());
                adapter.notifyDataSetChanged();
                if (data.getPageData().isEmpty()) {
                    ToastUtils.show(R.string.search_nothing_found);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                toastDetail(code, msg);
            }
        }));
    }
}
