package com.ixnetor.community;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.ixnetor.community.databinding.FragmentRanklistMainPageBindingImpl;
import com.ixnetor.community.databinding.FragmentRealNameApproveAlipayBindingImpl;
import com.ixnetor.community.databinding.FragmentRealNameApproveIdPhotoBindingImpl;
import com.ixnetor.community.databinding.FragmentRealNameApproveSubmitInfoBindingImpl;
import com.ixnetor.community.databinding.FragmentRecentmsgRecomanedAchorBindingImpl;
import com.ixnetor.community.databinding.FragmentRegisterBindingPhoneBindingImpl;
import com.ixnetor.community.databinding.FragmentRegisterInputPasswordBindingImpl;
import com.ixnetor.community.databinding.FragmentRegisterInputPhoneBindingImpl;
import com.ixnetor.community.databinding.FragmentRegisterSexNicknameBindingImpl;
import com.ixnetor.community.databinding.FragmentReportLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentRichLevelBindingImpl;
import com.ixnetor.community.databinding.FragmentRoomManagerSettingsBindingImpl;
import com.ixnetor.community.databinding.FragmentSearchFamilyGroupBindingImpl;
import com.ixnetor.community.databinding.FragmentSearchFamilyGroupMemberBindingImpl;
import com.ixnetor.community.databinding.FragmentSearchFriendBindingImpl;
import com.ixnetor.community.databinding.FragmentSettingBindingImpl;
import com.ixnetor.community.databinding.FragmentSingleChatBindingImpl;
import com.ixnetor.community.databinding.FragmentSingleChatCallBindingImpl;
import com.ixnetor.community.databinding.FragmentSingleLiveBaseContainerLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentSingleLiveBaseLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentSingleLiveSetLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentSingleliveHomepageLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentStartLivingBindingImpl;
import com.ixnetor.community.databinding.FragmentTakecareLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentTaskRoomBindingImpl;
import com.ixnetor.community.databinding.FragmentTestBindingImpl;
import com.ixnetor.community.databinding.FragmentTreasureHomePageBindingImpl;
import com.ixnetor.community.databinding.FragmentTreasureIncomeLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentTreasureInviteIncomeBillLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentTreasureTotalInviteLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentUserGuideBindingImpl;
import com.ixnetor.community.databinding.FragmentUserLoginBindingImpl;
import com.ixnetor.community.databinding.FragmentUserVerifyBindingImpl;
import com.ixnetor.community.databinding.FragmentUserVerifyResultBindingImpl;
import com.ixnetor.community.databinding.FragmentVerifyBindingImpl;
import com.ixnetor.community.databinding.FragmentVideoLiveBaseContainerLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentVideoSetLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentVideoVerifyLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentVoiceLiveBaseContainerLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentVoiceVerifyLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentWebviewBindingImpl;
import com.ixnetor.community.databinding.FragmentYbHongbaoNoticeSettingBindingImpl;
import com.ixnetor.community.databinding.FragmentYoungPersonModelBindingImpl;
import com.ixnetor.community.databinding.FragmentYouthModelOpenResoultBindingImpl;
import com.ixnetor.community.databinding.FragmentYzSystemMessageBindingImpl;
import com.ixnetor.community.databinding.FragmentZhaiRelatedMainBindingImpl;
import com.ixnetor.community.databinding.FragmentZhaiXinBindingImpl;
import com.ixnetor.community.databinding.FragmentZhaiquanExchangeBindingImpl;
import com.ixnetor.community.databinding.FragmentZhaiyouApplyBindingImpl;
import com.ixnetor.community.databinding.FragmentZhaiyouBindingImpl;

