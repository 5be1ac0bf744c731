/*
 * Hosts a YzWebView configured from FragmentIntent extras: initExtra stores them and initView and
 * layoutContent read them. initView creates its own PersonVerifyPresenter with this fragment as
 * view. The bridge methods therefore go through that presenter and come back as contract callbacks
 * that toast, open a native verification fragment, or reload the page. Opening and closing are
 * announced with OpenWebViewFragmentEvent. A centered page registers with GoWebHelper and is
 * unregistered in onDestroy.
 */
package com.ixnetor.community.ui.biz.webview.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentWebviewBinding;
import com.ixnetor.community.entity.eventbus.OpenWebViewFragmentEvent;
import com.ixnetor.community.entity.eventbus.WebViewCallbackEvent;
import com.ixnetor.community.entity.net.RespOfficialVerifyBean;
import com.ixnetor.community.entity.net.VerifyBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.pay.inter.IPay;
import com.ixnetor.community.share.ShareContentWebpage;
import com.ixnetor.community.share.YzShareManager;
import com.ixnetor.community.ui.biz.myinfo.fragment.VideoLiveVerifyFragment;
import com.ixnetor.community.ui.biz.startlive.userverify.fragment.VerifySuccessFragment;
import com.ixnetor.community.ui.biz.verify.contract.PersonVerifyContact;
import com.ixnetor.community.ui.biz.verify.fragment.VerifyCreditFragment;
import com.ixnetor.community.ui.biz.verify.fragment.VerifyIdentityFragment;
import com.ixnetor.community.ui.biz.verify.model.PersonVerifyModel;
import com.ixnetor.community.ui.biz.verify.presenter.PersonVerifyPresenter;
import com.ixnetor.community.ui.biz.webview.widget.YzWebView;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.util.CustomDialogUtils;

import java.util.List;

/**
 * A web page of the app (opened by GoWebHelper): full screen with a title bar, over the lower
 * part of the screen, or in a centered box. The page talks to the app through the bridge of its
 * YzWebView; the bridge's verification jumps (identity, WeChat, verification state, Alipay) are
 * handled here.
 */
public class WebViewFragment extends YzBaseFragment<FragmentWebviewBinding, NullModel, NullPresenter> implements PersonVerifyContact.View, IPay {

    /**
     * Keys of the FragmentIntent extras. When an extra is absent, EXTRA_SHOW_TITLE defaults to
     * true, the other booleans to false and the ints to 0.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_NEED_AUTH = "extra_need_auth";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_SHOW_TITLE = "extra_show_title";
    public static final String EXTRA_SHARE = "extra_share";
    public static final String EXTRA_SHARE_URL = "extra_share_url";
    public static final String EXTRA_SHARE_TITLE = "extra_share_title";
    public static final String EXTRA_SHARE_CONTENT = "extra_share_content";
    public static final String EXTRA_ROOM_ID = "extra_room_id";
    public static final String EXTRA_FROM = "extra_from";
    public static final String EXTRA_ALLOW_DOWNLOAD = "extra_allow_download";
    public static final String EXTRA_SHOW_HALF = "extra_show_half";
    /**
     * EXTRA_HEIGHT_SCALE is a percentage of the screen height; EXTRA_VIEW_HEIGHT and
     * EXTRA_SIDE_WIDTH are dp values converted with dip2px.
     */
    public static final String EXTRA_HEIGHT_SCALE = "extra_height_scale";
    public static final String EXTRA_VIEW_HEIGHT = "extra_view_height";
    public static final String EXTRA_CENTER = "extra_center";
    public static final String EXTRA_CLOSE_ICON = "extra_close_icon";
    public static final String EXTRA_SHADE_CLOSE = "extra_shade_close";
    public static final String EXTRA_SIDE_WIDTH = "extra_side_width";
    public static final String EXTRA_WHITE_BG = "extra_white_bg";

