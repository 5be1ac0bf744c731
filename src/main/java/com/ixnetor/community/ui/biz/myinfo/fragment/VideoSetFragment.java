/*
 * Runs the video-live settings screen. On init it asks the presenter for the current settings, and
 * getSetDataSuc copies the audio and video switches, both prices and the default type into fields,
 * then attaches the listeners. Switch, price and priority callbacks change those fields and set
 * mIsSetChanged. The title bar's right button, or the save choice in the exit dialog, sends all
 * five values back through setSingleLiveConfig. While mIsSetting is true, price clicks are ignored
 * and leaving with pending changes does nothing.
 */
package com.ixnetor.community.ui.biz.myinfo.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentVideoSetLayoutBinding;
import com.ixnetor.community.entity.net.RespSingleLiveSettingBean;
import com.ixnetor.community.ui.biz.myinfo.contract.SingleLiveSetContract;
import com.ixnetor.community.ui.biz.myinfo.model.SingleLiveSetModel;
import com.ixnetor.community.ui.biz.myinfo.presenter.SingleLiveSetPresenter;
import com.ixnetor.community.ui.widget.SingleLiveSettingItem;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.CustomDialogUtils;

public class VideoSetFragment extends YzBaseFragment<FragmentVideoSetLayoutBinding, SingleLiveSetModel, SingleLiveSetPresenter> implements SingleLiveSettingItem.SwitchOperator, View.OnClickListener, SingleLiveSetContract.View {
    private SingleLiveSettingItem videoLiveSwitchItem, videoLivePriceItem, videoTotalTime;
    private YZTitleBar yzTitleBar;
    /**
     * Set to true when a save is requested. While it is true, onClick ignores the price item, and
     * the title-bar back button and onBackPressed do not open the exit dialog.
     */
    private boolean mIsSetting = false;
    private CustomDialog customDialog;
    /**
     * 语音直播开关（0关/1开）
     */
    private int audioSwitch = 0;

    /**
     * 视频直播开关（0关/1开）
     */
    private int videoSwitch = 0;

    /**
     * 语音直播价格
     */
    private int audioPrice = 0;

    /**
     * 视频直播价格
     */
    private int videoPrice = 0;

