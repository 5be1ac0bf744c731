package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;

/**
 * A row of the third-party accounts (QQ, WeChat, Weibo): the account's face or the platform's
 * icon, its name, the platform's small logo when bound, and a bind / unbind button.
 */
public class SettingThirdBindingItem extends LinearLayout {

    public enum ThirdBindingType {
        THIRD_QQ, WECHAT, WEIBO
    }

    public interface BindingOnClickListener {
        void bindingOnClick(ThirdBindingType bindingType);

        void unBindingOnClick(ThirdBindingType bindingType);
    }

    private final YzImageView ivThirdIcon;
    private final ImageView ivThirdLogo;
    private final TextView tvThirdName;
    private final TextView bindingBtn;
    private ThirdBindingType bindingType;
    private BindingOnClickListener listener;
    private boolean binded;

    public SettingThirdBindingItem(Context context) {
        this(context, null);
    }

    public SettingThirdBindingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = DensityUtil.dip2px(16);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(DensityUtil.dip2px(56));
        setBackgroundColor(0xFFFFFFFF);

        ivThirdIcon = new YzImageView(context);
        addView(ivThirdIcon, new LayoutParams(DensityUtil.dip2px(36), DensityUtil.dip2px(36)));
        ivThirdLogo = new ImageView(context);
        ivThirdLogo.setVisibility(GONE);
        addView(ivThirdLogo, new LayoutParams(DensityUtil.dip2px(14), DensityUtil.dip2px(14)));
        tvThirdName = new TextView(context);
        tvThirdName.setPadding(pad / 2, 0, 0, 0);
        tvThirdName.setTextColor(getResources().getColor(R.color.black_text_color));
        addView(tvThirdName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bindingBtn = new TextView(context);
        bindingBtn.setGravity(Gravity.CENTER);
        bindingBtn.setPadding(pad / 2, pad / 4, pad / 2, pad / 4);
        addView(bindingBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bindingBtn.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (binded) {
                listener.unBindingOnClick(bindingType);
            } else {
                listener.bindingOnClick(bindingType);
            }
        });
        setBindingBtnState(false);
    }

    public void setBindingType(ThirdBindingType bindingType) {
        this.bindingType = bindingType;
        switch (bindingType) {
            case THIRD_QQ:
                ivThirdLogo.setImageResource(R.mipmap.icon_qq);
                break;
            case WECHAT:
                ivThirdLogo.setImageResource(R.mipmap.icon_wechat);
                break;
            default:
                ivThirdLogo.setImageResource(R.mipmap.icon_weibo);
                break;
        }
    }

    public ThirdBindingType getBindingType() {
        return bindingType;
    }

    public void setBindingOnClickListener(BindingOnClickListener listener) {
        this.listener = listener;
    }

    public YzImageView getIvThirdIconView() {
        return ivThirdIcon;
    }

    public ImageView getIvThirdLogoView() {
        return ivThirdLogo;
    }

    public void setTvThirdName(String name) {
        tvThirdName.setText(name);
    }

    /** Bound: the button unbinds, else it binds. */
    public void setBindingBtnState(boolean binded) {
        this.binded = binded;
        bindingBtn.setText(binded ? R.string.s_unbind : R.string.s_bind);
        bindingBtn.setTextColor(binded ? getResources().getColor(R.color.gray) : getResources().getColor(R.color.blue_text_color));
        bindingBtn.setSelected(binded);
    }

    public boolean isBinded() {
        return binded;
    }
}
