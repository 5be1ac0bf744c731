package com.ixnetor.community;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.ixnetor.community.databinding.FragmentZoneInfoEditAlbumBindingImpl;
import com.ixnetor.community.databinding.FragmentZoneInfoEditAlbumNewBindingImpl;
import com.ixnetor.community.databinding.FragmentZoneInfoEditBindingImpl;
import com.ixnetor.community.databinding.FragmentZoneInfoEditItemBindingImpl;
import com.ixnetor.community.databinding.FragmentZoneRankCharmBindingImpl;
import com.ixnetor.community.databinding.FragmentZoneRankListBaseBindingImpl;
import com.ixnetor.community.databinding.FragmentZoneRankRichBindingImpl;
import com.ixnetor.community.databinding.FragmentZoneVideoLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentZoneVideoplayLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentZonephotoPreviewBindingImpl;
import com.ixnetor.community.databinding.FragmentZuojiaWarehouseBindingImpl;
import com.ixnetor.community.databinding.ItemCareLiveRecyclerviewBindingImpl;
import com.ixnetor.community.databinding.ItemCareSingleLiveLineOffLayoutBindingImpl;
import com.ixnetor.community.databinding.ItemDrawPrizeBottomLayoutBindingImpl;
import com.ixnetor.community.databinding.ItemDrawPrizeIssueItemLayoutBindingImpl;
import com.ixnetor.community.databinding.ItemDrawPrizeIssueLayoutBindingImpl;
import com.ixnetor.community.databinding.ItemDrawPrizeResultTipsBindingImpl;
import com.ixnetor.community.databinding.ItemDrawPrizeStoreBottomLayoutBindingImpl;
import com.ixnetor.community.databinding.ItemFansBadgeSettingViewBindingImpl;
import com.ixnetor.community.databinding.ItemGridHotLiveRecyclerview2BindingImpl;
import com.ixnetor.community.databinding.ItemGridHotLiveRecyclerview3BindingImpl;
import com.ixnetor.community.databinding.ItemGridHotLiveRecyclerviewBindingImpl;
import com.ixnetor.community.databinding.ItemGridRookieRecomendRecyclerviewBindingImpl;
import com.ixnetor.community.databinding.ItemHotLiveRecommendRookieBindingImpl;
import com.ixnetor.community.databinding.ItemHotLiveRecommendRookieRecyclerviewBindingImpl;
import com.ixnetor.community.databinding.ItemHotLiveRecyclerview2BindingImpl;
import com.ixnetor.community.databinding.ItemHotLiveRecyclerviewBindingImpl;
import com.ixnetor.community.databinding.ItemHotVoiceLiveLayoutBindingImpl;
import com.ixnetor.community.databinding.ItemMyInfoLayoutBindingImpl;
import com.ixnetor.community.databinding.ItemNearbyLiveRecyclerviewBindingImpl;
import com.ixnetor.community.databinding.ItemNewestLiveRecyclerviewBindingImpl;
import com.ixnetor.community.databinding.ItemPkDevoteUserBindingImpl;
import com.ixnetor.community.databinding.ItemPkInviteBindingImpl;
import com.ixnetor.community.databinding.ItemPkModeSelectorBindingImpl;
import com.ixnetor.community.databinding.ItemPkRecorderBindingImpl;
import com.ixnetor.community.databinding.ItemPkSettingsBindingImpl;
import com.ixnetor.community.databinding.ItemRecommandedAnchorViewBindingImpl;
import com.ixnetor.community.databinding.ItemRecyclerPkInstructionBindingImpl;
import com.ixnetor.community.databinding.ItemSamecityVoiceLiveLayoutBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageBlackBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageCardFromBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageCardToBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageGiftFromBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageGiftToBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageHongbaoFromBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageHongbaoToBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageInviteCallToBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageKefuPictureFromBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageKefuPictureToBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageKefuTextFromBindingImpl;

