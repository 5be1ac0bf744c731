/*
 * Declares the views of a friend search screen as public final fields: a cancel button, a search
 * input with its container, a pull-to-refresh list, a divider and a hint text. A subclass builds
 * them from the layout and hands them to the constructor, which runs the base setup and stores
 * each view once.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnetor.community.ui.widget.HomeSearchAddFriendPullToRefreshListView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout fragment_home_search_add_friend that a binding reads, and its variables; the
 * binding class FragmentHomeSearchAddFriendBindingImpl fills them.
 */
public abstract class FragmentHomeSearchAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelSearch;

  @NonNull
  public final EditText etSearchAddFriend;

  @NonNull
  public final LinearLayout linearSearchInput;

  /**
   * This is the screen's result list, typed as the app's own pull-to-refresh list rather than a
   * stock ListView.
   */
  @NonNull
  public final HomeSearchAddFriendPullToRefreshListView searchAddFriendListview;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final YzTextView yztvAddFriendHint;

  /**
   * The argument order must match how a subclass casts its slots; no two parameters share a type,
   * so a swap here would fail to compile.
   */
  protected FragmentHomeSearchAddFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelSearch, EditText etSearchAddFriend,
      LinearLayout linearSearchInput,
      HomeSearchAddFriendPullToRefreshListView searchAddFriendListview, View viewDivide,
      YzTextView yztvAddFriendHint) {
    // The base constructor must run before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSearch = btnCancelSearch;
    this.etSearchAddFriend = etSearchAddFriend;
    this.linearSearchInput = linearSearchInput;
    this.searchAddFriendListview = searchAddFriendListview;
    this.viewDivide = viewDivide;
    this.yztvAddFriendHint = yztvAddFriendHint;
  }
}
