package com.ixnetor.community;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixnetor.community.databinding.ActivityChoosePhotosBindingImpl;
import com.ixnetor.community.databinding.ActivityChooseZhaiyouBindingImpl;
import com.ixnetor.community.databinding.ActivityCropPhotoBindingImpl;
import com.ixnetor.community.databinding.ActivityHongBaoDetailBindingImpl;
import com.ixnetor.community.databinding.ActivityMainBindingImpl;
import com.ixnetor.community.databinding.ActivityPhotoPreviewBindingImpl;
import com.ixnetor.community.databinding.ActivityPhotoViewBindingImpl;
import com.ixnetor.community.databinding.ActivitySplashBindingImpl;
import com.ixnetor.community.databinding.DialogCurrentPkReceivedInvitationBindingImpl;
import com.ixnetor.community.databinding.DialogInvitePkBindingImpl;
import com.ixnetor.community.databinding.DialogPkRecorderBindingImpl;
import com.ixnetor.community.databinding.DialogPkSettingsBindingImpl;
import com.ixnetor.community.databinding.DialogPkTypeSelectorBindingImpl;
import com.ixnetor.community.databinding.DialogRandomOrActPkBindingImpl;
import com.ixnetor.community.databinding.DialogSomeoneRefuseYourPkInvitationBindingImpl;
import com.ixnetor.community.databinding.FamilyIdentityMidPartBindingImpl;
import com.ixnetor.community.databinding.FragmentAchievementBindingImpl;
import com.ixnetor.community.databinding.FragmentAddFriendBindingImpl;
import com.ixnetor.community.databinding.FragmentAddFriendVerifyInfoBindingImpl;
import com.ixnetor.community.databinding.FragmentAlbumBindingImpl;
import com.ixnetor.community.databinding.FragmentAlbumPreviewBindingImpl;
import com.ixnetor.community.databinding.FragmentAlbumSelectBindingImpl;
import com.ixnetor.community.databinding.FragmentBuyDiamondBindingImpl;
import com.ixnetor.community.databinding.FragmentCareAboutContainerLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentCareaboueLivePageBindingImpl;
import com.ixnetor.community.databinding.FragmentCharmYesterdayBindingImpl;
import com.ixnetor.community.databinding.FragmentChatExpressionBindingImpl;
import com.ixnetor.community.databinding.FragmentChatExpressionEmojBindingImpl;
import com.ixnetor.community.databinding.FragmentChatKefuExpressionBindingImpl;
import com.ixnetor.community.databinding.FragmentChatSendPicBindingImpl;
import com.ixnetor.community.databinding.FragmentChooseCityBindingImpl;
import com.ixnetor.community.databinding.FragmentCommandHongbaoBindingImpl;
import com.ixnetor.community.databinding.FragmentCommonHongbaoBindingImpl;
import com.ixnetor.community.databinding.FragmentContactBindingImpl;
import com.ixnetor.community.databinding.FragmentCreateFamilyGroupBindingImpl;
import com.ixnetor.community.databinding.FragmentCreditBindingImpl;
import com.ixnetor.community.databinding.FragmentDefriendedListBindingImpl;
import com.ixnetor.community.databinding.FragmentDiamondHongbaoBindingImpl;
import com.ixnetor.community.databinding.FragmentDiamondRechargeBindingImpl;
import com.ixnetor.community.databinding.FragmentDirectInvitationIncomeBindingImpl;
import com.ixnetor.community.databinding.FragmentDrawPrizeAreasBindingImpl;
import com.ixnetor.community.databinding.FragmentDrawPrizeLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentDrawPrizeManyResultLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentDrawPrizeSingleResultLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentDrawPrizeStoreLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentEditNicknameOrRemarkBindingImpl;
import com.ixnetor.community.databinding.FragmentEditPersonalDesBindingImpl;
import com.ixnetor.community.databinding.FragmentEditSchoolBindingImpl;
import com.ixnetor.community.databinding.FragmentEndLiveBindingImpl;
import com.ixnetor.community.databinding.FragmentFamilyGroupApplicationBindingImpl;

