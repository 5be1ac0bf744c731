package com.ixnetor.community;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.ixnetor.community.databinding.ItemSinglechatMessageKefuTextToBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageLocationFromBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageLocationToBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessagePictureFromBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessagePictureToBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessagePrivateLiveFromBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessagePrivateLiveToBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageTextFromBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageTextToBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageTipsFromBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageVideoCallFromBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageVideoCallToBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageVoiceCallFromBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageVoiceCallToBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageVoiceFromBindingImpl;
import com.ixnetor.community.databinding.ItemSinglechatMessageVoiceToBindingImpl;
import com.ixnetor.community.databinding.ItemTreasureIncomeLayoutBindingImpl;
import com.ixnetor.community.databinding.ItemTreasureInviteIncomeLayoutBindingImpl;
import com.ixnetor.community.databinding.ItemZoneFensiLayoutBindingImpl;
import com.ixnetor.community.databinding.ItemZoneVideosLayoutBindingImpl;
import com.ixnetor.community.databinding.LayoutChatBottomBindingImpl;
import com.ixnetor.community.databinding.LayoutChatCallTopBindingImpl;
import com.ixnetor.community.databinding.LayoutChatCallVideoTopBindingImpl;
import com.ixnetor.community.databinding.LayoutChatCallVoiceTopBindingImpl;
import com.ixnetor.community.databinding.LayoutChatInputBindingImpl;
import com.ixnetor.community.databinding.LayoutChatInputNewBindingImpl;
import com.ixnetor.community.databinding.LayoutChatKefuBottomBindingImpl;
import com.ixnetor.community.databinding.LayoutChatKefuMainBindingImpl;
import com.ixnetor.community.databinding.LayoutChatKefuPanelBindingImpl;
import com.ixnetor.community.databinding.LayoutChatKefuTopBindingImpl;
import com.ixnetor.community.databinding.LayoutChatMainBindingImpl;
import com.ixnetor.community.databinding.LayoutChatPanelBindingImpl;
import com.ixnetor.community.databinding.LayoutChatTopBindingImpl;
import com.ixnetor.community.databinding.LayoutEmptyListView2BindingImpl;
import com.ixnetor.community.databinding.LayoutEmptyListViewBindingImpl;
import com.ixnetor.community.databinding.LayoutMyInfoHeaderBindingImpl;
import com.ixnetor.community.databinding.LayoutMyInfoItemPartBindingImpl;
import com.ixnetor.community.databinding.LayoutRecorderVideoAboveViewBindingImpl;
import com.ixnetor.community.databinding.LayoutRevideoPreviewViewBindingImpl;
import com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBindingImpl;
import com.ixnetor.community.databinding.LayoutSlidingContentBindingImpl;
import com.ixnetor.community.databinding.LiveRealNameApproveBackBindingImpl;
import com.ixnetor.community.databinding.PkInstructionsBindingImpl;
import com.ixnetor.community.databinding.PopupRemarkBindingImpl;
import com.ixnetor.community.databinding.RecyclerItemLocationBindingImpl;
import com.ixnetor.community.databinding.VerifyIdentityBindingImpl;
import com.ixnetor.community.databinding.VerifyIdentityBottomPartBindingImpl;
import com.ixnetor.community.databinding.VerifyIdentityMidPartBindingImpl;
import com.ixnetor.community.databinding.VerifyMobileBindingImpl;
import com.ixnetor.community.databinding.ViewBannerListLayoutBindingImpl;

