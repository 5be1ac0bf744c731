/*
 * Builds a popup list of moderation actions for one room user. setData chooses the items from the
 * user's admin and gag flags and from type, then sends each tapped item to the view or its
 * presenter and dismisses the popup.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.net.room.RespRoomUserInfo;
import com.ixnetor.community.ui.biz.live.adapter.HasCancelButtonListPopAdapter;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class RoomManagerPopupWindow extends ListPopupWindow {
	/**
	 * Labels are read from app resources once per instance. Taps are matched by comparing label
	 * text, so the labels must stay distinct.
	 */
	final String SET_BE_MANAGER = YzApplication.context.getString(R.string.set_be_manager);
	final String MANAGER_SETTING = YzApplication.context.getString(R.string.manager_settting);
	final String REMOVE_LIVE = YzApplication.context.getString(R.string.remove_live);
	final String SET_BE_GAG = YzApplication.context.getString(R.string.limit_speak);
	final String GAGED = YzApplication.context.getString(R.string.limit_speak_ed);
	final String CANCEL = YzApplication.context.getString(R.string.cancel);

	public void setData(final RespRoomUserInfo info, final int type, final BaseLiveContract.BaseLiveView view) {
		setDimbackground(false);
		// Cast to the room presenter, which issues the set-manager and gag requests.
		final BaseLiveContract.BaseLivePresent presenter = (BaseLiveContract.BaseLivePresent) view.getPresenter();
		
		final List<String> list = new ArrayList<>();
		// Only type 2 adds manager settings, plus set-manager when the user is not already an
		// admin.
		if(type==2){
			list.add(MANAGER_SETTING);
			if (!info.admin) {
				list.add(SET_BE_MANAGER);
			}
		}
		
		list.add(REMOVE_LIVE);
		// GAGED and CANCEL have no branch in the click handler, so tapping either one only
		// dismisses the popup.
		if (info.gag) {
			list.add(GAGED);
		} else {
			list.add(SET_BE_GAG);
		}
		list.add(CANCEL);

		setAdapter(new HasCancelButtonListPopAdapter(list));

		setOnItemClickListener((parent, itemView, position, id) -> {
			String s = list.get(position);
			if (s.equals(SET_BE_MANAGER)) {
				presenter.setBeManager(info.user.uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
					
					@Override
					public void onSuccess(BaseBean bean) {
						bean.toastSuccessOrDetails();
					}

				});
			} else if (s.equals(REMOVE_LIVE)) {
				view.showRemoveUserFromRoomDialog(info);
			} else if (s.equals(SET_BE_GAG)) {
				presenter.gag(info.user.uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
					
					@Override
					public void onSuccess(BaseBean bean) {
						bean.toastSuccessOrDetails();
					}
				});
			} else if(s.equals(MANAGER_SETTING)){
				view.goRoomManagerSetting();
			}
			// Every tap dismisses the popup; a request that has started still completes through
			// its own subscriber.
			dismiss();
		});
	}

	@Override
	public void show() {
		super.show();
	}

	public RoomManagerPopupWindow(Context context, int width) {
		super(context, width);
	}
}
