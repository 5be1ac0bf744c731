/*
 * Runs the current user's profile screen, which has a header, balance tiles and a three-column
 * grid of features. requestDataV4 fetches the header data, requestDataV4Success binds it and
 * initData fills the views from it. getMyInfoData fetches the list of function modules, and
 * getDataSuc turns that list into the grid adapter. Taps in the grid reach itemClick, and taps on
 * the header and tiles reach onClick; both mostly open other fragments or web pages. The fields
 * result, signItem, signPosition and isCanClickMySign carry state between these callbacks and the
 * two bus subscribers.
 */
package com.ixnetor.community.ui.biz.myinfo.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.UnitUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentMyInfoLayoutBinding;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.entity.eventbus.MyInfoSignEvent;
import com.ixnetor.community.entity.net.MyZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.entity.net.ZoneDataEntity;
import com.ixnetor.community.entity.net.familygroup.RespFamilyConfig;
import com.ixnetor.community.entity.net.room.UpdateConfigBean;
import com.ixnetor.community.entity.net.sign.SignCard;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.FamilyConfigHelper;
import com.ixnetor.community.helper.FamilyGroupDataHelper;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.helper.YaboStoreVersionManager;
import com.ixnetor.community.helper.live.room.NewStarSignHelperKt;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.service.CallService;
import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;
import com.ixnetor.community.ui.biz.familygroup.fragment.CreateFamilySuccessFragment;
import com.ixnetor.community.ui.biz.familygroup.fragment.FamilyZoneFragment;
import com.ixnetor.community.ui.biz.familygroup.fragment.JoinOrCreateFamilyGroupFragment;
import com.ixnetor.community.ui.biz.myinfo.adapter.MyInfoItemAdapter;
import com.ixnetor.community.ui.biz.myinfo.contract.MyInfoContract;
import com.ixnetor.community.ui.biz.myinfo.model.MyInfoModel;
import com.ixnetor.community.ui.biz.myinfo.presenter.MyInfoPresenter;
import com.ixnetor.community.ui.biz.pay.fragment.MyDiamondFragment;
import com.ixnetor.community.ui.biz.ranklist.fragment.GuirenDialogFragment;
import com.ixnetor.community.ui.biz.settings.fragment.SettingFragment;
import com.ixnetor.community.ui.biz.sign.SignDialogFragment;
import com.ixnetor.community.ui.biz.treasure.fragment.TreasureHomePageFragment;
import com.ixnetor.community.ui.biz.verify.fragment.PersonVerifyFragment;
import com.ixnetor.community.ui.biz.zone.fragment.GuardDialogFragment;
import com.ixnetor.community.ui.biz.zone.fragment.MyLevelFragment;
import com.ixnetor.community.ui.widget.CircleTextView;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.ViewZoneGuardBeGuardedCircle;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.YzToastUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays three roles at once: the adapter's item callback, the click listener for header and tile
 * views, and the view side of MyInfoContract. That is why `this` is handed to both the adapter and
 * the views.
 */
public class MyInfoFragment extends YzBaseFragment<FragmentMyInfoLayoutBinding, MyInfoModel, MyInfoPresenter> implements MyInfoItemAdapter.ItemClickCallBack, View.OnClickListener, MyInfoContract.View {

    private RecyclerView recyclerView;
    private MyInfoItemAdapter myInfoItemAdapter;
    private RichBgWithIconView richBgWithIconView;
    private CircleTextView circleTextView;
    private YzTextView mCopyBtn;
    /**
     * Kept between taps so the wealth-tile handler can see whether a guard dialog is already added
     * and skip opening a second one.
     */
    private DialogFragment mRichManDialog;

    /**
     * The last non-null header entity passed to initData. It stays null until the first successful
     * header load, so the copy button does nothing before then.
     */
    private ZoneDataEntity result;
    /**
     * Starts true and is cleared as soon as the sign-in item is tapped. Only isCanClickSign sets
     * it again, so a tap while a sign-card request is pending is ignored.
     */
    volatile boolean isCanClickMySign = true;
    /**
     * Kept so getSignCardSuccess can skip showing a new sign dialog while one is still added.
     */
    private SignDialogFragment mSignDialogFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_info_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registration lets the @Subscribe methods below receive EditInfoEvent and
        // MyInfoSignEvent. It must stay paired with the unregister in onDestroy.
        EventBus.get().register(this);
        recyclerView = binding.recyclerview;
        richBgWithIconView = binding.headerLayout.richBgWithIcon;
        YzTextView nickNameTv = binding.headerLayout.nicknameTv;
        // With nested scrolling off, the grid does not hand its scroll gestures to a
        // nested-scrolling parent.
        binding.recyclerview.setNestedScrollingEnabled(false);
        // Tells RecyclerView that adapter changes never resize the grid, so replacing or changing
        // items does not trigger a new measure of it.
        binding.recyclerview.setHasFixedSize(true);
        circleTextView = binding.headerLayout.onliveLevel;
        // nickNameTv and copy_uid are read from the binding but not used further in this method.
        YzTextView copy_uid = binding.headerLayout.yanumberTv;

