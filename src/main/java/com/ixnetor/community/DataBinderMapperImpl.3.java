package com.ixnetor.community;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.ixnetor.community.databinding.FragmentFamilyGroupListBindingImpl;
import com.ixnetor.community.databinding.FragmentFamilyGroupMemberBindingImpl;
import com.ixnetor.community.databinding.FragmentFamliyDetailBindingImpl;
import com.ixnetor.community.databinding.FragmentFamliyZoneBindingImpl;
import com.ixnetor.community.databinding.FragmentFensiListBindingImpl;
import com.ixnetor.community.databinding.FragmentFindHomePageBindingImpl;
import com.ixnetor.community.databinding.FragmentForgetPwdBindingImpl;
import com.ixnetor.community.databinding.FragmentGiftNewsBindingImpl;
import com.ixnetor.community.databinding.FragmentGivingHongbaoBindingImpl;
import com.ixnetor.community.databinding.FragmentGuanFangDirectSignBindingImpl;
import com.ixnetor.community.databinding.FragmentHbDetailBindingImpl;
import com.ixnetor.community.databinding.FragmentHomePageRoomMainBindingImpl;
import com.ixnetor.community.databinding.FragmentHomeSearchAddFriendBindingImpl;
import com.ixnetor.community.databinding.FragmentInvitationIncomeMainPageBindingImpl;
import com.ixnetor.community.databinding.FragmentInvitationIncomeRankListBaseBindingImpl;
import com.ixnetor.community.databinding.FragmentInvitationIntegralRankListBindingImpl;
import com.ixnetor.community.databinding.FragmentKefuChatBindingImpl;
import com.ixnetor.community.databinding.FragmentLiveBaseBindingImpl;
import com.ixnetor.community.databinding.FragmentLiveSettingsBindingImpl;
import com.ixnetor.community.databinding.FragmentLivelistBasePageBindingImpl;
import com.ixnetor.community.databinding.FragmentLivelistItemPageBindingImpl;
import com.ixnetor.community.databinding.FragmentMainBindingImpl;
import com.ixnetor.community.databinding.FragmentMainLeftMenuBindingImpl;
import com.ixnetor.community.databinding.FragmentModifyPasswordBindingImpl;
import com.ixnetor.community.databinding.FragmentMyDiamondBindingImpl;
import com.ixnetor.community.databinding.FragmentMyDrawPrizeBindingImpl;
import com.ixnetor.community.databinding.FragmentMyFamliyGroupLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentMyIncomeBindingImpl;
import com.ixnetor.community.databinding.FragmentMyInfoLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentMyInvitationQrCodeBindingImpl;
import com.ixnetor.community.databinding.FragmentMyLevelBindingImpl;
import com.ixnetor.community.databinding.FragmentMyNameBindingImpl;
import com.ixnetor.community.databinding.FragmentMyIxnetorLevelLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentMyZonePageBindingImpl;
import com.ixnetor.community.databinding.FragmentNearbyLivePageBindingImpl;
import com.ixnetor.community.databinding.FragmentNewestLivePageBindingImpl;
import com.ixnetor.community.databinding.FragmentNightLivePageBindingImpl;
import com.ixnetor.community.databinding.FragmentNotifyReconmandAnchorBindingImpl;
import com.ixnetor.community.databinding.FragmentNotifyReconmandAnchorContainerBindingImpl;
import com.ixnetor.community.databinding.FragmentOfficialVerifyLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentOnlineLevelRankLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentOpenYouthModelBindingImpl;
import com.ixnetor.community.databinding.FragmentOpenYouthModelHomePageBindingImpl;
import com.ixnetor.community.databinding.FragmentOtherZoneNewPageBindingImpl;
import com.ixnetor.community.databinding.FragmentOtherZonePageBindingImpl;
import com.ixnetor.community.databinding.FragmentPagerFamilyGroupApplicationBindingImpl;
import com.ixnetor.community.databinding.FragmentPayResultBindingImpl;
import com.ixnetor.community.databinding.FragmentPhoneCardRechargeBindingImpl;
import com.ixnetor.community.databinding.FragmentPrivacySettingLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentRankListBaseBindingImpl;

