package com.ixnetor.common.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items. A row's view type is its layout id
 * ({@link #getItemViewType}); rows are plain views filled in onBindViewHolder(holder, item,
 * position), or data-binding rows ({@link #isBindingAdapter()}) filled in onBindView. A tap on a
 * row goes to the OnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    protected Context mContext;
    protected List<T> mData;
    protected LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public BaseRecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
        if (context != null) mInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return mContext;
    }

    public void setData(List<T> data) {
        mData = data;
    }

    /** Empties the list in place. */
    public void clearData() {
        if (mData != null) mData.clear();
    }

    public List<T> getmData() {
        return mData;
    }

    public T getItem(int position) {
        return mData == null || position < 0 || position >= mData.size() ? null : mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Rows are data-binding layouts (filled in onBindView). */
    protected boolean isBindingAdapter() {
        return false;
    }

    protected ViewDataBinding createDataBinding(int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }

    /** The row view of the view type (a layout id). */
    protected View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    }

    /** A row holder was made. */
    public void onViewHolderCreated(ViewHolder holder, int viewType) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder;
        if (isBindingAdapter()) {
            ViewDataBinding binding = createDataBinding(viewType, parent);
            holder = new ViewHolder(binding.getRoot());
            holder.binding = binding;
        } else {
            holder = new ViewHolder(onCreateView(parent, viewType));
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getLayoutPosition());
        });
        onViewHolderCreated(holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isBindingAdapter()) {
            onBindView(holder.binding, position);
        } else {
            onBindViewHolder(holder, getItem(position), position);
        }
    }

    public void onBindViewHolder(ViewHolder holder, T item, int position) {
    }

    public void onBindView(ViewDataBinding binding, int position) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** The row's view of the id (looked up once). */
        public View get(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
