/*
 * A search screen for the members of one family, whose ID arrives in the fragment intent under
 * "familyId". The user confirms a typed key with the keyboard action or the search button. The
 * matching members then replace the list, shown with the plain member adapter.
 */
package com.ixnetor.community.ui.biz.familygroup.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentSearchFamilyGroupMemberBinding;
import com.ixnetor.community.entity.net.familygroup.RespFamilyGroupMember;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.familygroup.adapter.FamilyGroupMemberAdapter;

/**
 * Finds members of one family by nickname or ID.
 */
public class SearchFamilyGroupMemberFragment extends YzBaseFragment<FragmentSearchFamilyGroupMemberBinding, NullModel, NullPresenter> {
    private FamilyGroupMemberAdapter adapter;
    private EditText etSearch;
    /**
     * Read in initExtra and sent with every search.
     */
    private String familyId;

    public static void start(BaseView baseView, String familyId) {
        FragmentIntent intent = new FragmentIntent(SearchFamilyGroupMemberFragment.class);
        intent.putString("familyId", familyId);
        baseView.startFragment(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_family_group_member;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        familyId = intent.getString("familyId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etSearch = binding.getRoot().findViewById(R.id.et_search);
        RecyclerView list = binding.getRoot().findViewById(R.id.recycler_view);
        adapter = new FamilyGroupMemberAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search and done keys start the search and consume the event. Other actions fall
            // through with false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search(etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        // The search button runs the same trimmed search as the keyboard action.
        binding.getRoot().findViewById(R.id.tv_search).setOnClickListener(v -> search(etSearch.getText().toString().trim()));
    }

    private void search(String key) {
        // Blank input sends nothing. For example, "  " trims to an empty key.
        if (StringUtils.isEmpty(key)) {
            return;
        }
        // The key is sent together with the family ID from the intent.
        manage.add(HttpUtils.searchFamilyGroupMember(familyId, key).subscribeUiHttpRequest(new RxCallbackSubscriber<RespFamilyGroupMember>() {
            @Override
            public void onSuccess(RespFamilyGroupMember data) {
                // Results replace the list even when data.data is null. A null list and an empty
                // list both show the nothing-found toast.
                adapter.setData(data.data);
                adapter.notifyDataSetChanged();
                if (data.data == null || data.data.isEmpty()) {
                    ToastUtils.show(R.string.search_nothing_found);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure the previous results stay in the list.
                toastDetail(code, msg);
            }
        }));
    }
}
