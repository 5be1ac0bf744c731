package com.ixnetor.community.generated.callback;

/**
 * Hands a layout's OnPageSelectedListener event to its binding class, with the source id that
 * tells the binding which expression of the layout it belongs to.
 */
public final class OnPageSelectedListener implements com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.OnPageSelectedListener {
    final Listener mListener;
    final int mSourceId;

    public OnPageSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onPageSelected(int callbackArg_0) {
        mListener._internalCallbackOnPageSelected(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnPageSelected(int sourceId, int callbackArg_0);
    }
}
