package com.ixnetor.common.base;

import android.content.Context;
import android.os.Bundle;

import com.ixnetor.common.rx.RxManage;

/**
 * Logic of a screen (MVP). The screen creates it, hands it the model and itself (setMV) and calls
 * onCreate; onDestroy disposes every request kept in {@link #manage}.
 */
public abstract class BasePresenter<M extends BaseModel, V extends BaseView> {
    public M model;
    public V view;
    public RxManage manage = new RxManage();
    /** onCreate has run (the screen then does not call it again). */
    boolean created;

    public void setMV(M model, V view) {
        this.model = model;
        this.view = view;
    }

    public Context getContext() {
        return view != null ? view.getContext() : BaseApplication.context;
    }

    /** Fragments: the fragment's arguments and its saved state. */
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        created = true;
    }

    /** Activities: the saved state, the intent's extras and whether the activity is the task's root. */
    public void onCreate(Bundle savedInstanceState, Bundle extras, boolean isTaskRoot) {
        onCreate(extras, savedInstanceState);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        manage.clear();
    }
}
