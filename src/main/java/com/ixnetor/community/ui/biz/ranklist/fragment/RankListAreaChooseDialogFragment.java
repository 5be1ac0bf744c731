/*
 * Shows ranking areas in a RecyclerView and reports the chosen area when confirm is pressed.
 * setData builds the list with a nationwide entry ahead of the server's areas and marks the
 * entries whose province matches. initView hands the adapter whatever dataList holds at that
 * moment. Confirm passes the adapter's area id and name to the listener only if a name is present,
 * and dismisses the dialog in every case.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.ranklist.RankListAreaBean;
import com.ixnetor.community.ui.biz.ranklist.adapter.RankListChooseAreaAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankListAreaChooseDialogFragment extends DialogFragment implements View.OnClickListener {
    private RecyclerView rcyList;
    private RankListChooseAreaAdapter rankListChooseAreaAdapter;
    /**
     * Stays null until setData receives a bean with a non-empty list.
     */
    private List dataList;  //排行榜区域数据

    public static RankListAreaChooseDialogFragment newInstance(String uid) {
        RankListAreaChooseDialogFragment fragment = new RankListAreaChooseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_activity_style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank_list_area_choose, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        view.findViewById(R.id.ytv_confirm).setOnClickListener(this);
        rcyList = (RecyclerView) view.findViewById(R.id.rcv_list);
        rcyList.setLayoutManager(new LinearLayoutManager(getContext()));
        rankListChooseAreaAdapter = new RankListChooseAreaAdapter(getContext(), dataList);
        rcyList.setAdapter(rankListChooseAreaAdapter);
    }

    /**
     * A null bean or an empty list leaves dataList unchanged. Entries from bean.list are changed
     * in place, and selectedProvince must be non-null because equals is called on it. Passing "全国"
     * marks only the prepended entry, unless a server entry has the same province.
     */
    public void setData(RankListAreaBean bean, String selectedProvince) {
        if (bean != null && bean.list.size() != 0) {
            ArrayList<RankListAreaBean.RankListEntity> tmp = new ArrayList<>();
            // Inserted at index 0 with -1 as its last argument, ahead of all server areas.
            tmp.add(0, new RankListAreaBean.RankListEntity("全国", false, -1));
            tmp.addAll(bean.list);

            for (RankListAreaBean.RankListEntity item : tmp) {
                item.Selected = selectedProvince.equals(item.province);
            }
            this.dataList = tmp;
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ytv_confirm) {
            // With no area name from the adapter, the dialog closes without notifying the
            // listener.
            if(rankListChooseAreaAdapter.getAreaName() != null) {
                onAreaConfirm(rankListChooseAreaAdapter.getAreaId(), rankListChooseAreaAdapter.getAreaName());
            }
            dismiss();
        }
    }

    private OnAreaSelectedListener onAreaSelectedListener;

    public void setOnAreaSelectedListener(OnAreaSelectedListener onAreaSelectedListener) {
        this.onAreaSelectedListener = onAreaSelectedListener;
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void onAreaConfirm(int which, String areaName) {
        if (onAreaSelectedListener != null) {
            onAreaSelectedListener.onAreaSelected(which, areaName);
        }
    }

    public interface OnAreaSelectedListener {
        void onAreaSelected(int which, String areaName);
    }

}
