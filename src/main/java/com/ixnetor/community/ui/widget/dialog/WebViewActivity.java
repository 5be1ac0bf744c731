/*
 * Loads the URL from its start intent into a web view below a title bar. The title is fixed, and
 * the share button is hidden. A progress bar follows loading and hides at 100. On destroy, the web
 * view's clients are cleared and the view is destroyed.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentWebviewBinding;
import com.ixnetor.community.ui.biz.webview.widget.YzWebView;
import com.ixnetor.community.ui.widget.YZTitleBar;

public class WebViewActivity extends BaseActivity<FragmentWebviewBinding, NullModel, NullPresenter> {
    public static final String EXTRA_URL = "extra_url";
    public YzWebView webView;
    private YZTitleBar yzTitleBar;
    private RelativeLayout mRlTitle;
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(EXTRA_URL);
        webView = binding.webView;
        webView.getSettings().setTextZoom(100);
        webView.initData(this, url, 0,
                1, (view, progress) -> {
                    ProgressBar progressBar = binding.progressBar;
                    // At 100 the bar is hidden; any lower value shows it.
                    if (progress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        // A reported 0 is drawn as 5 so the bar shows some fill at the start;
                        // values 1 to 99 are drawn as reported.
                        progressBar.setProgress(progress == 0 ? 5 : progress);
                    }
                }, false, true, false, true);
        yzTitleBar = binding.yzTitleBar;
        mRlTitle = binding.rlTitle;
        // The title always reads "privacy policy" in Chinese, whatever URL is loaded.
        yzTitleBar.setTitleText("隐私政策");
        binding.yzivWebpageShare.setVisibility(View.GONE);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyWebView();
    }
    protected void destroyWebView() {
        // The clients are cleared before destroy so no more page callbacks reach this activity's
        // listeners.
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.destroy();
  }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    /**
     * Empty override; changes in pointer capture are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
