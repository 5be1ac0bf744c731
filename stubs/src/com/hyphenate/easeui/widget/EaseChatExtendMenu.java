// Stand-in for EaseUI (not served): the chat's "more" panel, a grid of registered items (picture and name); a tap on
// an item calls its listener with the item's id.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EaseChatExtendMenu extends GridView {

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    private static class ItemModel {
        int name;
        int image;
        int id;
        EaseChatExtendMenuItemClickListener listener;
    }

    private final List<ItemModel> itemModels = new ArrayList<>();

    public EaseChatExtendMenu(Context context) {
        this(context, null);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The column count is always 4 here, and attrs only reach GridView, whereas EaseUI's menu
        // reads a numColumns attribute from attrs and uses 4 only as its default.
        setNumColumns(4);
    }

    public void registerMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        ItemModel item = new ItemModel();
        item.name = nameRes;
        item.image = drawableRes;
        item.id = itemId;
        item.listener = listener;
        itemModels.add(item);
    }

    public void clearItemModels() {
        itemModels.clear();
    }

    public int getItemSize() {
        return itemModels.size();
    }

    /** Shows the registered items. */
    public void init() {
        final List<ItemModel> items = new ArrayList<>(itemModels);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return items.get(position).id;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final ItemModel item = items.get(position);
                LinearLayout cell = new LinearLayout(getContext());
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER);
                ImageView image = new ImageView(getContext());
                image.setImageResource(item.image);
                TextView name = new TextView(getContext());
                name.setText(item.name);
                name.setGravity(Gravity.CENTER);
                cell.addView(image);
                cell.addView(name);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.listener != null) {
                            item.listener.onClick(item.id, v);
                        }
                    }
                });
                return cell;
            }
        });
    }
}
