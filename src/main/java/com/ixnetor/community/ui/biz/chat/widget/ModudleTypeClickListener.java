package com.ixnetor.community.ui.biz.chat.widget;

import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.hongbao.fragment.GivingHongBaoFragment;

/**
 * The items of the chat's "more" panel (ids of constant/SingleChatConstants): 11 take a photo, 12 a picture from
 * the album, 13 a red envelope, 14 voice call, 15 video call, 16 a friend's card, 17 a gift.
 */
public class ModudleTypeClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {

    private final SingleChatFragment fragment;

    public ModudleTypeClickListener(SingleChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int itemId, View view) {
        fragment.moreModelVisible(View.GONE);
        switch (itemId) {
            case 11:
                fragment.selectedPhotoByCamera();
                break;
            case 12:
                fragment.selectPicFromLocal();
                break;
            case 13:
                fragment.startFragmentForResult(new FragmentIntent(GivingHongBaoFragment.class), 2);
                break;
            case 14:
                fragment.callVoice();
                break;
            case 15:
                fragment.callVideo();
                break;
            case 16:
                fragment.makeTheCard();
                break;
            case 17:
                fragment.sendTheGift();
                break;
            default:
                break;
        }
    }
}
