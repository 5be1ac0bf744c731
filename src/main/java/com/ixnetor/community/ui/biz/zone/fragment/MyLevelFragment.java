package com.ixnetor.community.ui.biz.zone.fragment;

import android.os.Bundle;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentMyLevelBinding;
import com.ixnetor.community.ui.widget.YZTitleBar;

/**
 * The own levels: the wealth level with its privileges; the title bar's right button opens the
 * online-time level and its rank list.
 */
public class MyLevelFragment extends YzBaseFragment<FragmentMyLevelBinding, NullModel, NullPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_level;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.yzTitleBar.setOnTitlebarClickListener((view, button) -> {
            if (button == YZTitleBar.CLICK_LEFT) {
                finish();
            } else if (button == YZTitleBar.CLICK_RIGHT) {
                startFragment(MyLevelRankFragment.class);
            }
        });
        showFragment(RichLevelFragment.newInstance(), R.id.fl_level_container);
    }
}
