/*
 * Shows three on/off switches whose selected state mirrors flags kept in SettingManager. Each
 * switch starts from the stored value when the view is built. A tap flips the view and then writes
 * its new state back, so view and store change together on each tap, with no network call and no
 * confirmation.
 */
package com.ixnetor.community.ui.biz.settings.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentLiveSettingsBinding;
import com.ixnetor.community.helper.SettingManager;

/**
 * The live room's own settings, stored on the device (SettingManager): beauty when filming, no
 * disturbing by coin red envelopes, the sound of the home menu.
 */
public class LiveSettingsFragment extends YzBaseFragment<FragmentLiveSettingsBinding, NullModel, NullPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_settings;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        final SettingManager settings = SettingManager.getInstance();
        final View beauty = binding.viewBeauty.getItemRightView();
        final View noDisturb = binding.viewHongbaoNoDisturb.getItemRightView();
        final View pressSound = binding.viewMenuPressSound.getItemRightView();
        // Read once when the view is built, so a change made elsewhere while this page is open is
        // not picked up.
        beauty.setSelected(settings.isBigEyesSlimFace());
        noDisturb.setSelected(settings.isYbHongbaoNoDisturb());
        pressSound.setSelected(settings.isHomePageMenuPressSound());
        beauty.setOnClickListener(v -> {
            // The view is flipped before the write, so isSelected() already holds the new state: a
            // switch that was off is saved as true.
            v.setSelected(!v.isSelected());
            settings.setBigEyesSlimFace(v.isSelected());
        });
        noDisturb.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            settings.setYbHongbaoNoDisturb(v.isSelected());
        });
        pressSound.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            settings.setHomePageMenuPressSound(v.isSelected());
        });
    }
}
