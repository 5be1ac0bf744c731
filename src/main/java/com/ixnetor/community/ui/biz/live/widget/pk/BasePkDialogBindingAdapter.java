package com.ixnetor.community.ui.biz.live.widget.pk;

import com.ixnetor.common.base.BaseRecyclerAdapter;

import java.util.List;

public abstract class BasePkDialogBindingAdapter<T> extends BaseRecyclerAdapter<T> {

    protected BasePkDialog pkDialog;

    /**
     * Uses the dialog's context and keeps the dialog for subclasses.
     */
    public BasePkDialogBindingAdapter(BasePkDialog pkDialog, List<T> mData) {
        super(pkDialog.getContext(), mData);
        this.pkDialog = pkDialog;
    }
}
