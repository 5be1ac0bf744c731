/*
 * Subclasses supply one request per page through getObserver. load cancels any request still
 * running, subscribes, and sends the answer to onLoadDataSuccess or onLoadDataError, then to
 * onLoadComplete on both paths. items holds the rows gathered so far. currentPage is the last page
 * that brought rows, and load-more asks for the page after it. onDestroy disposes the pending
 * request.
 */
package com.ixnetor.community.helper;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.util.YzToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list into a BaseRecyclerAdapter: pull to refresh loads page 1 again, load-more the next
 * page. The page answers implement {@link PageData}; an empty first page shows the empty view.
 */
public abstract class PullToRefreshDataController<T> {

    /** A page of list items. */
    public interface PageData<E> {
        List<E> getPageData();
    }

    private final BaseRecyclerAdapter adapter;
    private final BaseView baseView;
    private final TwinklingRefreshLayout refreshLayout;
    private final View emptyView;
    private final List<Object> items = new ArrayList<>();
    /**
     * Only stored and returned by getPageSize; getObserver must put it into the request itself.
     */
    private int pageSize = 20;
    /**
     * Starts at 0, so a load-more before any page loads asks for page 1, which load then treats as
     * a refresh.
     */
    private int currentPage;
    private Disposable subscription;

    public PullToRefreshDataController(BaseRecyclerAdapter adapter, BaseView view, TwinklingRefreshLayout refreshLayout) {
        this(adapter, view, refreshLayout, true, true, null);
    }

    public PullToRefreshDataController(BaseRecyclerAdapter adapter, BaseView view, TwinklingRefreshLayout refreshLayout,
                                       boolean needRefresh, boolean needLoadMore, @Nullable View emptyView) {
        this.adapter = adapter;
        this.baseView = view;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        refreshLayout.setEnableRefresh(needRefresh);
        refreshLayout.setEnableLoadmore(needLoadMore);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                // showedLoading is false because the pull gesture shows its own indicator, so
                // hideLoading is not called.
                load(1, false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                // After pages 1 and 2 this asks for 3; if page 3 comes back empty, currentPage
                // stays 2 and the next pull asks for 3 again.
                load(currentPage + 1, false);
            }
        });
        if (emptyView != null) {
            // Starts hidden; onLoadComplete sets its visibility after each load.
            emptyView.setVisibility(View.GONE);
        }
    }

    /** The page for this page number (1 is the first). */
    protected abstract ObservableWrapper<T> getObserver(int page);

    /** true: failed answers toast their message. */
    protected boolean autoMessage() {
        return true;
    }

    public void initData() {
        initData(true, pageSize);
    }

    /** Loads page 1 again, showing the loading view when asked to. */
    public void initData(boolean showLoading, int pageSize) {
        this.pageSize = pageSize;
        if (showLoading) {
            baseView.showLoading();
        }
        load(1, showLoading);
    }

    public int getPageSize() {
        return pageSize;
    }

    public Disposable getSubscription() {
        return subscription;
    }

    public void onDestroy() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    private void load(final int page, final boolean showedLoading) {
        // Disposes the previous request first, so an older answer cannot land after a newer one,
        // such as a load-more still running when a refresh starts.
        onDestroy();
        // Page 1 always counts as a refresh: it clears items and ends the refresh animation rather
        // than the load-more one.
        final boolean refresh = page == 1;
        subscription = getObserver(page).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<T>() {
            @Override
            public void onSuccess(T data) {
                if (showedLoading) {
                    baseView.hideLoading();
                }
                // A BaseBean whose httpRequestSuccess is false takes the error path and leaves
                // items and the adapter unchanged.
                if (data instanceof BaseBean && !((BaseBean) data).httpRequestSuccess()) {
                    onLoadDataError(page, false, data);
                } else {
                    onLoadDataSuccess(page, data, refresh);
                }
                // Runs on both the error and success paths, so the layout's animation always
                // stops.
                onLoadComplete(data, false, refresh);
            }

            @Override
            public void onFailed(Throwable e) {
                if (showedLoading) {
                    baseView.hideLoading();
                }
                // isNetError true with no data means the request itself failed, which gives the
                // network-error toast.
                onLoadDataError(page, true, null);
                onLoadComplete(null, false, refresh);
            }
        });
    }

    /** Puts the page's items into the adapter: page 1 replaces them, later pages append. */
    @SuppressWarnings("unchecked")
    protected void onLoadDataSuccess(int page, T data, boolean isRefresh) {
        // An answer that does not implement PageData counts as no rows; on a refresh the list is
        // still cleared.
        List<?> pageItems = data instanceof PageData ? ((PageData<?>) data).getPageData() : null;
        if (isRefresh) {
            items.clear();
        }
        if (pageItems != null) {
            items.addAll(pageItems);
            // A later page that comes back empty does not move currentPage, so paging never skips
            // ahead past missing rows.
            if (!pageItems.isEmpty() || isRefresh) {
                currentPage = page;
            }
        }
        // The adapter gets a copy, so later appends to items do not change the list it already
        // holds.
        adapter.setData(new ArrayList<>(items));
        adapter.notifyDataSetChanged();
    }

    /** Ends the refresh or load-more and shows the empty view when there is nothing. */
    protected void onLoadComplete(T data, Boolean isNightMode, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
        if (emptyView != null) {
            attachEmptyView();
            // Driven by the adapter's item count, so a failed first load with no rows also shows
            // it.
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    protected void onLoadDataError(int page, boolean isNetError, T data) {
        if (!autoMessage()) {
            return;
        }
        if (isNetError) {
            YzToastUtils.showNetWorkError();
        } else if (data instanceof BaseBean) {
            ((BaseBean) data).toastDetail();
        }
    }

    /** An empty view made in code goes over the list (in the list's frame). */
    private void attachEmptyView() {
        // It is attached only once; later loads just toggle its visibility.
        if (emptyView.getParent() != null) {
            return;
        }
        ViewGroup parent = (ViewGroup) refreshLayout.getParent();
        // These parents let children overlap, so the empty view sits over the list; any other
        // parent gets it inside the refresh layout.
        if (parent instanceof FrameLayout || parent instanceof RelativeLayout) {
            parent.addView(emptyView);
        } else {
            refreshLayout.addView(emptyView);
        }
    }
}
