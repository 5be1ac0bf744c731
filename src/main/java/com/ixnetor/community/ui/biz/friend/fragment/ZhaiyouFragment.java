/*
 * Shows the user's friend list in a pull-to-refresh RecyclerView and turns row gestures into
 * presenter calls. initView builds the list with one blank Friend, wires the refresh layout, title
 * bar, row listeners and remark popup, then asks the presenter to load. The presenter answers
 * through the ZhaiyouContract.View callbacks. onLoadAllSetFriendsResult flattens the friend groups
 * into one list with a blank add-friend entry at index 0. Remark edits go from the popup to
 * presenter.changeRemark and come back in onChangeRemarkResult. Deleting a friend first needs a
 * confirm dialog, and the list is fetched again whenever the fragment becomes visible after being
 * hidden.
 */
package com.ixnetor.community.ui.biz.friend.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.YzHeaderView;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.ui.widget.dialog.ButtonLoadingDialog;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentZhaiyouBinding;
import com.ixnetor.community.db.manager.RecentChatManager;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.biz.SetFriend;
import com.ixnetor.community.entity.eventbus.RecentEvent;
import com.ixnetor.community.ui.biz.friend.adapter.ZhaiYouListAdapter;
import com.ixnetor.community.ui.biz.friend.contract.ZhaiyouContract;
import com.ixnetor.community.ui.biz.friend.model.ZhaiyouModel;
import com.ixnetor.community.ui.biz.friend.presenter.ZhaiyouPresenter;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.widget.popupwindow.RemarkPopupWindow;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.ExtendUtilKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Friend list screen.
 */
