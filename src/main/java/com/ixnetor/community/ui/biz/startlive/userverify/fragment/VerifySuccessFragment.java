/*
 * Shows the outcome of a verification as an image and a message chosen by the state extra, with a
 * confirm button that closes the page. StartFragment packs state and an optional state_type into a
 * FragmentIntent, and initView reads them back to pick the image, text and title.
 */
package com.ixnetor.community.ui.biz.startlive.userverify.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.ViewVerifyNameApproveSuccessBinding;
import com.ixnetor.community.ui.widget.YZTitleBar;

public class VerifySuccessFragment extends YzBaseFragment<ViewVerifyNameApproveSuccessBinding, NullModel, NullPresenter> {
    private YZTitleBar yz_title;
    private ImageView yzimg_picture;
    private TextView yztv_approve_state;
    private TextView yztv_approve_success;
    private FragmentIntent mIntent;

    public static void StartFragment(BaseView baseView, int state) {
        // The two-argument form passes state_type 0, which keeps the layout's title.
        StartFragment(baseView, state, 0);
    }

    public static void StartFragment(BaseView baseView, int state,int stateType) {
        FragmentIntent intent = new FragmentIntent(VerifySuccessFragment.class);
        intent.putInt("state", state);
        intent.putInt("state_type", stateType);
        baseView.startFragment(intent);
    }

    @Override protected int getLayoutId() {
        return R.layout.view_verify_name_approve_success;
    }

    @Override protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        yzimg_picture = binding.yzimgPicture;
        yztv_approve_state = binding.yztvApproveState;
        yztv_approve_success = binding.yztvApproveSuccess;
        yz_title = binding.yzTitle;
        yztv_approve_success.setText(R.string.confirm);
        mIntent = getIntent();
        if (mIntent != null) {
            // State 0 shows the success image and text and state 1 the in-progress ones; any other
            // value leaves the layout's defaults.
            switch (mIntent.getInt("state")) {
                case 0:
                    //认证成功
                    yzimg_picture.setImageResource(R.mipmap.icon_real_name_approve_succeed);
                    yztv_approve_state.setText(getContext().getString(R.string.live_approve_submit_info_success));
                    break;
                case 1:
                    //正在认证中
                    yzimg_picture.setImageResource(R.mipmap.icon_real_name_approve_underway);
                    yztv_approve_state.setText(getContext().getString(R.string.live_approve_state_underway));
                    break;
            }
            // Only state_type 1 replaces the title; any other value keeps the layout title.
            if (mIntent.getInt("state_type") == 1) {
                yz_title.setTitleText(ResourceUtils.getString(R.string.verify_video_title));
            }
        }

        // The confirm button simply finishes this fragment, with no result sent back.
        yztv_approve_success.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

}
