package com.ixnetor.community.base;

import android.databinding.ViewDataBinding;

import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;

/**
 * The app's fragment screen: the base library's BaseFragment with the app's handling of failed
 * answers.
 */
public abstract class YzBaseFragment<B extends ViewDataBinding, M extends BaseModel, P extends BasePresenter> extends BaseFragment<B, M, P> {

    /** Shows the server's message of a failed answer. */
    public void toastDetail(int code, String msg) {
        ToastUtils.show(StringUtils.isEmpty(msg) ? "code:" + code : msg);
    }
}
