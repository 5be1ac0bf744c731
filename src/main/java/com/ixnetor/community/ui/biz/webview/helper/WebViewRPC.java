/*
 * Bridges the embedded web page and native screens in both directions. handleWebRequest looks at a
 * URL the page is about to load. When the URL ends with one of a fixed set of suffixes, or starts
 * with a payment or messaging scheme, it runs a native action such as opening a zone, a room or
 * recharge, or closing the host, and reports the URL as handled. appCollaboration is exposed to
 * page JavaScript: it takes a JSON command whose int "cid" picks the action and runs it on the UI
 * thread, and callJs2 sends script back into the same web view. All navigation, dialogs and
 * finishing go through the BaseView host given at construction.
 */
package com.ixnetor.community.ui.biz.webview.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.RelativeLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.NetworkUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.biz.ThirdUserInfoBean;
import com.ixnetor.community.entity.eventbus.WebViewCallbackEvent;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.entity.webview.CenterPopupWebViewBean;
import com.ixnetor.community.entity.webview.WebBeanGoRankList;
import com.ixnetor.community.entity.webview.WebViewBeanGoWebView;
import com.ixnetor.community.entity.webview.WebViewBeanSettingTitle;
import com.ixnetor.community.entity.webview.WebViewJumpBean;
import com.ixnetor.community.entity.webview.WebViewRigthIconBean;
import com.ixnetor.community.entity.webview.WebViewShowCombatTeamZoneBean;
import com.ixnetor.community.entity.webview.WebViewShowGift;
import com.ixnetor.community.entity.webview.WebViewShowOrHideActBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.HandlerRoomBusiness;
import com.ixnetor.community.helper.ThirdBindHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.pay.PayType;
import com.ixnetor.community.pay.alipay.AlipayPayImpl;
import com.ixnetor.community.pay.helper.GoBuyDiamondHelperKt;
import com.ixnetor.community.service.YzService;
import com.ixnetor.community.socket.YzMessage;
import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;
import com.ixnetor.community.ui.biz.login.fragment.UserGuideFragment;
import com.ixnetor.community.ui.biz.myinfo.fragment.VideoSetFragment;
import com.ixnetor.community.ui.biz.pay.fragment.MyZhaiQuanExchangeFragment;
import com.ixnetor.community.ui.biz.ranklist.fragment.RankListMainFragment;
import com.ixnetor.community.ui.biz.verify.fragment.VerifyMobileFragment;
import com.ixnetor.community.ui.biz.webview.fragment.WebViewFragment;
import com.ixnetor.community.ui.biz.webview.widget.YzWebView;
import com.ixnetor.community.ui.widget.ActWebView;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.dialog.WebViewActivity;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.CustomDialogUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * WebView RPC(Remote Procedure Call 远程过程调用)
 */
public final class WebViewRPC {
    /**
     * Set to the display name of the payment method once the Alipay verification payment in jump
     * case 3 is started.
     */
    private String payWayChineseName;
    /**
     * Host screen used for navigation, dialogs, toasts and finishing; every native action in this
     * class goes through it or its activity.
     */
    private BaseView baseView;
    /**
     * The web view this bridge serves; its loads are stopped, it is reloaded after binding, and
     * callJs2 runs script in it.
     */
    private YzWebView webView;
    /**
     * Room id sent as extend1 of the message pushed when the page asks to close PK (cid 14).
     */
    private int rommId;
    /**
     * When true, cid 2 opens the new page in WebViewActivity instead of going through GoWebHelper.
     */
    private boolean isFromProvicy;

    /**
     * Leaves isFromProvicy at its default false, so cid 2 uses the GoWebHelper paths.
     */
    public WebViewRPC(YzWebView webView, BaseView baseView, int rommId) {
        this.baseView = baseView;
        this.webView = webView;
        this.rommId = rommId;
    }

