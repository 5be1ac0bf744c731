/*
 * Shows a full-screen dialog that loads the privacy agreement page into a web view, with agree and
 * disagree buttons. The dialog cannot be cancelled. A loading panel with animated drawables covers
 * the content until the page reports more than 98 percent progress. Agreeing notifies the
 * listener, writes a flag to shared preferences and dismisses the dialog; disagreeing only
 * notifies the listener and leaves the dialog open. While shown, the dialog is registered on the
 * event bus; it hides or reappears as a web-view fragment opens or closes.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.eventbus.OpenWebViewFragmentEvent;
import com.ixnetor.community.ui.biz.webview.widget.YzWebView;
import com.ixnetor.community.ui.widget.YzTextView;

public class PrivacyAgreementDialog extends CustomDialog implements View.OnClickListener {

    private YzTextView btnAgree;
    private YzTextView yztvNoAgree;
    private final BaseView mView;
    private OnclickListener mOnclickListener;
    private YzWebView yztvConent;
    private View fl_root;
    private View rl_loading;

    public void setOnclickListener(OnclickListener onclickListener) {
        mOnclickListener = onclickListener;
    }

    public PrivacyAgreementDialog(Context context, BaseView mView) {
        super(R.layout.dialog_privacy_agreement, context, R.style.dialog_enter_animtion_from_top);
        this.mView = mView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {//用户协议
        btnAgree = findViewById(R.id.btn_agree);
        btnAgree.setOnClickListener(PrivacyAgreementDialog.this);
        yztvNoAgree = findViewById(R.id.yztv_no_agree);
		yztvConent = findViewById(R.id.webview);
		fl_root = findViewById(R.id.fl_root);
		rl_loading = findViewById(R.id.rl_loading);
		Drawable background = findViewById(R.id.iv_Progress).getBackground();
		Drawable background1 = findViewById(R.id.dot_progress).getBackground();
		// Each background is cast without a type check, so these layout views must have
		// AnimationDrawable backgrounds or none.
		if (background != null) {
			((AnimationDrawable) background).start();
		}
		if (background1 != null) {
			((AnimationDrawable) background1).start();
		}
		WebSettings settings = yztvConent.getSettings();
        settings.setBuiltInZoomControls(false);//不支持缩放
        settings.setSupportZoom(false);//不支持缩放
        // Page text is drawn at 75 percent of its normal size.
        settings.setTextZoom(75);
        settings.setDisplayZoomControls(false);
        yztvNoAgree.setOnClickListener(PrivacyAgreementDialog.this);
        // These lookups repeat the ones above and return the same views.
        fl_root = findViewById(R.id.fl_root);
		rl_loading = findViewById(R.id.rl_loading);
		// The web view is tied to the base view passed to the constructor.
		yztvConent.initData(mView, "https://app.example/other/text/mimiTips.html", null, false, true, true);
		yztvConent.setWebChromeClient(webChromeClient);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_agree:
                if (mOnclickListener != null) {
                    mOnclickListener.clickAgree();
                }
                // The false value under this key is written only on agree; disagree stores
                // nothing.
                SharedPrefUtils.write("isShowPrivacyAgreementKeymimi", false);
                dismiss();
                break;
            case R.id.yztv_no_agree:
                if (mOnclickListener != null) {
                    mOnclickListener.clickNoAgree();
                }
                break;
        }
    }

    @Subscribe
    public void onEvnent(OpenWebViewFragmentEvent event) {
        if (event.isOpen()) {
            hide();
        } else {
            show();
        }
    }

    @Override
    public void show() {
        super.show();
        fullScreen();
        // Once shown, the back key and outside touches no longer close the dialog.
        setCancelable(false);
        EventBus.get().register(this);
    }

    @Override
    public void dismiss() {
        // Unregistering before the dialog closes means no later event can show it again.
        EventBus.get().unregister(this);
        super.dismiss();
    }

    public interface OnclickListener {
        void clickAgree();

        void clickNoAgree();
    }

    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
			// Progress of 99 or 100 reveals the page and removes the loading panel; 98 or below
			// keeps the panel up.
			if (newProgress > 98) {
				fl_root.setVisibility(View.VISIBLE);
				rl_loading.setVisibility(View.GONE);
			}
        }
    };
}
