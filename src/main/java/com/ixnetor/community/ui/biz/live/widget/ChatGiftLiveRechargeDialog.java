/*
 * Gift panel that binds its own views on create and splits the gifts into one page group per tab.
 * buildCategories fills mCategoryLists, adds a tab view per group, gives the groups to the pager
 * and highlights the first tab. Tapping a tab jumps the pager to that group's first page. Sending
 * goes through sendGift, which checks that a gift and another user are chosen, sets the combo
 * count and hands the gift to onSendGiftListener. The continuous button raises the count before
 * sending.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.net.GiftTabBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.widget.LevelProgressView;
import com.ixnetor.community.ui.widget.YzTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物面板（直播间、私聊、通话共用）：按标签分页显示礼物，选中后“赠送”或连送
 */
public class ChatGiftLiveRechargeDialog extends ChatGiftBaseRechargeDialog {

    /**
     * 离开直播间后为true：下次打开面板时重新选中第一个标签
     */
    public static boolean isNedRest = false;

    public ChatGiftLiveRechargeDialog(BaseView view, int from) {
        super(view, from);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ll_category = (LinearLayout) findViewById(R.id.ll_category);
        ytv_gift_send_number = (YzTextView) findViewById(R.id.ytv_gift_send_number);
        ll_bag_user_rich_container = (LinearLayout) findViewById(R.id.ll_bag_user_rich_container);
        ll_normal_user_rich_container = (LinearLayout) findViewById(R.id.ll_normal_user_rich_container);
        levelProgressView = (LevelProgressView) findViewById(R.id.level_progress_view);
        // Creating a panel clears the static flag, so it stays true only until the next panel is
        // created.
        isNedRest = false;
        buildCategories();
    }

    /**
     * 每个标签一页礼物；没有标签时全部礼物放在一页
     */
    private void buildCategories() {
        // Clears the old groups and tab views first, because each call rebuilds both.
        mCategoryLists.clear();
        ll_category.removeAllViews();
        // Missing room data counts as no tabs, which leads to a single group of all gifts.
        List<GiftTabBean> tabs = hotData_room == null ? new ArrayList<>() : hotData_room.getTab();
        if (tabs.isEmpty()) {
            mCategoryLists.add(dataList == null ? new ArrayList<>() : dataList);
            addTabView(0, getContext().getString(R.string.gift_tab_all));
        } else {
            for (int i = 0; i < tabs.size(); i++) {
                GiftTabBean tab = tabs.get(i);
                List<ResourceGiftBean> gifts = new ArrayList<>();
                // A tab's own gift list wins. Without it, gifts are taken from dataList by
                // matching tab id, so a tab with tid 3 gets every gift whose tab field is 3. With
                // neither list, the tab gets an empty group.
                if (tab.data != null) {
                    gifts.addAll(tab.data);
                } else if (dataList != null) {
                    for (ResourceGiftBean gift : dataList) {
                        if (gift.tab == tab.tid) {
                            gifts.add(gift);
                        }
                    }
                }
                mCategoryLists.add(gifts);
                addTabView(i, tab.name);
            }
        }
        vpChat.setCategoryData(mCategoryLists);
        mCurCategoryIndex = 0;
        if (ll_category.getChildCount() > 0) {
            // Only the first tab gets the highlight alpha; the others keep the dimmed alpha from
            // addTabView.
            ll_category.getChildAt(0).findViewById(R.id.tv_category_name).setAlpha(clickTabAlpha);
        }
    }

    private void addTabView(final int index, String name) {
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_category, ll_category, false);
        TextView tvName = (TextView) tabView.findViewById(R.id.tv_category_name);
        tvName.setText(name);
        tvName.setAlpha(unClickTabAlpha);
        tabView.setTag(index);
        tabView.setOnClickListener(v -> {
            int firstPage = 0;
            // Adds up the page counts of all earlier groups to find where this group starts. With
            // pages [2, 3, 1], tapping index 2 goes to page 5. The size check stops at groups the
            // pager has no count for.
            for (int i = 0; i < index && i < vpChat.getPages().size(); i++) {
                firstPage += vpChat.getPages().get(i);
            }
            vpChat.getViewPager().setCurrentItem(firstPage);
            tabClick(v);
        });
        ll_category.addView(tabView);
    }

    @Override
    protected int getTabTid() {
        List<GiftTabBean> tabs = hotData_room == null ? null : hotData_room.getTab();
        // Falls back to the fixed value -11111 when there are no tabs (the single all-gifts case)
        // or the index is past the tab list.
        if (tabs == null || mCurCategoryIndex >= tabs.size()) {
            return -11111;
        }
        return tabs.get(mCurCategoryIndex).tid;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_chat_give:
                sendGift(giftTarget, false);
                break;
            case R.id.btn_continuous:
                // A combo send needs a chosen gift and a target other than the user; otherwise the
                // base class handles the tap.
                if (currentGift != null && giftTarget != null && !AccountInfoUtils.isMe(giftTarget.getUid())) {
                    setContinueNums(getContinueNums() + 1);
                    sendGift(giftTarget, true);
                } else {
                    super.onClick(v);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * 送出选中的礼物：由 ChatGiftRechargeDialogUtils 请求服务器
     */
    @Override
    protected void sendGift(GiftTarget target, int price, boolean isContinuousClick) {
        if (currentGift == null) {
            ToastUtils.show(baseview.getResString(R.string.please_select_give_gift));
            return;
        }
        if (target == null || AccountInfoUtils.isMe(target.getUid())) {
            ToastUtils.show(baseview.getResString(R.string.please_gift_send_other_people));
            return;
        }
        // A fresh send resets the combo count to 1. A continuous click keeps the count that
        // onClick already raised.
        if (!isContinuousClick) {
            setContinueNums(1);
        }
        autoDismissContinueSendButton = true;
        if (onSendGiftListener != null) {
            // Sends at least one gift even when the gift's own count is 0 or less. Passes an empty
            // string as the drawing when there is no personal-gift canvas.
            onSendGiftListener.onSendGift(target, currentGift, Math.max(1, currentGift.getSendGiftNum()), isContinuousClick,
                    root_personal_gif == null ? "" : root_personal_gif.getCanvasData());
        }
    }
}