// Maps a layout id and its tag to the generated view binding for that layout,
// or null when the id is unknown.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding for a layout id in the range 1 to 50. The id selects the case and the tag
   * only confirms it. The component and view go to the binding constructor without any check, so a
   * null view is not rejected here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Ids 1 to 50 are contiguous and follow the alphabetical order of the layout names, from
    // activity_choose_photos to fragment_family_group_application. Each case ties one number to
    // one tag and one binding class, so all three must change together. Swapping two numbers would
    // make both layouts throw on every call.
    switch(localizedLayoutId) {
      // Every case returns from its block or throws, so no case falls through into the next one.
      case 1: {
        // The literal is the receiver, so a null tag gives false rather than a
        // NullPointerException. The match is exact and case-sensitive, and a tag that is not a
        // String, such as an Integer, never matches.
        if ("layout/activity_choose_photos_0".equals(tag)) {
          return new ActivityChoosePhotosBindingImpl(component, view);
        }
        // A known id with any other tag, null included, throws here instead of returning null, so
        // a caller can tell a wrong tag from an unknown id. The message shows the received tag,
        // printed as "null" when absent.
        throw new IllegalArgumentException("The tag for activity_choose_photos is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_choose_zhaiyou_0".equals(tag)) {
          return new ActivityChooseZhaiyouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_zhaiyou is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_crop_photo_0".equals(tag)) {
          return new ActivityCropPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_photo is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_hong_bao_detail_0".equals(tag)) {
          return new ActivityHongBaoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hong_bao_detail is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_photo_preview_0".equals(tag)) {
          return new ActivityPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/dialog_current_pk_received_invitation_0".equals(tag)) {
          return new DialogCurrentPkReceivedInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_current_pk_received_invitation is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/dialog_invite_pk_0".equals(tag)) {
          return new DialogInvitePkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_pk is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/dialog_pk_recorder_0".equals(tag)) {
          return new DialogPkRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_recorder is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/dialog_pk_settings_0".equals(tag)) {
          return new DialogPkSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_settings is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/dialog_pk_type_selector_0".equals(tag)) {
          return new DialogPkTypeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_type_selector is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/dialog_random_or_act_pk_0".equals(tag)) {
          return new DialogRandomOrActPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_random_or_act_pk is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/dialog_someone_refuse_your_pk_invitation_0".equals(tag)) {
          return new DialogSomeoneRefuseYourPkInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_someone_refuse_your_pk_invitation is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/family_identity_mid_part_0".equals(tag)) {
          return new FamilyIdentityMidPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_identity_mid_part is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_achievement_0".equals(tag)) {
          return new FragmentAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievement is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_add_friend_0".equals(tag)) {
          return new FragmentAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_friend is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_add_friend_verify_info_0".equals(tag)) {
          return new FragmentAddFriendVerifyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_friend_verify_info is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_album_preview_0".equals(tag)) {
          return new FragmentAlbumPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_preview is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_album_select_0".equals(tag)) {
          return new FragmentAlbumSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_select is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_buy_diamond_0".equals(tag)) {
          return new FragmentBuyDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_diamond is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_care_about_container_layout_0".equals(tag)) {
          return new FragmentCareAboutContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_about_container_layout is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_careaboue_live_page_0".equals(tag)) {
          return new FragmentCareaboueLivePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careaboue_live_page is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_charm_yesterday_0".equals(tag)) {
          return new FragmentCharmYesterdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charm_yesterday is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_chat_expression_0".equals(tag)) {
          return new FragmentChatExpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_expression is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_chat_expression_emoj_0".equals(tag)) {
          return new FragmentChatExpressionEmojBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_expression_emoj is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_chat_kefu_expression_0".equals(tag)) {
          return new FragmentChatKefuExpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_kefu_expression is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_chat_send_pic_0".equals(tag)) {
          return new FragmentChatSendPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_send_pic is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_choose_city_0".equals(tag)) {
          return new FragmentChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_city is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_command_hongbao_0".equals(tag)) {
          return new FragmentCommandHongbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_command_hongbao is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_common_hongbao_0".equals(tag)) {
          return new FragmentCommonHongbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_hongbao is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_create_family_group_0".equals(tag)) {
          return new FragmentCreateFamilyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_family_group is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_credit_0".equals(tag)) {
          return new FragmentCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_defriended_list_0".equals(tag)) {
          return new FragmentDefriendedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_defriended_list is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_diamond_hongbao_0".equals(tag)) {
          return new FragmentDiamondHongbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diamond_hongbao is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_diamond_recharge_0".equals(tag)) {
          return new FragmentDiamondRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diamond_recharge is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_direct_invitation_income_0".equals(tag)) {
          return new FragmentDirectInvitationIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_direct_invitation_income is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_draw_prize_areas_0".equals(tag)) {
          return new FragmentDrawPrizeAreasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_prize_areas is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_draw_prize_layout_0".equals(tag)) {
          return new FragmentDrawPrizeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_prize_layout is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_draw_prize_many_result_layout_0".equals(tag)) {
          return new FragmentDrawPrizeManyResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_prize_many_result_layout is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_draw_prize_single_result_layout_0".equals(tag)) {
          return new FragmentDrawPrizeSingleResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_prize_single_result_layout is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_draw_prize_store_layout_0".equals(tag)) {
          return new FragmentDrawPrizeStoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_prize_store_layout is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_edit_nickname_or_remark_0".equals(tag)) {
          return new FragmentEditNicknameOrRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_nickname_or_remark is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_edit_personal_des_0".equals(tag)) {
          return new FragmentEditPersonalDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_personal_des is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_edit_school_0".equals(tag)) {
          return new FragmentEditSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_school is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_end_live_0".equals(tag)) {
          return new FragmentEndLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_end_live is invalid. Received: " + tag);
      }
      // This is the highest id handled here, and an id of 51 or more reaches the null return
      // below.
      case 50: {
        if ("layout/fragment_family_group_application_0".equals(tag)) {
          return new FragmentFamilyGroupApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_group_application is invalid. Received: " + tag);
      }
    }
    // Reached for zero, negative ids and any id above 50, and no exception is thrown for them.
    return null;
  }
}
