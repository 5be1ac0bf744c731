package com.ixnetor.community.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.util.ScreenUtils;

/**
 * A dialog with the layout it is made with: the layout is inflated (through data binding when
 * it has a binding, {@link #binding}) when the dialog is first shown; then initView and the
 * OnViewCreatedListener run.
 */
public class CustomDialog<T extends ViewDataBinding> extends Dialog {
    public Context mContext;
    protected T binding;
    private final int layoutRes;
    private View contentView;
    private OnViewCreatedListener onViewCreatedListener;
    private int width;

    public CustomDialog(int layoutRes, Context context) {
        this(layoutRes, context, 0);
    }

    public CustomDialog(int layoutRes, Context context, int style) {
        super(context, style);
        this.mContext = context;
        this.layoutRes = layoutRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, layoutRes, null, false);
        contentView = binding != null ? binding.getRoot() : inflater.inflate(layoutRes, null, false);
        setContentView(contentView);
        if (width > 0) setWindowWidth(width);
        initView();
        if (onViewCreatedListener != null) onViewCreatedListener.onViewCreated(this);
    }

    /** Runs once the layout stands. */
    protected void initView() {
    }

    public View getContentView() {
        return contentView;
    }

    public void setOnViewCreatedListener(OnViewCreatedListener listener) {
        this.onViewCreatedListener = listener;
    }

    public void setText(int viewId, CharSequence text) {
        View view = findViewById(viewId);
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    /** The text with its size in sp (0 keeps the layout's size). */
    public void setText(int viewId, CharSequence text, int textSizeSp) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            if (textSizeSp > 0) ((TextView) view).setTextSize(textSizeSp);
        }
    }

    public void setImageResrouce(int viewId, int resId) {
        View view = findViewById(viewId);
        if (view instanceof ImageView) ((ImageView) view).setImageResource(resId);
    }

    /** The width of the dialog window in px. */
    public void setWidth(int width) {
        this.width = width;
        if (getWindow() != null && contentView != null) setWindowWidth(width);
    }

    /** The dialog as wide as the screen. */
    public void fitWidth() {
        setWindowWidth(ScreenUtils.getScreenWidth(getContext()));
    }

    /** The dialog over the whole screen. */
    public void fullScreen() {
        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    private void setWindowWidth(int width) {
        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
    }

    /** Hears that the dialog's layout stands. */
    public interface OnViewCreatedListener {
        void onViewCreated(CustomDialog dialog);
    }
}
