/*
 * Gives callers the list and the empty-state text of the album tab layout as final fields, with no
 * bindable variable. The subclass constructor fills them once, in the order recyclerView then
 * tvEmpty.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_zone_info_edit_album_new: the photos and videos of a zone page's album tab.
 */
public abstract class FragmentZoneInfoEditAlbumNewBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView tvEmpty;

  protected FragmentZoneInfoEditAlbumNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView, com.ixnetor.community.ui.widget.YzTextView tvEmpty) {
    // Passes the observed field count through; the subclass gives 0, so nothing is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }
}
