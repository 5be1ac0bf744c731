/*
 * Holds the six views of an album-picking screen and three @Bindable values (an AlbumItemAdapter,
 * an AlbumImageGridAdapter and an AlbumSelectActivity); a subclass passes the root and views in
 * through the constructor and implements the three setters that store the values.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ixnetor.community.ui.biz.album.adapter.AlbumImageGridAdapter;
import com.ixnetor.community.ui.biz.album.adapter.AlbumItemAdapter;
import com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout fragment_album_select that a binding reads, and its variables; the
 * binding class FragmentAlbumSelectBindingImpl fills them.
 */
public abstract class FragmentAlbumSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RecyclerView recyclePicture;

  @NonNull
  public final YzTextView tvPreview;

  @NonNull
  public final YzTextView tvSending;

  @NonNull
  public final YZTitleBar yzTitleBar;

  @Bindable
  protected AlbumSelectActivity mFragment;

  @Bindable
  protected AlbumItemAdapter mListAdapter;

  @Bindable
  protected AlbumImageGridAdapter mPhotosAdapters;

  /**
   * _localFieldCount goes straight to the base class, which sizes its set of watched observable
   * values from it. The six views are kept in final fields, so they cannot be replaced after
   * construction.
   */
  protected FragmentAlbumSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomView, ListView listView, RecyclerView recyclePicture,
      YzTextView tvPreview, YzTextView tvSending, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.listView = listView;
    this.recyclePicture = recyclePicture;
    this.tvPreview = tvPreview;
    this.tvSending = tvSending;
    this.yzTitleBar = yzTitleBar;
  }

  /**
   * Each setter accepts null. What a new value changes on screen is left entirely to the subclass,
   * since this class only declares the fields the setters write.
   */
  public abstract void setFragment(@Nullable AlbumSelectActivity fragment);

  public abstract void setListAdapter(@Nullable AlbumItemAdapter listAdapter);

  public abstract void setPhotosAdapters(@Nullable AlbumImageGridAdapter photosAdapters);
}
