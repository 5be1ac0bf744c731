/*
 * Connects a search box to an external ContactSearchHandler. The editor's search or done action
 * and the go button start a new search, and the result list's load-more asks for a further page
 * with the same key. The cancel and no-data views call the handler's dismiss and hot-list
 * callbacks. Results return through the handler's notifyUpdate, which reaches this view only after
 * register links the two. setContactSearchHandler and register are separate calls, and a full
 * round trip needs both.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.SearchFriendListBean;

/**
 * The search box of the add-friend page with its results. The handler runs the searches; with no
 * result a link leads to the live list.
 */
public class ContactSearchView extends LinearLayout {

    /** Runs the searches of a ContactSearchView and hears its dismissal. */
    public abstract static class ContactSearchHandler {
        /**
         * The view that results are sent to. It stays null until register is called.
         */
        private ContactSearchView view;

        public void register(ContactSearchView searchView) {
            view = searchView;
        }

        /** A page of results (page 0 is a new search). */
        public void notifyUpdate(SearchFriendListBean bean, int page, boolean ok) {
            // Results are dropped when no view has been registered.
            if (view != null) {
                view.showResult(bean, page, ok);
            }
        }

        public abstract void onNoDataToHotClick();

        public abstract void onViewDismiss();

        public abstract void doSearch(String key);

        public abstract void doSearchMore(String key);
    }

    private final EditText etSearch;
    private final SearchFriendPullToRefreshListView resultList;
    private final TextView tvNoData;
    private ContactSearchHandler handler;

    public ContactSearchView(Context context) {
        this(context, null);
    }

    public ContactSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.view_contact_search, this);
        etSearch = findViewById(R.id.et_search);
        resultList = findViewById(R.id.lv_search_result);
        tvNoData = findViewById(R.id.tv_search_no_data);
        // Returning true consumes the search and done actions; other actions keep their default
        // handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.tv_search_go).setOnClickListener(v -> search());
        findViewById(R.id.tv_search_cancel).setOnClickListener(v -> {
            if (handler != null) {
                handler.onViewDismiss();
            }
        });
        tvNoData.setOnClickListener(v -> {
            if (handler != null) {
                handler.onNoDataToHotClick();
            }
        });
        resultList.setOnLoadMoreListener(() -> {
            if (handler != null) {
                // Load-more uses the box's current text, so editing the box before scrolling
                // changes the key for the next page.
                handler.doSearchMore(key());
            }
        });
    }

    private String key() {
        // Returns the trimmed text, or "" when the editable is null.
        return etSearch.getText() == null ? "" : etSearch.getText().toString().trim();
    }

    private void search() {
        // A blank or whitespace-only key starts no search, and nothing happens while there is no
        // handler.
        if (handler != null && !TextUtils.isEmpty(key())) {
            handler.doSearch(key());
        }
    }

    public void setContactSearchHandler(ContactSearchHandler handler) {
        this.handler = handler;
    }

    public void setBaseView(BaseView baseView) {
        resultList.setBaseView(baseView);
    }

    public void showGetDataFail() {
        // The no-data link appears only if the list holds no users after the failure.
        tvNoData.setVisibility(resultList.getUserCount() == 0 ? VISIBLE : GONE);
    }

    private void showResult(SearchFriendListBean bean, int page, boolean ok) {
        // A failed reply or a null bean passes null users. Passing page == 0 marks the call as a
        // new search.
        resultList.setUsers(ok && bean != null ? bean.data : null, page == 0);
        tvNoData.setVisibility(resultList.getUserCount() == 0 ? VISIBLE : GONE);
    }
}