// Maps a layout id and its tag to the matching fragment binding implementation.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves one binding for internal ids 101 through 150 only. Each id is tied to exactly one
   * layout name, and the tag must then match that layout's tag literal. A matching pair yields a
   * new binding object built over the given view and component, and the caller owns it from then
   * on. Ids outside this range are not an error here: the switch matches no case and the method
   * returns null, so the caller decides what that means.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case can fall into the next. A case
    // added here must keep that shape, or it would run the following layout's check and could
    // build the wrong binding.
    switch(internalId) {
      // The ids rise with the layout names in alphabetical order, from fragment_ranklist_main_page
      // at 101 to fragment_zhaiyou_apply at 150. Each case ties its label, its tag literal and its
      // binding class together. If any one of these three drifts from the others, a binding class
      // is built over a view of a different layout.
      case 101: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException, and it ends in the throw below with "Received: null". The match is
        // exact and case sensitive, covering the layout/ prefix and the _0 suffix as well as the
        // name.
        if ("layout/fragment_ranklist_main_page_0".equals(tag)) {
          return new FragmentRanklistMainPageBindingImpl(component, view);
        }
        // A known id with a wrong tag is a hard error rather than a null return. The id already
        // says which layout this is, so a different tag means the view does not belong to it. The
        // message names the expected layout and repeats the received tag, which helps trace which
        // view was passed in.
        throw new IllegalArgumentException("The tag for fragment_ranklist_main_page is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_real_name_approve_alipay_0".equals(tag)) {
          return new FragmentRealNameApproveAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_name_approve_alipay is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_real_name_approve_id_photo_0".equals(tag)) {
          return new FragmentRealNameApproveIdPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_name_approve_id_photo is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_real_name_approve_submit_info_0".equals(tag)) {
          return new FragmentRealNameApproveSubmitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_name_approve_submit_info is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_recentmsg_recomaned_achor_0".equals(tag)) {
          return new FragmentRecentmsgRecomanedAchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recentmsg_recomaned_achor is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_register_binding_phone_0".equals(tag)) {
          return new FragmentRegisterBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_binding_phone is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_register_input_password_0".equals(tag)) {
          return new FragmentRegisterInputPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_input_password is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_register_input_phone_0".equals(tag)) {
          return new FragmentRegisterInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_input_phone is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_register_sex_nickname_0".equals(tag)) {
          // This name starts with the one at 113, but tags are compared whole. So
          // "layout/fragment_search_family_group_0" can never satisfy this case, and this tag can
          // never satisfy 113.
          return new FragmentRegisterSexNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_sex_nickname is invalid. Received: " + tag);
      }
      case 110: {
        // Three layouts from here to 121 share the fragment_single_live_ prefix and differ only in
        // the rest of the name. Only the full tag literal tells them apart.
        if ("layout/fragment_report_layout_0".equals(tag)) {
          return new FragmentReportLayoutBindingImpl(component, view);
        }
        // This name is spelled singlelive with no underscore, unlike the single_live names at 119
        // to 121. The tag literal has to keep exactly this spelling to match.
        throw new IllegalArgumentException("The tag for fragment_report_layout is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_rich_level_0".equals(tag)) {
          return new FragmentRichLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rich_level is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_room_manager_settings_0".equals(tag)) {
          return new FragmentRoomManagerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_manager_settings is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_search_family_group_0".equals(tag)) {
          return new FragmentSearchFamilyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_family_group is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_search_family_group_member_0".equals(tag)) {
          return new FragmentSearchFamilyGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_family_group_member is invalid. Received: " + tag);
      }
      case 115: {
        // fragment_zhaiyou here and fragment_zhaiyou_apply at 150 differ only by the trailing
        // _apply. Because the match is whole-string, a tag for one layout never satisfies the
        // other's case, even though one name is a prefix of the other.
        if ("layout/fragment_search_friend_0".equals(tag)) {
          return new FragmentSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_friend is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_single_chat_0".equals(tag)) {
          return new FragmentSingleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_chat is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_single_chat_call_0".equals(tag)) {
          return new FragmentSingleChatCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_chat_call is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_single_live_base_container_layout_0".equals(tag)) {
          return new FragmentSingleLiveBaseContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_live_base_container_layout is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_single_live_base_layout_0".equals(tag)) {
          return new FragmentSingleLiveBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_live_base_layout is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_single_live_set_layout_0".equals(tag)) {
          return new FragmentSingleLiveSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_live_set_layout is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_singlelive_homepage_layout_0".equals(tag)) {
          return new FragmentSingleliveHomepageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_singlelive_homepage_layout is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_start_living_0".equals(tag)) {
          return new FragmentStartLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_living is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_takecare_layout_0".equals(tag)) {
          return new FragmentTakecareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_takecare_layout is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_task_room_0".equals(tag)) {
          return new FragmentTaskRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_room is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_treasure_home_page_0".equals(tag)) {
          return new FragmentTreasureHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasure_home_page is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_treasure_income_layout_0".equals(tag)) {
          return new FragmentTreasureIncomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasure_income_layout is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_treasure_invite_income_bill_layout_0".equals(tag)) {
          return new FragmentTreasureInviteIncomeBillLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasure_invite_income_bill_layout is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_treasure_total_invite_layout_0".equals(tag)) {
          return new FragmentTreasureTotalInviteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasure_total_invite_layout is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_user_guide_0".equals(tag)) {
          return new FragmentUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_guide is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_user_login_0".equals(tag)) {
          return new FragmentUserLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_login is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_user_verify_0".equals(tag)) {
          return new FragmentUserVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_verify is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_user_verify_result_0".equals(tag)) {
          return new FragmentUserVerifyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_verify_result is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_verify_0".equals(tag)) {
          return new FragmentVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_video_live_base_container_layout_0".equals(tag)) {
          return new FragmentVideoLiveBaseContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_live_base_container_layout is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_video_set_layout_0".equals(tag)) {
          return new FragmentVideoSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_set_layout is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_video_verify_layout_0".equals(tag)) {
          return new FragmentVideoVerifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_verify_layout is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_voice_live_base_container_layout_0".equals(tag)) {
          return new FragmentVoiceLiveBaseContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_live_base_container_layout is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_voice_verify_layout_0".equals(tag)) {
          return new FragmentVoiceVerifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_verify_layout is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_yb_hongbao_notice_setting_0".equals(tag)) {
          return new FragmentYbHongbaoNoticeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yb_hongbao_notice_setting is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_young_person_model_0".equals(tag)) {
          return new FragmentYoungPersonModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_young_person_model is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_youth_model_open_resoult_0".equals(tag)) {
          return new FragmentYouthModelOpenResoultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youth_model_open_resoult is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_yz_system_message_0".equals(tag)) {
          return new FragmentYzSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yz_system_message is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_zhai_related_main_0".equals(tag)) {
          return new FragmentZhaiRelatedMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhai_related_main is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_zhai_xin_0".equals(tag)) {
          return new FragmentZhaiXinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhai_xin is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_zhaiquan_exchange_0".equals(tag)) {
          return new FragmentZhaiquanExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhaiquan_exchange is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_zhaiyou_0".equals(tag)) {
          return new FragmentZhaiyouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhaiyou is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_zhaiyou_apply_0".equals(tag)) {
          return new FragmentZhaiyouApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhaiyou_apply is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is none of 101 to 150. Every matched id either returns a
    // binding or throws, so a null result always means the id was not recognised; it never means
    // the tag was bad.
    return null;
  }

}