        binding.itemLayout.yzYueCount.setOnClickListener(this);
        binding.headerLayout.tvFens.setOnClickListener(this);
        binding.headerLayout.tvFensCount.setOnClickListener(this);
        binding.headerLayout.tvCareCount.setOnClickListener(this);
        binding.headerLayout.tvCare.setOnClickListener(this);
        mCopyBtn = binding.headerLayout.copyBtn;
        // The layout manager is set here, before any adapter exists; getDataSuc later attaches the
        // adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        binding.headerLayout.layoutHeader.setOnClickListener(this);
        mCopyBtn.setOnClickListener(this);
        presenter.getMyInfoData();
        recyclerView.setNestedScrollingEnabled(false);
        // Loads the header for the uid that AccountInfoUtils reports as current.
        presenter.requestDataV4(AccountInfoUtils.getCurrentUid());
        presenter.getMyInfoData();

    }

    /**
     * Showing a hidden fragment does not run initView again, so both the header and the grid are
     * fetched again each time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.requestDataV4(AccountInfoUtils.getCurrentUid());
            presenter.getMyInfoData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onResumeInMyTask() {
        super.onResumeInMyTask();
        if (presenter != null) presenter.getMyInfoData();
    }

    /**
     * Fills the header and the four balance tiles from one entity and stores it in result. It also
     * attaches the tile listeners that depend on the entity's uid, so these tiles do nothing until
     * the header data has loaded once.
     */
    private void initData(ZoneDataEntity result) {
        this.result = result;
        richBgWithIconView.setFaceBgAndLevelIconByLevel(result.getLevel());
        // getLev() is shown as text in the circle badge, while getLevel() drives the background
        // and level icon. These are two separate values.
        circleTextView.setTextContent(result.getLev() + "");
        binding.itemLayout.yzYueCount.setText(result.getDiamond());
        binding.itemLayout.tvShouyi.setText(result.getBonds());
        binding.itemLayout.yzCaifuCount.setText(result.getRich());
        binding.itemLayout.yzMeiliCount.setText(result.getCharm());
        // Follow and follower counts go through UnitUtils.myriad before display, not raw.
        binding.headerLayout.tvCareCount.setText(UnitUtils.myriad(result.getMyfollow(), true));
        binding.headerLayout.tvFensCount.setText(UnitUtils.myriad(result.getFollowme(), true));
        // The balance and earnings containers get their listeners here, while the balance count
        // text got one in initView. Both routes end at the same case in onClick.
        binding.itemLayout.yueContinar.setOnClickListener(this);
        binding.itemLayout.shouyiContinar.setOnClickListener(this);
        // The level icon is only made visible and updated for a level above zero. There is no else
        // branch, so at level 0 it keeps whatever visibility it already had.
        if (result.getLevel() > 0) {
            binding.headerLayout.yzivLevelIcon.setVisibility(View.VISIBLE);
            LevelManagerUtils.getInstance().updateLevelUiIcon(result.getLevel(), binding.headerLayout.yzivLevelIcon);
        }
        ViewZoneGuardBeGuardedCircle view = new ViewZoneGuardBeGuardedCircle(getContext(), true);
        if (result.getGuard() != null) view.loadHeaderFace(result.getGuard().getFace());
        else {
            view.setHatVisiable(false);
            view.loadHeaderFace("");
        }
        // The lambda captures this call's result, so each header refresh replaces the listener
        // with one bound to the latest uid.
        binding.itemLayout.meiliContinar.setOnClickListener(v -> {
            DialogFragment dialogFragment = GuirenDialogFragment.newInstance(result.getUid() + "", true, true, this);
            dialogFragment.show(getBaseActivity().getSupportFragmentManager(), "GuirenDialogFragment");
        });
        ViewZoneGuardBeGuardedCircle viewZoneGuardBeGuardedCircle = new ViewZoneGuardBeGuardedCircle(getContext(), false);
        if (result.getRichguard() != null) {
            viewZoneGuardBeGuardedCircle.loadHeaderFace(result.getRichguard().getFace());
            viewZoneGuardBeGuardedCircle.setRichBgWithIconViewAttr(result.getRichguard().getLevel());
        } else {
            viewZoneGuardBeGuardedCircle.loadHeaderFace("");
            viewZoneGuardBeGuardedCircle.setRichBgWithIconViewAttr(0);
        }
        mRichManDialog = GuardDialogFragment.newInstance(result.getUid() + "");
        binding.itemLayout.caifuContinar.setOnClickListener(v -> {
            // Returns while the previous guard dialog is still added, so quick repeated taps
            // cannot stack copies. Otherwise a fresh instance is built for the current uid.
            if (mRichManDialog != null && mRichManDialog.isAdded()) return;
            mRichManDialog = GuardDialogFragment.newInstance(result.getUid() + "");
            mRichManDialog.show(getActivity().getSupportFragmentManager(), "GuardDialogFragment");
        });
        // Passes the fragment itself to the presenter.
        presenter.generateCopyButton(this);

    }

    @Override
    public void getDataSuc(UpdateConfigBean result) {
        // The list type matches what the adapter's getItemtData returns, and onEventSign inserts
        // into that same list later.
        CopyOnWriteArrayList<MyInfoItemAdapter.ItemtData> itemtDatas = new CopyOnWriteArrayList<>();
        // A null result or missing module list returns early, so the grid already on screen stays
        // unchanged.
        if (result == null || result.getFuncmodule() == null) {
            return;
        }
        for (int i = 0; i < result.getFuncmodule().size(); i++) {
            UpdateConfigBean.FuncmoduleBean funcmoduleBean = result.getFuncmodule().get(i);
            String modulekey = funcmoduleBean.getModulekey();
            // The empty check runs before the switch, so keys that StringUtils.isEmpty rejects
            // never reach a case.
            if (StringUtils.isEmpty(modulekey)) {
                continue;
            }
            switch (modulekey) {
                case "MYLEVEL":
                    itemtDatas.add(
                            new MyInfoItemAdapter.ItemtData(
                                    funcmoduleBean.getModuleicon(), R.mipmap.icon_my_level,
                                    funcmoduleBean.getModulename(), Color.parseColor("#FEFAF2"), MyInfoItemAdapter.ItemType.MY_LEVEL));
                    break;
                case "PROFIT":
                    itemtDatas.add(
                            new MyInfoItemAdapter.ItemtData(
                                    funcmoduleBean.getModuleicon(), R.mipmap.icon_my_income_zone,
                                    funcmoduleBean.getModulename(), Color.parseColor("#FEFAF2"),
                                    MyInfoItemAdapter.ItemType.MY_INCOME));
                    break;
                case "SIGNED":
                    // The sign-in item and its index in the grid list are kept so onEventSign
                    // can put the entry back after it has been hidden.
                    signItem = new MyInfoItemAdapter.ItemtData(
                            funcmoduleBean.getModuleicon(), R.mipmap.icon_my_sing,
                            funcmoduleBean.getModulename(), Color.parseColor("#EFF9F7"),
                            MyInfoItemAdapter.ItemType.MY_SING);
                    itemtDatas.add(
                            signItem);
                    // This is the position in itemtDatas, not the position in the server's
                    // module list.
                    signPosition = itemtDatas.size() - 1;
                    break;
                case "MYAUTH":
                    itemtDatas.add(
                            new MyInfoItemAdapter.ItemtData(
                                    funcmoduleBean.getModuleicon(), R.mipmap.icon_official_verify_zone,
                                    funcmoduleBean.getModulename(), Color.parseColor("#F2F6FE"),
                                    MyInfoItemAdapter.ItemType.PERSONAL_VERIFY));
                    break;
                case "LUCKYTURNTABLE":
                    itemtDatas.add(
                            new MyInfoItemAdapter.ItemtData(
                                    funcmoduleBean.getModuleicon(), R.mipmap.icon_zone_turntable,
                                    funcmoduleBean.getModulename(), Color.parseColor("#FDF4F4"),
                                    MyInfoItemAdapter.ItemType.TURNTABLE));
                    break;
                case "SERVICE":
                    itemtDatas.add(
                            new MyInfoItemAdapter.ItemtData(
                                    funcmoduleBean.getModuleicon(), R.mipmap.icon_service,
                                    funcmoduleBean.getModulename(), Color.parseColor("#FEFAF2"),
                                    MyInfoItemAdapter.ItemType.SERVICE));
                    break;
                // Any modulekey without a case adds nothing to the grid.
                default:
                    break;
            }
        }

        // Settings does not depend on the server list: it has no remote icon, a local image, a
        // fixed label and is always last.
        itemtDatas.add(new MyInfoItemAdapter.ItemtData(null, R.mipmap.icon_info_setting, "设置", Color.parseColor("#F4F2FE"), MyInfoItemAdapter.ItemType.SETTING));

        // Only the list entry is removed. signItem and signPosition are kept, so onEventSign can
        // put the entry back at the same index.
        if (!NewStarSignHelperKt.getCouldShowDaySign() && itemtDatas.contains(signItem)) {
            itemtDatas.remove(signItem);
        }
        // Each call builds a new adapter over the new list and sets the click callback again,
        // replacing the previous adapter.
        myInfoItemAdapter = new MyInfoItemAdapter(getContext(), itemtDatas);
        recyclerView.setAdapter(myInfoItemAdapter);
        myInfoItemAdapter.setItemClickCallBack(this);
    }

    @Override
    public void getDataFail(String result) {

    }

    @Override
    public void requestDataV4Success(MyZoneHamePageDataEntity dataEntity) {
        // 44 is the data binding variable id of the header data
        binding.setVariable(44, dataEntity.getData());
        binding.executePendingBindings();
        if (dataEntity.getData() != null) {
            initData(dataEntity.getData());
            AccountInfoUtils.getCurrentUser().diamond = dataEntity.getData().getDiamond();
        }
    }

    @Override
    public void getSignCardSuccess(SignCard data) {
        if (mSignDialogFragment == null || !mSignDialogFragment.isAdded()) {
            ExtendUtilKt.onEvent(new TCAgent(), "me_checkin_dailycheckin");
            mSignDialogFragment = SignDialogFragment.Companion.newInstance(data, 2);
            mSignDialogFragment.showDialog(getBaseActivity(), this.mSignDialogFragment);
        }
    }

    @Override
    public void isCanClickSign(boolean isNewCard) {
        isCanClickMySign = isNewCard;
    }

    @Override
    public void itemClick(MyInfoItemAdapter.ItemType item) {
        switch (item) {
            case PERSONAL_VERIFY:

                ExtendUtilKt.onEvent(new TCAgent(), "me_authentication");
                startFragment(PersonVerifyFragment.class);
                break;
            case SINGLE_LIVE_SETTING:
                // 3: voice call in progress, 4: video call in progress, 0: idle
                int callTypeState = CallService.getCallTypeState();
                // Only the idle state 0 opens the video settings page; the two in-call states show
                // a toast.
                switch (callTypeState) {
                    case 3:
                        ToastUtils.show(ResourceUtils.getString(R.string.voice_living_can_not_set));
                        break;
                    case 4:
                        ToastUtils.show(ResourceUtils.getString(R.string.video_living_can_not_set));
                        break;
                    case 0:
                        startFragment(VideoSetFragment.class);
                        break;
                }
                break;
            case OFFICIAL_VERIFY:
                startFragment(OfficialVerifyFragment.class);
                break;
            case SHARE_MAKE_DIAMOND:
                startFragment(new FragmentIntent(TreasureHomePageFragment.class));
                break;
            case CUSTOM_SERVICE:
                ExtendUtilKt.onEvent(new TCAgent(), "message_myservice");
                // CUSTOM_SERVICE and SERVICE open KeFuFragment with the same "1000" argument, but
                // only CUSTOM_SERVICE records an event first.
                KeFuFragment.start(this, 1000 + "");

                break;
            case YABO_STORE:
                // Clears the unread mark before opening the store page, so the mark is gone even
                // if the page fails to load.
                YaboStoreVersionManager.getInstance().clearUnread();
                GoWebHelper.getInstance().goWeb(this, HttpUrls.URL_ZUOJIA_STORE, null, null, null, 0, false, true, false, 0);
                break;
            case SETTING:
                startFragment(SettingFragment.class);
                break;
            case MY_INCOME:
                GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_MY_EARNINGS, true, false, AccountInfoUtils.getCurrentRoomId());
                break;
            case MY_SING://签到
                // Two gates apply here: the flag blocks taps while a card request is pending, and
                // ClickUtil drops fast double taps. The flag is cleared before the request starts
                // so that a second tap during the request is refused.
                if (isCanClickMySign && !ClickUtil.isFastDoubleClick()) {
                    ExtendUtilKt.onEvent(new TCAgent(), "me_checkin");
                    isCanClickMySign = false;
                    presenter.getCardData();
                }
                break;
            case MY_FAMILY:
                // First syncs the user's own info, so the family check below uses fresh state.
                // With a group, it opens the family zone for the stored familyId. Without one, it
                // opens the creation-success page if FamilyGroupIsCheck is true, or otherwise
                // fetches the family config and opens join-or-create. The loading indicator wraps
                // the whole request and is hidden in onComplete.
                showLoading(SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
                    @Override
                    public void onSuccess(RespSyncMe s) {
                        if (s.httpRequestSuccess()) {
                            if (FamilyGroupDataHelper.getInstance().hasFamilyGroup()) {
                                FamilyZoneFragment.start(MyInfoFragment.this, 0, AccountInfoUtils.getUserExtraData().familyId);
                            } else {
                                if (FamilyGroupDataHelper.getInstance().FamilyGroupIsCheck())
                                    startFragment(CreateFamilySuccessFragment.class);
                                else {
                                    FamilyConfigHelper.getInstance().getConfig(new FamilyConfigHelper.ConfigCallBack() {
                                        @Override
                                        public void onSuccess(RespFamilyConfig configBean) {
                                            JoinOrCreateFamilyGroupFragment.start(MyInfoFragment.this, configBean);
                                        }

                                        @Override
                                        public void onFail(String errorMsg) {
                                            ToastUtils.show(errorMsg);
                                        }
                                    }, false);
                                }
                            }

                        } else {
                            // A response that reached the client but was not a success shows its
                            // own detail message instead of navigating.
                            s.toastDetail();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        // A transport failure shows the generic network error toast.
                        YzToastUtils.showNetWorkError();
                    }
                }));

                break;
            case TURNTABLE:
                ExtendUtilKt.onEvent(new TCAgent(), "me_luckdraw");
                // The turntable URL is not cached here; it is read from the user config on every
                // tap, and a failed config fetch shows the network error.
                UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
                    @Override
                    public void onSuccess(RespUserConfig respUserConfig) {
                        GoWebHelper.getInstance().goWebDefault(MyInfoFragment.this, respUserConfig.zoneTurnplateUrl, true);
                    }

                    @Override
                    public void onFail() {
                        YzToastUtils.showNetWorkError();
                    }
                });
                break;
            case MY_LEVEL:
                ExtendUtilKt.onEvent(new TCAgent(), "me_level");
                // Writes a fixed debug log line before opening the level page.
                LogUtils.debug("打开我的等级");
                startFragment(MyLevelFragment.class);
                break;
            case SERVICE:
                KeFuFragment.start(this, 1000 + "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.layout_header:
                BusinessHelper.getInstance().goMyZone(this);
                break;
            case R.id.level_layout:
                startFragment(MyLevelFragment.class);
                break;
            case R.id.copy_btn:
                // Copying needs header data first, because the uid comes from result. The success
                // toast is shown before the clipboard write.
                if (result != null) {
                    ExtendUtilKt.onEvent(new TCAgent(), "me_copyID");
                    ToastUtils.show(getString(R.string.copy_success));
                    SystemTool.copyToClipboard(getContext(), result.getUid() + "");
                }
                break;
            case R.id.yue_continar:
            case R.id.yz_yue_count:
                startFragment(MyDiamondFragment.class);
                break;
            case R.id.care_about_layout:
            case R.id.tv_care:
            case R.id.tv_care_count:
                presenter.goTakeCareedFragment(AccountInfoUtils.getCurrentUid());
                break;
            case R.id.fensi_layout:
            case R.id.tv_fens:
            case R.id.tv_fens_count:
                presenter.goFenSiFragment(AccountInfoUtils.getCurrentUid());
                break;
        }
    }

    @Subscribe
    public void onEvent(EditInfoEvent event) {
        presenter.requestDataV4(AccountInfoUtils.getCurrentUid());
    }

    @Subscribe
    public void onEventSign(MyInfoSignEvent event) {
        if (myInfoItemAdapter != null && signItem != null) {
            CopyOnWriteArrayList<MyInfoItemAdapter.ItemtData> data = myInfoItemAdapter.getItemtData();
            if (!data.contains(signItem)) {
                data.add(signPosition, signItem);
                myInfoItemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Index of the sign entry within the built grid list. It is 0 until a SIGNED module has been
     * seen.
     */
    private int signPosition;

    /**
     * Stays null until a module list containing SIGNED arrives; onEventSign checks for that.
     */
    private MyInfoItemAdapter.ItemtData signItem;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.get().unregister(this);
    }
}
