/*
 * Abstract data-binding holder for a friend-search screen that keeps final references to six views
 * of the inflated layout, so callers reach them directly instead of looking them up. A subclass
 * finds the views and passes them to the constructor, which forwards the binding component, root
 * and local field count to ViewDataBinding.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.community.ui.widget.SearchFriendPullToRefreshListView;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class FragmentSearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelSearch;
  @NonNull
  public final EditText etSearchAddFriend;
  @NonNull
  public final SearchFriendPullToRefreshListView searchFriendListview;
  @NonNull
  public final View viewDivide;
  @NonNull
  public final View viewLine;
  @NonNull
  public final YzTextView yztvAddFriendHint;

  /**
   * Arguments are matched only by position, so the subclass must pass views in this order;
   * swapping viewDivide and viewLine would still compile but bind the wrong views.
   */
  protected FragmentSearchFriendBinding(Object bindingComponent, View root, int localFieldCount,
     TextView btnCancelSearch, EditText etSearchAddFriend, LinearLayout llSearchAddFriend,
      SearchFriendPullToRefreshListView searchFriendListview, View viewDivide, View viewLine,
     YzTextView yztvAddFriendHint) {
    super(bindingComponent, root, localFieldCount);
    this.btnCancelSearch = btnCancelSearch;
    this.etSearchAddFriend = etSearchAddFriend;
    this.searchFriendListview = searchFriendListview;
    this.viewDivide = viewDivide;
    this.viewLine = viewLine;
    this.yztvAddFriendHint = yztvAddFriendHint;
  }
}
