/*
 * Holds the eight views of the web page layout as public final fields, so callers reach them
 * without findViewById. A subclass finds the views, and this constructor passes the binding
 * component, the root and the count of observed fields to ViewDataBinding before it stores each
 * view.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_webview (a web page: title bar with share and more icons, progress, the page; for a half or centered page the content box and the area beside it).
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llWebContent;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final android.view.View viewOutside;

  @NonNull
  public final com.ixnetor.community.ui.biz.webview.widget.YzWebView webView;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  @NonNull
  public final android.widget.ImageView yzivMore;

  @NonNull
  public final android.widget.ImageView yzivWebpageShare;

  /**
   * Arguments come in the same order as the fields. Swapping two of the same type still compiles
   * but puts views in the wrong fields, as with the two ImageViews yzivMore and yzivWebpageShare.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llWebContent,
      android.widget.ProgressBar progressBar,
      android.widget.RelativeLayout rlTitle,
      android.view.View viewOutside,
      com.ixnetor.community.ui.biz.webview.widget.YzWebView webView,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar,
      android.widget.ImageView yzivMore,
      android.widget.ImageView yzivWebpageShare) {
    // Java requires the super call to run before any field is set; each field is then assigned
    // once and kept for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebContent = llWebContent;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.viewOutside = viewOutside;
    this.webView = webView;
    this.yzTitleBar = yzTitleBar;
    this.yzivMore = yzivMore;
    this.yzivWebpageShare = yzivWebpageShare;
  }

}
