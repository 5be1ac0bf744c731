package com.ixnetor.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView adapter whose rows are data-binding layouts: the row layout of a view type is
 * {@link #getItemLayoutId(int)}; each row binding is filled in {@link #onBindView}.
 */
public abstract class BaseBindingAdapter extends RecyclerView.Adapter<BaseBindingAdapter.ViewHolder> {

    public abstract int getItemLayoutId(int viewType);

    public abstract void onBindView(ViewDataBinding binding, int position);

    /** A row binding was made (once per row view). */
    public void onViewBindingCreated(ViewDataBinding binding, int viewType) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false);
        onViewBindingCreated(binding, viewType);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        onBindView(holder.binding, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** A row that is not a binding (e.g. a header). */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
