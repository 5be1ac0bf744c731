/*
 * Shows a list of profile-menu entries as equally sized grid cells and turns a tap on a cell into
 * a typed callback. Each entry is an ItemtData holding an icon, text, background color and
 * ItemType. onCreateViewHolder sizes every cell from the screen width. onBindView pushes the
 * entry's fields into the data-binding layout and loads its icon. itemClick looks up the tapped
 * entry's type and forwards it to the registered ItemClickCallBack.
 */
package com.ixnetor.community.ui.biz.myinfo.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ItemMyInfoLayoutBinding;

import java.util.concurrent.CopyOnWriteArrayList;

public class MyInfoItemAdapter extends BaseBindingAdapter {

    /**
     * Kept by reference, not copied, so changes to the caller's list change what the adapter shows
     * and counts.
     */
    private CopyOnWriteArrayList<ItemtData> mItemtData;
    private Context                         mContext;
    private ItemClickCallBack               itemClickCallBack;

    public MyInfoItemAdapter(Context context, CopyOnWriteArrayList<ItemtData> list) {
        mContext = context;
        mItemtData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Splits the screen width less 50dp into three equal heights, e.g. a 1080px screen at
        // density 3 gives (1080 - 150) / 3 = 310px per cell.
        int height = (ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(50)) / 3;
        holder.binding.getRoot().getLayoutParams().height = height;
        ((ItemMyInfoLayoutBinding) (holder.binding)).container.getLayoutParams().height = height;
        return holder;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    public void onBindView(ViewDataBinding viewDataBinding, int position) {
        // Data binding variable ids: item text, position, adapter, background color
        viewDataBinding.setVariable(23, mItemtData.get(position).itemString);
        viewDataBinding.setVariable(37, position);
        viewDataBinding.setVariable(10, this);
        viewDataBinding.setVariable(4, mItemtData.get(position).backgroundcolor);
        // Falls back to defaulticonID for the image; an entry built with a null icon carries "1"
        // here.
        ImageLoaderHelper.getInstance().showSmallImage(mItemtData.get(position).itemIcon,
                ((ItemMyInfoLayoutBinding) viewDataBinding).itemIcon, mItemtData.get(position).defaulticonID);

    }

    /**
     * Returns the adapter's own list, so edits through it alter the displayed data directly.
     */
    public CopyOnWriteArrayList<ItemtData> getItemtData() {
        return mItemtData;
    }

    @Override
    public int getItemCount() {
        return mItemtData.size();
    }

    /**
     * Does nothing when no callback is set; a position outside the list throws from get.
     */
    public void itemClick(int position) {
        if (itemClickCallBack != null) {
            switch (mItemtData.get(position).itemType) {
                case MY_FAMILY:
                    itemClickCallBack.itemClick(ItemType.MY_FAMILY);
                    break;
                case MY_INCOME:
                    itemClickCallBack.itemClick(ItemType.MY_INCOME);
                    break;
                // SIGNED shares this branch, so both types report MY_SING to the callback.
                case MY_SING:
                case SIGNED:
                    itemClickCallBack.itemClick(ItemType.MY_SING);
                    break;
                case OFFICIAL_VERIFY:
                    itemClickCallBack.itemClick(ItemType.OFFICIAL_VERIFY);
                    break;
                case PERSONAL_VERIFY:
                    itemClickCallBack.itemClick(ItemType.PERSONAL_VERIFY);
                    break;
                case SHARE_MAKE_DIAMOND:
                    itemClickCallBack.itemClick(ItemType.SHARE_MAKE_DIAMOND);
                    break;
                case SHAREINVITATION:
                    itemClickCallBack.itemClick(ItemType.SHAREINVITATION);
                    break;
                case SINGLE_LIVE_SETTING:
                    itemClickCallBack.itemClick(ItemType.SINGLE_LIVE_SETTING);
                    break;
                case YABO_STORE:
                    itemClickCallBack.itemClick(ItemType.YABO_STORE);
                    break;
                case FENS_CLUB:
                    itemClickCallBack.itemClick(ItemType.FENS_CLUB);
                    break;
                case CUSTOM_SERVICE:
                    itemClickCallBack.itemClick(ItemType.CUSTOM_SERVICE);
                    break;
                case SERVICE:
                    itemClickCallBack.itemClick(ItemType.SERVICE);
                    break;
                case SETTING:
                    itemClickCallBack.itemClick(ItemType.SETTING);
                    break;
                case MY_COMBAT:
                    itemClickCallBack.itemClick(ItemType.MY_COMBAT);
                    break;
                case PROP_STORE:
                    itemClickCallBack.itemClick(ItemType.PROP_STORE);
                    break;
                case MY_LEVEL:
                    itemClickCallBack.itemClick(ItemType.MY_LEVEL);
                    break;
                case TURNTABLE:
                    itemClickCallBack.itemClick(ItemType.TURNTABLE);
                    // DEFUALT has no case, so entries left at the default type are silently
                    // ignored on click.
                    break;
            }
        }
    }

    @Override
    public int getItemLayoutId(int position) {
        // One layout for all rows; adding a second layout would break the ItemMyInfoLayoutBinding
        // casts.
        return R.layout.item_my_info_layout;
    }

    /**
     * Plain holder with public mutable fields; the no-argument constructor leaves the icon and
     * text empty and the type DEFUALT.
     */
    public static class ItemtData {
        public ItemtData() {
        }

        public ItemtData(String icon, int defaulticonID, String text, int backgroundcolor, final ItemType type) {
            // A null icon is replaced by "1" rather than left null, so the image loader is never
            // handed null from this constructor.
            itemIcon = icon == null ? "1" : icon;
            itemString = text;
            this.backgroundcolor = backgroundcolor;
            itemType = type;
            this.defaulticonID = defaulticonID;
        }

        public int defaulticonID = 0;

        public String itemIcon = "";

        public String itemString = "";

        public int backgroundcolor;

        public ItemType itemType = ItemType.DEFUALT;
    }

    public enum ItemType {
        MY_INCOME, PERSONAL_VERIFY, YABO_STORE, SINGLE_LIVE_SETTING, OFFICIAL_VERIFY, CUSTOM_SERVICE,
        MY_FAMILY, DEFUALT, MY_LEVEL, SHARE_MAKE_DIAMOND, TURNTABLE, SERVICE, SETTING, MY_COMBAT, PROP_STORE,
        FENS_CLUB, MY_SING, SIGNED, SHAREINVITATION
    }

    /**
     * Receives the clicked entry's type; it is called only from itemClick.
     */
    public interface ItemClickCallBack {
        void itemClick(ItemType type);
    }
}
