/*
 * Lists contacts in a sticky-header list and lets the user pick several to invite by SMS. The
 * selection mode starts from the extra_state argument, is held by the adapter, and is toggled by
 * the title bar's right button. The checked-change listener keeps the invite button's count and
 * visibility in step with the chosen contacts. Clicking that button hands the chosen contacts to
 * the presenter.
 */
package com.ixnetor.community.ui.biz.friend.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import com.jakewharton.rxbinding.view.RxView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentContactBinding;
import com.ixnetor.community.entity.biz.ContactEntity;
import com.ixnetor.community.ui.biz.friend.adapter.ContactAdapter;
import com.ixnetor.community.ui.biz.friend.contract.ContactContract;
import com.ixnetor.community.ui.biz.friend.model.ContactModel;
import com.ixnetor.community.ui.biz.friend.presenter.ContactPresenter;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import rx.functions.Action1;

public class ContactFragment extends YzBaseFragment<FragmentContactBinding, ContactModel, ContactPresenter> implements ContactContract.View {

    private ContactAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getArguments();
        // Without arguments the screen opens in mode 0.
        int state = 0;
        if (bundle != null) {
            state = bundle.getInt("extra_state");
        }

        mAdapter = new ContactAdapter(activity);
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter also serves as the header source for the sticky decoration.
        binding.rvContacts.addItemDecoration(new StickyRecyclerHeadersDecoration(mAdapter));
        binding.rvContacts.setAdapter(mAdapter);

        // Must run after the adapter is created, since changeState reads its chosen contacts and
        // sets its state.
        changeState(state);

        binding.yzTitleBar.getLeftView().setOnClickListener(v -> finish());
        binding.yzTitleBar.getRightView().setOnClickListener(v -> toggleState());
        mAdapter.setOnCheckedChangeListener(mOnContactCheckedListener);
        RxView.clicks(binding.tvInvite).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Sends whatever is chosen at click time; onSendSmsResult only logs the outcome.
                presenter.sendSms(mAdapter.getChoosedContacts());
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int layoutPosition) {
                ContactEntity item = (ContactEntity) mAdapter.getItem(layoutPosition);
                // Item clicks do nothing in mode 0. In mode 1 the row is passed to check unless
                // the contact's own state is 1 or 2.
                if (mAdapter.getState() == 1) {
                    if (item.getState() == 1 || item.getState() == 2) {
                        //已经邀请过 或者 是 已注册 不能再选
                        return;
                    }
                    mAdapter.check(layoutPosition);
                }
            }
        });

        presenter.loadContacts();
    }

    private CompoundButton.OnCheckedChangeListener mOnContactCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Example: with 3 contacts chosen, the button shows the invite string followed by (3).
            // It is hidden when none are chosen.
            binding.tvInvite.setText(ResourceUtils.getString(R.string.invite) + "(" + mAdapter.getChoosedContacts().size() + ")");
            if (mAdapter.getChoosedContacts().isEmpty()) {
                binding.tvInvite.setVisibility(View.GONE);
            } else {
                binding.tvInvite.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onLoadContactsResult(boolean ok, List<ContactEntity> contacts) {
        // Null or empty results, whatever the ok flag, show the empty view and leave the adapter's
        // old data in place.
        if (CollectionUtils.isNotEmpty(contacts)) {
            binding.rvContacts.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            mAdapter.setData(contacts);
            mAdapter.notifyDataSetChanged();
        } else {
            binding.rvContacts.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSendSmsResult(boolean ok) {
        if (ok) {
            LogUtils.debug("批量邀请成功");
        } else {
            LogUtils.debug("批量邀请失败");
        }
    }

    // state 0: single select, 1: multi select
    private void changeState(int state) {
        if (state == 0) {
            binding.yzTitleBar.setRightText(ResourceUtils.getString(R.string.contact_multi_select));
            binding.tvInvite.setVisibility(View.GONE);
        } else {
            binding.yzTitleBar.setRightText(ResourceUtils.getString(R.string.contact_single_select));
            // Switching to mode 1 shows the invite button again only if earlier choices remain.
            // Switching to mode 0 hides it without clearing them.
            if (!mAdapter.getChoosedContacts().isEmpty()) {
                binding.tvInvite.setVisibility(View.VISIBLE);
            }
        }
        mAdapter.setState(state);
    }

    private void toggleState() {
        if (mAdapter.getState() == 0) {
            changeState(1);
        } else {
            changeState(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact;
    }
}
