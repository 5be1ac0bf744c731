/*
 * MainLeftMenuFragment is the left menu. It shows the current user's avatar, a blurred copy of the
 * avatar as a backdrop, a nickname coloured by level, the level, the id, and diamond and gold
 * counts, plus entries that lead to other screens. The presenter loads the data. On success the
 * view reads the user from AccountInfoUtils rather than from the callback. Clicks open fragments,
 * web pages or the diamond purchase flow, or copy the user id. An EditInfoEvent of type 1 or 3
 * triggers a reload, and synFromServer lets outside code ask the presenter to sync.
 */
package com.ixnetor.community.ui.biz.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.IBitmapListener;
import com.ixnetor.common.constant.CommonConfig;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.TestActivity;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentMainLeftMenuBinding;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.pay.helper.GoBuyDiamondHelperKt;
import com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity;
import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;
import com.ixnetor.community.ui.biz.main.contract.MenuContract;
import com.ixnetor.community.ui.biz.main.model.MainLeftMenuModel;
import com.ixnetor.community.ui.biz.main.presenter.MainLeftMenuPresenter;
import com.ixnetor.community.ui.biz.pay.fragment.MyDiamondFragment;
import com.ixnetor.community.ui.biz.pay.fragment.MyIncomeFragment;
import com.ixnetor.community.ui.biz.pay.fragment.TaskRoomFragment;
import com.ixnetor.community.ui.biz.settings.fragment.SettingFragment;
import com.ixnetor.community.ui.biz.verify.fragment.PersonVerifyFragment;
import com.ixnetor.community.ui.biz.zone.fragment.MyZonePageFragment;
import com.ixnetor.community.ui.widget.CircleTextView;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.UiTool;

public class MainLeftMenuFragment extends YzBaseFragment<FragmentMainLeftMenuBinding, MainLeftMenuModel, MainLeftMenuPresenter>
        implements MenuContract.View {
    /**
     * These views are bound by ButterKnife in initView against the data-binding root, so they are
     * null before that call.
     */
    @BindView(R.id.iv_head)
    YzImageView ivHead;
    @BindView(R.id.tv_nickname)
    YzTextView tvNickname;
    @BindView(R.id.iv_blur)
    YzImageView ivBlur;
    @BindView(R.id.tv_zhai_id)
    YzTextView tvZhaiId;
    @BindView(R.id.tv_lev)
    CircleTextView tvLev;
    @BindView(R.id.tv_diamond_count)
    YzTextView tvDiamondCount;
    @BindView(R.id.tv_gold_count)
    YzTextView tvGoldCount;
    @BindView(R.id.head_rich_bg)
    RichBgWithIconView headRichBg;

    /**
     * Cached by the last successful load and null before it. The id-copy click checks for null.
     */
    private RespSyncMe.UserEntity me;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding comes before loadData because the load result writes into these views.
        ButterKnife.bind(this, binding.getRoot());
        registerEventBus();
        presenter.loadData();
    }

    public void synFromServer() {
        // Does nothing if the presenter is not yet set.
        if (presenter != null) presenter.syncFromServer();
    }

    @Override
    public void onLoadDataResult(boolean success, String msg) {
        if (success) {
            me = AccountInfoUtils.getCurrentUser();
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(me.face), ivHead);
            // level drives the avatar background, the level icon and the nickname colour, while
            // lev is the value shown as text.
            headRichBg.setFaceBgAndLevelIconByLevel(me.level);
            tvNickname.setTextColor(LevelManagerUtils.getInstance().getColorByLevel(me.level, false));
            tvNickname.setText(me.nickname);
            tvLev.setTextContent(me.lev + "");
            // The id label string is prepended to the numeric uid; e.g. uid 1001 shows the label
            // followed by 1001.
            tvZhaiId.setText(ResourceUtils.getString(R.string.yabo_id_str) + me.uid);
            tvDiamondCount.setText(me.diamond + "");
            tvGoldCount.setText(me.gold + "");
            blurBitmap(UiTool.getSrcPic(me.face));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBus();
    }

    private void blurBitmap(String face) {
        // The image is loaded at 100x100 into a fresh YzImageView that is never attached. Only the
        // getBlurBitmap callback is used: it puts the blurred bitmap into ivBlur, and the other
        // callbacks are empty.
        ImageLoaderHelper.getInstance().showFixImage(this, face, new YzImageView(getContext()), 100, 100, R.mipmap.default_place_holder_circle,
                new IBitmapListener() {
                    @Override
                    public void getOriginalBitmap(Bitmap bitmap) {
                    }

                    @Override
                    public void onUiThreadFinish(Drawable arg0) {
                    }

                    @Override
                    public void getBlurBitmap(Bitmap bitmap) {
                        ivBlur.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onFail(Exception exception) {
                    }
                }, 30, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.iv_head, R.id.ll_my_zone, R.id.ll_my_verify,
            R.id.ll_my_diamond, R.id.ll_my_earn, R.id.ll_my_recharge, R.id.ll_my_zhai_num, R.id.ll_my_task, R.id.ll_my_service
            , R.id.tv_setting, R.id.rl_top, R.id.ll_my_game, R.id.ll_help, R.id.ll_yz_store})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_zone:
            case R.id.iv_head:
            case R.id.rl_top:
                startFragment(MyZonePageFragment.class);
                break;
            case R.id.tv_setting:
                startFragment(SettingFragment.class);
                break;
            case R.id.ll_help:
                GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_HELP, true, false, 0);
                break;
            case R.id.ll_my_task:
                startFragment(TaskRoomFragment.class);
                break;
            case R.id.ll_yz_store:
                GoWebHelper.getInstance().goWeb(this, HttpUrls.URL_ZUOJIA_STORE, null, null, null, 0, false, true, false, 0);
                break;
            case R.id.ll_my_diamond:
                startFragment(MyDiamondFragment.class);

                break;
            case R.id.ll_my_recharge:
                GoBuyDiamondHelperKt.goBuyDiamond(this);
                break;
            case R.id.ll_my_earn:
                startFragment(MyIncomeFragment.class);
                break;
            case R.id.ll_my_verify:
                startFragment(PersonVerifyFragment.class);
                break;
            case R.id.ll_my_game:
                // This entry opens the album/camera picker with a prompt text that limits the
                // selection to six pictures.
                AlbumSelectActivity.startCameraFragment(this, 6, "最多选择6张", 3, true, 0);
                break;
            case R.id.ll_my_service:
                KeFuFragment.start(this, "1000");
                break;
            case R.id.ll_my_zhai_num:
                // Outside debug mode the uid is copied to the clipboard, or nothing happens if no
                // user has been loaded yet. In debug mode a toast is shown, TestActivity is
                // started and the host activity is finished.
                if (!CommonConfig.DEBUG_MODE) {
                    if (me == null) break;
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // A clip with a null label whose text is the uid as a string.
                    ClipData clipData = ClipData.newPlainText(null, me.uid + "");
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.show(activity.getString(R.string.copy_zhai_number_succeed));
                } else {
                    ToastUtils.show("测试内存泄露");
                    getBaseActivity().startActivity(new Intent(getBaseActivity(), TestActivity.class));
                    getBaseActivity().finish();
                }
                break;
        }
    }

    @SuppressWarnings("All")
    @Subscribe
    public void onEvent(EditInfoEvent event) {
        // Types 1 and 3 reload the whole menu. Other event types are ignored.
        switch (event.type) {
            case 1:
            case 3:
                presenter.loadData();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_left_menu;
    }
}
