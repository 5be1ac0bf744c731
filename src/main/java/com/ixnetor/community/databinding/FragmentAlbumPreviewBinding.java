/*
 * Declares the four views and the one bindable variable of a binding for an album preview page.
 * Images are paged through a ViewPagerFixedView, with a title bar above and a bottom bar holding a
 * send text. A subclass finds the views, passes them in once through the constructor and
 * implements setFragment.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.community.ui.biz.album.fragment.AlbumPreviewActivity;
import com.ixnetor.community.ui.widget.ViewPagerFixedView;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout fragment_album_preview that a binding reads, and its variables; the
 * binding class FragmentAlbumPreviewBindingImpl fills them.
 */
public abstract class FragmentAlbumPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final YzTextView tvSending;

  @NonNull
  public final ViewPagerFixedView viewPager;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * The variable is typed AlbumPreviewActivity even though it is named fragment.
   */
  @Bindable
  protected AlbumPreviewActivity mFragment;

  /**
   * Parameters follow field order: bottomView, tvSending, viewPager, yzTitleBar.
   */
  protected FragmentAlbumPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomView, YzTextView tvSending, ViewPagerFixedView viewPager,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.tvSending = tvSending;
    this.viewPager = viewPager;
    this.yzTitleBar = yzTitleBar;
  }

  /**
   * A subclass supplies the body and keeps the value in mFragment; null is accepted.
   */
  public abstract void setFragment(@Nullable AlbumPreviewActivity fragment);
}
