/*
 * Connects PayResultFragment's view fields to its layout. The constructor looks up each view by
 * id, stores it on the target, and routes clicks on three views to target.onClick through one
 * shared debouncing listener. unbind clears the target's fields and removes those listeners, and
 * only one call is allowed: a second one throws.
 */
package com.ixnetor.community.ui.biz.pay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnetor.community.R;
import com.ixnetor.community.ui.widget.YZTitleBar;

/**
 * Binds the views of PayResultFragment (its @BindView fields) and attaches "pay again" and both
 * customer-service texts to target.onClick; unbind detaches them.
 */
public class PayResultFragment_ViewBinding<T extends PayResultFragment> implements Unbinder {
  /**
   * Cleared by unbind, which reads null as a sign that the bindings are already gone.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listeners set here.
   */
  private View payAgainView;
  private View delayServiceView;
  private View bottomServiceView;

  @UiThread
  public PayResultFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type, so the layout must hold every id below.
    target.yzTitleBar = Utils.findRequiredViewAsType(source, R.id.yzTitleBar, "field 'yzTitleBar'", YZTitleBar.class);
    target.tvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tv_pay_success, "field 'tvPaySuccess'", TextView.class);
    target.llPayFail = Utils.findRequiredView(source, R.id.ll_pay_fail, "field 'llPayFail'");
    target.tvPayFailReason = Utils.findRequiredViewAsType(source, R.id.tv_pay_fail_reason, "field 'tvPayFailReason'", TextView.class);
    target.tvPayProcess = Utils.findRequiredViewAsType(source, R.id.tv_pay_process, "field 'tvPayProcess'", TextView.class);
    target.tvDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_orange_dimond_num, "field 'tvDiamondNum'", TextView.class);
    target.tvMoneyToPay = Utils.findRequiredViewAsType(source, R.id.tv_money_to_pay, "field 'tvMoneyToPay'", TextView.class);
    target.ivDoubled = Utils.findRequiredViewAsType(source, R.id.iv_first_recharge_double, "field 'ivDoubled'", ImageView.class);
    target.tvGiveMore = Utils.findRequiredViewAsType(source, R.id.tv_give_more, "field 'tvGiveMore'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way_text, "field 'tvPayWay'", TextView.class);
    target.llDelayTip = Utils.findRequiredView(source, R.id.ll_delay_tip, "field 'llDelayTip'");

    // One listener serves all three views, and the debouncing drops a click that follows another
    // too closely, so a double tap does not run onClick twice.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    payAgainView = Utils.findRequiredView(source, R.id.tv_pay_again, "field 'tvPayAgain' and method 'onClick'");
    target.tvPayAgain = payAgainView;
    payAgainView.setOnClickListener(onClick);
    delayServiceView = Utils.findRequiredView(source, R.id.tv_delay_contact_service, "field 'tvContactService' and method 'onClick'");
    // The same view is stored on the target cast to TextView and also gets the listener.
    target.tvContactService = Utils.castView(delayServiceView, R.id.tv_delay_contact_service, "field 'tvContactService'", TextView.class);
    delayServiceView.setOnClickListener(onClick);
    bottomServiceView = Utils.findRequiredView(source, R.id.tv_payresult_contact_service, "field 'tvContactServiceBottom' and method 'onClick'");
    target.tvContactServiceBottom = Utils.castView(bottomServiceView, R.id.tv_payresult_contact_service, "field 'tvContactServiceBottom'", TextView.class);
    bottomServiceView.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yzTitleBar = null;
    target.tvPaySuccess = null;
    target.llPayFail = null;
    target.tvPayFailReason = null;
    target.tvPayAgain = null;
    target.tvPayProcess = null;
    target.tvContactServiceBottom = null;
    target.tvDiamondNum = null;
    target.tvMoneyToPay = null;
    target.ivDoubled = null;
    target.tvGiveMore = null;
    target.tvPayWay = null;
    target.tvContactService = null;
    target.llDelayTip = null;

    // The listeners are removed so these views no longer call into the fragment.
    payAgainView.setOnClickListener(null);
    payAgainView = null;
    delayServiceView.setOnClickListener(null);
    delayServiceView = null;
    bottomServiceView.setOnClickListener(null);
    bottomServiceView = null;

    // Cleared last, which marks the binding as done.
    this.target = null;
  }
}
