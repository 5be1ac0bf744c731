/*
 * Settings screen that shows and edits account, notification, cache and third-party binding
 * options. On creation it wires click listeners, loads the stored toggles and cache size, and
 * draws all three binding rows as unbound before asking the presenter for the real binding state.
 * The presenter reports back through the SettingContract.View callbacks, which redraw rows and
 * keep bindingThirdCount. A profile sync fills bindingPhoneNumber, and the phone, password and
 * unbinding flows all depend on it. The sync runs again on each resume, and an event-bus
 * subscription lets the screen close itself.
 */
package com.ixnetor.community.ui.biz.settings.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.CleanCacheUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentSettingBinding;
import com.ixnetor.community.entity.eventbus.YouthModelEvent;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.HostManager;
import com.ixnetor.community.helper.SettingManager;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.helper.UpdateHelper;
import com.ixnetor.community.helper.YouthModelHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.login.fragment.RegisterBindingPhoneFragment;
import com.ixnetor.community.ui.biz.settings.contract.SettingContract;
import com.ixnetor.community.ui.biz.settings.model.SettingModel;
import com.ixnetor.community.ui.biz.settings.presenter.SettingPresenter;
import com.ixnetor.community.ui.biz.youthmodel.fragment.OpenYouthModelResoultFragment;
import com.ixnetor.community.ui.widget.SettingThirdBindingItem;
import com.ixnetor.community.util.CheckExistUtils;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.IntentUtils;
import com.ixnetor.community.util.YzUtils;

public class SettingFragment extends YzBaseFragment<FragmentSettingBinding, SettingModel, SettingPresenter> implements SettingContract.View, View.OnClickListener, SettingThirdBindingItem.BindingOnClickListener {

    /**
     * Filled only by setBindedPhone, so it stays null until the first sync finishes, whether it
     * succeeds or fails. Phone, password and unbinding decisions read it.
     */
    private String bindingPhoneNumber;

    /**
     * 设置项
     */
    private View view_launch_sound;
    /**
     * Right-hand toggle views of the shake and sound rows, cached in initConfig so
     * CofigOnClickListener can tell which toggle was clicked.
     */
    private View view_shake_tips;
    private View view_sound_tips;

    /**
     * Stored values read once in initConfig to set the toggles' starting state; later clicks
     * change the views and SettingManager, not these fields.
     */
    private boolean isSoundNotify;
    private boolean isShakeNotify;
    private boolean launchSound;

