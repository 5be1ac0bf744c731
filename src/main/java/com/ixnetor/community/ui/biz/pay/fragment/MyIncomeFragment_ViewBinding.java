/*
 * Binds the views of a MyIncomeFragment layout to the fragment's fields and sends their clicks to
 * its onClick method, using ButterKnife's Utils helpers. The constructor looks up each view by id,
 * stores it on the target, and keeps a private reference to every clickable view. unbind reverses
 * this: it nulls the target's view fields, removes every click listener and drops the target.
 * Binding must happen once before unbind, and unbind works only once.
 */
package com.ixnetor.community.ui.biz.pay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnetor.community.R;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The type parameter lets the same binding serve MyIncomeFragment or a subclass, and protected
 * target lets a subclass binding reach it.
 */
public class MyIncomeFragment_ViewBinding<T extends MyIncomeFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_stock_detail view only so unbind can remove its click listener later; the other
   * view fields below do the same for their ids.
   */
  private View view2131298573;

  private View view2131298534;

  private View view2131296783;

  private View view2131298792;

  private View view2131299057;

  @UiThread
  public MyIncomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.yzTitleBar = Utils.findRequiredViewAsType(source, R.id.my_zone_titlebar, "field 'yzTitleBar'", YZTitleBar.class);
    target.mZhaiTicketCount = Utils.findRequiredViewAsType(source, R.id.zhai_tickets_count, "field 'mZhaiTicketCount'", TextView.class);
    target.mAvailableIncomeCountTv = Utils.findRequiredViewAsType(source, R.id.available_income_count, "field 'mAvailableIncomeCountTv'", TextView.class);
    target.ytv_avaliable_bounds_count = Utils.findRequiredViewAsType(source, R.id.ytv_avaliable_bounds_count, "field 'ytv_avaliable_bounds_count'", TextView.class);
    // The view is first found untyped so it can both be stored and get a listener; castView then
    // checks that it really is a YzTextView.
    view = Utils.findRequiredView(source, R.id.tv_stock_detail, "field 'tv_stock_detail' and method 'onClick'");
    target.tv_stock_detail = Utils.castView(view, R.id.tv_stock_detail, "field 'tv_stock_detail'", YzTextView.class);
    view2131298573 = view;
    // DebouncingOnClickListener drops rapid repeat taps, and all five listeners call the same
    // target.onClick, so the fragment must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recode, "field 'tv_recode' and method 'onClick'");
    target.tv_recode = Utils.castView(view, R.id.tv_recode, "field 'tv_recode'", YzTextView.class);
    view2131298534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_Wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_Wechat'", YzTextView.class);
    // This view and the next two only get a click handler and are never stored on the target.
    view = Utils.findRequiredView(source, R.id.exchange_zhai_ticket, "method 'onClick'");
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_to_weichat, "method 'onClick'");
    view2131298792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yztv_exchange_diamond, "method 'onClick'");
    view2131299057 = view;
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
    // A second unbind fails here, because the last step of the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yzTitleBar = null;
    target.mZhaiTicketCount = null;
    target.mAvailableIncomeCountTv = null;
    target.ytv_avaliable_bounds_count = null;
    target.tv_stock_detail = null;
    target.tv_recode = null;
    target.tv_Wechat = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous classes that point back at the fragment.
    view2131298573.setOnClickListener(null);
    view2131298573 = null;
    view2131298534.setOnClickListener(null);
    view2131298534 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131298792.setOnClickListener(null);
    view2131298792 = null;
    view2131299057.setOnClickListener(null);
    view2131299057 = null;

    this.target = null;
  }
}
