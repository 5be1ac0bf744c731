/*
 * Draws one row of a homepage ranking from a RankListEntity and opens the user's zone when tapped.
 * The host can set viewType, which chooses the gift icon, and can toggle the bottom divider and
 * the root background. setData sizes the rank number by its range, highlights the row that holds
 * the viewer's own rank, and shows diamonds in place of the score when present. Row positions 1 to
 * 3 swap the number for medal images, while every other position shows the plain number.
 * Navigation goes through the Context, which must be a BaseView for a tap to do anything.
 */
package com.ixnetor.community.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.RankListHelper;
import com.ixnetor.community.ui.biz.zone.fragment.MyZonePageFragment;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.community.ui.widget.BaseCommonItemView;
import com.ixnetor.community.ui.widget.CircleTextView;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.UiTool;

public class HomepageRank4AfterView extends BaseCommonItemView {
    private YzTextView ytv_rank_top_num;
    private YzTextView ytv_rank_name;
    private YzImageView ytv_rank_diamond;
    private YzTextView ytv_rank_score;
    private YzImageView yiv_rank_face;
    private YzImageView ytv_rank_gift_icon;
    private RichBgWithIconView rich_bg_with_icon;
    private CircleTextView circle_tv_user_grade;
    private RelativeLayout relative_root_layout;
    private View line_horizontal;
    private YzImageView img_face_bg,img_level,img_rank_num;
    private RankListEntity rankData;

    /**
     * Starts at -1 and is passed to getGiftIcon on every setData, so setViewType must run before
     * setData for the intended icon.
     */
    private int viewType = -1;//类型

    public HomepageRank4AfterView(Context context) {
        super(context);
    }

