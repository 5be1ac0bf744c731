/*
 * Lists the members of the user's family group. The leader gets a manage mode for selecting and
 * removing members, and other members get a search action on the title bar's right view. The right
 * view works as a small state machine: "manager" enters check state, then the label changes
 * between "cancel" and "remove" as the adapter reports selection changes. A click with members
 * selected asks for confirmation, then sends a removal request; on success the local member count
 * is lowered and check state ends. After data loads, a dialog appears when the group has fewer
 * members than it needs.
 */
package com.ixnetor.community.ui.biz.familygroup.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentFamilyGroupMemberBinding;
import com.ixnetor.community.entity.net.familygroup.FamilyGroupMember;
import com.ixnetor.community.entity.net.familygroup.FamilyGroupMemberDialogNotes;
import com.ixnetor.community.entity.net.familygroup.RespFamilyGroupMember;
import com.ixnetor.community.entity.net.familygroup.RespRemoveFamilyGroupMember;
import com.ixnetor.community.helper.FamilyGroupDataHelper;
import com.ixnetor.community.ui.biz.familygroup.adapter.ManagerFamilyGroupMemberAdapter;
import com.ixnetor.community.ui.biz.familygroup.constract.FamilyGroupMemberContract;
import com.ixnetor.community.ui.biz.familygroup.model.MyFamilyGroupMemberModel;
import com.ixnetor.community.ui.biz.familygroup.presenter.MyFamilyGroupMemberPresenter;
import com.ixnetor.community.ui.biz.familygroup.view.RemoveFamilyGroupDialog;
import com.ixnetor.community.ui.widget.dialog.FamilyGroupMemberDialog;
import com.ixnetor.community.util.YzToastUtils;

import java.util.List;

