/*
 * Wires a DiamondRechargeFragment to its inflated layout. The constructor looks up each required
 * view by resource id, stores it in the target's fields, and gives six of them a debouncing click
 * listener that forwards to target.onClick. The same six views are also kept in private fields, so
 * unbind can still remove their listeners after it has nulled the target's view fields. Binding
 * must happen on the UI thread, and unbind may run only once, because a second call throws
 * IllegalStateException.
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
import com.ixnetor.community.ui.widget.pay.AutoRotateImageView;

public class DiamondRechargeFragment_ViewBinding<T extends DiamondRechargeFragment> implements Unbinder {
  /**
   * The fragment receiving the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds this payment row apart from the target's field, so its click listener can still be
   * cleared in unbind after the target's field has been nulled.
   */
  private View view2131297856;

  private View view2131297950;

  private View view2131297943;

  private View view2131297877;

  private View view2131297942;

  private View view2131297938;

  @UiThread
  public DiamondRechargeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or the view has another type, so a layout lacking any of these ids cannot be bound.
    target.tvDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_orange_dimond_num, "field 'tvDiamondNum'", TextView.class);
    target.tvMoneyToPay = Utils.findRequiredViewAsType(source, R.id.tv_money_to_pay, "field 'tvMoneyToPay'", TextView.class);
    // One view serves both as a target field and as a click source, and the description string
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "field 'rlAliPay' and method 'onClick'");
    target.rlAliPay = view;
    view2131297856 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a payment row
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six rows share one handler, so the fragment's onClick has to tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "field 'rlWechatPay' and method 'onClick'");
    target.rlWechatPay = view;
    view2131297950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_union_pay, "field 'rlUnionPay' and method 'onClick'");
    target.rlUnionPay = view;
    view2131297943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cmcc_recharge_card, "field 'rlCmccCard' and method 'onClick'");
    target.rlCmccCard = view;
    view2131297877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unicom_recharge_card, "field 'rlUnicomCard' and method 'onClick'");
    target.rlUnicomCard = view;
    view2131297942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_telecom_recharge_card, "field 'rlTelecomCard' and method 'onClick'");
    target.rlTelecomCard = view;
    view2131297938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, with no type check and no click listener.
    target.llSafeShield = Utils.findRequiredView(source, R.id.ll_safe_shield, "field 'llSafeShield'");
    target.autoRotateImageView = Utils.findRequiredViewAsType(source, R.id.iv_auto_rotate_ImageView, "field 'autoRotateImageView'", AutoRotateImageView.class);
    target.tvGiveMore = Utils.findRequiredViewAsType(source, R.id.tv_give_more, "field 'tvGiveMore'", TextView.class);
    target.ivDoubled = Utils.findRequiredViewAsType(source, R.id.iv_first_recharge_double, "field 'ivDoubled'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so this turns a second call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the fragment be collected even if this binder outlives it.
    this.target = null;

    target.tvDiamondNum = null;
    target.tvMoneyToPay = null;
    target.rlAliPay = null;
    target.rlWechatPay = null;
    target.rlUnionPay = null;
    target.rlCmccCard = null;
    target.rlUnicomCard = null;
    target.rlTelecomCard = null;
    target.llSafeShield = null;
    target.autoRotateImageView = null;
    target.tvGiveMore = null;
    target.ivDoubled = null;

    // Each anonymous listener captures target, so leaving them attached would keep the fragment
    // reachable from its views.
    view2131297856.setOnClickListener(null);
    view2131297856 = null;
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
    view2131297943.setOnClickListener(null);
    view2131297943 = null;
    view2131297877.setOnClickListener(null);
    view2131297877 = null;
    view2131297942.setOnClickListener(null);
    view2131297942 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