    public HomepageRank4AfterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_popularity_rich_4_after_view;
    }

    @Override
    public void init() {
        ytv_rank_top_num = (YzTextView) findViewById(R.id.ytv_rank_top_num);
        ytv_rank_name = (YzTextView) findViewById(R.id.ytv_rank_name);
        ytv_rank_score = (YzTextView) findViewById(R.id.ytv_rank_score);
        yiv_rank_face = (YzImageView) findViewById(R.id.yiv_rank_face);
        ytv_rank_gift_icon = (YzImageView) findViewById(R.id.ytv_rank_gift_icon);
        rich_bg_with_icon = (RichBgWithIconView) findViewById(R.id.rich_bg_with_icon);
        circle_tv_user_grade = (CircleTextView) findViewById(R.id.circle_tv_user_grade);
        relative_root_layout = (RelativeLayout) findViewById(R.id.relative_root_layout);
        ytv_rank_diamond = (YzImageView)findViewById(R.id.ytv_rank_diamond);
        line_horizontal = (View)findViewById(R.id.line_horizontal);
        img_face_bg = (YzImageView) findViewById(R.id.img_face_bg);
        img_rank_num = (YzImageView)findViewById(R.id.img_rank_num);
        img_level = (YzImageView)findViewById(R.id.img_level);
        registerClick();
    }

    @Override
    public void setData(Object data, int position) {
        // A null item is ignored and the row keeps its last binding.
        if (data == null)
            return;
        rankData = (RankListEntity) data;

        // Text size follows the rank range: below 100 uses the over_4_digit dimen, 100 to 999 the
        // over_6_digit one, and 1000 or more the over_5_digit one. For example, rankId 250 takes
        // the middle branch.
        if(rankData.rankId < 100){
            ytv_rank_top_num.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.Rank_list_num_font_big_over_4_digit));
        }else if(rankData.rankId >= 100 && rankData.rankId < 1000){
            ytv_rank_top_num.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.Rank_list_num_font_big_over_6_digit));
        }else{
            ytv_rank_top_num.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.Rank_list_num_font_big_over_5_digit));
        }
        // A rankId equal to RankListHelper's stored own rank turns orange. The else branch resets
        // to black4 so a rebound row does not keep the orange.
        ytv_rank_top_num.setText(rankData.rankId + "");
        //----------当排名等于我的排名，则改变我的排名的字体颜色，与其他不同
        if(rankData.rankId  == RankListHelper.getInstance().getMyRankId()){
            //是我的排名，改变my的颜色
            ytv_rank_top_num.setTextColor(getResources().getColor(R.color.orange_text_color));
        }else{
            ytv_rank_top_num.setTextColor(getResources().getColor(R.color.black4));
        }
        //-----------等级-----------------------
        if(rankData.level>0) {
            // A level above 0 loads the icon from its URL with the local drawable for that level
            // as placeholder; 0 or less hides the icon but keeps its space.
            img_level.setVisibility(View.VISIBLE);
            ImageLoaderHelper.getInstance().showSmallImage(LevelManagerUtils.getInstance().getIconUrlByLevel(rankData.level),
                    img_level,
                    LevelManagerUtils.getInstance().getLevelIconByLevelInLocal(rankData.level));
        }else{
            img_level.setVisibility(View.INVISIBLE);
        }
        ytv_rank_name.setText(rankData.nickname);
        // Uses whatever viewType holds at this moment, -1 until setViewType is called.
        ytv_rank_gift_icon.setImageResource(rankData.getGiftIcon(viewType));
        ytv_rank_score.setText(rankData.score + "");
        // A non-null diamonds value overwrites the score text set just above and shows the diamond
        // icon; otherwise the icon is cleared and collapsed.
        if(rankData.diamonds != null){
            ytv_rank_diamond.setVisibility(View.VISIBLE);
            ytv_rank_diamond.setImageResource(R.mipmap.icon_currency_diamond);
            ytv_rank_score.setText(rankData.diamonds + "");
        }else{
            ytv_rank_diamond.setImageResource(0);
            ytv_rank_diamond.setVisibility(View.GONE);
        }
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(rankData.face),
                yiv_rank_face, R.mipmap.default_place_holder_circle);
        //------------face_bg-----
        img_face_bg.setVisibility(View.GONE);
        // The medal views are first reset to the plain-number state so a rebound row loses any
        // earlier medal. Then position, not rankId, decides: 1, 2 and 3 each show their face frame
        // and rank image and hide the number.
        img_rank_num.setVisibility(View.GONE);
        ytv_rank_top_num.setVisibility(View.VISIBLE);
        if(position == 1){
            img_face_bg.setVisibility(View.VISIBLE);
            img_rank_num.setVisibility(View.VISIBLE);
            ytv_rank_top_num.setVisibility(View.GONE);
            img_face_bg.setImageResource(R.mipmap.icon_face_bg_one2);
            img_rank_num.setImageResource(R.mipmap.icon_rank_one);
        }
        if(position == 2){
            img_face_bg.setVisibility(View.VISIBLE);
            img_rank_num.setVisibility(View.VISIBLE);
            ytv_rank_top_num.setVisibility(View.GONE);
            img_face_bg.setImageResource(R.mipmap.icon_face_bg_two2);
            img_rank_num.setImageResource(R.mipmap.icon_rank_two);
        }
        if(position == 3){
            img_face_bg.setVisibility(View.VISIBLE);
            img_rank_num.setVisibility(View.VISIBLE);
            ytv_rank_top_num.setVisibility(View.GONE);
            img_face_bg.setImageResource(R.mipmap.icon_face_bg_three2);
            img_rank_num.setImageResource(R.mipmap.icon_rank_three);
        }
    }

    public void setRootLayoutBackgroundResource(int resId) {
        relative_root_layout.setBackgroundResource(resId);
    }

    @Override
    public void onClick(View v) {
        // Taps before any non-null setData do nothing.
        if (rankData == null)
            return;
        // The host comes from the Context rather than an injected view; if it is not a BaseView,
        // neither branch starts a fragment.
        Context context = this.getContext();
        if (("" + rankData.uid).equals(AccountInfoUtils.getCurrentUid())) {
            // A matching uid opens the user's own zone page with no arguments.
            if (context instanceof BaseView) {
                ((BaseView) context).startFragment(new FragmentIntent(MyZonePageFragment.class));
            }
        } else if(context instanceof BaseView){
            // The other user's id is passed as a string argument under the key user_id.
            FragmentIntent intent = new FragmentIntent(OtherZonePageFragment.class);
            intent.getArguments().putString("user_id", "" + rankData.uid);
            ((BaseView) context).startFragment(intent);
        }
    }

    /**
     * false collapses the divider with GONE instead of hiding it in place.
     */
    public void setBottomLineVisible(boolean isVisible) {
        line_horizontal.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
