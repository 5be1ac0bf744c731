/*
 * Builds a seven-column GridView in code from the expression list read once in initView, and adds
 * it to the root of the inflated layout. Each cell is an ImageView showing the expression's
 * drawable resId, with its name as the content description. A tap passes the ExpressionEntity at
 * that position to the listener if one is set; otherwise nothing happens.
 */
package com.ixnetor.community.ui.biz.chat.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentChatExpressionBinding;
import com.ixnetor.community.entity.biz.ExpressionEntity;
import com.ixnetor.community.util.ExpressionUtils;

import java.util.List;

/**
 * The expression panel's page of the app's own expressions; a tap hands the expression to the listener.
 */
public class ChatExpressionFragment extends YzBaseFragment<FragmentChatExpressionBinding, NullModel, NullPresenter> {

    public interface OnSendExpressionListener {
        void sendExpression(ExpressionEntity expressionEntity);
    }

    /**
     * Read when a tap happens, so it can be set before or after the view is built.
     */
    private OnSendExpressionListener listener;

    public void setOnSendExpressionListener(OnSendExpressionListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_expression;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter and the click handler both index this one list, so a tapped position is the
        // drawn expression.
        final List<ExpressionEntity> expressions = ExpressionUtils.getExpressions();
        GridView grid = new GridView(getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return expressions.size();
            }

            @Override
            public Object getItem(int position) {
                return expressions.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is reused when it is an ImageView, which every cell from this
                // adapter is; otherwise a new one is made.
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                // resId must name a drawable; setImageResource loads it on the UI thread.
                image.setImageResource(expressions.get(position).resId);
                // Screen readers announce the name, since the cell has no text.
                image.setContentDescription(expressions.get(position).name);
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.sendExpression(expressions.get(position));
                }
            }
        });
        ((ViewGroup) binding.getRoot()).addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
