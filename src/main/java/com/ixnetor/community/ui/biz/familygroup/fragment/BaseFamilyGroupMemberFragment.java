/*
 * A generic screen that shows a family's members in a vertical list. start puts the family ID into
 * the fragment intent, and initExtra reads it back. initView builds the subclass's adapter, wires
 * the title bar and asks the presenter to load the members. The presenter answers through
 * onMemberListResult, which fills the adapter on success and then always calls afterInitData so
 * subclasses can react, even to a failed load.
 */
package com.ixnetor.community.ui.biz.familygroup.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentFamilyGroupMemberBinding;
import com.ixnetor.community.entity.net.familygroup.RespFamilyGroupMember;
import com.ixnetor.community.ui.biz.familygroup.adapter.FamilyGroupMemberAdapter;
import com.ixnetor.community.ui.biz.familygroup.constract.FamilyGroupMemberContract;
import com.ixnetor.community.ui.biz.familygroup.model.FamilyGroupMemberModel;
import com.ixnetor.community.ui.biz.familygroup.presenter.BaseFamilyGroupMemberPresenter;
import com.ixnetor.community.ui.widget.YZTitleBar;

/**
 * A family's member list (extra "familyId"); subclasses give the adapter and the title's right
 * action.
 */
public abstract class BaseFamilyGroupMemberFragment<A extends FamilyGroupMemberAdapter, M extends FamilyGroupMemberModel, P extends BaseFamilyGroupMemberPresenter>
        extends YzBaseFragment<FragmentFamilyGroupMemberBinding, M, P> implements FamilyGroupMemberContract.View {

    protected A familyGroupMangerAdapter;
    protected String familyGroupId;
    /**
     * The last reply. It is kept even when null or unsuccessful, so subclasses can read it.
     */
    protected RespFamilyGroupMember respFamilyGroupMember;

    public static void start(BaseView baseView, Class<? extends BaseFamilyGroupMemberFragment> cls, String familyId) {
        FragmentIntent intent = new FragmentIntent(cls);
        intent.putString("familyId", familyId);
        baseView.startFragment(intent);
    }

    protected abstract A buildFamilyGroupMemberAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_group_member;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        familyGroupId = intent.getString("familyId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter must be attached before loading, because onMemberListResult writes into it.
        familyGroupMangerAdapter = buildFamilyGroupMemberAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(familyGroupMangerAdapter);
        binding.yzTitleBar.setOnTitlebarClickListener(new YZTitleBar.OnTitlebarClickListener() {
            @Override
            public void onTitlebarClick(android.view.View view, int which) {
                if (which == YZTitleBar.CLICK_LEFT) {
                    // Back on the title closes the fragment unless onBackPressed reports that it
                    // handled the press.
                    if (!onBackPressed()) {
                        finish();
                    }
                } else if (which == YZTitleBar.CLICK_RIGHT) {
                    clickRightView();
                }
            }
        });
        // Uses the ID read in initExtra. A null ID is passed through unchanged.
        presenter.loadMembers(familyGroupId);
    }

    @Override
    public void onMemberListResult(RespFamilyGroupMember members) {
        respFamilyGroupMember = members;
        // A null reply, as the presenter sends on failure, or an unsuccessful request leaves the
        // current rows as they are.
        if (members != null && members.httpRequestSuccess()) {
            familyGroupMangerAdapter.setData(members.data);
            familyGroupMangerAdapter.notifyDataSetChanged();
        }
        afterInitData(members);
    }

    /** Runs after each load of the members. */
    protected void afterInitData(RespFamilyGroupMember respFamilyGroupMember) {
    }

    /** The title's right view searches the members. */
    protected void setRightViewBeSearch() {
        binding.yzTitleBar.setRightText(getString(R.string.search));
    }

    /**
     * No action by default. Subclasses override it for the title's right view.
     */
    protected void clickRightView() {
    }
}
