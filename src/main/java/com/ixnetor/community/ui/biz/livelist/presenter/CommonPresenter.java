/*
 * Holds the paging logic shared by the home live lists. Subclasses supply only getType, and this
 * class uses it to request rooms of that type for the current city and user, then reports the
 * results to the view. onCreate must run first, because it casts the model and view to the
 * contract types that refreshData and loadMoreData use. A refresh asks for page 1 and resets the
 * page counter, while each load-more asks for the next page and advances the counter only when
 * that page is not empty.
 */
package com.ixnetor.community.ui.biz.livelist.presenter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxNetCacheCallbackSubscriber;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.livelist.contract.LiveCommonContract;

/**
 * @category 公用Presenter
 */
public abstract class CommonPresenter<M extends BaseModel, V extends BaseView> extends BasePresenter<M, V> {

	/**
	 * Holds the last page loaded, and each load-more requests this value plus one.
	 */
	protected int mPageInex = 1;// 当前的页码

	protected String mDataKey = "0";// 当前的数据key

	private LiveCommonContract.ConmmonModel mModel;

	private LiveCommonContract.CommonView mView;

	@Override
	public void onCreate(Bundle intent, Bundle savedInstanceState) {
		super.onCreate(intent, savedInstanceState);
		// These casts throw unless the model implements ConmmonModel and the view implements
		// CommonView, and without this call mModel and mView stay null.
		mModel = (LiveCommonContract.ConmmonModel) model;
		mView = (LiveCommonContract.CommonView) view;
	}

	/**
	 * 获取类型
	 * 
	 * @return
	 */
	public abstract int getType();

	/**
	 * 刷新数据
	 */
	public void refreshData() {
		// The page size is fixed at 100, and a missing user is sent as uid 0.
		mModel.requestHomePageHouseByType(true, AccountInfoUtils.getCurrentCityCode() + "", 1,
				100, getType(),
				AccountInfoUtils.getCurrentUser() == null ? 0L : AccountInfoUtils.getCurrentUser().uid, mDataKey)
				.compose(RxSchedulers.<HomePageRoomDataBean> io_main())
				.subscribe(new RxNetCacheCallbackSubscriber<HomePageRoomDataBean>() {

					@Override
					public void onRequestAndCache(boolean needRequest, final HomePageRoomDataBean bean) {
						if ((needRequest && isNetBeforeCache())) {
							// 网络优先时，不取这一批数据；
							return;
						}

						mView.onReFreshSuccess(bean, needRequest);// needRequest
																	// 代表是网络还是缓存；

						mPageInex = 1;

					}

					@Override
					public void onFailed(int code, String desc) {
						super.onFailed(code, desc);
						mView.onReFreshFail(desc);
					}

					@Override
					public void onException(Throwable throwable) {
						super.onException(throwable);
						mView.onReFreshException();
					}
				});
	}

	/**
	 * 加载更多数据
	 */
	public void loadMoreData() {
		mModel.requestHomePageHouseByType(false, AccountInfoUtils.getCurrentCityCode() + "", mPageInex + 1,
				100, getType(),
				AccountInfoUtils.getCurrentUser() == null ? 0L : AccountInfoUtils.getCurrentUser().uid, mDataKey)
				.compose(RxSchedulers.<HomePageRoomDataBean> io_main())
				.subscribe(new RxCallbackSubscriber<HomePageRoomDataBean>() {

					@Override
					public void onSuccess(HomePageRoomDataBean bean) {
						// On a server-side error only a toast is shown, the view gets neither a
						// success nor a fail call, and the counter is left unchanged.
						if (bean.httpRequestSuccess()) {
							mView.onLoadMoreSuccess(bean);
							if (bean.getRooms() == null || bean.getRooms().size() == 0) { // 下一页已没有数据
								mView.noMoreData();
							} else { // 继续下一页正常的加载
								// Example: after a refresh mPageInex is 1, so load-more requests
								// page 2. A non-empty page 2 sets the counter to 2. An empty page
								// leaves it at 1, after the view has already received the empty
								// result and then noMoreData.
								mPageInex += 1;
							}
						} else {
							bean.toastDetail();
						}
					}

					@Override
					public void onFailed(int code, String desc) {
						super.onFailed(code, desc);
						mView.onLoadMoreFail(desc);
					}

					@Override
					public void onException(Throwable throwable) {
						super.onException(throwable);
						mView.onLoadMoreFail("");
					}
				});
	}

	/**
	 * item点击事件
	 * 
	 * @param view
	 * @param position
	 * @param backgroundBitmap
	 */
	public void onItemClick(View view, int position, Bitmap backgroundBitmap) {
		// Forwards the click only when the view implements CommonView, and otherwise drops it.
		if (this.view instanceof LiveCommonContract.CommonView) {
			((LiveCommonContract.CommonView) this.view).onItemClick(view, position, backgroundBitmap);
		}
	}

	/**
	 * 根据data 显示城市icon
	 * 
	 * @param data
	 * @return
	 */
	public int cityIconVisiable(RoomEntity data) {
		if (StringUtils.isEmpty(data.getCity())) {
			return View.GONE;
		} else {
			return View.VISIBLE;
		}
	}

	/**
	 * 设置"热度值"的文字在PK和空闲状态下的大小
	 * 
	 * @param data
	 * @return
	 */
	public float setHotNumberTextSize(RoomEntity data){
		// Any pkstatus other than 1 gets the larger size, 14f.
		if (data.getPkstatus() == 1) {
			return 12f;
		} else {
			return 14f;
		}
	}

	/**
	 * 设置"小的热度值"的文字在PK和空闲状态下的大小
	 * 
	 * @param data
	 * @return
	 */
	public float setSmallHotNumberTextSize(RoomEntity data) {
		// This follows the same rule as setHotNumberTextSize, one step smaller: 10f in PK and 12f
		// otherwise.
		if (data.getPkstatus() == 1) {
			return 10f;
		} else {
			return 12f;
		}
	}

}
