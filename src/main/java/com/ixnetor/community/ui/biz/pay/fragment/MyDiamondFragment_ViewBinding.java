/*
 * Attaches MyDiamondFragment's single onClick handler to five required views, each through a
 * debouncing listener, and keeps those views in private fields. No view is stored on the fragment
 * itself. unbind only detaches the five listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.ixnetor.community.ui.biz.pay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnetor.community.R;

public class MyDiamondFragment_ViewBinding<T extends MyDiamondFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  protected T target;

  private View view2131298442;

  private View view2131296281;

  private View view2131296283;

  private View view2131296611;

  private View view2131296282;

  @UiThread
  public MyDiamondFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming onClick if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_my_diamond_recharge_zhaibi, "method 'onClick'");
    view2131298442 = view;
    // Every listener forwards to the same target.onClick, which switches on the clicked view's id;
    // debouncing turns a rapid double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CommonListItem_buy_diamond, "method 'onClick'");
    view2131296281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CommonListItem_earn_zhaibi, "method 'onClick'");
    view2131296283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonListItem_exchange_diamond, "method 'onClick'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CommonListItem_buy_invite, "method 'onClick'");
    view2131296282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeat call hits the guard above.
    this.target = null;

    // Detaching the listeners releases the target that each anonymous listener captured.
    view2131298442.setOnClickListener(null);
    view2131298442 = null;
    view2131296281.setOnClickListener(null);
    view2131296281 = null;
    view2131296283.setOnClickListener(null);
    view2131296283 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296282.setOnClickListener(null);
    view2131296282 = null;
  }
}
