/*
 * Adapter that lists the families one can join, with one extra refresh row after the last family
 * whenever any are shown. A family row shows logo, name, leader and member count; a tap opens the
 * family zone, and the join button sends the request through the view's FamilyGroupListPresenter
 * and redraws that row when done. The refresh row reports its position to the listener, and
 * startAnima and stopAnima spin its icon while the list reloads.
 */
package com.ixnetor.community.ui.biz.familygroup.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.familygroup.FamilyGroupBean;
import com.ixnetor.community.ui.biz.familygroup.fragment.FamilyZoneFragment;
import com.ixnetor.community.ui.biz.familygroup.presenter.FamilyGroupListPresenter;
import com.ixnetor.community.util.UiTool;

/**
 * The families one can join, with a "show others" row at the end. A tap opens the family's zone,
 * the join button asks to join it.
 */
public class FamilyGroupListAdapter extends BaseRecyclerAdapter<FamilyGroupBean> {

    public interface OnClickRefreshListener {
        /** position: the refresh row's, i.e. the number of families shown. */
        void onClickRefresh(int position);
    }

    private final BaseView mBaseView;
    private final boolean isLeader;
    private final boolean showJoin;
    /**
     * Starts true so the join button shows before the family config arrives.
     */
    private boolean canJoin = true;
    private OnClickRefreshListener refreshListener;
    /**
     * Icon of the most recently bound refresh row; null until that row is bound.
     */
    private View refreshIcon;

    public FamilyGroupListAdapter(BaseView baseView, boolean isLeader, boolean showJoin) {
        super(baseView.getContext());
        mBaseView = baseView;
        this.isLeader = isLeader;
        this.showJoin = showJoin;
    }

    public void setOnClickRefreshListener(OnClickRefreshListener listener) {
        refreshListener = listener;
    }

    /** Whether the user may join a family now (from the family config). */
    public void updateJoinButton(boolean canJoin) {
        this.canJoin = canJoin;
        notifyDataSetChanged();
    }

    private int dataCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemCount() {
        // An empty list shows no refresh row either; e.g. 5 families give 6 rows, 0 give 0.
        return dataCount() == 0 ? 0 : dataCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The row just past the data, e.g. position 5 of 6, is the refresh row.
        return position == dataCount() ? R.layout.item_family_group_refresh : R.layout.item_family_group;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, FamilyGroupBean bean, final int position) {
        // The refresh row has no family, so it arrives here with a null bean.
        if (bean == null) {
            refreshIcon = holder.get(R.id.iv_refresh);
            holder.itemView.setOnClickListener(v -> {
                if (refreshListener != null) {
                    // The position is read when tapped, so it is correct even if rows moved after
                    // binding.
                    refreshListener.onClickRefresh(holder.getLayoutPosition());
                }
            });
            return;
        }
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(bean.logo), (android.widget.ImageView) holder.get(R.id.iv_family_logo));
        ((TextView) holder.get(R.id.tv_family_name)).setText(bean.name);
        ((TextView) holder.get(R.id.tv_family_info)).setText(mContext.getString(R.string.family_info, bean.leadername, bean.membernum));
        TextView join = (TextView) holder.get(R.id.tv_family_join);
        // The button shows only where joining is offered, the user leads no family and the config
        // allows joining.
        join.setVisibility(showJoin && !isLeader && canJoin ? View.VISIBLE : View.GONE);
        // An applied value other than 0 means a request is pending, so the button is disabled and
        // reads "applied".
        join.setEnabled(bean.applied == 0);
        join.setText(bean.applied == 0 ? R.string.family_join : R.string.family_applied);
        join.setOnClickListener(v -> {
            // Joining only works when the view's presenter is a FamilyGroupListPresenter;
            // otherwise the tap does nothing.
            if (mBaseView.getPresenter() instanceof FamilyGroupListPresenter) {
                ((FamilyGroupListPresenter) mBaseView.getPresenter()).joinFamilyGroup(bean, () -> notifyItemChanged(position));
            }
        });
        // Opens the tapped family's zone, with 0 as the second argument.
        holder.itemView.setOnClickListener(v -> FamilyZoneFragment.start(mBaseView, 0, bean.familyid));
    }

    /** Turns the refresh row's icon while the families are reloaded. */
    public void startAnima() {
        if (refreshIcon != null) {
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(600);
            rotate.setRepeatCount(Animation.INFINITE);
            refreshIcon.startAnimation(rotate);
        }
    }

    public void stopAnima() {
        if (refreshIcon != null) {
            refreshIcon.clearAnimation();
        }
    }
}