    /**
     * 处理隐私条款界面进击的WebView
     */
    public WebViewRPC(YzWebView webView, BaseView baseView, int rommId, boolean isFromProvicy) {
        // Same fields as the three-argument constructor, plus the isFromProvicy flag that switches
        // how cid 2 opens pages.
        this.baseView = baseView;
        this.webView = webView;
        this.rommId = rommId;
        this.isFromProvicy = isFromProvicy;
    }

    /**
     * Checks run in order and the first match wins; true means the URL was consumed here, and
     * false is returned for null or unmatched URLs. Suffixes are matched with endsWith on the
     * whole URL, so "x_lockWx?a=1" matches nothing.
     */
    public boolean handleWebRequest(String url) {
        // A null URL is left to the caller rather than treated as an error.
        if (null == url) {
            return false;
        }
        // 如果是跳转到支付宝
        if (goAlipays(url)) {
            return true;
        }
        // Stops the page load before starting account binding; on success the callback reloads the
        // page.
        if (url.endsWith("_lockWx")) {
            webView.stopLoading();
            bindThirdAccount(2);
            return true;
        }
        // The uid is the text between the first and last underscore, e.g. "a_123_zone" gives
        // indexOf 1, lastIndexOf 5, substring(2, 5) = "123". An underscore earlier in the URL
        // would widen the slice.
        if (url.endsWith("_zone")) {
            webView.stopLoading();
            int startPosition = url.indexOf("_");
            int endPosition = url.lastIndexOf("_");
            if (startPosition != -1 && endPosition != -1) {
                String uidStr = url.substring(startPosition + 1, endPosition);
                LogUtils.i("截取到zone的uid是" + uidStr);
                if (!StringUtils.isEmpty(uidStr)) {
                    // The current user's own uid opens their own zone rather than another user's
                    // zone.
                    if (uidStr.equals(AccountInfoUtils.getCurrentUid())) {
                        BusinessHelper.getInstance().goMyZone(baseView);
                    } else {
                        BusinessHelper.getInstance().goOtherZone(baseView, uidStr);
                    }
                }
            }
            return true;
        }
        // Same uid slicing as the zone branch, parsed with StringUtils.toInt into a room id.
        if (url.endsWith("_room")) {
            webView.stopLoading();
            // While something is already being watched the URL is still swallowed, but no room is
            // opened.
            if (BusinessHelper.getInstance().hasWatching()) {
                return true;
            }
            int startPosition = url.indexOf("_");
            int endPosition = url.lastIndexOf("_");
            if (startPosition != -1 && endPosition != -1) {
                String uidStr = url.substring(startPosition + 1, endPosition);
                LogUtils.i("截取到的room的uid是" + uidStr);
                if (!StringUtils.isEmpty(uidStr)) {
                    // Builds a room entity holding only the room id; the remaining arguments are
                    // passed as null, 0 or false.
                    BusinessHelper.getInstance().goNormalRoom(baseView, new RoomLiveEntity.Builder().roomId(StringUtils.toInt(uidStr)).build(), null, null, null, 0, false, 0);
                }
            }
            return true;
        }
        if (url.endsWith("_store_car")) {
            GoWebHelper.getInstance().goWeb(baseView, HttpUrls.URL_ZUOJIA_STORE, null, null, null, 0, false, true, false, 0);
            return true;
        }
        if (url.endsWith(".apk")) {
            Intent intent = new Intent(baseView.getBaseActivity(), YzService.class);
            return true;
        }
        if (url.endsWith("_recharge")) {
            webView.stopLoading();
            GoBuyDiamondHelperKt.goBuyDiamond(baseView);
            return true;
        }
        // Closing is done by finishing the host view, not by navigating the web view back.
        if (url.endsWith("_closeweb")) {
            finishWebViewFragment();
            return true;
        }
        if (url.startsWith("weixin://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            return true;
        }
        if (url.endsWith("_first_pay_success")) {//活动首充成功，会关闭当前页面
            // The event is posted before the host finishes, so subscribers learn of the first
            // recharge even though this page closes.
            EventBus.get().post(new WebViewCallbackEvent(WebViewCallbackEvent.WEB_EVENT_FIRST_RECHARGE_SUCCESS));
            finishWebViewFragment();
            return true;
        }
        return false;
    }


    private void finishWebViewFragment() {
        baseView.finish();
    }

    /**
     * Routes through the host so the launch uses the host's context.
     */
    private void startActivity(Intent intent) {
        baseView.startActivity(intent);
    }

    /**
     * On success the page is reloaded so it reflects the new binding; on failure the helper's
     * message is shown as a toast.
     */
    private void bindThirdAccount(int loginType) {
        ThirdBindHelper.getInstance().bindThirdLoginAccount(loginType, new ThirdBindHelper.ThirdBindCallBack() {
            @Override
            public void onBindSuccess(ThirdUserInfoBean userInfoEntity) {
                ToastUtils.show("绑定成功");
                webView.reload();
            }

            @Override
            public void onBindFailed(String message) {
                ToastUtils.show(message);
            }
        }, baseView);
    }

    /**
     * 跳转到支付宝
     **/
    private boolean goAlipays(String url) {
        // Taken before the scheme check, so the host activity is read even for URLs that fall
        // through.
        final Activity context = baseView.getBaseActivity();
        /** 匹配跳转到支付宝 **/
        if (!(url.startsWith("alipays:") || url.startsWith("alipay"))) {
            // Not an Alipay scheme: handleWebRequest moves on to its suffix checks.
            return false;
        }
        // Any exception from the launch, such as no app handling the scheme, switches to an
        // install prompt that opens a download page in a browser.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (final Exception e) {
            new AlertDialog.Builder(context).setMessage("未检测到支付宝客户端，请安装后重试。").setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    final Uri alipayUrl = Uri.parse("https://d.alipay.com");
                    context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                }
            }).setNegativeButton("取消", null).show();
        }
        // Returns true whether the launch succeeded or not, so the Alipay URL is always reported
        // as handled.
        return true;
    }


    // js调用需要在主线程中执行
    public void callJs2(String js) {
        // API 18 and below lack evaluateJavascript, so the script is loaded as a "javascript:"
        // URL.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webView.loadUrl("javascript:" + js);
        } else {
            // The script's return value is ignored; the callback body is empty.
            webView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        }
    }

    /**
     * Page JavaScript calls this on a WebView thread rather than the UI thread, so all work is
     * posted to the UI thread. Payload shape is {"cid": int, "data": {...}}; cid picks the action,
     * and an unknown cid does nothing.
     */
    @JavascriptInterface
    public void appCollaboration(final String json) {
        baseView.getBaseActivity().runOnUiThread(new Runnable() {
            public void run() {
                try {
                    // A malformed payload or a missing "cid" throws JSONException, which the catch
                    // at the end only prints; the page gets no error back.
                    JSONObject jsonObject = new JSONObject(json);
                    int cid = jsonObject.getInt("cid");
                    switch (cid) {
                        case 4:// 联系客服
                            KeFuFragment.start(baseView, "1000");
                            break;
                        case 2:// 打开新的h5页面
                            WebViewBeanGoWebView webBean = JsonUtils.getBean(WebViewBeanGoWebView.class, json);

                            // Pages opened from the privacy flow go to a standalone activity
                            // carrying the URL as "extra_url", skipping share and half-screen
                            // options.
                            if (isFromProvicy) {
                                Intent intent = new Intent(baseView.getContext(), WebViewActivity.class);
                                intent.putExtra("extra_url", webBean.data.url);
                                baseView.startActivity(intent);
                            } else {
                                if (webBean.data.isShowHalf == 1) {//1表示打开半屏Fragmnent，0表示打开全屏Fragment
                                    // share == 1 turns sharing on; heightScale and viewHeight are
                                    // truncated to int before they size the half-screen view.
                                    GoWebHelper.getInstance().getWebFullScreenOrHalt(baseView, webBean.data.url, webBean.data.share == 1, false, 0, 1, 0, 1, (int) webBean.data.heightScale, (int) webBean.data.viewHeight);
                                } else {
                                    GoWebHelper.getInstance().goWebShareAllowDownload(baseView, webBean.data.url, false, webBean.data.share == 1, 0);
                                }
                            }
                            break;
                        case 1:// 跳转到排行榜
                            // Uses the list value from the payload's data as the argument when
                            // opening the rank list screen.
                            WebBeanGoRankList rankListBean = JsonUtils.getBean(WebBeanGoRankList.class, json);
                            RankListMainFragment.startRankListMainFragment(baseView, rankListBean.data.list);
                            break;
                        case 13:// 设置标题栏右侧图标
                            // Only a WebViewFragment host has the title-bar "more" icon; other
                            // hosts ignore this command.
                            if (baseView instanceof WebViewFragment) {
                                // This already runs on the UI thread, where runOnUiThread runs the
                                // Runnable at once, so the icon update is not delayed.
                                baseView.getBaseActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        WebViewRigthIconBean webViewRigthIconBean = JsonUtils.getBean(WebViewRigthIconBean.class, json);
                                        WebViewFragment fragment = ((WebViewFragment) baseView);
                                        // Both show and color compare against the string "1"; any
                                        // other value, null included, hides the icon or uses the
                                        // default icon.
                                        if ("1".equals(webViewRigthIconBean.data.show)) {
                                            fragment.getYzivMore().setVisibility(View.VISIBLE);
                                        } else {
                                            fragment.getYzivMore().setVisibility(View.GONE);
                                        }
                                        if ("1".equals(webViewRigthIconBean.data.color)) {
                                            fragment.getYzivMore().setImageResource(R.mipmap.icon_zone_more_black);
                                        } else {
                                            fragment.getYzivMore().setImageResource(R.mipmap.icon_more);
                                        }
                                        // 点击时回调js
                                        fragment.getYzivMore().setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // data.function is page-supplied script, run in this
                                                // web view on each tap of the icon.
                                                callJs2(webViewRigthIconBean.data.function);
                                            }
                                        });
                                    }
                                });
                            }
                            break;
                        case 14://  操作 H5 活动的显示隐藏
                            WebViewShowOrHideActBean beanshowOrHide = JsonUtils.getBean(WebViewShowOrHideActBean.class, json);
                            // closePK == 1 pushes a stop message for the current room and returns
                            // from run, so none of the visibility handling below happens.
                            if (beanshowOrHide != null && beanshowOrHide.data != null && beanshowOrHide.data.closePK == 1) {
                                HandlerRoomBusiness.pushPkNoScreenDestroy(new YzMessage.Builder().setCid(1000).setJson("{\"isFromWebStop\":1}").setUid(AccountInfoUtils.getIntUid()).setExtend1(rommId).build());
                                return;
                            }
                            // Visibility is changed only when the web view is an ActWebView; other
                            // web views keep their state.
                            if (beanshowOrHide != null && beanshowOrHide.data != null && beanshowOrHide.data.isShow == 1) {
                                if (webView instanceof ActWebView) {
                                    webView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (webView instanceof ActWebView) {
                                    // The cache is cleared before hiding, so a later show loads
                                    // fresh content.
                                    webView.clearCache(true);
                                    webView.setVisibility(View.GONE);
                                }
                            }
                            // Checked after the visibility step, so a value equal to
                            // CLOSE_CENTER_WEBVIEW_DIALOG first hides an ActWebView (it is not 1)
                            // and then posts the close event.
                            if (beanshowOrHide.data.isShow == WebViewShowOrHideActBean.CLOSE_CENTER_WEBVIEW_DIALOG) {
                                EventBus.get().post(new WebViewCallbackEvent(WebViewCallbackEvent.CLOSE_CENTER_WEBVIEW_DIALOG));
                            }
                            break;
                        case 15:
                            WebViewShowGift webviewShowGift = JsonUtils.getBean(WebViewShowGift.class, json);
                            // The parsed bean itself is the event; its subscribers decide how the
                            // gift is shown.
                            EventBus.get().post(webviewShowGift);
                            break;
                        case 16:
                            CenterPopupWebViewBean centerPopupWebViewBean = JsonUtils.getBean(CenterPopupWebViewBean.class, json);
                            // Ignored while the app is in the background or offline, with no
                            // retry.
                            if (BaseApplication.isForeground && NetworkUtils.isNetConnected()) {
                                GoWebHelper.getInstance().goCenterWebFragment(baseView, centerPopupWebViewBean.data.url, (int) centerPopupWebViewBean.data.viewHeight, centerPopupWebViewBean.data.closeIcon, centerPopupWebViewBean.data.shadeClose, centerPopupWebViewBean.data.popUp, centerPopupWebViewBean.data.penetrate, centerPopupWebViewBean.data.sideWidth, centerPopupWebViewBean.data.hasWhiteBg);
                            }
                            break;
                        case 17:
                            WebViewShowCombatTeamZoneBean combatTeamZoneBean = JsonUtils.getBean(WebViewShowCombatTeamZoneBean.class, json);

                            break;
                        case 11:// 调整标题栏样式
                            // Title styling applies only to a WebViewFragment host; each field is
                            // applied only when it is non-empty.
                            if (baseView instanceof WebViewFragment) {
                                final RelativeLayout rlTitle = ((WebViewFragment) baseView).getRlTitle();
                                YZTitleBar yzTitleBar = ((WebViewFragment) baseView).getYzTitleBar();
                                WebViewBeanSettingTitle webViewBeanSettingTitle = JsonUtils.getBean(WebViewBeanSettingTitle.class, json);
                                if (null != webViewBeanSettingTitle && null != webViewBeanSettingTitle.data) {
                                    if (StringUtils.isNotEmpty(webViewBeanSettingTitle.data.background)) {
                                        // Color.parseColor throws on an unparseable string; the
                                        // outer catch then skips the remaining title steps.
                                        yzTitleBar.setBackgroundColor(Color.parseColor(webViewBeanSettingTitle.data.background));
                                    }
                                    if (StringUtils.isNotEmpty(webViewBeanSettingTitle.data.color)) {
                                        int parseColor = Color.parseColor(webViewBeanSettingTitle.data.color);
                                        yzTitleBar.setTitleTextColor(parseColor);
                                        // Only exact white picks the light back icon, e.g.
                                        // "#FFFFFF" parses to Color.WHITE, while "#FEFEFE" gets
                                        // the black arrow.
                                        if (parseColor == Color.WHITE) {
                                            yzTitleBar.setLeftIcon(R.mipmap.icon_room_back);
                                        } else {
                                            yzTitleBar.setLeftIcon(R.mipmap.icon_arrow_black_left);
                                        }
                                    }
                                    if (StringUtils.isNotEmpty(webViewBeanSettingTitle.data.titleName)) {
                                        yzTitleBar.setTitleText(webViewBeanSettingTitle.data.titleName);
                                    }
                                }
                                // opacity == 1 hides the whole title row; any other value, or a
                                // missing bean or data, shows it again.
                                if (null != webViewBeanSettingTitle && null != webViewBeanSettingTitle.data && webViewBeanSettingTitle.data.opacity == 1) {//如果是透明色，则title设置为不可见
                                    if (rlTitle != null) {
                                        // The visibility change goes through a zero-second timer
                                        // with RxSchedulers.io_main, so it runs as a later
                                        // callback, not inline.
                                        ObservableWrapper.timer(0, TimeUnit.SECONDS).compose(RxSchedulers.io_main()).subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long aLong) throws Exception {
                                                rlTitle.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                } else {
                                    if (rlTitle != null) {
                                        ObservableWrapper.timer(0, TimeUnit.SECONDS).compose(RxSchedulers.io_main()).subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long aLong) throws Exception {
                                                rlTitle.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    }
                                }
                            }
                            break;
                        case 12:
                            // The whole jump is run from a zero-second timer with
                            // RxSchedulers.io_main, so parsing and navigation happen in that later
                            // callback.
                            ObservableWrapper.timer(0, TimeUnit.SECONDS).compose(RxSchedulers.io_main()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    WebViewJumpBean webViewJumpBean = JsonUtils.getBean(WebViewJumpBean.class, json);
                                    // jump values not listed (0 or above 7) do nothing.
                                    switch (webViewJumpBean.data.jump) {
                                        case 1:// 手机号
                                            baseView.startFragment(VerifyMobileFragment.class);
                                            break;
                                        case 2:
                                            // 进行身份认证
                                            if (!(baseView instanceof WebViewFragment)) {
                                                // Identity checks need WebViewFragment methods, so
                                                // other hosts skip it; cases 3 to 5 use the same
                                                // guard.
                                                break;
                                            }
                                            ((WebViewFragment) baseView).checkAuthStateBeforeIndentity();
                                            break;
                                        case 3:// 支付宝认证
                                            if (!(baseView instanceof WebViewFragment)) {
                                                break;
                                            }
                                            // Confirming the reminder dialog closes it and starts
                                            // a 0.1 Alipay payment through AlipayPayImpl, with the
                                            // host fragment passed alongside the activity.
                                            View.OnClickListener onClickAlipayListener = new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    baseView.cancelDialog(DialogID.VERIFY_INDENTITY);
                                                    // startPay runs before the entity is filled, and
                                                    // amount and type are set before convertToString
                                                    // serializes the order.
                                                    PayType.PayObject.startPay();
                                                    PayType.PayObject.getObject().getPayEntity().setAmount(0.1f);
                                                    PayType.PayObject.getObject().getPayEntity().setPaytype(PayType.ALIPAY);
                                                    new AlipayPayImpl().createPayOrder(baseView.getBaseActivity(), (WebViewFragment) baseView, PayType.PayObject.getObject().convertToString());
                                                    payWayChineseName = "支付宝";
                                                }
                                            };
                                            // The dialog is registered under VERIFY_INDENTITY so
                                            // the confirm listener can cancel it by that id.
                                            baseView.showDialog(CustomDialogUtils.showVerifyDialog(baseView.getBaseActivity(), baseView.getBaseActivity().getString(R.string.verify_alipay_reminder), baseView.getBaseActivity().getString(R.string.cancel), baseView.getBaseActivity().getString(R.string.verify_approve), onClickAlipayListener), DialogID.VERIFY_INDENTITY);
                                            break;
                                        case 4:
                                            // The VERIFY_WECHAT dialog is cancelled before the
                                            // host check, so it is dismissed even when the host is
                                            // not a WebViewFragment.
                                            baseView.cancelDialog(DialogID.VERIFY_WECHAT);
                                            if (!(baseView instanceof WebViewFragment)) {
                                                break;
                                            }
                                            ((WebViewFragment) baseView).thirdParty(2);
                                            break;
                                        case 5:// 刷新用户认证状态
                                            if (!(baseView instanceof WebViewFragment)) {
                                                break;
                                            }
                                            ((WebViewFragment) baseView).checkAuthState();
                                            break;
                                        case 6:// 视频设置
                                            baseView.startFragment(VideoSetFragment.class);
                                            break;
                                        case 7:// 宅券兑换
                                            baseView.startFragment(MyZhaiQuanExchangeFragment.class);
                                            break;
                                    }
                                }
                            });
                            break;
                        case 22:
                            FragmentIntent intentNewGuide = new FragmentIntent(UserGuideFragment.class);
                            // Starts the guide screen through a FragmentIntent so a launch flag
                            // can be set.
                            intentNewGuide.setLaunchFlag(2);
                            baseView.startFragment(intentNewGuide);
                            break;
                    }
                } catch (Exception e) {
                    // Failures in any branch handled on this thread end here: the stack trace is
                    // printed and the page is not told.
                    e.printStackTrace();
                }
            }
        });
    }
}