/**
 * Turns a layout's number and its inflated root view into the matching binding object. This method
 * covers the numbers 51 to 100, and each number maps to exactly one layout tag and one binding
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for a layout id in the range 51 to 100, checking the view's tag first.
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Every case either returns or throws, so none falls through to the next even though there
        // are no break statements. The case numbers are this class's own sequence, not R.layout
        // values. They follow the alphabetical order of the layout names.
        switch (localizedLayoutId) {
            // This is the lowest number handled here; 50 and below skip every case and come back
            // as null.
            case 51: {
                // The tag must be exactly "layout/<layout name>_0". equals is called on the
                // literal, so a null tag is just unequal and reaches the exception rather than a
                // NullPointerException. A tag that is not a String but has the same text, such as
                // a StringBuilder, also fails, because String.equals only accepts Strings.
                if ("layout/fragment_family_group_list_0".equals(tag)) {
                    // A new binding is built on every call. Nothing here caches one or hands back
                    // an earlier one for the same view.
                    return new FragmentFamilyGroupListBindingImpl(component, view);
                }
                // IllegalArgumentException is unchecked, so callers are not forced to handle it,
                // and it propagates to whoever asked for the binding. The message names the layout
                // and echoes the tag it got. A null tag prints as "null", which tells a missing
                // tag apart from a wrong one.
                throw new java.lang.IllegalArgumentException("The tag for fragment_family_group_list is invalid. Received: " + tag);
            }
            // Only the "_0" variant of each layout is accepted. A tag with any other suffix
            // reaches the throw even when the layout name part is right.
            case 52: {
                if ("layout/fragment_family_group_member_0".equals(tag)) {
                    // Matching is exact, not by prefix. "layout/fragment_main_left_menu_0" starts
                    // with this case's text, but it only equals the literal in case 73. A view
                    // carrying it under number 72 therefore throws.
                    return new FragmentFamilyGroupMemberBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_family_group_member is invalid. Received: " + tag);
            }
            case 53: {
                // The layout name inside the tag must match the layout's real name character for
                // character. Renaming the layout alone, or this literal alone, makes every request
                // for number 77 throw.
                if ("layout/fragment_famliy_detail_0".equals(tag)) {
                    return new FragmentFamliyDetailBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_famliy_detail is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/fragment_famliy_zone_0".equals(tag)) {
                    return new FragmentFamliyZoneBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_famliy_zone is invalid. Received: " + tag);
            }
            // This follows the same rule as cases 72 and 73. The container layout's tag extends
            // this one, but it is accepted only under number 89.
            case 55: {
                if ("layout/fragment_fensi_list_0".equals(tag)) {
                    return new FragmentFensiListBindingImpl(component, view);
                }
                // Case 93's tag begins with this case's name. Each tag is still accepted only
                // under its own number, so a swapped number always throws.
                throw new java.lang.IllegalArgumentException("The tag for fragment_fensi_list is invalid. Received: " + tag);
            }
            // The two other_zone layouts in cases 94 and 95 differ only by "new_". The tag decides
            // which binding class is built, so the number and the tag must agree.
            case 56: {
                if ("layout/fragment_find_home_page_0".equals(tag)) {
                    return new FragmentFindHomePageBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_find_home_page is invalid. Received: " + tag);
            }
            // This is the highest number handled here; 101 and above return null. The numbers run
            // without gaps from 51, so there are exactly 50 cases, one per layout.
            case 57: {
                if ("layout/fragment_forget_pwd_0".equals(tag)) {
                    return new FragmentForgetPwdBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/fragment_gift_news_0".equals(tag)) {
                    return new FragmentGiftNewsBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_gift_news is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/fragment_giving_hongbao_0".equals(tag)) {
                    return new FragmentGivingHongbaoBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_giving_hongbao is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/fragment_guan_fang_direct_sign_0".equals(tag)) {
                    return new FragmentGuanFangDirectSignBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_guan_fang_direct_sign is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/fragment_hb_detail_0".equals(tag)) {
                    return new FragmentHbDetailBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_hb_detail is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/fragment_home_page_room_main_0".equals(tag)) {
                    return new FragmentHomePageRoomMainBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_home_page_room_main is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/fragment_home_search_add_friend_0".equals(tag)) {
                    return new FragmentHomeSearchAddFriendBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_home_search_add_friend is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/fragment_invitation_income_main_page_0".equals(tag)) {
                    return new FragmentInvitationIncomeMainPageBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_invitation_income_main_page is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/fragment_invitation_income_rank_list_base_0".equals(tag)) {
                    return new FragmentInvitationIncomeRankListBaseBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_invitation_income_rank_list_base is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/fragment_invitation_integral_rank_list_0".equals(tag)) {
                    return new FragmentInvitationIntegralRankListBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_invitation_integral_rank_list is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/fragment_kefu_chat_0".equals(tag)) {
                    return new FragmentKefuChatBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_kefu_chat is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/fragment_live_base_0".equals(tag)) {
                    return new FragmentLiveBaseBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_live_base is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/fragment_live_settings_0".equals(tag)) {
                    return new FragmentLiveSettingsBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_live_settings is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/fragment_livelist_base_page_0".equals(tag)) {
                    return new FragmentLivelistBasePageBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_livelist_base_page is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/fragment_livelist_item_page_0".equals(tag)) {
                    return new FragmentLivelistItemPageBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_livelist_item_page is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/fragment_main_0".equals(tag)) {
                    return new FragmentMainBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/fragment_main_left_menu_0".equals(tag)) {
                    return new FragmentMainLeftMenuBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_main_left_menu is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/fragment_modify_password_0".equals(tag)) {
                    return new FragmentModifyPasswordBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_modify_password is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/fragment_my_diamond_0".equals(tag)) {
                    return new FragmentMyDiamondBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_my_diamond is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/fragment_my_draw_prize_0".equals(tag)) {
                    return new FragmentMyDrawPrizeBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_my_draw_prize is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/fragment_my_famliy_group_layout_0".equals(tag)) {
                    return new FragmentMyFamliyGroupLayoutBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_my_famliy_group_layout is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/fragment_my_income_0".equals(tag)) {
                    return new FragmentMyIncomeBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_my_income is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/fragment_my_info_layout_0".equals(tag)) {
                    return new FragmentMyInfoLayoutBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_my_info_layout is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/fragment_my_invitation_qr_code_0".equals(tag)) {
                    return new FragmentMyInvitationQrCodeBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_my_invitation_qr_code is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/fragment_my_level_0".equals(tag)) {
                    return new FragmentMyLevelBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_my_level is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/fragment_my_name_0".equals(tag)) {
                    return new FragmentMyNameBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_my_name is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/fragment_my_ixnetor_level_layout_0".equals(tag)) {
                    return new FragmentMyIxnetorLevelLayoutBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_my_ixnetor_level_layout is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/fragment_my_zone_page_0".equals(tag)) {
                    return new FragmentMyZonePageBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_my_zone_page is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/fragment_nearby_live_page_0".equals(tag)) {
                    return new FragmentNearbyLivePageBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_nearby_live_page is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/fragment_newest_live_page_0".equals(tag)) {
                    return new FragmentNewestLivePageBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_newest_live_page is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/fragment_night_live_page_0".equals(tag)) {
                    return new FragmentNightLivePageBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_night_live_page is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/fragment_notify_reconmand_anchor_0".equals(tag)) {
                    return new FragmentNotifyReconmandAnchorBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_notify_reconmand_anchor is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/fragment_notify_reconmand_anchor_container_0".equals(tag)) {
                    return new FragmentNotifyReconmandAnchorContainerBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_notify_reconmand_anchor_container is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/fragment_official_verify_layout_0".equals(tag)) {
                    return new FragmentOfficialVerifyLayoutBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_official_verify_layout is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/fragment_online_level_rank_layout_0".equals(tag)) {
                    return new FragmentOnlineLevelRankLayoutBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_online_level_rank_layout is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/fragment_open_youth_model_0".equals(tag)) {
                    return new FragmentOpenYouthModelBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_open_youth_model is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/fragment_open_youth_model_home_page_0".equals(tag)) {
                    return new FragmentOpenYouthModelHomePageBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_open_youth_model_home_page is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/fragment_other_zone_new_page_0".equals(tag)) {
                    return new FragmentOtherZoneNewPageBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_other_zone_new_page is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/fragment_other_zone_page_0".equals(tag)) {
                    return new FragmentOtherZonePageBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_other_zone_page is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/fragment_pager_family_group_application_0".equals(tag)) {
                    return new FragmentPagerFamilyGroupApplicationBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_pager_family_group_application is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/fragment_pay_result_0".equals(tag)) {
                    return new FragmentPayResultBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_pay_result is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/fragment_phone_card_recharge_0".equals(tag)) {
                    return new FragmentPhoneCardRechargeBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_phone_card_recharge is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/fragment_privacy_setting_layout_0".equals(tag)) {
                    return new FragmentPrivacySettingLayoutBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_privacy_setting_layout is invalid. Received: " + tag);
            }
            case 100: {
                if ("layout/fragment_rank_list_base_0".equals(tag)) {
                    return new FragmentRankListBaseBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_rank_list_base is invalid. Received: " + tag);
            }
        }
        // This is reached only when the number is outside 51 to 100. Null means "not in this
        // method's range", which differs from a number in range with a bad tag: that case always
        // throws instead. Callers must check for null before using the result, because nothing
        // here substitutes a default binding.
        return null;
    }

}
