/*
 * Builds the cells for a grid or list of share targets for an AdapterView, working only from the
 * ShareBean list given to the constructor. Each getView call builds a fresh RelativeLayout in code
 * rather than inflating a layout or reusing convertView. The cell holds a square icon from the
 * bean's resId and a label from its name that stays hidden. The root gets LinearLayout params with
 * zero width and weight 1, which take effect when the parent is a LinearLayout, so cells then
 * share the width equally.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ShareBean;

import java.util.List;

/**
 * 分享平台适配器
 */
public class RoomShareAdapter extends BaseAdapter {

    private Context context;
    private List<ShareBean> data;
    /**
     * Side of the square icon in pixels, read once from a dimension resource in the constructor.
     */
    private int itemWidth;

    public RoomShareAdapter(Context context, List<ShareBean> list) {
        this.context = context;
        data = list;
        itemWidth = context.getResources().getDimensionPixelSize(R.dimen.room_member_head_width);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ShareBean getItem(int position) {
        // Returns null for a null list; getCount is 0 in that case, so the adapter view does not
        // ask for items.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is ignored, so every call allocates a complete new view tree for the
        // position.
        RelativeLayout relativeLayout = new RelativeLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1f;
        layoutParams.topMargin = DensityUtil.dip2px(context, 20);
        layoutParams.bottomMargin = DensityUtil.dip2px(context, 20);

        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.image_view);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Reads data directly; this is reached only when getCount is above 0, which means the list
        // is non-null.
        imageView.setImageResource(data.get(position).resId);
        RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
        imageLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.addView(imageView, imageLayoutParams);

        TextView textView = new TextView(context);
        // The dimension is already in pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.size_small_12sp));
        // The value -1 is the ARGB int 0xFFFFFFFF, opaque white; the shadow below uses the same
        // colour with an 8px blur.
        textView.setTextColor(-1);
        textView.setShadowLayer(8f, 0, 0, -1);
        textView.setText(data.get(position).name);
        // The label is built and positioned but set to GONE, so only the icon shows and the cell's
        // height wraps the icon plus margins.
        textView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // BELOW needs the id set on the image view earlier; without it the label could not be
        // placed under the icon.
        textViewLayoutParams.addRule(RelativeLayout.BELOW, imageView.getId());
        textViewLayoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_smallest);
        relativeLayout.addView(textView, textViewLayoutParams);

        // The weighted params are set on the root so the parent lays out each cell with 20dp top
        // and bottom margins.
        relativeLayout.setLayoutParams(layoutParams);

        return relativeLayout;
    }
}
