/*
 * Adapter that lists a family's members, each with face, nickname (marked if the member leads),
 * and a line showing either the member's level or a shared tips text. A tap opens the member's
 * zone. Every bind first hides the checkbox and action button, then calls bindAction, which shows
 * nothing here and can be overridden to add per-row actions.
 */
package com.ixnetor.community.ui.biz.familygroup.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.familygroup.FamilyGroupMember;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.UiTool;

/**
 * A family's members: face, nickname and level; the leader is marked. Subclasses add the row's
 * action button and selection.
 */
public class FamilyGroupMemberAdapter extends BaseRecyclerAdapter<FamilyGroupMember> {
    protected final BaseView mBaseView;
    /**
     * Button and tips texts are shared by all rows; each setter redraws the whole list.
     */
    protected String protectButtonText;
    protected String protectTips;

    public FamilyGroupMemberAdapter(BaseView baseView) {
        super(baseView.getContext());
        mBaseView = baseView;
    }

    /** The text of the members' action button (e.g. how many salary applications are left). */
    public void setProtectMemberButtonText(String text) {
        protectButtonText = text;
        notifyDataSetChanged();
    }

    public void setProtectTipsText(String tips) {
        protectTips = tips;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_family_member;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, FamilyGroupMember member, int position) {
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(member.face), (ImageView) holder.get(R.id.iv_member_face));
        ((TextView) holder.get(R.id.tv_member_name)).setText(member.leader == 1
                ? mContext.getString(R.string.family_leader_name, member.nickname) : member.nickname);
        TextView tips = (TextView) holder.get(R.id.tv_member_tips);
        // A non-empty tips text replaces every member's level line.
        tips.setText(StringUtils.isEmpty(protectTips) ? mContext.getString(R.string.family_member_level, member.level) : protectTips);
        ((CheckBox) holder.get(R.id.cb_member_select)).setVisibility(View.GONE);
        holder.get(R.id.tv_member_action).setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> BusinessHelper.getInstance().goZonePage(mBaseView, member.uid));
        // Called last, so an override can change anything set above, including the row's click.
        bindAction(holder, member, position);
    }

    /** The row's action; none here. */
    protected void bindAction(ViewHolder holder, FamilyGroupMember member, int position) {
    }
}