public class ZhaiyouFragment extends
		YzBaseFragment<FragmentZhaiyouBinding, ZhaiyouModel, ZhaiyouPresenter>
		implements ZhaiyouContract.View, View.OnClickListener {

	private RecyclerView mListView;
	private ZhaiYouListAdapter mAdapter;
	private RemarkPopupWindow mRemarkPopup;
	/**
	 * Rebuilt on every load result. After a load, index 0 always holds a blank Friend that stands
	 * for the add-friend row.
	 */
	private List<Friend> mFriends;// 全部好友列表

	@Override protected int getLayoutId() {
		return R.layout.fragment_zhaiyou;
	}

	/**
	 * Order matters here: mAdapter must exist before bindListeners attaches row callbacks.
	 * mRemarkPopup is created before loadData, so swipe actions never find it null.
	 */
	@Override protected void initView(Bundle savedInstanceState) {
		registerEventBus();
		mListView = binding.lvFriends;
		mListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
		// Seeds the adapter with the same blank leading entry that onLoadAllSetFriendsResult puts
		// at index 0, so that row is present before the first load finishes.
		List<Friend> list = new ArrayList<>();
		list.add(new Friend());
		mAdapter = new ZhaiYouListAdapter(getContext(), list);
		mListView.setAdapter(mAdapter);
		binding.tkRefresh.setHeaderView(new YzHeaderView(activity));
		YzFooterView footerView = new YzFooterView(activity);
		footerView.setNoMoreText(getString(R.string.no_more_friend));
		binding.tkRefresh.setBottomView(footerView);
		binding.tkRefresh.setEnableLoadmore(true);
		binding.tkRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				// The refresh animation is ended at once rather than when data arrives.
				// onLoadAllSetFriendsResult also ends it when the result comes in.
				presenter.refreshData();
				binding.tkRefresh.finishRefreshing(true);
			}

			@Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				// Load-more never fetches anything. It ends straight away in the no-more-data
				// state, so the footer shows the no_more_friend text.
				binding.tkRefresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
			}
		});
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// Only positions 0 (close this screen) and 3 (open the apply list) react; any other title
		// bar position is ignored.
		binding.titleBar.setOnTitlebarClickListener((titlebarView, position) -> {
			if (position == 0) {
				finish();
			} else if (position == 3) {
				startFragment(ZhaiyouApplyFragment.class);
			}
		});
		bindListeners();
		initRemarkPopupWindow();
		presenter.loadData();
		setZhaiXinUnread(RecentChatManager.getInstance().getFriendApplicationUnreadCount());
		LogUtils.i("----------ZhaiyouFragment-----------");
	}

	/**
	 * Fetches the list again each time the fragment is shown after being hidden, for example when
	 * a fragment stacked above it is closed.
	 */
	@Override public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden == false) {
			refresh();
		}
	}

	@Override public void onFragmentResult(int requestCode, int resultCode, FragmentIntent data) {
		super.onFragmentResult(requestCode, resultCode, data);
		// Only result code 1008 is handled. It opens MainFragment with the switch action,
		// extra_fragment_index 0 and launch flag 4, then closes this screen.
		if (resultCode == 1008) {
			FragmentIntent fragmentIntent = new FragmentIntent(MainFragment.class);
			fragmentIntent.setAction("com.ixnetor.community.ACTION_SWITCH_FRAGMENT");
			fragmentIntent.putInt("extra_fragment_index", 0);
			fragmentIntent.setLaunchFlag(4);
			startFragment(fragmentIntent);
			finish();
		}
	}

	/**
	 * Reloads the friend list if the presenter is available.
	 */
	public void refresh() {
		// refresh() is public, so it checks that the presenter has been set before using it.
		if (presenter != null) {
			presenter.refreshData();
		}
	}

	private void bindListeners() {
		mAdapter.setOnChildClickListener(new ZhaiYouListAdapter.OnChildClickListener() {
			@Override public void onItemClick(Friend info) {
				if (info != null) {
					ExtendUtilKt.onEvent(new TCAgent(), "friend_chat");
					// Closes any swiped-open rows before leaving for the chat screen, so they are
					// not still open on return.
					mAdapter.getViewBinderHelper().closeAll();
					presenter.goToSingleChat(info.uid);
				} else {
					//被点击的是添加好友图标，跳转到搜索页
					FragmentIntent intent = new FragmentIntent(SearchFriendFragment.class);
					intent.putInt("searchFriendType", 4096);
					// Request code 1004; the result comes back through onFragmentResult, which
					// acts only on result code 1008.
					startFragmentForResult(intent, 1004);
				}
			}

			@Override public void onSwipeCentreClick(Long id) {
			}

			@Override public void onAddFriendClick() {
				startFragment(AddFriendFragment.class);
			}

			@Override public void onSwipeLeftClick(final Friend info) {
				ExtendUtilKt.onEvent(new TCAgent(), "friend_slideleft_remark");
				// Opens the popup filled with this friend's uid and current remark. The save goes
				// out through the listener set in initRemarkPopupWindow.
				showRemarkPopupWindow(info.uid, info.remarkName);
			}

			// Deletion needs confirmation. The dialog text puts the remark name in place of
			// #Name#, or the nickname if the remark is empty: remarkName "" with nickname "Bob"
			// gives "Bob".
			@Override public void onSwipeRightClick(final Friend info) {
				View.OnClickListener confirmListener = new View.OnClickListener() {
					@Override public void onClick(View v) {
						ExtendUtilKt.onEvent(new TCAgent(), "friend_slideleft_delete");
						cancelDialog(DialogID.DELETE_FRIEND_AFFIRM_DIALOG);
						// Closes the swiped row for this uid before the delete request is sent.
						mAdapter.getViewBinderHelper().closeLayout(info.uid);
						presenter.deleteFriend(info.uid);
					}
				};
				View.OnClickListener cancelListener = new View.OnClickListener() {
					@Override public void onClick(View v) {
						cancelDialog(DialogID.DELETE_FRIEND_AFFIRM_DIALOG);
					}
				};
				Dialog dialog =
						CustomDialogUtils.showTextTwoButtonDialog(getContext(), getResString(R.string.friend_delete_title), getResString(
								R.string.friend_delete_content).replace("#Name#",
								StringUtils.isNotEmpty(info.remarkName) ? info.remarkName : info.nickname)
								, getResString(R.string.cancel), getResString(R.string.delete), cancelListener, confirmListener, getResColor(
										R.color.blue_text_color), getResColor(R.color.blue_text_color), Color.WHITE);
				// The dialog is registered under DELETE_FRIEND_AFFIRM_DIALOG, so both buttons
				// dismiss it with cancelDialog using that same id.
				showDialog(dialog, DialogID.DELETE_FRIEND_AFFIRM_DIALOG);
			}
		});
	}

	@Subscribe
	public void onEventMainThread(RecentEvent event) {
		// Each RecentEvent reads the friend-application unread count again from RecentChatManager.
		setZhaiXinUnread(RecentChatManager.getInstance().getFriendApplicationUnreadCount());
	}

	@Override public void onClick(View v) {

	}

	private void setZhaiXinUnread(int unReadCount) {
	}

	private void showRemarkPopupWindow(String uid, final String remarkName) {
		mRemarkPopup.setUid(uid);
		mRemarkPopup.setRemark(remarkName);
		mRemarkPopup.setRemarkSelection();
		// Anchored to the top of the root view and shifted down by the status bar height, so the
		// popup sits just below the status bar.
		mRemarkPopup.showAtLocation(binding.getRoot(), Gravity.TOP, 0, SystemTool.getStatusBarHeight(activity));
	}

	/**
	 * The popup is created once and reused for every row. A save is forwarded to
	 * presenter.changeRemark, whose result comes back in onChangeRemarkResult.
	 */
	private void initRemarkPopupWindow() {
		mRemarkPopup = new RemarkPopupWindow(activity);
		mRemarkPopup.setRemarkEventListener(new RemarkPopupWindow.RemarkEventListener() {
			@Override public void onSave(String uid, String remark) {
				presenter.changeRemark(uid, remark);
			}
		});
	}

	@Override public void onLoadAllSetFriendsResult(boolean success, List<SetFriend> setFriendList) {
		LogUtils.debug("onLoadAllSetFriendsResult..");
		mFriends = new ArrayList<>();
		if (setFriendList != null && setFriendList.size() > 0) {
			// Example: groups holding 3 and 2 friends give 5 entries here, then 6 once the blank
			// entry goes in at index 0. A null or empty group list adds nothing.
			for (int i = 0; i < setFriendList.size(); i++) {
				mFriends.addAll(setFriendList.get(i).friends);
			}
		}
		//添加一个空数据为列表添加好友用
		mFriends.add(0, new Friend());
		// A size of 1 means the list holds only the blank entry, so an isEmpty filler is added and
		// the list ends with 2 entries.
		if (mFriends.size() == 1) {//无好友，添加一个空好友用来撑满列表空间，方便点击添加好友按钮
			Friend friend = new Friend();
			friend.isEmpty = true;
			mFriends.add(friend);
		}
		mAdapter.setData(mFriends);
		mAdapter.notifyDataSetChanged();
		binding.tkRefresh.finishRefreshing(true);
	}

	@Override public void onChangeRemarkResult(boolean success) {
		if (success) {
			LogUtils.debug("修改备注成功");
		} else {
			LogUtils.debug("修改备注失败");
		}
		// Ends the save-button spinner started by showBtnLoading, whether or not the save
		// succeeded.
		dismissBtnDialog();
		mRemarkPopup.dismiss();
	}

	@Override public void showBtnLoading() {
		// The no-argument form always puts the spinner on the remark popup's save button.
		showBtnLoading(mRemarkPopup.getSaveButton());
	}

	@Override public void showBtnLoading(TextView btn) {
		// Created the first time it is needed and reused for later calls.
		if (btnDialog == null) {
			btnDialog = new ButtonLoadingDialog(activity);
		}
		btnDialog.show(btn);
	}

	@Override public void showLoading() {
		LogUtils.debug("showLoading");
		// The progress dialog is created lazily and reused. hideLoading dismisses it only if it
		// exists.
		if (dialog == null) {
			dialog = new ProgressDialog(activity);
		}
		dialog.show();
	}

	@Override public void hideLoading() {
		LogUtils.debug("hideLoading");
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