    /**
     * 默认直播类型（0未设置/1语音直播/2视频直播）
     */
    private int defaultType = 0;
    /**
     * Decides whether leaving opens the save dialog. The video switch and the price and priority
     * callbacks set it; the matching switch does not, because its change goes straight to the
     * presenter.
     */
    private boolean mIsSetChanged = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        videoLiveSwitchItem = binding.videoLiveItemSwitch;
        videoLiveSwitchItem.setRightArrow(false);
        videoLivePriceItem = binding.videoLivePrice;
        videoTotalTime = binding.videoTotalTime;
        videoTotalTime.setRightArrow(false);
        yzTitleBar = binding.yzTitleBar;
        // Listeners on the switches, the price item and the save button are attached only in
        // getSetDataSuc, so nothing here is editable until data arrives, or at all if the response
        // is null.
        presenter.getSetData(getActivity());
        // With no pending changes this closes the screen. With changes it opens the save dialog,
        // unless a save is already running, in which case the tap does nothing.
        yzTitleBar.getLeftView().setOnClickListener(v -> {
            if (mIsSetChanged) {
                if (!mIsSetting) {
                    showDilog();
                }
            } else {
                finish();
            }
        });
    }

    @Override
    public void getSetDataSuc(RespSingleLiveSettingBean respSingleLiveSettingBean) {
        if (respSingleLiveSettingBean != null) {
            videoLivePriceItem.setOnClickListener(this);
            binding.viewMatching.setSwitchOperator(this);
            // A null result counts as off, so the matching switch is selected only when videomatch
            // is exactly 1.
            binding.viewMatching.setSelected(respSingleLiveSettingBean.getResult() != null && respSingleLiveSettingBean.getResult().getVideomatch()==1);
            // On a null result the five fields keep their default of 0.
            if (respSingleLiveSettingBean.getResult() != null) {
                audioSwitch = respSingleLiveSettingBean.getResult().getAudioSwitch();
                videoSwitch = respSingleLiveSettingBean.getResult().getVideoSwitch();
                audioPrice = respSingleLiveSettingBean.getResult().getAudioPrice();
                videoPrice = respSingleLiveSettingBean.getResult().getVideoPrice();
                defaultType = respSingleLiveSettingBean.getResult().getDefaultType();
            }
            if (respSingleLiveSettingBean.getTime() > 0) {
                // The value is divided by 60 and cast to int, which truncates, so 150 shows as 2
                // followed by the minutes label.
                videoTotalTime.setRightContent((int) (respSingleLiveSettingBean.getTime() / 60) + ResourceUtils.getString(R.string.per_minutes2));
            }
            videoLiveSwitchItem.setSwitchOperator(this);
            videoLiveSwitchItem.setSelected(videoSwitch == 1);
            setPriceItem(true, videoPrice, videoLivePriceItem);
            // Every save sends all five fields, including the audio values this screen does not
            // display, so they go back as they were loaded unless voiceLivePriceSetSuc changed
            // audioPrice.
            yzTitleBar.getRightView().setOnClickListener(v -> {
                mIsSetting = true;
                presenter.setSingleLiveConfig(audioSwitch, videoSwitch, audioPrice, videoPrice, defaultType);
                presenter.dialogDismiss();
            });
        }
    }

    @Override
    public void switchChange(View view, boolean isOn, int id) {
        // The tapped view is selected first, so the control shows the new state before the fields
        // are updated.
        view.setSelected(isOn);
        switch (id) {
            case R.id.video_live_item_switch:
                mIsSetChanged = true;
                if (isOn) {
                    videoSwitch = 1;
                    // Turning video on with no price yet sets it to 10, so the item shows 10 plus
                    // the diamond label.
                    if (videoPrice == 0) videoPrice = 10;
                    setPriceItem(true, videoPrice, videoLivePriceItem);
                } else {
                    videoSwitch = 0;
                    setPriceItem(false, videoPrice, videoLivePriceItem);
                    // Turning video off while audio is on makes voice (1) the default type.
                    if (audioSwitch == 1) {
                        defaultType = 1;
                    }
                }
                break;
            // The matching choice goes straight to the presenter, and switchingVideoMatch later
            // syncs the switch with the returned value.
            case R.id.view_matching:
                presenter.videoMatchingSetting(isOn);
                break;
        }
        // This runs after either case. For example, with audio 0 and video just turned off,
        // defaultType becomes 0 (unset).
        if (videoSwitch == 0 && audioSwitch == 0) {
            defaultType = 0;
        }
    }

    /**
     * isOn controls only clickability and colour (orange when on, gray when off). The arrow is
     * always shown, and the text is the price plus the diamond label.
     */
    private void setPriceItem(boolean isOn, int price, SingleLiveSettingItem priceItem) {
        priceItem.setClickable(isOn);
        priceItem.setRightArrow(true);
        priceItem.setRightContent(price + getString(R.string.yz_orange_diamond));
        if (isOn) {
            priceItem.setRightContentColor(getResColor(R.color.orange_text_color));
        } else {
            priceItem.setRightContentColor(getResColor(R.color.gray));
        }
    }

    @Override
    public void onClick(View v) {
        if (mIsSetting) return;
        switch (v.getId()) {
            case R.id.video_live_price:
                // The presenter opens the price setter with the current price, and a confirmed
                // value comes back through videoLivePriceSetSuc.
                presenter.videoLivePriceSet(this, videoPrice);
                break;
        }
    }

    @Override
    public void getSetDataFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void setLievConfigSuc() {
        ToastUtils.show(ResourceUtils.getString(R.string.set_suc));
        finish();
    }

    @Override
    public void setLiveConfigFail(String msg) {
        ToastUtils.show(msg);
        // A failed save also closes the screen after showing the message.
        finish();
        mIsSetting = true;
    }

    @Override
    public void switchingVideoMatch(boolean videomatch) {
        binding.viewMatching.setSelected(videomatch);
        if (videomatch){
            ToastUtils.show(ResourceUtils.getString(R.string.allow_matching), getContext());
        }else{
            ToastUtils.show(ResourceUtils.getString(R.string.disallow_matching), getContext());
        }
    }

    @Override
    public void voiceLivePriceSetSuc(int price) {
        mIsSetChanged = true;
        // This only stores the value for the next save, since no item on this screen shows the
        // audio price.
        audioPrice = price;
    }

    @Override
    public void videoLivePriceSetSuc(int price) {
        mIsSetChanged = true;
        // This changes only the item's text, so its colour and clickability stay as setPriceItem
        // left them.
        videoLivePriceItem.setRightContent(price + getString(R.string.yz_orange_diamond));
        videoPrice = price;
    }

    @Override
    public void livePrioritySetSuc(String type) {
        // type is compared with the localized labels. Any other string leaves defaultType
        // unchanged, but mIsSetChanged is still set.
        if (getString(R.string.voice_live).equals(type)) {
            defaultType = 1;
        } else if (getString(R.string.video_live).equals(type)) {
            defaultType = 2;
        }
        mIsSetChanged = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_set_layout;
    }

    /**
     * The first button discards the changes and closes the screen. The second starts a save
     * without closing; closing waits for setLievConfigSuc or setLiveConfigFail. The dialog is kept
     * in a field so both listeners can dismiss it.
     */
    private void showDilog() {
        customDialog = CustomDialogUtils.showTextTwoButtonDialog(getActivity(), getString(R.string.signle_live_not_save), v -> {
            customDialog.dismiss();
            finish();
        }, v -> {
            customDialog.dismiss();
            mIsSetting = true;
            presenter.setSingleLiveConfig(audioSwitch, videoSwitch, audioPrice, videoPrice, defaultType);
        });
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed while changes are pending. Like the title bar, this does nothing while
        // a save is running.
        if (mIsSetChanged) {
            if (!mIsSetting) {
                showDilog();
            }
            return true;
        }
        return super.onBackPressed();
    }
}
