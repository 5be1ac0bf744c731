/*
 * List row that inflates its layout once and is refilled by setMember. The getters read the stored
 * member and return defaults before any member is set. getRoomEntity builds a room entry from the
 * member, using the member's uid as the room id.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespFamilyLiveList;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.util.UiTool;

/**
 * A row of the room's family list: a member, marked when live.
 */
public class FamilyMemberView extends LinearLayout {
    private final ImageView ivFace;
    private final TextView tvName;
    private final TextView tvLiving;
    private RespFamilyLiveList.Member member;

    public FamilyMemberView(Context context) {
        this(context, null);
    }

    public FamilyMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_family_member, this);
        ivFace = (ImageView) findViewById(R.id.iv_family_member_face);
        tvName = (TextView) findViewById(R.id.tv_family_member_name);
        tvLiving = (TextView) findViewById(R.id.tv_family_member_living);
    }

    public void setMember(RespFamilyLiveList.Member member) {
        this.member = member;
        // Reads the member's fields directly, so a null member is not handled here.
        tvName.setText(member.nickname);
        // Only living == 1 counts as live; any other value hides the marker, matching isLiving.
        tvLiving.setVisibility(member.living == 1 ? VISIBLE : GONE);
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(member.face), ivFace, -1, -1);
    }

    public int getUid() {
        return member == null ? 0 : member.uid;
    }

    public boolean isLiving() {
        return member != null && member.living == 1;
    }

    public RoomLiveEntity getRoomEntity() {
        // Each field falls back to null or 0 when no member is set, so the room id is 0 then.
        return new RoomLiveEntity.Builder().roomId(getUid()).nickname(member == null ? null : member.nickname)
                .face(member == null ? null : member.face).level(member == null ? 0 : member.level).build();
    }

    public Bitmap getFaceDrawable() {
        Drawable drawable = ivFace.getDrawable();
        // Returns null when the avatar drawable is not a BitmapDrawable, including when no
        // drawable is set.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }
}
