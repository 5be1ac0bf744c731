/*
 * Holds the report screen's title bar, reason edit field and picture grid as public final fields,
 * set once by the protected constructor from views a subclass has located.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_report_layout.
 */
public abstract class FragmentReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar reportTitleBar;

  @NonNull
  public final android.widget.EditText roomReportReasonEt;

  @NonNull
  public final android.widget.GridView picShowGridview;

  /**
   * The three views arrive in field order; _localFieldCount is handed to ViewDataBinding as the
   * number of observable fields to track.
   */
  protected FragmentReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar reportTitleBar, android.widget.EditText roomReportReasonEt, android.widget.GridView picShowGridview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportTitleBar = reportTitleBar;
    this.roomReportReasonEt = roomReportReasonEt;
    this.picShowGridview = picShowGridview;
  }
}