/**
 * Resolves an internal layout id plus the view's tag to a concrete ViewDataBinding. The id picks
 * the case, and the tag must then equal that case's "layout/<name>_0" string exactly, or the call
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps internal layout ids 151 to 200 to their generated binding classes, checking each
  // layout tag before creating the binding.
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case body ends in return or throw, so no case falls through to the next. A new case
    // must keep that shape, or a mismatched tag would silently fall through and build the binding
    // of the next id.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here; it fails the match and reaches the IllegalArgumentException
        // below with "Received: null". The same holds for every case in this switch.
        if ("layout/fragment_zone_info_edit_0".equals(tag)) {
          // The component and view are handed to the binding constructor exactly as received. This
          // method reads neither of them; it only reads internalId and tag to choose and check the
          // case.
          return new FragmentZoneInfoEditBindingImpl(component, view);
        }
        // Thrown when the id is known but the view's tag names another layout, or the view has no
        // tag at all. Putting the received tag in the message shows which layout the view actually
        // came from, which is the fastest way to spot a view paired with the wrong id.
        throw new IllegalArgumentException("The tag for fragment_zone_info_edit is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_zone_info_edit_album_0".equals(tag)) {
          return new FragmentZoneInfoEditAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_info_edit_album is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_zone_info_edit_album_new_0".equals(tag)) {
          return new FragmentZoneInfoEditAlbumNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_info_edit_album_new is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_zone_info_edit_item_0".equals(tag)) {
          return new FragmentZoneInfoEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_info_edit_item is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_zone_rank_charm_0".equals(tag)) {
          return new FragmentZoneRankCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_rank_charm is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_zone_rank_list_base_0".equals(tag)) {
          return new FragmentZoneRankListBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_rank_list_base is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_zone_rank_rich_0".equals(tag)) {
          return new FragmentZoneRankRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_rank_rich is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_zone_video_layout_0".equals(tag)) {
          return new FragmentZoneVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_video_layout is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_zone_videoplay_layout_0".equals(tag)) {
          return new FragmentZoneVideoplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_videoplay_layout is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_zonephoto_preview_0".equals(tag)) {
          return new FragmentZonephotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zonephoto_preview is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_zuojia_warehouse_0".equals(tag)) {
          return new FragmentZuojiaWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zuojia_warehouse is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_care_live_recyclerview_0".equals(tag)) {
          return new ItemCareLiveRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_live_recyclerview is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_care_single_live_line_off_layout_0".equals(tag)) {
          return new ItemCareSingleLiveLineOffLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_single_live_line_off_layout is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_draw_prize_bottom_layout_0".equals(tag)) {
          return new ItemDrawPrizeBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_prize_bottom_layout is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_draw_prize_issue_item_layout_0".equals(tag)) {
          // This is the bottom of the handled range. Ids of 150 or below return null here, just
          // like ids above 200.
          return new ItemDrawPrizeIssueItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_prize_issue_item_layout is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_draw_prize_issue_layout_0".equals(tag)) {
          return new ItemDrawPrizeIssueLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_prize_issue_layout is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_draw_prize_result_tips_0".equals(tag)) {
          return new ItemDrawPrizeResultTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_prize_result_tips is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_draw_prize_store_bottom_layout_0".equals(tag)) {
          return new ItemDrawPrizeStoreBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_prize_store_bottom_layout is invalid. Received: " + tag);
      }
      case  169: {
        // Case 175's tag starts with the same text as this one and only adds "_recyclerview", so
        // the two layouts can only be told apart by a full-string match like this one.
        if ("layout/item_fans_badge_setting_view_0".equals(tag)) {
          return new ItemFansBadgeSettingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_badge_setting_view is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_grid_hot_live_recyclerview_0".equals(tag)) {
          return new ItemGridHotLiveRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_hot_live_recyclerview is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_grid_hot_live_recyclerview2_0".equals(tag)) {
          return new ItemGridHotLiveRecyclerview2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_hot_live_recyclerview2 is invalid. Received: " + tag);
      }
      // From/to message pairs (191/192, 193/194, 195/196, 198/199) are separate layouts with
      // separate binding classes. Each id accepts only its own direction's tag, so a "from" view
      // passed with a "to" id throws rather than binding.
      case  172: {
        if ("layout/item_grid_hot_live_recyclerview3_0".equals(tag)) {
          return new ItemGridHotLiveRecyclerview3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_hot_live_recyclerview3 is invalid. Received: " + tag);
      }
      // Only the "to" direction of invite_call appears among these ids, so an invite_call "from"
      // tag passed with id 197 is rejected like any other mismatch.
      case  173: {
        if ("layout/item_grid_rookie_recomend_recyclerview_0".equals(tag)) {
          return new ItemGridRookieRecomendRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_rookie_recomend_recyclerview is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_hot_live_recommend_rookie_0".equals(tag)) {
          return new ItemHotLiveRecommendRookieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_live_recommend_rookie is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_hot_live_recommend_rookie_recyclerview_0".equals(tag)) {
          return new ItemHotLiveRecommendRookieRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_live_recommend_rookie_recyclerview is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_hot_live_recyclerview_0".equals(tag)) {
          return new ItemHotLiveRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_live_recyclerview is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_hot_live_recyclerview2_0".equals(tag)) {
          return new ItemHotLiveRecyclerview2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_live_recyclerview2 is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_hot_voice_live_layout_0".equals(tag)) {
          return new ItemHotVoiceLiveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_voice_live_layout is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_my_info_layout_0".equals(tag)) {
          return new ItemMyInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_info_layout is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_nearby_live_recyclerview_0".equals(tag)) {
          return new ItemNearbyLiveRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_live_recyclerview is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_newest_live_recyclerview_0".equals(tag)) {
          return new ItemNewestLiveRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newest_live_recyclerview is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_pk_devote_user_0".equals(tag)) {
          return new ItemPkDevoteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_devote_user is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_pk_invite_0".equals(tag)) {
          return new ItemPkInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_invite is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_pk_mode_selector_0".equals(tag)) {
          return new ItemPkModeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_mode_selector is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_pk_recorder_0".equals(tag)) {
          return new ItemPkRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_recorder is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_pk_settings_0".equals(tag)) {
          return new ItemPkSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_settings is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_recommanded_anchor_view_0".equals(tag)) {
          return new ItemRecommandedAnchorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommanded_anchor_view is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_recycler_pk_instruction_0".equals(tag)) {
          return new ItemRecyclerPkInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_pk_instruction is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_samecity_voice_live_layout_0".equals(tag)) {
          return new ItemSamecityVoiceLiveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_samecity_voice_live_layout is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_singlechat_message_black_0".equals(tag)) {
          return new ItemSinglechatMessageBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_black is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_singlechat_message_card_from_0".equals(tag)) {
          return new ItemSinglechatMessageCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_card_from is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_singlechat_message_card_to_0".equals(tag)) {
          return new ItemSinglechatMessageCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_card_to is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_singlechat_message_gift_from_0".equals(tag)) {
          return new ItemSinglechatMessageGiftFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_gift_from is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_singlechat_message_gift_to_0".equals(tag)) {
          return new ItemSinglechatMessageGiftToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_gift_to is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_singlechat_message_hongbao_from_0".equals(tag)) {
          return new ItemSinglechatMessageHongbaoFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_hongbao_from is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_singlechat_message_hongbao_to_0".equals(tag)) {
          return new ItemSinglechatMessageHongbaoToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_hongbao_to is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_singlechat_message_invite_call_to_0".equals(tag)) {
          return new ItemSinglechatMessageInviteCallToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_invite_call_to is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_singlechat_message_kefu_picture_from_0".equals(tag)) {
          return new ItemSinglechatMessageKefuPictureFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_kefu_picture_from is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_singlechat_message_kefu_picture_to_0".equals(tag)) {
          return new ItemSinglechatMessageKefuPictureToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_kefu_picture_to is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_singlechat_message_kefu_text_from_0".equals(tag)) {
          return new ItemSinglechatMessageKefuTextFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_kefu_text_from is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200, because every case either returns a
    // binding or throws. A null result therefore means "not an id handled here", never "tag
    // mismatch", and callers must check for it before using the binding.
    return null;
  }
}