public class MyFamilyGroupMemberListFragment extends
		BaseFamilyGroupMemberFragment<ManagerFamilyGroupMemberAdapter, MyFamilyGroupMemberModel, MyFamilyGroupMemberPresenter> implements
		FamilyGroupMemberContract.MyFamilyGroupMemberView, ManagerFamilyGroupMemberAdapter.MyFamilyGroupMemberCallback {
	
	
	@Override
	protected ManagerFamilyGroupMemberAdapter buildFamilyGroupMemberAdapter() {
		return new ManagerFamilyGroupMemberAdapter(this);
	}
	
	@Override
	public void setViewModePresent(Bundle savedInstanceState) {
		// The model and presenter are built here, and setMV must run before onCreate so the
		// presenter has both when it starts.
		model = new MyFamilyGroupMemberModel();
		presenter = new MyFamilyGroupMemberPresenter();
		presenter.setMV(model, this);
		presenter.onCreate(getArguments(), savedInstanceState);
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		if (!FamilyGroupDataHelper.getInstance().isIamFamilyGroupLeader()) {
			setRightViewBeSearch();
		}
		// Lets the adapter report selection changes and salary-apply clicks back to this fragment.
		familyGroupMangerAdapter.setMyFamilyGroupMemberCallback(this);
	}
	
	@Override
	protected void clickRightView() {
		// A non-leader always goes to search and stops there. A leader with an empty list and no
		// check state gets no action.
		super.clickRightView();
		if (!FamilyGroupDataHelper.getInstance().isIamFamilyGroupLeader()) {
			SearchFamilyGroupMemberFragment.start(this, familyGroupId);
			return;
		}
		if (!familyGroupMangerAdapter.isCheckState() && familyGroupMangerAdapter.getItemCount() > 0) {
			switchManagerState(true);
		} else if (familyGroupMangerAdapter.isCheckState()) {
			String removeTips = null;
			// Tips are shown only when the group is at or below its required size and the removal
			// leaves it under that size. With curnum 5 and neednum 5, removing 1 leaves 4, which
			// is under 5, so tips are shown; exptime 259200 seconds fills #DAY# with 3. With
			// curnum 6, no tips are shown whatever is selected.
			if (respFamilyGroupMember != null &&
					respFamilyGroupMember.curnum <= respFamilyGroupMember.neednum &&
					(respFamilyGroupMember.curnum - familyGroupMangerAdapter.selectedMembers.size()) < respFamilyGroupMember.neednum) {
				removeTips = ResourceUtils.getString(R.string.remove_tips);
				removeTips = removeTips.replace("#PEOPLE#", respFamilyGroupMember.neednum + "");
				removeTips = removeTips.replace("#DAY#", respFamilyGroupMember.exptime / 3600 / 24 + "");
			}
			if (CollectionsUtils.isNotEmpty(familyGroupMangerAdapter.selectedMembers)) {
				RemoveFamilyGroupDialog removeFamilyGroupDialog = new RemoveFamilyGroupDialog(getContext(), removeTips);
				removeFamilyGroupDialog.setOnContinueListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Passes the adapter's own selection list, so the request reads whatever
						// is selected when the user confirms.
						requestRemoveMember(familyGroupMangerAdapter.selectedMembers);
					}
				});
				removeFamilyGroupDialog.show();
			} else {
				// With nothing selected the right view reads "cancel", so this click leaves check
				// state.
				switchManagerState(false);
			}
		}
	}
	
	@Override
	protected void afterInitData(RespFamilyGroupMember respFamilyGroupMember) {
		super.afterInitData(respFamilyGroupMember);
		
		if (respFamilyGroupMember != null && respFamilyGroupMember.notes != null) {
			FamilyGroupMemberDialogNotes dialogNotes = respFamilyGroupMember.notes;
			showFamilyGroupMemberDialog(respFamilyGroupMember.curnum, respFamilyGroupMember.neednum, dialogNotes.times, dialogNotes.tips);
		}
		
		// Hiding the right view for an empty list stops a leader from entering manage mode when
		// there is nothing to select.
		if (familyGroupMangerAdapter.getItemCount() <= 0) {
			binding.yzTitleBar.getRightView().setVisibility(View.GONE);
		} else {
			binding.yzTitleBar.getRightView().setVisibility(View.VISIBLE);
		}
	}
	
	private void showFamilyGroupMemberDialog(int curnum, int neednum, long times, String tips) {
		// Only a group below its required size gets the dialog.
		if (curnum < neednum) {
			FamilyGroupMemberDialog familyGroupMemberDialog = new FamilyGroupMemberDialog(this, curnum, neednum, times, tips);
			showDialog(familyGroupMemberDialog, DialogID.FAMILY_GROUP_MEMBER_DIALOG);
		}
	}
	
	
	@Override
	public boolean onBackPressed() {
		// In check state, back only leaves manage mode and reports the press as handled, so the
		// screen stays open.
		if (familyGroupMangerAdapter.isCheckState()) {
			switchManagerState(false);
			return true;
		}
		return super.onBackPressed();
	}
	
	public void switchManagerState(boolean isCheckState) {
		if (isCheckState) {
			binding.tvManagerTips.setVisibility(View.VISIBLE);
			// With no items, the tips show but the method returns before the title text or the
			// adapter state changes.
			if (familyGroupMangerAdapter.getItemCount() == 0) {
				return;
			}
			binding.yzTitleBar.setRightText(ResourceUtils.getString(R.string.cancel));
			binding.yzTitleBar.setRightTextColor(Color.BLACK);
		} else {
			binding.yzTitleBar.setRightText(ResourceUtils.getString(R.string.manager));
			binding.yzTitleBar.setRightTextColor(Color.BLACK);
			binding.tvManagerTips.setVisibility(View.GONE);
		}
		familyGroupMangerAdapter.setCheckState(isCheckState);
	}
	
	@Override
	public void clickApplyBasicSalary(FamilyGroupMember familyGroupMember) {
		presenter.applyBasicSalary(familyGroupMember);
	}
	
	@Override
	public void selectedMemberChange() {
		// The label matches what clickRightView does: "remove" in red when members are selected,
		// "cancel" in black otherwise.
		if (CollectionsUtils.isNotEmpty(familyGroupMangerAdapter.selectedMembers)) {
			binding.yzTitleBar.setRightText(ResourceUtils.getString(R.string.remove));
			binding.yzTitleBar.setRightTextColor(Color.RED);
		} else {
			binding.yzTitleBar.setRightText(ResourceUtils.getString(R.string.cancel));
			binding.yzTitleBar.setRightTextColor(Color.BLACK);
		}
	}
	
	
	private void requestRemoveMember(final List<FamilyGroupMember> removeList) {
		// Joins the uids with "-", so uids 11, 22 and 33 become "11-22-33".
		StringBuilder uids = new StringBuilder();
		for (int i = 0; i < removeList.size(); i++) {
			FamilyGroupMember removeMember = removeList.get(i);
			LogUtils.i("删除的成员:" + removeMember.nickname + " uid：" + removeMember.uid);
			uids.append(removeMember.uid);
			if (i < removeList.size() - 1) {
				uids.append("-");
			}
		}
		LogUtils.i("删除的成员 Param：" + uids.toString());
		// showLoading wraps the subscription, and the loading view is hidden again in onComplete.
		showLoading(model.requestRemoveFamilyGroupMember(uids.toString()).subscribeUiHttpRequest(
				new HttpRxCallbackSubscriber<RespRemoveFamilyGroupMember>() {
					
					@Override
					public void onSuccess(RespRemoveFamilyGroupMember data) {
						if (data.httpRequestSuccess()) {
							ToastUtils.show(R.string.op_succ);
							if (respFamilyGroupMember != null) {
								// Lowers the cached count by the number removed, so the next tips
								// check uses the new size without reloading the list.
								respFamilyGroupMember.curnum -= removeList.size();
							}
							familyGroupMangerAdapter.removeMemberSuccess();
							switchManagerState(false);
						} else {
							// A failure reported by the server shows its detail, and check state
							// and the selection stay as they were.
							data.toastDetail();
						}
					}
					
					@Override
					public void onComplete() {
						super.onComplete();
						hideLoading();
					}
					
					@Override
					public void onFailed(Throwable e) {
						YzToastUtils.showNetWorkError();
					}
				}));
	}
}
