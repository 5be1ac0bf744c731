// Stand-in for tkrefreshlayout (not served on Maven Central): the listener that a TwinklingRefreshLayout calls to refresh and to load more.
package com.lcodecore.tkrefreshlayout;

/**
 * Callbacks of a {@link TwinklingRefreshLayout}; override the ones needed.
 */
public abstract class RefreshListenerAdapter {

    /** Pulled down and released far enough, or {@link TwinklingRefreshLayout#startRefresh()}. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Pulled up at the end of the content, scrolled to its end with auto load-more on, or
     * {@link TwinklingRefreshLayout#startLoadMore()}. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
