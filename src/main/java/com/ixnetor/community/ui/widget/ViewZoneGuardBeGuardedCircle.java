/*
 * A circular avatar widget that inflates its layout into itself, then shows a level-based
 * background from RichBgWithIconView, the user's face and an optional hat. The isGuiRen flag sets
 * the hat's starting visibility, and setHatVisiable can change it later. loadHeaderFace turns a
 * relative image path into a full address before loading it.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.net.HttpUrls;

public class ViewZoneGuardBeGuardedCircle extends RelativeLayout {
    private YzImageView mUserHeader,mhatView;
    private RichBgWithIconView mRichBgWithIconView;
    private boolean isGuiRen=false;
    public ViewZoneGuardBeGuardedCircle(Context context,boolean isGuiRen) {
        // Chains with null attributes; only this constructor marks the view clickable.
        this(context, null, isGuiRen);
        setClickable(true);
    }

    public ViewZoneGuardBeGuardedCircle(Context context, AttributeSet attrs,boolean isGuiRen) {
        super(context, attrs);
        // Must be assigned before initView, which reads it to set the hat's visibility.
        this.isGuiRen=isGuiRen;
        initView();
    }

    private void initView() {
       View view= LayoutInflater.from(getContext()).inflate(R.layout.view_zone_guiren_guard_layout,this,true);
         mRichBgWithIconView = (RichBgWithIconView) view.findViewById(R.id.rich_bg_with_icon);
        mUserHeader= (YzImageView) view.findViewById(R.id.king_crown_iv);
         mhatView= (YzImageView) view.findViewById(R.id.guiren_hat);
        if (isGuiRen){
            mhatView.setVisibility(View.VISIBLE);
        }else{
            mhatView.setVisibility(View.GONE);
        }
    }


    public void setHatVisiable(boolean isGuiRenVisiable){
        if (isGuiRenVisiable){
            mhatView.setVisibility(View.VISIBLE);
        }else{
            mhatView.setVisibility(View.GONE);
        }
    }
    /**
     * The level value passed here picks both the background and the level icon.
     */
    public void setRichBgWithIconViewAttr(int myRank){
        mRichBgWithIconView.setFaceBgAndLevelIconByLevel(myRank);
    }


    public void loadHeaderFace(String url) {

        // A non-empty path such as "a/b.jpg" becomes ALI_SERVER_ADDRESS followed by "a/b.jpg"; any
        // other value is replaced by an empty string before loading, with the circle placeholder
        // supplied.
        if (StringUtils.isNotEmpty(url)) {
            url = HttpUrls.ALI_SERVER_ADDRESS + url;
        } else {
            url = "";
        }
        ImageLoaderHelper.getInstance().showSmallImage(url, mUserHeader, R.mipmap.default_place_holder_circle);
    }

}
