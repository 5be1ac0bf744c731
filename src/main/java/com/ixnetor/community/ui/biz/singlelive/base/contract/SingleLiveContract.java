package com.ixnetor.community.ui.biz.singlelive.base.contract;

import android.view.View;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.net.RespSingleLiveBean;

/**
 * The 1:1 host lists (voice and video; hot, same city, newest, followed, active): a page of
 * hosts by list type, refreshed and loaded more; a tapped host goes to the view.
 */
public interface SingleLiveContract {
    /** list types of the request */
    int TYPE_ACTIVE = 0;
    int TYPE_NEWEST = 1;
    int TYPE_HOT = 2;
    int TYPE_CARE = 3;
    int TYPE_SAME_CITY = 4;
    int PAGE_SIZE = 20;

    interface View extends BaseView {
        void itemClick(int position);

        void onRefreshSuccess(RespSingleLiveBean bean);

        void onRefreshFail(String error);

        void onLoadMoreSuccess(RespSingleLiveBean bean);

        void onLoadMoreFail(String error);
    }

    interface Model extends BaseModel {
        /** A page of the hosts of the list type (1-based). */
        ObservableWrapper<RespSingleLiveBean> requestSingleLiveList(int type, int page, int pageSize);
    }

    abstract class Presenter<M extends Model, V extends View> extends BasePresenter<M, V> {
        /** the last page that was loaded */
        protected int mPage = 1;

        /** The list type (TYPE_*). */
        public abstract int getType();

        public abstract void itemClick(int position);

        public void refreshData() {
            manage.add(model.requestSingleLiveList(getType(), 1, PAGE_SIZE)
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<RespSingleLiveBean>() {
                        @Override
                        public void onSuccess(RespSingleLiveBean bean) {
                            mPage = 1;
                            view.onRefreshSuccess(bean);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            super.onFailed(code, msg);
                            view.onRefreshFail(msg);
                        }

                        @Override
                        public void onException(Throwable e) {
                            super.onException(e);
                            view.onRefreshFail(null);
                        }
                    }));
        }

        /** The next page; the page advances only when it brought hosts. */
        public void loadMoreData() {
            manage.add(model.requestSingleLiveList(getType(), mPage + 1, PAGE_SIZE)
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<RespSingleLiveBean>() {
                        @Override
                        public void onSuccess(RespSingleLiveBean bean) {
                            if (bean.getResults() != null && !bean.getResults().isEmpty()) {
                                mPage++;
                            }
                            view.onLoadMoreSuccess(bean);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            super.onFailed(code, msg);
                            view.onLoadMoreFail(msg);
                        }

                        @Override
                        public void onException(Throwable e) {
                            super.onException(e);
                            view.onLoadMoreFail(null);
                        }
                    }));
        }

        /** The official mark shows for a verified host. */
        public int getVerifyVisible(RespSingleLiveBean.ResultsBean data) {
            return data != null && data.getVerify() == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        /** The city shows when the host has one. */
        public int getCityIconVisible(RespSingleLiveBean.ResultsBean data) {
            return data == null || StringUtils.isEmpty(data.getCityName()) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        public int getCityShadowLayoutVisible(RespSingleLiveBean.ResultsBean data) {
            return getCityIconVisible(data);
        }
    }
}
