/*
 * Declares the abstract binding for the PK record dialog, holding seven view references plus the
 * bindable bean and dialog. The constructor receives twelve view arguments but keeps only seven of
 * them in fields. Only setDialog is declared for a subclass to implement.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.ui.UiPkRecorderBean;
import com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog;
import com.ixnetor.community.ui.biz.live.widget.pk.PkWinOfRateProgressView;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class DialogPkRecorderBinding extends ViewDataBinding {
    @NonNull
    public final YzImageView ivBack;
    @NonNull
    public final RecyclerView recyclerViewRecorder;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vPktimes;
    @NonNull
    public final PkWinOfRateProgressView winOfRate;
    @NonNull
    public final YzTextView yztvTotalTimes;
    @NonNull
    public final YzTextView yztvWinofrateStr;
    /**
     * This class declares no setter for mBean, unlike mDialog.
     */
    @Bindable
    protected UiPkRecorderBean mBean;
    @Bindable
    protected BasePkDialog mDialog;

    /**
     * group, pkTimesSum, twinklingRefreshLayout, yziv_wintimes and piv_teimes are received but
     * stored in no field.
     */
    protected DialogPkRecorderBinding(Object bindingComponent, View root, int localFieldCount,
                                      YzImageView ivBack, RecyclerView recyclerViewRecorder, Group group,
                                      YzTextView pkTimesSum,
                                      TwinklingRefreshLayout twinklingRefreshLayout, View vLine, View vPktimes,
                                      PkWinOfRateProgressView winOfRate,
                                      YzTextView yziv_wintimes,
                                      YzTextView yziv_games,
                                      YzTextView yziv_rateStr, YzTextView piv_teimes) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerViewRecorder = recyclerViewRecorder;
        this.vLine = vLine;
        this.vPktimes = vPktimes;
        this.winOfRate = winOfRate;
        // yztvTotalTimes takes the yziv_games argument, and yztvWinofrateStr takes yziv_rateStr,
        // so the argument order decides which view each field points to.
        this.yztvTotalTimes = yziv_games;
        this.yztvWinofrateStr = yziv_rateStr;
    }

    public abstract void setDialog(@Nullable BasePkDialog Dialog);

}
