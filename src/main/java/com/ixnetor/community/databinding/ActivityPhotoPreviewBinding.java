/*
 * Holds four views of activity_photo_preview as public final fields set once by the constructor:
 * the bottom bar, the sending text, the pager and the title bar. It also keeps a bindable
 * reference to the preview activity as its view model. setViewModel is left abstract for a
 * subclass to implement.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.community.ui.biz.photo.activity.PreviewPhotoActivity;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout activity_photo_preview that a binding reads, and its variables; the
 * binding class ActivityPhotoPreviewBindingImpl fills them.
 */
public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final YzTextView tvSending;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final YZTitleBar yzTitleBar;

  @Bindable
  protected PreviewPhotoActivity mViewModel;

  protected ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomView, YzTextView tvSending, ViewPager viewPager, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.tvSending = tvSending;
    this.viewPager = viewPager;
    this.yzTitleBar = yzTitleBar;
  }

  public abstract void setViewModel(@Nullable PreviewPhotoActivity viewModel);
}
