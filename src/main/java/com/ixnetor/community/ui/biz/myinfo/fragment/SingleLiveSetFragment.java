/*
 * Lets the user turn voice and video chat on or off, set a price for each, choose which one is the
 * default, and then save all five values together. initView asks the presenter for the current
 * settings. getSetDataSuc copies them into the int fields and fills the rows, and only then wires
 * the row clicks and the save button. Switch toggles and the price and priority dialogs edit the
 * fields and set mIsSetChanged, and leaving with unsaved edits opens a confirm dialog instead of
 * closing. mIsSetting is raised before each save call, and from then on it blocks further edits
 * and the leave dialog.
 */
package com.ixnetor.community.ui.biz.myinfo.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentSingleLiveSetLayoutBinding;
import com.ixnetor.community.entity.net.RespSingleLiveSettingBean;
import com.ixnetor.community.ui.biz.myinfo.contract.SingleLiveSetContract;
import com.ixnetor.community.ui.biz.myinfo.model.SingleLiveSetModel;
import com.ixnetor.community.ui.biz.myinfo.presenter.SingleLiveSetPresenter;
import com.ixnetor.community.ui.widget.SingleLiveSettingItem;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.CustomDialogUtils;

/**
 * 语聊、视聊设置
 */
public class SingleLiveSetFragment extends YzBaseFragment<FragmentSingleLiveSetLayoutBinding, SingleLiveSetModel, SingleLiveSetPresenter> implements SingleLiveSettingItem.SwitchOperator, View.OnClickListener, SingleLiveSetContract.View {

    /**
     * Row views taken from the binding in initView. The switch rows hold the on/off state, the
     * price rows show the price followed by the diamond label, and mDefualtLiveItem shows the
     * chosen default type.
     */
    private SingleLiveSettingItem voiceLiveSwitchItem, voiceLivePriceItem, videoLiveSwitchItem, videoLivePriceItem, mDefualtLiveItem;
    private YZTitleBar yzTitleBar;
    /**
     * Set to true once a save request has been sent. While it is true, onClick ignores taps and
     * both back paths stop showing the confirm dialog.
     */
    private boolean mIsSetting = false;
    /**
     * 1 means enabled and 0 means disabled. These are the values sent to setSingleLiveConfig and
     * the values compared against 1 throughout.
     */
    private int audioSwitch = 0, videoSwitch = 0;
    /**
     * A price of 0 means no price has been set yet. When that switch is turned on, switchChange
     * replaces it with 5 for voice or 10 for video.
     */
    private int audioPrice = 0, videoPrice = 0;
    // 0：未设置 1：语聊 2：视聊
    private int defaultType = 0;

    /**
     * 是否更改过设置
     */
    private boolean mIsSetChanged = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_live_set_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        voiceLiveSwitchItem = binding.voiceLiveItemSwitch;
        voiceLivePriceItem = binding.voiceLivePrice;
        videoLiveSwitchItem = binding.videoLiveItemSwitch;
        videoLivePriceItem = binding.videoLivePrice;
        mDefualtLiveItem = binding.prioritySet;