/**
 * Maps a layout's internal id and its root view's tag to the binding class for that layout. Every
 * branch either returns a new binding or throws, so a caller gets null only when the id is not one
 * of the ids listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles internal ids 201 to 250 only, one layout per id. The tag must match that layout's
   * expected string exactly, or the call fails. A new binding object is built for the given
   * component and view on every call, and nothing is cached. Adding a layout to this range needs a
   * new case whose id, tag literal and binding class all refer to the same layout. If any one of
   * them refers to another layout, the wrong binding is built, or the check always throws.
   */
  private final ViewDataBinding internalGetViewDataBinding4(
      DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case is its own braced block and ends in return or throw, so control never falls
    // through into the next case. Reordering the cases is safe. Changing an id number is not,
    // because the id alone selects the tag that is accepted.
    switch(internalId) {
      case 201: {
        // The literal is on the left so that a null tag gives false here instead of a
        // NullPointerException. A null tag then reaches the throw below and is reported as
        // "Received: null". The match is an exact, case-sensitive string compare, including the
        // "layout/" prefix and the "_0" suffix. A tag that names the right layout with any other
        // suffix is rejected.
        if ("layout/item_singlechat_message_kefu_text_to_0".equals(tag)) {
          return new ItemSinglechatMessageKefuTextToBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag throws here rather than returning null. This
        // keeps a mismatch between the view and the requested layout apart from an id this method
        // does not handle. The message uses the bare layout name, without the "layout/" prefix or
        // the "_0" suffix. For id 201 it reads "The tag for item_singlechat_message_kefu_text_to
        // is invalid. Received: " followed by the actual tag.
        throw new IllegalArgumentException("The tag for item_singlechat_message_kefu_text_to is invalid. Received: " + tag);
      }
      // Ids 202 to 216 pair "from" and "to" layouts of one message kind, such as location,
      // picture, private live, text, video call, voice call and voice. Each side has its own tag
      // and binding class. A view inflated from the "from" layout, passed with the "to" id, fails
      // the tag check and throws.
      case 202: {
        if ("layout/item_singlechat_message_location_from_0".equals(tag)) {
          return new ItemSinglechatMessageLocationFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_location_from is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_singlechat_message_location_to_0".equals(tag)) {
          return new ItemSinglechatMessageLocationToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_location_to is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_singlechat_message_picture_from_0".equals(tag)) {
          return new ItemSinglechatMessagePictureFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_picture_from is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_singlechat_message_picture_to_0".equals(tag)) {
          return new ItemSinglechatMessagePictureToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_picture_to is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_singlechat_message_private_live_from_0".equals(tag)) {
          return new ItemSinglechatMessagePrivateLiveFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_private_live_from is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_singlechat_message_private_live_to_0".equals(tag)) {
          return new ItemSinglechatMessagePrivateLiveToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_private_live_to is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_singlechat_message_text_from_0".equals(tag)) {
          return new ItemSinglechatMessageTextFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_text_from is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_singlechat_message_text_to_0".equals(tag)) {
          return new ItemSinglechatMessageTextToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_text_to is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_singlechat_message_tips_from_0".equals(tag)) {
          return new ItemSinglechatMessageTipsFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_tips_from is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_singlechat_message_video_call_from_0".equals(tag)) {
          return new ItemSinglechatMessageVideoCallFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_video_call_from is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_singlechat_message_video_call_to_0".equals(tag)) {
          return new ItemSinglechatMessageVideoCallToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_video_call_to is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_singlechat_message_voice_call_from_0".equals(tag)) {
          return new ItemSinglechatMessageVoiceCallFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_voice_call_from is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_singlechat_message_voice_call_to_0".equals(tag)) {
          return new ItemSinglechatMessageVoiceCallToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_voice_call_to is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_singlechat_message_voice_from_0".equals(tag)) {
          return new ItemSinglechatMessageVoiceFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_voice_from is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_singlechat_message_voice_to_0".equals(tag)) {
          return new ItemSinglechatMessageVoiceToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_voice_to is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_treasure_income_layout_0".equals(tag)) {
          return new ItemTreasureIncomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treasure_income_layout is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_treasure_invite_income_layout_0".equals(tag)) {
          return new ItemTreasureInviteIncomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treasure_invite_income_layout is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_zone_fensi_layout_0".equals(tag)) {
          return new ItemZoneFensiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_fensi_layout is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_zone_videos_layout_0".equals(tag)) {
          return new ItemZoneVideosLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_videos_layout is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/layout_chat_bottom_0".equals(tag)) {
          return new LayoutChatBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_bottom is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/layout_chat_call_top_0".equals(tag)) {
          return new LayoutChatCallTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_call_top is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/layout_chat_call_video_top_0".equals(tag)) {
          return new LayoutChatCallVideoTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_call_video_top is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/layout_chat_call_voice_top_0".equals(tag)) {
          return new LayoutChatCallVoiceTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_call_voice_top is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/layout_chat_input_0".equals(tag)) {
          return new LayoutChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_input is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/layout_chat_input_new_0".equals(tag)) {
          return new LayoutChatInputNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_input_new is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/layout_chat_kefu_bottom_0".equals(tag)) {
          return new LayoutChatKefuBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_kefu_bottom is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/layout_chat_kefu_main_0".equals(tag)) {
          return new LayoutChatKefuMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_kefu_main is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/layout_chat_kefu_panel_0".equals(tag)) {
          return new LayoutChatKefuPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_kefu_panel is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/layout_chat_kefu_top_0".equals(tag)) {
          return new LayoutChatKefuTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_kefu_top is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/layout_chat_main_0".equals(tag)) {
          return new LayoutChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_main is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/layout_chat_panel_0".equals(tag)) {
          return new LayoutChatPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_panel is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/layout_chat_top_0".equals(tag)) {
          return new LayoutChatTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_top is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/layout_empty_list_view_0".equals(tag)) {
          return new LayoutEmptyListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_list_view is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/layout_empty_list_view2_0".equals(tag)) {
          return new LayoutEmptyListView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_list_view2 is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_my_info_header_0".equals(tag)) {
          return new LayoutMyInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_info_header is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/layout_my_info_item_part_0".equals(tag)) {
          return new LayoutMyInfoItemPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_info_item_part is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/layout_recorder_video_above_view_0".equals(tag)) {
          return new LayoutRecorderVideoAboveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recorder_video_above_view is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_revideo_preview_view_0".equals(tag)) {
          return new LayoutRevideoPreviewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_revideo_preview_view is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/layout_singlechat_message_common_0".equals(tag)) {
          return new LayoutSinglechatMessageCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_singlechat_message_common is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_sliding_content_0".equals(tag)) {
          return new LayoutSlidingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sliding_content is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/live_real_name_approve_back_0".equals(tag)) {
          return new LiveRealNameApproveBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_real_name_approve_back is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/pk_instructions_0".equals(tag)) {
          return new PkInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_instructions is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/popup_remark_0".equals(tag)) {
          return new PopupRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_remark is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/recycler_item_location_0".equals(tag)) {
          return new RecyclerItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_location is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/verify_identity_0".equals(tag)) {
          return new VerifyIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_identity is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/verify_identity_bottom_part_0".equals(tag)) {
          return new VerifyIdentityBottomPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_identity_bottom_part is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/verify_identity_mid_part_0".equals(tag)) {
          return new VerifyIdentityMidPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_identity_mid_part is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/verify_mobile_0".equals(tag)) {
          return new VerifyMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_mobile is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/view_banner_list_layout_0".equals(tag)) {
          return new ViewBannerListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_list_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 201 to 250, because every listed case returns or
    // throws. Null here means this method does not cover the id. It does not mean the tag was
    // wrong.
    return null;
  }

}
