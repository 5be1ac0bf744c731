package com.ixnetor.community.generated.callback;

/**
 * Hands a layout's OnTitlebarClickListener event to its binding class, with the source id that
 * tells the binding which expression of the layout it belongs to.
 */
public final class OnTitlebarClickListener implements com.ixnetor.community.ui.widget.YZTitleBar.OnTitlebarClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnTitlebarClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTitlebarClick(android.view.View callbackArg_0, int callbackArg_1) {
        mListener._internalCallbackOnTitlebarClick(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnTitlebarClick(int sourceId, android.view.View callbackArg_0, int callbackArg_1);
    }
}
