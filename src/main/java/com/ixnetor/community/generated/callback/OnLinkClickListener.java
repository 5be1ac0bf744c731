package com.ixnetor.community.generated.callback;

/**
 * Hands a layout's OnLinkClickListener event to its binding class, with the source id that
 * tells the binding which expression of the layout it belongs to.
 */
public final class OnLinkClickListener implements com.ixnetor.community.ui.widget.LinkTextView.OnLinkClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnLinkClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0, java.lang.String callbackArg_1) {
        mListener._internalCallbackOnClick1(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnClick1(int sourceId, android.view.View callbackArg_0, java.lang.String callbackArg_1);
    }
}