        yzTitleBar = binding.yzTitleBar;
        // The reply arrives in getSetDataSuc or getSetDataFail. Until then no row listeners or
        // save-button handler are attached.
        presenter.getSetData(getActivity());
        yzTitleBar.getLeftView().setOnClickListener(v -> {
            // With unsaved edits the back button goes through the confirm dialog, and it does
            // nothing while a save is already in flight.
            if (mIsSetChanged) {
                if (!mIsSetting) {
                    showDilog();
                }
            } else {
                finish();
            }
        });

    }

    private CustomDialog customDialog;

    @Override
    public void getSetDataSuc(RespSingleLiveSettingBean bean) {
        // A null reply leaves the screen without listeners, so nothing can be edited or saved.
        if (bean == null) {
            return;
        }
        voiceLiveSwitchItem.setSwitchOperator(this);
        videoLiveSwitchItem.setSwitchOperator(this);
        voiceLivePriceItem.setOnClickListener(this);
        videoLivePriceItem.setOnClickListener(this);
        mDefualtLiveItem.setOnClickListener(this);
        // With a null result every field keeps its 0 default, so both switches show off and the
        // default row is hidden.
        if (bean.getResult() != null) {
            audioSwitch = bean.getResult().getAudioSwitch();
            videoSwitch = bean.getResult().getVideoSwitch();
            audioPrice = bean.getResult().getAudioPrice();
            videoPrice = bean.getResult().getVideoPrice();
            defaultType = bean.getResult().getDefaultType();
        }

        if (audioSwitch == 1) {
            voiceLiveSwitchItem.setSelected(true);
            setPriceItem(true, audioPrice, voiceLivePriceItem);
        } else {
            voiceLiveSwitchItem.setSelected(false);
            setPriceItem(false, audioPrice, voiceLivePriceItem);
        }

        if (videoSwitch == 1) {
            videoLiveSwitchItem.setSelected(true);
            setPriceItem(true, videoPrice, videoLivePriceItem);
        } else {
            videoLiveSwitchItem.setSelected(false);
            setPriceItem(false, videoPrice, videoLivePriceItem);
        }
        // With both types off there is no default to choose, so the row is hidden and the type is
        // reset to 0 before it could be sent.
        if (audioSwitch == 0 && videoSwitch == 0) {
            mDefualtLiveItem.setVisibility(View.GONE);
            defaultType = 0;
        } else {
            setDefaultLiveItemContent();
        }
        // Saving sends the current field values as they are. The success and failure callbacks
        // both close the screen.
        yzTitleBar.getRightView().setOnClickListener(v -> {
            mIsSetting = true;
            presenter.setSingleLiveConfig(audioSwitch, videoSwitch, audioPrice, videoPrice, defaultType);
            presenter.dialogDismiss();
        });

    }

    /**
     * Makes defaultType agree with the enabled switches and shows its label. The arrow appears
     * only when both types are on. Example: type 0 with audio 1 and video 0 becomes type 1 with
     * the voice label and no arrow, while type 0 with both on becomes 2 with the video label and
     * an arrow.
     */
    private void setDefaultLiveItemContent() {

        // 未设置默认类型
        if (defaultType == 0) {
            // 都有，就显示视频
            if (audioSwitch == 1 && videoSwitch == 1) {

                mDefualtLiveItem.setRightContent(getString(R.string.video_live));
                mDefualtLiveItem.setRightArrow(true);
                defaultType = 2;
            } else {
                mDefualtLiveItem.setRightArrow(false);
                if (audioSwitch == 1) {
                    mDefualtLiveItem.setRightContent(getString(R.string.voice_live));
                    defaultType = 1;
                }
                if (videoSwitch == 1) {
                    mDefualtLiveItem.setRightContent(getString(R.string.video_live));
                    defaultType = 2;
                }

            }

        } else if (defaultType == 1) {
            defaultType = 1;
            mDefualtLiveItem.setRightContent(getString(R.string.voice_live));
            if (audioSwitch == 1 && videoSwitch == 1) {

                mDefualtLiveItem.setRightArrow(true);
            } else {
                mDefualtLiveItem.setRightArrow(false);
            }

        } else if (defaultType == 2) {
            defaultType = 2;
            mDefualtLiveItem.setRightContent(getString(R.string.video_live));
            if (audioSwitch == 1 && videoSwitch == 1) {

                mDefualtLiveItem.setRightArrow(true);
            } else {
                mDefualtLiveItem.setRightArrow(false);
            }

        }
    }

    @Override
    public void switchingVideoMatch(boolean isChecked) {

    }

    @Override
    public void switchChange(View switchView, boolean isChecked, int id) {
        // The switch view's selected state is updated first, then the field and the price row
        // follow it.
        switchView.setSelected(isChecked);
        mIsSetChanged = true;
        switch (id) {
            case R.id.voice_live_item_switch:
                if (isChecked) {
                    audioSwitch = 1;
                    // A first-time enable gets a starting price: audioPrice 0 becomes 5, so the
                    // row reads 5 plus the diamond label, in orange and clickable.
                    if (audioPrice == 0) {
                        audioPrice = 5;
                    }
                    setPriceItem(true, audioPrice, voiceLivePriceItem);
                } else {
                    audioSwitch = 0;
                    setPriceItem(false, audioPrice, voiceLivePriceItem);
                    // Turning voice off while video stays on moves the default to video, so the
                    // default never names a disabled type. The video branch mirrors this.
                    if (videoSwitch == 1) {
                        defaultType = 2;
                    }
                }
                break;

            case R.id.video_live_item_switch:
                if (isChecked) {
                    videoSwitch = 1;
                    if (videoPrice == 0) {
                        videoPrice = 10;
                    }
                    setPriceItem(true, videoPrice, videoLivePriceItem);
                } else {
                    videoSwitch = 0;
                    setPriceItem(false, videoPrice, videoLivePriceItem);
                    if (audioSwitch == 1) {
                        defaultType = 1;
                    }
                }
                break;
        }
        // Row visibility is recomputed after every toggle, and setDefaultLiveItemContent then
        // fills in the label for whichever type remains.
        if (videoSwitch == 0 && audioSwitch == 0) {
            mDefualtLiveItem.setVisibility(View.GONE);
            defaultType = 0;
        } else {
            mDefualtLiveItem.setVisibility(View.VISIBLE);
        }
        setDefaultLiveItemContent();

    }

    /**
     * A disabled row keeps its price and is only greyed out and made unclickable. Re-enabling
     * therefore shows the earlier non-zero price again instead of the starting one.
     */
    private void setPriceItem(boolean enable, int price, SingleLiveSettingItem priceItem) {
        priceItem.setClickable(enable);
        priceItem.setRightArrow(true);
        priceItem.setRightContent(price + getString(R.string.yz_orange_diamond));
        if (enable) {
            priceItem.setRightContentColor(getResColor(R.color.orange_text_color));
        } else {
            priceItem.setRightContentColor(getResColor(R.color.gray));
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while a save is in flight, so the values being sent cannot change under
        // it.
        if (mIsSetting) {
            return;
        }
        switch (v.getId()) {
            case R.id.voice_live_price:
                presenter.voiceLivePriceSet(this, audioPrice);
                break;
            case R.id.video_live_price:
                presenter.videoLivePriceSet(this, videoPrice);
                break;
            case R.id.priority_set:
                // The priority picker opens only when both types are on, starting from the current
                // default's label. With only one type on, the row cannot be changed.
                if (audioSwitch == 1 && videoSwitch == 1) {
                    if (defaultType == 2) {
                        presenter.livePrioritySet(this, getString(R.string.video_live));
                    } else {
                        presenter.livePrioritySet(this, getString(R.string.voice_live));
                    }
                }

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
        finish();
        mIsSetting = true;
    }

    @Override
    public void voiceLivePriceSetSuc(int price) {
        // A confirmed price marks the screen as changed and replaces the field. Only the row text
        // is updated, so its colour and clickability stay as they were.
        mIsSetChanged = true;
        voiceLivePriceItem.setRightContent(price + getString(R.string.yz_orange_diamond));
        audioPrice = price;
    }

    @Override
    public void videoLivePriceSetSuc(int price) {
        mIsSetChanged = true;
        videoLivePriceItem.setRightContent(price + getString(R.string.yz_orange_diamond));
        videoPrice = price;
    }

    @Override
    public void livePrioritySetSuc(String type) {
        // The picker returns a display label, so it is mapped back to 1 or 2 by comparing it with
        // the same string resources. Any other text keeps the old type but is still shown.
        if (getString(R.string.voice_live).equals(type)) {
            defaultType = 1;
        } else if (getString(R.string.video_live).equals(type)) {
            defaultType = 2;
        }
        mIsSetChanged = true;
        mDefualtLiveItem.setRightContent(type);
    }

    /**
     * 显示对话框
     */
    private void showDilog() {
        // The first button leaves without saving. The second raises mIsSetting and saves, and the
        // save callbacks then finish the screen.
        customDialog = CustomDialogUtils.showTextTwoButtonDialog(getActivity(), getString(R.string.signle_live_not_save), v -> {
            customDialog.dismiss();
            finish();
        }, v -> {
            customDialog.dismiss();
            mIsSetting = true;
            presenter.setSingleLiveConfig(audioSwitch, videoSwitch, audioPrice, videoPrice, defaultType);
        });
    }

    /**
     * 拦截返回键
     */
    @Override
    public boolean onBackPressed() {
        // Like the title-bar back button, this does nothing while a save is in flight.
        if (mIsSetChanged) {
            // Returning true consumes the back press even when no dialog is shown.
            if (!mIsSetting) {
                showDilog();
            }
            return true;
        } else {
            return super.onBackPressed();
        }
    }
}
