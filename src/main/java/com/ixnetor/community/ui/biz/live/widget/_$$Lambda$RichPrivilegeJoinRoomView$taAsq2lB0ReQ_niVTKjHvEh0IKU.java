/*
 * An RxJava Function that casts its input to String, passes it to the RichPrivilegeJoinRoomView
 * method _lambda$setText$1$RichPrivilegeJoinRoomView, then returns the same string unchanged.
 */
package com.ixnetor.community.ui.biz.live.widget;

import io.reactivex.functions.Function;

public final class _$$Lambda$RichPrivilegeJoinRoomView$taAsq2lB0ReQ_niVTKjHvEh0IKU implements Function {
   public final RichPrivilegeJoinRoomView f$0;

   public _$$Lambda$RichPrivilegeJoinRoomView$taAsq2lB0ReQ_niVTKjHvEh0IKU(RichPrivilegeJoinRoomView view) {
      this.f$0 = view;
   }

   @Override
   public final Object apply(Object value) {
      RichPrivilegeJoinRoomView view = this.f$0;
      String text = (String)value;
      view._lambda$setText$1$RichPrivilegeJoinRoomView(text);
      return text;
   }
}