    /**
     * Number of binding rows drawn as bound since the last initShowBindingThird reset.
     * showUnBindingDialog and unBindingThirdSuccess use it to decide whether unbinding would leave
     * the account with no other way in.
     */
    private int bindingThirdCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Order matters: rows are reset to unbound, and bindingThirdCount to 0, before the
        // presenter asks for the real binding info. registerEventBus is what lets onEvent receive
        // YouthModelEvent.
        initEvent();
        showCacheSize();
        initConfig();
        initShowBindingThird();
        presenter.getBindThirdAccountInfo();
        syncMyInfo();
        registerEventBus();
        // When the stored int "chaeckFlag" is 1, all three binding rows and their title are
        // hidden. Their binding types are still set below.
        if (SharedPrefUtils.readInt("chaeckFlag") == 1) {
            binding.viewThirdQq.setVisibility(View.GONE);
            binding.viewThirdWechat.setVisibility(View.GONE);
            binding.viewThirdWeibo.setVisibility(View.GONE);
            binding.bindTitle.setVisibility(View.GONE);
        }
        binding.viewThirdQq.setBindingType(SettingThirdBindingItem.ThirdBindingType.THIRD_QQ);
        binding.viewThirdWechat.setBindingType(SettingThirdBindingItem.ThirdBindingType.WECHAT);
        binding.viewThirdWeibo.setBindingType(SettingThirdBindingItem.ThirdBindingType.WEIBO);
    }

    private void syncMyInfo() {
        // Runs only when manage is non-null. The subscription is added to manage, and both
        // outcomes call setBindedPhone, so the phone row is filled from AccountInfoUtils even when
        // the sync request fails.
        if (null != this.manage) {
            manage.add(SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
                @Override
                public void onSuccess(RespSyncMe respSyncMe) {
                    setBindedPhone();
                }

                @Override
                public void onFailed(Throwable e) {
                    setBindedPhone();
                }
            }));
        }
    }


    @Override
    public void onResumeInMyTask() {
        // Syncs again on each resume, so a phone bound or changed in the web pages opened from
        // onClick appears once the user comes back.
        syncMyInfo();
    }

    private void initEvent() {

        binding.viewPhoneItem.setOnClickListener(this);

        binding.viewModifyPwd.setOnClickListener(this);

        binding.viewClearCache.setOnClickListener(this);

        binding.liveSettings.setOnClickListener(this);

        binding.viewToScore.setOnClickListener(this);

        binding.viewToHelp.setOnClickListener(this);

        binding.viewExitLogin.setOnClickListener(this);

        binding.youthModelItem.setOnClickListener(this);

        binding.viewCheckVersionUpdate.setOnClickListener(this);

        binding.privacySetting.setOnClickListener(this);

        binding.viewToAttachFunction.setOnClickListener(this);

        // Shows the installed app version name as the right-hand text of the update row.
        binding.viewCheckVersionUpdate.setItemRightText(SystemTool.getAppVersionName(YzApplication.context));

        binding.viewThirdQq.setBindingOnClickListener(this);

        binding.viewThirdWechat.setBindingOnClickListener(this);

        binding.viewThirdWeibo.setBindingOnClickListener(this);
        binding.yzTitleBar.setOnClickListener(this);

        // The extra-function row shows only when HostManager.multiurl is non-empty; onClick checks
        // it again at click time.
        binding.viewToAttachFunction.setVisibility(
                StringUtils.isNotEmpty(HostManager.multiurl) ? View.VISIBLE : View.GONE
        );


        // The youth-mode row is hidden when the helper reports state 0 and shown for any other
        // value.
        binding.youthModelItem.setVisibility(
                YouthModelHelper.getInstance().getYouthModeState() == 0 ? View.GONE : View.VISIBLE
        );
    }


    private void showCacheSize() {
        //显示缓存大小
        String totalCacheSize = CleanCacheUtil.getAllCashSize();
        // Shows the size string from CleanCacheUtil as it is; hideClearCacheProgress calls this
        // again to refresh the size after a clear.
        binding.viewClearCache.setItemRightText(totalCacheSize);
    }

    private void initConfig() {
        // The toggles are the right-hand views of the setting rows, not the rows, so their
        // listener is attached to them directly.
        view_launch_sound = binding.viewLaunchSound.getItemRightView();
        view_shake_tips = binding.viewShakeTips.getItemRightView();
        view_sound_tips = binding.viewSoundTips.getItemRightView();

        CofigOnClickListener cofigOnClickListener = new CofigOnClickListener();
        view_launch_sound.setOnClickListener(cofigOnClickListener);
        view_shake_tips.setOnClickListener(cofigOnClickListener);
        view_sound_tips.setOnClickListener(cofigOnClickListener);

        isSoundNotify = SettingManager.getInstance().isSoundNotify();
        isShakeNotify = SettingManager.getInstance().isShakeNotify();
        launchSound = SettingManager.getInstance().isLaunchSoundNotify();

        // A view's selected state is used as the on/off flag, and CofigOnClickListener flips it on
        // each tap.
        view_launch_sound.setSelected(launchSound);
        view_shake_tips.setSelected(isShakeNotify);
        view_sound_tips.setSelected(isSoundNotify);
    }

    public void setBindedPhone() {
        // TextUtils.isEmpty treats null and "" alike, so with no phone the row shows the "bind
        // phone" prompt instead of a number.
        bindingPhoneNumber = AccountInfoUtils.getCurrentUserPhone();
        if (TextUtils.isEmpty(bindingPhoneNumber)) {
            binding.viewPhoneItem.setItemRightText(getString(R.string.binding_phone_number));
        } else {
            binding.viewPhoneItem.setItemRightText(bindingPhoneNumber);
        }
    }

    /**
     * One listener shared by the three toggles. It compares the clicked view with the cached
     * views, inverts that view's selected state, and writes the new value to SettingManager at
     * once, so no separate save step is needed.
     */
    class CofigOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.equals(view_launch_sound)) {
                boolean isSelected = !view_launch_sound.isSelected();
                view_launch_sound.setSelected(isSelected);
                SettingManager.getInstance().setLaunchSoundNotify(isSelected);
            } else if (v.equals(view_shake_tips)) {
                boolean isSelected = !view_shake_tips.isSelected();
                view_shake_tips.setSelected(isSelected);
                SettingManager.getInstance().setShakeNotify(isSelected);
            } else if (v.equals(view_sound_tips)) {
                boolean isSelected = !view_sound_tips.isSelected();
                view_sound_tips.setSelected(isSelected);
                SettingManager.getInstance().setSoundNotify(isSelected);
            }
        }

    }

    @Override
    public void showClearCacheProgress() {
        // Empties the size text while the spinner shows; hideClearCacheProgress hides the spinner
        // and reads the size again.
        binding.viewClearCache.setItemRightText("");
        binding.progressClearCache.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideClearCacheProgress() {
        binding.progressClearCache.setVisibility(View.GONE);
        showCacheSize();
    }

    @Override
    public void initShowBindingThird() {
        // Resets the counter and draws types 1, 2 and 3 as unbound. Rows are then drawn as bound
        // only by later showBindingThird calls with isBinded true.
        bindingThirdCount = 0;
        showBindingThird(1, "", false, "");
        showBindingThird(2, "", false, "");
        showBindingThird(3, "", false, "");
    }

    @Override
    public void showBindingThird(int thirdPartyType, String headimg, boolean isBinded, String nickname) {
        // Type codes 1, 2 and 3 map to the THIRD_QQ, WECHAT and WEIBO rows, the same codes
        // bindingOnClick and unBindingOnClick pass to the presenter; any other code draws nothing.
        // Each bound call adds one to bindingThirdCount.
        switch (thirdPartyType) {
            case 1://QQ绘制
                if (isBinded) {
                    bindingThirdCount++;
                    // Loads the avatar into the icon view, with the platform icon as the
                    // placeholder, shows the logo badge, and uses the nickname as the label.
                    ImageLoaderHelper.getInstance().showSmallImage(headimg, binding.viewThirdQq.getIvThirdIconView(), R
                            .mipmap.icon_qq);
                    binding.viewThirdQq.getIvThirdLogoView().setVisibility(View.VISIBLE);
                    binding.viewThirdQq.setTvThirdName(nickname);
                    binding.viewThirdQq.setBindingBtnState(true);
                } else {
                    // Unbound state: static platform icon, badge hidden, platform name as label,
                    // and the button set to its unbound state.
                    binding.viewThirdQq.getIvThirdIconView().setImageResource(R.mipmap.icon_qq);
                    binding.viewThirdQq.getIvThirdLogoView().setVisibility(View.GONE);
                    binding.viewThirdQq.setTvThirdName(getResString(R.string.string_qq));
                    binding.viewThirdQq.setBindingBtnState(false);
                }
                break;
            case 2://微信绘制
                if (isBinded) {
                    bindingThirdCount++;
                    ImageLoaderHelper.getInstance().showSmallImage(headimg, binding.viewThirdWechat.getIvThirdIconView(),
                            R.mipmap.icon_wechat);
                    binding.viewThirdWechat.getIvThirdLogoView().setVisibility(View.VISIBLE);
                    binding.viewThirdWechat.setTvThirdName(nickname);
                    binding.viewThirdWechat.setBindingBtnState(true);
                } else {
                    binding.viewThirdWechat.getIvThirdIconView().setImageResource(R.mipmap.icon_wechat);
                    binding.viewThirdWechat.getIvThirdLogoView().setVisibility(View.GONE);
                    binding.viewThirdWechat.setTvThirdName(getResString(R.string.string_wechat));
                    binding.viewThirdWechat.setBindingBtnState(false);
                }
                break;
            case 3://新浪绘制
                if (isBinded) {
                    bindingThirdCount++;
                    ImageLoaderHelper.getInstance().showSmallImage(headimg, binding.viewThirdWeibo.getIvThirdIconView(),
                            R.mipmap.icon_weibo);
                    binding.viewThirdWeibo.getIvThirdLogoView().setVisibility(View.VISIBLE);
                    binding.viewThirdWeibo.setTvThirdName(nickname);
                    binding.viewThirdWeibo.setBindingBtnState(true);
                } else {
                    binding.viewThirdWeibo.getIvThirdIconView().setImageResource(R.mipmap.icon_weibo);
                    binding.viewThirdWeibo.getIvThirdLogoView().setVisibility(View.GONE);
                    binding.viewThirdWeibo.setTvThirdName(getResString(R.string.string_weibo));
                    binding.viewThirdWeibo.setBindingBtnState(false);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_phone_item://手机号码
                // With no phone this opens the bind-phone page; with one it opens the change page
                // with the number as a query parameter, e.g. a phone of 13800000000 gives
                // URL_CHANGE_BIND_PHONE + "?phone=13800000000".
                if (StringUtils.isEmpty(bindingPhoneNumber)) {
                    GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_BIND_PHONE, true, false, 0);
                } else {
                    String bindPhoneUrl = HttpUrls.URL_CHANGE_BIND_PHONE + "?phone=" + bindingPhoneNumber;
                    GoWebHelper.getInstance().goWebShare(this, bindPhoneUrl, true, false, 0);
                }
                break;
            case R.id.view_modify_pwd://修改密码
                // A password change is allowed only when a phone is bound; otherwise a tip toast
                // is shown.
                if (StringUtils.isNotEmpty(bindingPhoneNumber)) {
                    startFragment(new FragmentIntent(ModifyPasswordFragment.class, 1));
                } else {
                    ToastUtils.show(getResString(R.string.setting_modify_pwd_tips));
                }
                break;


            case R.id.view_clear_cache://清除数据
                // The presenter runs the clear and is expected to drive showClearCacheProgress and
                // hideClearCacheProgress.
                presenter.startClearCache();
                break;

            case R.id.live_settings://直播间设置
                startFragment(LiveSettingsFragment.class);
                break;

            case R.id.view_to_score://去打分
                IntentUtils.gotoMark(getContext());
                break;

            case R.id.view_to_help://帮助与反馈
                GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_HELP, true, true, 0);
                break;

            case R.id.view_to_attach_function:
                if (StringUtils.isNotEmpty(HostManager.multiurl)) {
                    GoWebHelper.getInstance().goWebDefault(this, HostManager.multiurl, true, 0);
                } else {
                    ToastUtils.show(getResString(R.string.multiurl_empty));
                }
                break;

            case R.id.view_check_version_update:
                // The update check runs with an empty continue callback and true as its last
                // argument.
                UpdateHelper updateHelper = new UpdateHelper();
                updateHelper.startCheckVersionUpdate(getBaseActivity(), new UpdateHelper.CheckVersionListener() {
                    @Override
                    public void userContinue() {
                    }
                }, true);
                break;


            case R.id.youth_model_item://青少年模式

                // Opens the youth-mode fragment with launch flag 4.
                FragmentIntent intent = new FragmentIntent(OpenYouthModelResoultFragment.class);
                intent.setLaunchFlag(4);
                startFragment(intent);
                break;

            case R.id.view_exit_login://退出登录

                // Both buttons close the dialog registered under DialogID.EXIT_APP; confirm first
                // calls YzUtils.exitLogin with this fragment and true.
                View.OnClickListener cancelClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog(DialogID.EXIT_APP);
                    }
                };
                View.OnClickListener confirmClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YzUtils.exitLogin(SettingFragment.this,true);
                        cancelDialog(DialogID.EXIT_APP);
                    }
                };
                showDialog(CustomDialogUtils.showTextTwoButtonDialog(getActivity(), null, getString(R.string.exit_tips),
                        getString(R.string.cancel), getString(R.string.quit), cancelClick, confirmClick, Color.BLACK, getResources().getColor(R.color.orange_text_color), Color.WHITE), DialogID.EXIT_APP);
                break;

            case R.id.privacy_setting://隐私设置
                startFragment(PrivacySettingFragment.class);
                break;

        }
    }

    @Override
    public void bindingOnClick(SettingThirdBindingItem.ThirdBindingType bindingType) {
        // Maps the clicked row type to the presenter's numeric code. The WECHAT branch first
        // checks that the client package is installed; if it is not, it shows a toast and returns
        // without starting the bind.
        switch (bindingType) {
            case THIRD_QQ:
                presenter.bindThirdInfo(1);
                break;
            case WEIBO:
                presenter.bindThirdInfo(3);
                break;
            case WECHAT:
                if (!CheckExistUtils.isAvilible(BaseApplication.context, "com.tencent.mm")) {
                    ToastUtils.show(ResourceUtils.getString(R.string.please_install_weichat_client));
                    return;
                }
                presenter.bindThirdInfo(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void unBindingOnClick(SettingThirdBindingItem.ThirdBindingType bindingType) {
        // Uses the same code mapping as bindingOnClick, but goes through showUnBindingDialog
        // first, which decides whether unbinding is allowed.
        switch (bindingType) {
            case THIRD_QQ:
                showUnBindingDialog(1);
                break;
            case WEIBO:
                showUnBindingDialog(3);
                break;
            case WECHAT:
                showUnBindingDialog(2);
                break;
            default:
                break;
        }
    }


    /**
     * Because the second condition is the exact opposite of the first, exactly one dialog is
     * shown. Unbinding is offered when at least two accounts are bound or a phone is bound.
     * Example: count 1 with a phone gives the confirm dialog; count 1 with no phone gives the
     * dialog that leads to phone binding.
     */
    public void showUnBindingDialog(final int thirdType) {
        //三方绑定不少于两个，或者少于两个但已绑定手机
        if (bindingThirdCount >= 2 || (bindingThirdCount < 2 && StringUtils.isNotEmpty(bindingPhoneNumber))) {
            View.OnClickListener cancelSubmit = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog(DialogID.THIRD_UNBINDING_TIPS);
                }
            };
            View.OnClickListener comfirmSubmit = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog(DialogID.THIRD_UNBINDING_TIPS);
                    // The dialog is closed before the presenter call, and the presenter receives
                    // the type code captured when the dialog was built.
                    presenter.unBindThirdInfo(thirdType);
                }
            };

            showDialog(CustomDialogUtils.showTextTwoButtonDialog(getBaseActivity(), getResString(R.string
                    .unbinding_tips), cancelSubmit, comfirmSubmit), DialogID.THIRD_UNBINDING_TIPS);
        } else if (bindingThirdCount < 2 && StringUtils.isEmpty(bindingPhoneNumber)) {
            View.OnClickListener cancelSubmit = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog(DialogID.THIRD_UNBINDING_FAIL_TIPS);
                }
            };
            View.OnClickListener comfirmSubmit = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog(DialogID.THIRD_UNBINDING_FAIL_TIPS);
                    // Instead of unbinding, confirm opens RegisterBindingPhoneFragment with an
                    // empty string and false, so the user can add a phone first.
                    RegisterBindingPhoneFragment.start(SettingFragment.this, "", false);
                }
            };
            showDialog(CustomDialogUtils.showTwoButtonDialog(getBaseActivity(), getResString(R.string.third_unbinding_fail_title),
                    getResString(R.string.third_binding_fail_content), getResString(R.string.cancel), getResString(R.string
                            .confirm), cancelSubmit, comfirmSubmit, getResColor(R.color.blue_text_color), getResColor(R.color
                            .blue_text_color)),
                    DialogID.THIRD_UNBINDING_FAIL_TIPS);
        }

    }

    @Override
    public void unBindingThirdSuccess() {
        // When this runs, bindingThirdCount still holds the count from before the unbind, because
        // the refresh is requested at the end of this method.
        View.OnClickListener closeOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog(DialogID.THIRD_UNBINDING_COMPLETE);
            }
        };
        // If fewer than two accounts were bound and a phone exists, a dialog is shown with
        // #Number# in its text replaced by the bound phone, e.g. count 1 and phone "138..." gives
        // the long completion dialog. Otherwise a plain success toast is shown.
        if (bindingThirdCount < 2 && StringUtils.isNotEmpty(bindingPhoneNumber)) {
            showDialog(CustomDialogUtils.showLongTextSingleButtonDialog(getBaseActivity(), getResString(R.string
                            .third_unbinding_complete),
                    getResString(R.string.third_unbinding_complete_content).replace("#Number#", bindingPhoneNumber), getResString
                            (R.string.get_it), getResColor(R.color.blue_text_color), getResColor(R.color.black_text_color),
                    closeOnClick), DialogID.THIRD_UNBINDING_COMPLETE);
        } else {
            ToastUtils.show(getString(R.string.third_unbinding_success));
        }

        // Asks again for the binding info so the rows and bindingThirdCount show the account that
        // was just removed.
        presenter.getBindThirdAccountInfo();
    }

    @Subscribe
    public void onEvent(YouthModelEvent youthModelEvent) {
        // The screen closes only for event type 6; any other type is ignored.
        if (youthModelEvent.type == 6) {
            finish();
        }
    }
}
