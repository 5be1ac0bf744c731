/*
 * A chat row that shows a red envelope notice in one of two forms. The normal form has the
 * sender's face and a text naming them. The global form has no face and names the sender and the
 * diamond count. Both forms fill a string resource by replacing placeholders in it.
 */
package com.ixnetor.community.ui.widget.diamondhongbao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnetor.community.R;
import com.ixnetor.community.util.UiTool;

/**
 * A chat row about a red envelope: in this room (tap to grab) or in another room (tap to go).
 */
public class HongbaoIndicateView extends LinearLayout {
    private final SimpleDraweeView ivFace;
    private final TextView tvText;

    public HongbaoIndicateView(Context context) {
        this(context, null);
    }

    public HongbaoIndicateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this, so its views become children of this LinearLayout and
        // can be found right after.
        LayoutInflater.from(context).inflate(R.layout.view_hongbao_indicate, this);
        ivFace = (SimpleDraweeView) findViewById(R.id.iv_hongbao_indicate_face);
        tvText = (TextView) findViewById(R.id.tv_hongbao_indicate_text);
    }

    public void setNormalHongbaoIndicate(String nickname, String face) {
        ivFace.setVisibility(VISIBLE);
        // A null face leaves whatever image the view already shows.
        if (face != null) {
            ivFace.setImageURI(UiTool.getSrcPic(face));
        }
        // #nickname# in the resource text is replaced, and a null nickname becomes empty rather
        // than the word null.
        tvText.setText(getContext().getString(R.string.hongbao_indicate_normal).replace("#nickname#", nickname == null ? "" : nickname));
    }

    public void setGlobalHongbaoIndicate(String nickname, int diamond) {
        // GONE makes the face take no room in the global form, and setNormalHongbaoIndicate makes
        // it visible again.
        ivFace.setVisibility(GONE);
        tvText.setText(getContext().getString(R.string.hongbao_indicate_global).replace("#nickname#", nickname == null ? "" : nickname)
                .replace("#diamond#", String.valueOf(diamond)));
    }
}
