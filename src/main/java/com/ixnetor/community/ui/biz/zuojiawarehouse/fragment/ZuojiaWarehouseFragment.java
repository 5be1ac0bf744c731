/*
 * Shows the vehicles of the user whose id arrives as user_id, through an adapter declared inline
 * over mVehicles. Each row shows the vehicle's name and picture. On the user's own garage it also
 * shows a button that either reads as driving or, for a vehicle not yet equipped, sends an equip
 * request when clicked. load uses mUserId, so initExtra has to set it before initView runs. A
 * successful equip posts a ZuojiaEvent on the event bus and then reloads the whole list, so the
 * new equipped state comes from the server.
 */
package com.ixnetor.community.ui.biz.zuojiawarehouse.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentZuojiaWarehouseBinding;
import com.ixnetor.community.entity.eventbus.ZuojiaEvent;
import com.ixnetor.community.entity.zone.ZuojiaListBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.YzToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's garage (argument user_id): the vehicles; on the own garage a vehicle can be driven.
 */
public class ZuojiaWarehouseFragment extends YzBaseFragment<FragmentZuojiaWarehouseBinding, NullModel, NullPresenter> {
    /**
     * Empty until initExtra reads user_id from the intent.
     */
    private String mUserId = "";
    /**
     * The adapter reads this list directly; load clears it and refills it in place, and notifies
     * the adapter afterwards.
     */
    private final List<ZuojiaListBean.ZuojiaBean> mVehicles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zuojia_warehouse;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        mUserId = intent.getString("user_id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuojia, parent, false);
                // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
                // row's views are looked up on each bind rather than stored in the holder.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final ZuojiaListBean.ZuojiaBean vehicle = mVehicles.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_zuojia_name)).setText(vehicle.getName());
                ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(vehicle.getResource()),
                        (YzImageView) holder.itemView.findViewById(R.id.iv_zuojia), R.mipmap.icon_picture_no);
                TextView equip = (TextView) holder.itemView.findViewById(R.id.tv_zuojia_equip);
                // The equip button appears only when the garage belongs to the current user.
                equip.setVisibility(AccountInfoUtils.isMe(mUserId) ? View.VISIBLE : View.GONE);
                // An equip value of 1 shows the driving label; any other value shows the drive
                // label.
                equip.setText(vehicle.getEquip() == 1 ? R.string.zuojia_driving : R.string.zuojia_drive);
                // Set on every bind, so the null for an equipped vehicle also clears a listener
                // left over from a row bound earlier.
                equip.setOnClickListener(vehicle.getEquip() == 1 ? null : v -> equip(vehicle));
            }

            @Override
            public int getItemCount() {
                return mVehicles.size();
            }
        });
        load();
    }

    private void load() {
        manage.add(HttpUtils.getZuojiaWarehouse(mUserId).subscribeUiHttpRequest(new RxCallbackSubscriber<ZuojiaListBean>() {
            @Override
            public void onSuccess(ZuojiaListBean bean) {
                // Clearing first means a null list from the server empties the display.
                mVehicles.clear();
                if (bean.getList() != null) {
                    mVehicles.addAll(bean.getList());
                }
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                // The empty text is shown whenever no vehicles are left, including when the list
                // was null.
                binding.tvEmpty.setVisibility(mVehicles.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure the previous list stays on screen.
                YzToastUtils.showFailed(code, msg);
            }

            @Override
            public void onException(Throwable e) {
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    private void equip(ZuojiaListBean.ZuojiaBean vehicle) {
        manage.add(HttpUtils.equipZuojia(vehicle.getId()).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Posted before the reload, so other listeners learn of the change without waiting
                // for the new list.
                EventBus.get().post(new ZuojiaEvent());
                // The list is reloaded rather than having its equip flags patched locally.
                load();
            }

            @Override
            public void onFailed(int code, String msg) {
                YzToastUtils.showFailed(code, msg);
            }
        }));
    }
}
