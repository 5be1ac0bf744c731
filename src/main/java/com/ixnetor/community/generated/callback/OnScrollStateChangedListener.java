package com.ixnetor.community.generated.callback;

/**
 * Hands a layout's OnScrollStateChangedListener event to its binding class, with the source id that
 * tells the binding which expression of the layout it belongs to.
 */
public final class OnScrollStateChangedListener implements com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.OnScrollStateChangedListener {
    final Listener mListener;
    final int mSourceId;

    public OnScrollStateChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onScrollStateChanged(int callbackArg_0) {
        mListener._internalCallbackOnScrollStateChanged(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnScrollStateChanged(int sourceId, int callbackArg_0);
    }
}
