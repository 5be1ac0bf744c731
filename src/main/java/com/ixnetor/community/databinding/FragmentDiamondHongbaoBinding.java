/*
 * Declares the views that the diamond hongbao form's binding keeps, one final field each. These
 * are a send button, a check box, two YzEditText inputs with hint and unit labels, and several
 * YzTextView notes. A bindable view model sits alongside them. The constructor only stores what it
 * is given and never looks views up itself. Callers read the fields directly once the binding
 * exists, and setting the view model is left to a subclass.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.community.ui.biz.hongbao.fragment.DiamondHongbaoFragment;
import com.ixnetor.community.ui.widget.YzEditText;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout fragment_diamond_hongbao that a binding reads, and its variables; the
 * binding class FragmentDiamondHongbaoBindingImpl fills them.
 */
public abstract class FragmentDiamondHongbaoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendHongbao;

  @NonNull
  public final CheckBox cbDiamondGlobal;

  @NonNull
  public final YzEditText etDiamondCount;

  @NonNull
  public final YzEditText etDiamondNumber;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvDiamondCountHint;

  @NonNull
  public final TextView tvDiamondNumberHint;

  @NonNull
  public final YzTextView tvDiamondUnit;

  @NonNull
  public final YzTextView tvHongbaoCountUnit;

  @NonNull
  public final YzTextView ytvNoteExtraDiamond;

  @NonNull
  public final YzTextView ytvNoteGlobalDelay;

  @NonNull
  public final YzTextView yzTextView;

  @Bindable
  protected DiamondHongbaoFragment mViewModel;

  protected FragmentDiamondHongbaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendHongbao, CheckBox cbDiamondGlobal,
      YzEditText etDiamondCount, YzEditText etDiamondNumber, LinearLayout linearLayout,
      TextView tvDiamondCountHint, TextView tvDiamondNumberHint, YzTextView tvDiamondUnit,
      YzTextView tvHongbaoCountUnit, YzTextView ytvNoteExtraDiamond, YzTextView ytvNoteGlobalDelay,
      YzTextView yzTextView) {
    // _localFieldCount sizes the parent's table of observed fields. Each view below is assigned
    // here once and never again, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendHongbao = btnSendHongbao;
    this.cbDiamondGlobal = cbDiamondGlobal;
    this.etDiamondCount = etDiamondCount;
    this.etDiamondNumber = etDiamondNumber;
    this.linearLayout = linearLayout;
    this.tvDiamondCountHint = tvDiamondCountHint;
    this.tvDiamondNumberHint = tvDiamondNumberHint;
    this.tvDiamondUnit = tvDiamondUnit;
    this.tvHongbaoCountUnit = tvHongbaoCountUnit;
    this.ytvNoteExtraDiamond = ytvNoteExtraDiamond;
    this.ytvNoteGlobalDelay = ytvNoteGlobalDelay;
    this.yzTextView = yzTextView;
  }

  /**
   * The view model may be null. How it is stored, and when the views rebind after it changes, is
   * left to the subclass.
   */
  public abstract void setViewModel(@Nullable DiamondHongbaoFragment viewModel);
}
