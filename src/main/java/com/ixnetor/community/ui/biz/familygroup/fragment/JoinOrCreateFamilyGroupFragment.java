/*
 * Screen shown to a user with no family, offering to join an existing family or to create one. The
 * family config arrives through start, which puts it in the intent; initExtra reads it back.
 * initView then reads its add and create flags to decide which buttons and which empty-state tip
 * to show, so initExtra must run before initView. The fragment registers on the event bus in
 * initView and unregisters in onDestroy, and it closes itself when a creation event reports that a
 * family was made.
 */
package com.ixnetor.community.ui.biz.familygroup.fragment;

import android.os.Bundle;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentMyFamliyGroupLayoutBinding;
import com.ixnetor.community.entity.eventbus.CreateFamilyGroupEvent;
import com.ixnetor.community.entity.net.familygroup.RespFamilyAgreementEntity;
import com.ixnetor.community.entity.net.familygroup.RespFamilyConfig;
import com.ixnetor.community.ui.biz.familygroup.view.FoundFamilyDialog;

/**
 * 加入或者创建家族
 */

public class JoinOrCreateFamilyGroupFragment extends
		YzBaseFragment<FragmentMyFamliyGroupLayoutBinding, NullModel, NullPresenter> {
	
	/**
	 * Set only by initExtra from the "familyConfig" extra; initView reads its flags without a null
	 * check.
	 */
	private RespFamilyConfig familyConfig;
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_my_famliy_group_layout;
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		EventBus.get().register(this);
		// Four cases. With add=false and create=true, the join button is hidden and the tip saying
		// that joining is disabled is shown; with both flags false, both buttons are hidden.
		if (!familyConfig.add && !familyConfig.create) {
			binding.emptyView.setEmptyTip(getResString(R.string.no_family_tips_disable_all));
			binding.createFamilyGroup.setVisibility(View.GONE);
			binding.enterFamilyGroup.setVisibility(View.GONE);
		} else if (!familyConfig.add) {
			binding.emptyView.setEmptyTip(getResString(R.string.no_family_tips_disable_join));
			binding.enterFamilyGroup.setVisibility(View.GONE);
		} else if (!familyConfig.create) {
			binding.emptyView.setEmptyTip(getResString(R.string.no_family_tips_disable_create));
			binding.createFamilyGroup.setVisibility(View.GONE);
		} else {
			binding.emptyView.setEmptyTip(getResString(R.string.no_family_tips));
		}
		binding.emptyView.setEmptyTipsColor(ResourceUtils.getColor(R.color.black_text_color));
		binding.enterFamilyGroup.setOnClickListener(v -> startFragment(FamilyGroupListFragment.class));
		// Opens the found-family dialog; confirming it starts the create screen with the chosen
		// agreement, then closes the dialog under the same id it was shown with.
		binding.createFamilyGroup.setOnClickListener(v -> {
			FoundFamilyDialog foundFamilyDialog = new FoundFamilyDialog(getContext());
			foundFamilyDialog.setFoundFamilyOnClickListener(new FoundFamilyDialog.FoundFamilyOnClickListener() {
				@Override
				public void onClick(RespFamilyAgreementEntity familyAgreementEnitiy) {
					CreateFamilyGroupFragment.start(JoinOrCreateFamilyGroupFragment.this, familyAgreementEnitiy);
					cancelDialog(DialogID.FOUND_FAMILY_DIALOG);
				}
			});
			showDialog(foundFamilyDialog, DialogID.FOUND_FAMILY_DIALOG);
		});
	}
	
	@Override
	protected void initExtra(FragmentIntent intent) {
		super.initExtra(intent);
		// The key must match the one written in start, or familyConfig stays null.
		familyConfig = (RespFamilyConfig) intent.getSerializable("familyConfig");
	}
	
	public static void start(BaseView baseView, RespFamilyConfig familyConfig) {
		FragmentIntent fragmentIntent = new FragmentIntent(JoinOrCreateFamilyGroupFragment.class);
		fragmentIntent.putSerializable("familyConfig", familyConfig);
		baseView.startFragment(fragmentIntent);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Paired with the register call in initView, so the bus stops delivering events to a
		// destroyed fragment.
		EventBus.get().unregister(this);
	}
	
	@Subscribe
	public void onEvent(final CreateFamilyGroupEvent event) {
		if (event.createFamily) {
			finish();
		}
	}
}
