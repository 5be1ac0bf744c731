/*
 * Builds a red-packet card: a vertical LinearLayout sized from the screen width and the
 * background's aspect ratio, holding an avatar image above an inflated block of text views, all
 * wrapped in this FrameLayout. Construction works in a fixed order. The card's width and height
 * are computed first, because both child builders size themselves as percentages of that height
 * through getHeightPx. The public setters only change the text views and image found while
 * building. `type` must be set before `init` runs, since the bottom block reads it once to choose
 * whether the detail link and tips start shown or hidden.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.UnitUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.util.UiTool;

public class RedPacketsView extends FrameLayout {

    private int width;
    private int height;

    private LinearLayout parentLayout;
    private View bottomView;
    private TextView tv_chengzuan, tv_from, tv_see_detail, tv_tips, tv_count,tv_no_red_packets;
    /**
     * 红包的类型：1 隐藏查看详情和提示，2 显示查看详情和提示
     */
    private int type;
    private YzImageView imageView;

    /**
     * Assigns `type` before `init()` because `setBottomView` reads it during construction;
     * assigning it afterwards would have no effect on visibility.
     */
    public RedPacketsView(Context context, int type) {
        super(context);
        this.type = type;
        init();
    }

    /**
     * `type` stays 0 here, so neither visibility branch in `setBottomView` runs and the detail and
     * tips views keep their inflated visibility.
     */
    public RedPacketsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        parentLayout = new LinearLayout(getContext());
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        parentLayout.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        parentLayout.setBackgroundResource(R.mipmap.icon_red_packets_bg);
        addView(parentLayout);
        // 背景图宽高比 503:651，宽度取屏幕宽的 3/4
        width = ScreenUtils.getScreenWidth(getContext()) * 3 / 4;
        // Example: a 1080 px wide screen gives width 810 and height 810 * 651 / 503 ≈ 1048.3,
        // truncated to 1048.
        height = (int) (width * 651f / 503f);
        // `addView` has already attached layout params, so they are edited in place and
        // `requestLayout` at the end applies the new size.
        parentLayout.getLayoutParams().width = width;
        parentLayout.getLayoutParams().height = height;

        setFaceImageView();
        setBottomView();


        requestLayout();
    }

    /**
     * Converts a percentage of the card height to pixels; with height 1048 and ratio 18 this gives
     * 1048 / 100 * 18 = 188.64, truncated to 188.
     */
    private int getHeightPx(int ratio) {
        return (int) (height / 100f * ratio);
    }

    private void setFaceImageView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.yz_imageview, null);
        imageView = (YzImageView) view.findViewById(R.id.image);
        // The avatar is a square whose side is 18% of the card height, and it sits 18% of the
        // height below the top edge.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getHeightPx(18), getHeightPx(18));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = getHeightPx(18);
        imageView.setLayoutParams(params);
        parentLayout.addView(view);
    }

    public void setDetailVisible(boolean visible) {
        tv_see_detail.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setUser(String face, String name, int sex) {
        String faceurl = UiTool.getSrcPic(face);
        ImageLoaderHelper.getInstance().showSmallImage(faceurl, imageView);
        tv_from.setText("来自" + name);
    }

    /**
     * 设置状态
     *
     * @param state 0,显示数额 1,等待对方领取 2,已过期 3,不显示数额
     */
    public void setState(int state) {
        // Only the values 0 to 3 change anything. States 1 and 2 make the detail link INVISIBLE
        // rather than GONE, so it keeps its space and nothing shifts. State 0 leaves the detail
        // link's visibility as it was, and state 3 shows the no-packet text with whatever text it
        // last held.
        switch (state) {
            case 0:
                tv_no_red_packets.setVisibility(GONE);
                tv_chengzuan.setVisibility(VISIBLE);
                tv_count.setVisibility(VISIBLE);
                break;
            case 1:
                tv_chengzuan.setVisibility(GONE);
                tv_count.setVisibility(GONE);
                tv_no_red_packets.setVisibility(VISIBLE);
                tv_no_red_packets.setText("等待对方领取红包");
                tv_see_detail.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv_chengzuan.setVisibility(GONE);
                tv_count.setVisibility(GONE);
                tv_no_red_packets.setVisibility(VISIBLE);
                tv_no_red_packets.setText("红包已过期");
                tv_see_detail.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tv_chengzuan.setVisibility(GONE);
                tv_count.setVisibility(GONE);
                tv_no_red_packets.setVisibility(VISIBLE);
                break;
        }
    }

    public void setChengzuanCount(float count, String msg) {
        tv_chengzuan.setText(msg);
        tv_count.setText(UnitUtils.formatFloat(count));
    }

    public void setMsg(String msg) {
        tv_tips.setText(msg);
    }

    private void setBottomView() {

        bottomView = LayoutInflater.from(getContext()).inflate(R.layout.view_getting_red_packets_bottom, null);
        tv_chengzuan = (TextView) bottomView.findViewById(R.id.tv_chengzuan);
        tv_count = (TextView) bottomView.findViewById(R.id.tv_count);
        tv_from = (TextView) bottomView.findViewById(R.id.tv_from);
        tv_see_detail = (TextView) bottomView.findViewById(R.id.tv_see_detail);
        tv_tips = (TextView) bottomView.findViewById(R.id.tv_tips);


        // Type 1 hides and type 2 shows both the detail link and the tips; any other value keeps
        // the inflated visibility.
        if (type == 1) {
            tv_see_detail.setVisibility(GONE);
            tv_tips.setVisibility(GONE);

        } else if (type == 2) {
            tv_see_detail.setVisibility(VISIBLE);
            tv_tips.setVisibility(VISIBLE);

        }

        tv_no_red_packets = (TextView) bottomView.findViewById(R.id.tv_no_red_packets);

        // Zero height with weight 1 lets the bottom block take all vertical space left under the
        // avatar, minus margins of 5% of the card height above and below.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        params1.topMargin = getHeightPx(5);
        params1.weight = 1;
        params1.bottomMargin = getHeightPx(5);
        bottomView.setLayoutParams(params1);
        parentLayout.addView(bottomView);
    }

    public void setSeeDetailClick(View.OnClickListener l) {
        tv_see_detail.setOnClickListener(l);
    }
}
