/*
 * Backs the add-friend screen with three jobs: building share targets, running a paged friend
 * search, and sending share actions. initShare builds ShareItem entries and hands them to
 * view.onInitShareResult. doSearch uses the getData flag to allow one request at a time and clears
 * it in onComplete. currentPage moves forward only when a page comes back with data. share builds
 * one webpage share content on first use, reuses it for every non-zero type, logs an event for
 * types 1 to 3, and passes the content to YzShareManager.
 */
package com.ixnetor.community.ui.biz.friend.presenter;

import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.SearchFriendListBean;
import com.ixnetor.community.entity.biz.ShareItem;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.share.IShareContent;
import com.ixnetor.community.share.ShareContentWebpage;
import com.ixnetor.community.share.YzShareManager;
import com.ixnetor.community.ui.biz.friend.contract.AddFriendContract;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.YzToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddFriendPresenter extends AddFriendContract.Presenter {
	/**
	 * Page number sent with the next search. It starts at 0 and goes up by one for each response
	 * that has data.
	 */
	public int currentPage = 0;
	private List<ShareItem> mShareItems;
	/**
	 * True while a search request is running.
	 */
	private boolean getData = false;
	private IShareContent mShareContent;

	public void initShare() {
		mShareItems = new ArrayList<>();
		ShareItem addressList = new ShareItem(0, R.mipmap.icon_add_friend_contacts, R.string.address_list);
		ShareItem qq = new ShareItem(4, R.mipmap.icon_qq, R.string.friends_qq);
		ShareItem qqZone = new ShareItem(5, R.mipmap.icon_add_friend_qq_zone, R.string.friends_qq_zone);
		ShareItem weichat = new ShareItem(1, R.mipmap.icon_wechat, R.string.friends_weixin);
		mShareItems.add(weichat);
		ShareItem circle = new ShareItem(2, R.mipmap.icon_add_friend_wechat_moments, R.string.friends_moment);
		mShareItems.add(circle);
		ShareItem weibo = new ShareItem(3, R.mipmap.icon_weibo, R.string.friends_weibo);
		view.onInitShareResult(mShareItems);

	}

	public void doSearch(String key) {
		if (StringUtils.isNotEmpty(key)) {
			// A call made while a search is running is dropped, not queued.
			if (getData)
				return;
			getData = true;
			model.requestHomeSearchAddFriend(key, AccountInfoUtils.getCurrentCityCode(), currentPage).subscribeUiHttpRequest
					(new HttpRxCallbackSubscriber<SearchFriendListBean>() {
						@Override public void onSuccess(SearchFriendListBean searchFriendListBean) {
							if (searchFriendListBean.httpRequestHasData()) {
								// The view gets the page number before it is increased: the first
								// success reports page 0, and currentPage then becomes 1.
								view.onDoSearchResult(searchFriendListBean, currentPage, true);
								currentPage++;
							} else {
								// A response without data shows its own toast and reports failure
								// with the page unchanged, so the next search asks for the same
								// page.
								searchFriendListBean.toastDetail();
								view.onDoSearchResult(searchFriendListBean, currentPage, false);
							}
						}

						@Override public void onFailed(Throwable e) {
							// A network failure leaves currentPage unchanged and tells the view
							// that loading failed.
							YzToastUtils.showNetWorkError();
							view.showGetDataFail();
						}

						@Override public void onComplete() {
							// Clears the in-flight flag so the next doSearch call can send a
							// request.
							getData = false;
						}
					});
		}
	}

	public void share(int type) {
		// Type 0 takes no share action here.
		if (type == 0) {
			//通讯录
		} else {
			// Built on the first non-zero share and reused for every later share, whatever the
			// type.
			if (mShareContent == null) {//其他类型的分享统一为网页类型
				String title = ResourceUtils.getString(R.string.share_title);
				String text = ResourceUtils.getString(R.string.share_content);
				mShareContent = new ShareContentWebpage(title, text, "http://www.share-page.example/");
			}
			// Only types 1, 2 and 3 log an analytics event; other non-zero types share without
			// one.
			switch (type) {
				case 1:
					ExtendUtilKt.onEvent(new TCAgent(), "friend_addfriend_wechat");
					break;
				case 2:
					ExtendUtilKt.onEvent(new TCAgent(), "friend_addfriend_moments");
					break;
				case 3:
					ExtendUtilKt.onEvent(new TCAgent(), "friend_addfriend_weibo");
					break;
			}
			YzShareManager.getInstance().share(mShareContent, type, null, 6);
		}
	}

}