    /**
     * Set in initExtra and read without a null check in initView, layoutContent, share and
     * onEvent, so initExtra must run first.
     */
    private FragmentIntent intent;
    /**
     * Separate from the fragment's NullPresenter. It is created in initView and destroyed in
     * onDestroy.
     */
    private PersonVerifyPresenter verifyPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        this.intent = intent;
    }

    /** The page's address; with needAuth the signed-in account's uid and token are added. */
    public static String buildUrl(String url, boolean needAuth) {
        // The URL comes back unchanged when it is empty, when auth is not asked for, or when no
        // uid is signed in.
        if (TextUtils.isEmpty(url) || !needAuth || TextUtils.isEmpty(AccountInfoUtils.getCurrentUid())) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // appendQueryParameter encodes the values and adds them after any existing query, e.g.
        // "page?a=1" with uid 42 and token t becomes "page?a=1&uid=42&token=t".
        builder.appendQueryParameter("uid", AccountInfoUtils.getCurrentUid());
        builder.appendQueryParameter("token", AccountInfoUtils.getCurrentToken());
        return builder.build().toString();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        verifyPresenter = new PersonVerifyPresenter();
        // Wired by hand with this fragment as its view, so the presenter's callbacks land in the
        // overrides below.
        verifyPresenter.setMV(new PersonVerifyModel(), this);
        registerEventBus();
        // Paired with the false event posted in onDestroy.
        EventBus.get().post(new OpenWebViewFragmentEvent(true));

        String title = intent.getString(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            binding.yzTitleBar.setTitleText(title);
        }
        // For a centered page, layoutContent runs after this and sets the title row again from
        // EXTRA_CLOSE_ICON.
        binding.rlTitle.setVisibility(intent.getBoolean(EXTRA_SHOW_TITLE, true) ? View.VISIBLE : View.GONE);
        if (intent.getBoolean(EXTRA_SHARE, false)) {
            binding.yzivWebpageShare.setVisibility(View.VISIBLE);
            binding.yzivWebpageShare.setOnClickListener(v -> share());
        }
        binding.yzTitleBar.setOnBackClickListener(() -> {
            // The title bar's back goes through onBackPressed, which steps back in the page
            // history before closing.
            onBackPressed();
            return true;
        });
        layoutContent();

        int roomId = intent.getInt(EXTRA_ROOM_ID, 0);
        binding.webView.initData(this, buildUrl(intent.getString(EXTRA_URL), intent.getBoolean(EXTRA_NEED_AUTH, false)),
                roomId, android.webkit.WebSettings.LOAD_DEFAULT, (view, progress) -> {
                    // At 100 the bar hides. At 0 it shows 5 so a sliver is visible. E.g. 0 shows
                    // 5, 40 shows 40, 100 hides it.
                    binding.progressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                    binding.progressBar.setProgress(progress == 0 ? 5 : progress);
                }, intent.getBoolean(EXTRA_ALLOW_DOWNLOAD, false), true, false, false);
    }

    /** A half or centered page takes only a part of the screen; a tap beside it closes it. */
    private void layoutContent() {
        boolean half = intent.getBoolean(EXTRA_SHOW_HALF, false);
        boolean center = intent.getBoolean(EXTRA_CENTER, false);
        // Neither mode: the layout from the XML stays full screen.
        if (!half && !center) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.llWebContent.getLayoutParams();
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        int heightScale = intent.getInt(EXTRA_HEIGHT_SCALE, 0);
        int viewHeight = intent.getInt(EXTRA_VIEW_HEIGHT, 0);
        // The outside view shows in both modes. A tap on it closes a half page always, and a
        // centered one only with EXTRA_SHADE_CLOSE.
        binding.viewOutside.setVisibility(View.VISIBLE);
        if (center) {
            // Registered so it can be reached through GoWebHelper; onDestroy clears this only if
            // the registration still points here.
            GoWebHelper.getInstance().setCenterWebViewDialogFragment(this);
            int side = DensityUtil.dip2px(intent.getInt(EXTRA_SIDE_WIDTH, 0));
            lp.gravity = Gravity.CENTER;
            lp.leftMargin = side;
            lp.rightMargin = side;
            // A centered page ignores EXTRA_HEIGHT_SCALE. E.g. viewHeight 300 gives dip2px(300),
            // and 0 gives half the screen height.
            lp.height = viewHeight > 0 ? DensityUtil.dip2px(viewHeight) : screenHeight / 2;
            binding.rlTitle.setVisibility(intent.getBoolean(EXTRA_CLOSE_ICON, false) ? View.VISIBLE : View.GONE);
            // 0xFFFFFFFF is opaque white and 0 fully transparent in ARGB.
            binding.llWebContent.setBackgroundColor(intent.getBoolean(EXTRA_WHITE_BG, false) ? 0xFFFFFFFF : 0);
            if (intent.getBoolean(EXTRA_SHADE_CLOSE, false)) {
                binding.viewOutside.setOnClickListener(v -> finish());
            }
        } else {
            lp.gravity = Gravity.BOTTOM;
            // The percentage wins over viewHeight. E.g. a 1920 px screen with heightScale 60 gives
            // 1920*60/100 = 1152 px.
            lp.height = heightScale > 0 ? screenHeight * heightScale / 100
                    : viewHeight > 0 ? DensityUtil.dip2px(viewHeight) : screenHeight / 2;
            binding.viewOutside.setOnClickListener(v -> finish());
        }
        // Set back so the changed gravity, margins and height take effect.
        binding.llWebContent.setLayoutParams(lp);
    }

    private void share() {
        // Without a share URL or title, the page URL and the web view's current title are used.
        final String shareUrl = TextUtils.isEmpty(intent.getString(EXTRA_SHARE_URL)) ? intent.getString(EXTRA_URL) : intent.getString(EXTRA_SHARE_URL);
        final String shareTitle = TextUtils.isEmpty(intent.getString(EXTRA_SHARE_TITLE)) ? binding.webView.getTitle() : intent.getString(EXTRA_SHARE_TITLE);
        final String shareContent = intent.getString(EXTRA_SHARE_CONTENT);
        String[] channels = getResources().getStringArray(R.array.s_share_channels);
        // A one-element array lets the lambda reach the dialog the same call creates. It is only
        // filled once showAlertDialog returns, hence the null check.
        final android.app.Dialog[] chooser = new android.app.Dialog[1];
        chooser[0] = CustomDialogUtils.showAlertDialog(getContext(), getString(R.string.s_share_to), channels, (parent, view, position, id) -> {
            if (chooser[0] != null) {
                chooser[0].dismiss();
            }
            // The list position is shifted by one to give the share channel, so
            // R.array.s_share_channels must be in channel order.
            YzShareManager.getInstance().share(new ShareContentWebpage(shareTitle, shareContent, shareUrl), position + 1,
                    String.valueOf(intent.getInt(EXTRA_ROOM_ID, 0)), 0);
        });
    }

    public ImageView getYzivMore() {
        return binding.yzivMore;
    }

    public RelativeLayout getRlTitle() {
        return binding.rlTitle;
    }

    public YZTitleBar getYzTitleBar() {
        return binding.yzTitleBar;
    }

    public YzWebView getWebView() {
        return binding.webView;
    }

    /** Bridge jump 2: the identity verification (or its state). */
    public void checkAuthStateBeforeIndentity() {
        verifyPresenter.checkAuthStateBeforeIndentity();
    }

    /** Bridge jump 4: verifying with a third-party account (2 WeChat). */
    public void thirdParty(int type) {
        verifyPresenter.thirdParty(type);
    }

    /** Bridge jump 5: the verification state changed; the page is loaded again. */
    public void checkAuthState() {
        verifyPresenter.checkAuthState();
    }

    @Subscribe
    public void onEvent(WebViewCallbackEvent event) {
        // Only a centered page answers the close event; full and half pages ignore it.
        if (event.type == WebViewCallbackEvent.CLOSE_CENTER_WEBVIEW_DIALOG && intent.getBoolean(EXTRA_CENTER, false)) {
            finish();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back always returns true: it goes back in page history while it can, otherwise it closes
        // the fragment.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        finish();
        return true;
    }

    /** Closes the page (the centered page is closed this way from the room). */
    public void dismiss() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Cleared only if still registered as this one, so a newer centered page keeps its
        // registration.
        if (GoWebHelper.getInstance().getCenterWebViewDialogFragment() == this) {
            GoWebHelper.getInstance().setCenterWebViewDialogFragment(null);
        }
        EventBus.get().post(new OpenWebViewFragmentEvent(false));
        if (verifyPresenter != null) {
            verifyPresenter.onDestroy();
        }
        if (binding != null) {
            // The bridge and clients are detached before destroy, so the page can no longer call
            // into this fragment.
            binding.webView.removeJavascriptInterface(YzWebView.JS_BRIDGE_NAME);
            binding.webView.setWebViewClient(null);
            binding.webView.setWebChromeClient(null);
            binding.webView.destroy();
        }
        // super runs last, after the cleanup that uses binding.
        super.onDestroy();
    }

    // ---- verification answers (bridge jumps)

    @Override
    public void onLoadVerifyMsgResult(List<VerifyBean.ResultBean> obj) {
    }

    @Override
    public void onCheckAuthStateResult(boolean isCheckAuthState) {
        // The page reloads whatever the result; a network failure never reaches here.
        binding.webView.reload();
    }

    /**
     * The config callbacks of the contract need nothing on this page.
     */
    @Override
    public void loadAlipayConfigSuccess() {
    }

    @Override
    public void loadAlipayConfigFail() {
    }

    @Override
    public void loadWeChatConfigSuccess() {
    }

    @Override
    public void loadWeChatConfigFail() {
    }

    @Override
    public void onThirdPartyResult(boolean result, int type) {
        // Failure needs nothing here, since the presenter already toasted the helper's message.
        if (result) {
            ToastUtils.show(getString(R.string.live_approve_success));
            binding.webView.reload();
        }
    }

    @Override
    public void onCheckAuthStateBeforeIndentityResult(int code) {
        // 1 is already verified (toast only), -62 is under review (VerifySuccessFragment with 1),
        // and anything else, i.e. 100, opens the identity form.
        if (code == 1) {
            ToastUtils.show(getString(R.string.verify_indentity_pass_reminder));
        } else if (code == -62) {
            VerifySuccessFragment.StartFragment(this, 1);
        } else {
            startFragment(VerifyIdentityFragment.class);
        }
    }

    @Override
    public void applyCheckSuc(RespOfficialVerifyBean respOfficialVerifyBean) {
        // Success and the -3002 failure both open the video verification fragment with the bean.
        VideoLiveVerifyFragment.StartVideoLiveVerifyFragment(this, respOfficialVerifyBean);
    }

    @Override
    public void applyCheckFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void applyCheckFail(RespOfficialVerifyBean respOfficialVerifyBean) {
        VideoLiveVerifyFragment.StartVideoLiveVerifyFragment(this, respOfficialVerifyBean);
    }

    // ---- Alipay verification (bridge jump 3)

    @Override
    public void onStartPay() {
    }

    @Override
    public void onPaySuccess() {
        // Only a finished payment reloads the page; start, processing and order success need
        // nothing here.
        binding.webView.reload();
    }

    @Override
    public void onPayProcessing() {
    }

    @Override
    public void onPayOrderSuccess(String orderId, String verifyStr) {
    }

    @Override
    public void onPayOrderFail(String msg) {
        // The failure messages go straight to a toast.
        ToastUtils.show(msg);
    }

    @Override
    public void onPayFail(String msg) {
        ToastUtils.show(msg);
    }
}
