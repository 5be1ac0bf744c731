/*
 * Shows the end-of-live screen, built from the EndLive parcelable passed under EXTRA_ENDLIVE.
 * There are three cases. A cause of 1 or 2 shows a forced-end view with the server message.
 * Otherwise, if the room id belongs to the current account, the broadcaster gets a summary view
 * sized to the screen. Anyone else gets a viewer summary. The close control of each view calls
 * finish.
 */
package com.ixnetor.community.ui.biz.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentEndLiveBinding;
import com.ixnetor.community.entity.im.room.EndLive;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.live.widget.OverBroadcastLiveLookerView;
import com.ixnetor.community.ui.biz.live.widget.OverBroadcastLiveMasterView;

/**
 * 直播结束页面
 */
public class EndLiveFragment extends YzBaseFragment<FragmentEndLiveBinding, NullModel,NullPresenter> {

    //直播结束实体类
    private EndLive endLive;

    @Override
    protected int getLayoutId () {
        return R.layout.fragment_end_live;
    }

    @Override
    protected void initExtra (FragmentIntent intent) {
        super.initExtra(intent);
        endLive = (EndLive) intent.getParcelable("EXTRA_ENDLIVE");
    }

    @Override
    protected void initView (Bundle savedInstanceState) {
        // endLive must have been set by initExtra. The cause check runs before the role check, so
        // a forced end shows the same view to the broadcaster and to viewers.
        if (endLive.cause == 1 || endLive.cause == 2) {
            //被动强制结束直播
            binding.framelayout.addView(getForceEndView(endLive.msg));
            return;
        }
        if (isAnchor()) {
            //主播
            OverBroadcastLiveMasterView overView = new OverBroadcastLiveMasterView(BaseApplication.context);
            binding.framelayout.addView(overView);
            // Layout params are read after addView, because the container assigns default params
            // when the view is added; before that the view may have none.
            ViewGroup.LayoutParams layoutParams = overView.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(getContext());
            layoutParams.height = ScreenUtils.getScreenHeight(getContext());
            overView.setLayoutParams(layoutParams);
            // likenum becomes the attention count, looknum the watcher count, bonds the ticket
            // count, and times the duration.
            overView.setAddAttention(endLive.likenum);
            overView.setCircuseeNum(endLive.looknum);
            overView.setAddZhaiTicket(endLive.bonds);
            overView.setBroadcastLiveDuration(endLive.times);
            overView.setViewOnClickListener(new OverBroadcastLiveMasterView.ViewOnClickListener() {
                @Override
                public void viewOnClick () {
                    finish();
                }
            });
        } else {
            //观看者
            OverBroadcastLiveLookerView lookerView = new OverBroadcastLiveLookerView(BaseApplication.context);
            lookerView.setRoomId(endLive.roomId);
            lookerView.setRoomNameAndRoomFace(endLive.nickname, endLive.face);
            // The viewer summary shows the followed state, the room's name and face, and the
            // watcher count, instead of the broadcaster's totals.
            lookerView.setConcernAnchorText(endLive.liked);
            lookerView.setYzCircuseeNum(endLive.looknum);
            binding.framelayout.addView(lookerView);
            lookerView.setViewOnClickListener(new OverBroadcastLiveLookerView.ViewOnClickListener() {
                @Override
                public void viewOnClick () {
                    finish();
                }
            });

            LogUtils.debug("devuser, EndLive -> " + endLive.liked + "-" + endLive.face);
        }
    }

    private boolean isAnchor () {
        // The current user counts as the broadcaster when the ended room's id identifies their own
        // account.
        return AccountInfoUtils.isMe(endLive.roomId);
    }

    private View getForceEndView(String msg){
        // Inflating with a null root drops any layout params declared on the layout's root
        // element.
        View view = LayoutInflater.from(BaseApplication.context).inflate(R.layout.view_endlive_force_end, null);
        ImageView iv_back = (ImageView) view.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tv_tips = (TextView)view.findViewById(R.id.tv_main_tips);
        // msg is the text sent with the forced end and is shown as the main tip.
        tv_tips.setText(msg);

        return view;
    }
}
