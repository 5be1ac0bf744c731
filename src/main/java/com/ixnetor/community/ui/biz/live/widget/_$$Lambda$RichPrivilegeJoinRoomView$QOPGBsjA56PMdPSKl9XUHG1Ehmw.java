/*
 * An RxJava Function that casts its input to String, passes it to the RichPrivilegeJoinRoomView
 * method _lambda$setText$0$RichPrivilegeJoinRoomView, then returns the same string unchanged.
 */
package com.ixnetor.community.ui.biz.live.widget;

import io.reactivex.functions.Function;

public final class _$$Lambda$RichPrivilegeJoinRoomView$QOPGBsjA56PMdPSKl9XUHG1Ehmw implements Function {
   public final RichPrivilegeJoinRoomView f$0;

   public _$$Lambda$RichPrivilegeJoinRoomView$QOPGBsjA56PMdPSKl9XUHG1Ehmw(RichPrivilegeJoinRoomView view) {
      this.f$0 = view;
   }

   @Override
   public final Object apply(Object value) {
      RichPrivilegeJoinRoomView view = this.f$0;
      String text = (String)value;
      view._lambda$setText$0$RichPrivilegeJoinRoomView(text);
      return text;
   }
}
