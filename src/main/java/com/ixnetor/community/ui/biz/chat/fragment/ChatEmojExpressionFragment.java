/*
 * Builds a seven-column GridView in code, fills it from the emoji list read once in initView, and
 * adds it to the root of the inflated layout. Each cell is a centred TextView showing the emoji
 * string at size 24, reused when the grid hands one back. A tap looks up the same list by position
 * and passes the EmojiBean to the listener if one is set; with none set the tap does nothing.
 */
package com.ixnetor.community.ui.biz.chat.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentChatExpressionEmojBinding;
import com.ixnetor.community.ui.biz.chat.viewmodel.EmojiBean;
import com.ixnetor.community.ui.biz.chat.viewmodel.EmojiDao;

import java.util.List;

/**
 * The expression panel's page of emoji (EmojiDao); a tap hands the emoji to the listener.
 */
public class ChatEmojExpressionFragment extends YzBaseFragment<FragmentChatExpressionEmojBinding, NullModel, NullPresenter> {

    public interface OnSendExpressionListener {
        void sendExpression(EmojiBean emojiBean);
    }

    /**
     * Read when a tap happens, so it can be set before or after initView.
     */
    private OnSendExpressionListener listener;

    public void setOnSendExpressionListener(OnSendExpressionListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_expression_emoj;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read once; the adapter and the click handler index this same list, so positions stay
        // aligned.
        final List<EmojiBean> emojis = EmojiDao.getInstance().getEmojiBean();
        GridView grid = new GridView(getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojis.size();
            }

            @Override
            public Object getItem(int position) {
                return emojis.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view is reused when it is a TextView, which holds for every cell this
                // adapter returns.
                TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                text.setGravity(Gravity.CENTER);
                // The one-argument setTextSize takes scaled pixels.
                text.setTextSize(24);
                text.setText(emojis.get(position).getEmojiString());
                return text;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The position is the one the adapter drew from the same list, so the listener
                    // gets the emoji the user saw.
                    listener.sendExpression(emojis.get(position));
                }
            }
        });
        ((ViewGroup) binding.getRoot()).addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
