/*
 * Turns an Android layout resource id and the root view inflated from it into the matching data
 * binding object, and answers the reverse and side lookups a DataBinderMapper is asked for. A
 * static SparseIntArray first converts the resource id into a dense internal number from 1 to 264.
 * getDataBinder then requires a non-null view tag, splits the numbers into blocks of fifty and
 * hands the number to one of six switch helpers; each case checks that the tag equals one exact
 * "layout/<name>_0" string before it constructs the binding. getLayoutId goes the other way, from
 * such a tag string to the resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * a variable id into its name through InnerBrLookup. The number table, the case labels and the tag
 * strings must stay in step, because a layout's internal number alone decides which helper and
 * which case handle it.
 */
package com.ixnetor.community;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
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
import com.ixnetor.community.databinding.FragmentMyIxnetorLevelLayoutBindingImpl;
import com.ixnetor.community.databinding.FragmentMyLevelBindingImpl;
import com.ixnetor.community.databinding.FragmentMyNameBindingImpl;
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
import com.ixnetor.community.databinding.ViewCareLiveItemDividerBindingImpl;
import com.ixnetor.community.databinding.ViewCreateFamilySuccessBindingImpl;
import com.ixnetor.community.databinding.ViewNoScreenPkBindingImpl;
import com.ixnetor.community.databinding.ViewPkBindingImpl;
import com.ixnetor.community.databinding.ViewPkProgressBindingImpl;
import com.ixnetor.community.databinding.ViewPkRankLevelBindingImpl;
import com.ixnetor.community.databinding.ViewPkRankSmallLevelBindingImpl;
import com.ixnetor.community.databinding.ViewPkResultBindingImpl;
import com.ixnetor.community.databinding.ViewRankTop3BindingImpl;
import com.ixnetor.community.databinding.ViewSexLayoutBindingImpl;
import com.ixnetor.community.databinding.ViewUpdateLevelLayoutBindingImpl;
import com.ixnetor.community.databinding.ViewVerifyNameApproveSuccessBindingImpl;
import com.ixnetor.community.databinding.ViewVideoVerifyItemBindingImpl;
import com.ixnetor.community.databinding.ViewZuojiaWarehouseItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to internal layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the internal numbers 1 to 264. The capacity of 264
   * equals the number of put calls below, so the backing arrays need no growth while the class
   * initializes. SparseIntArray.get returns 0 for a missing key. getDataBinder relies on that 0
   * lying outside the valid range to pass over layouts that have no entry here, for example ones
   * from other modules.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(264);

  static {
    // The table is filled once during class initialization, before any caller can read it, so
    // later lookups need no locking. Entry 1 sends activity_choose_photos to
    // internalGetViewDataBinding0, because (1 - 1) / 50 = 0, and case 1 there expects the tag
    // "layout/activity_choose_photos_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_choose_photos, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_choose_zhaiyou, 2);
    // activity_crop_photo is 3. (3 - 1) / 50 = 0 routes it to case 3 of the first helper, which
    // accepts only the crop-photo tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_crop_photo, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_hong_bao_detail, 4);
    // activity_main gets number 5. getDataBinder computes (5 - 1) / 50 = 0, and case 5 of the
    // first helper builds ActivityMainBindingImpl only for a root tagged "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_main, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_photo_preview, 6);
    // activity_photo_view (7) sits next to activity_photo_preview (6), but each has its own tag
    // string, so each root binds only under its own resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_photo_view, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_splash, 8);
    // The values run from 1 to 264 with no gaps or repeats, and each value is the case label that
    // handles that layout. If two layouts shared a value, both would reach the same case, and the
    // one whose tag differs would always fail its check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_current_pk_received_invitation, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_invite_pk, 10);
    // dialog_pk_recorder is 11 and item_pk_recorder is 185. They are different resource ids, so
    // they reach different helpers: (11 - 1) / 50 = 0 and (185 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_pk_recorder, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_pk_settings, 12);
    // dialog_pk_type_selector at 13 is checked by case 13 of internalGetViewDataBinding0, the last
    // but two of the dialog entries 9 to 15.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_pk_type_selector, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_random_or_act_pk, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_someone_refuse_your_pk_invitation, 15);
    // family_identity_mid_part takes 16, so its tag check lives in case 16 of the first helper.
    // Renumbering it here without moving that case would send its view to a case expecting another
    // tag, which throws. A number with no case would return null instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.family_identity_mid_part, 16);
    // Fragment layouts start at 17 and run to 161, so they span helpers 0 through 3: (17 - 1) / 50
    // = 0 and (161 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_achievement, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_add_friend, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_add_friend_verify_info, 19);
    // fragment_album, fragment_album_preview and fragment_album_select take 20, 21 and 22.
    // Changing any of these values means changing the matching case label in the first helper as
    // well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_album, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_album_preview, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_album_select, 22);
    // fragment_buy_diamond is 23. SparseIntArray.put overwrites the value when a key repeats, so
    // each resource id must appear only once in this block for every layout to keep its own
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_buy_diamond, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_care_about_container_layout, 24);
    // fragment_careaboue_live_page is 25. Its case compares against
    // "layout/fragment_careaboue_live_page_0", the same key InnerLayoutIdLookup stores for it, so
    // getLayoutId and getDataBinder agree on this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_careaboue_live_page, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_charm_yesterday, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_chat_expression, 27);
    // fragment_chat_expression_emoj at 28 follows fragment_chat_expression at 27. The two tags
    // share a prefix, but the helpers compare whole strings, so neither case accepts the other's
    // root.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_chat_expression_emoj, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_chat_kefu_expression, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_chat_send_pic, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_choose_city, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_command_hongbao, 32);
    // fragment_command_hongbao (32) and fragment_common_hongbao (33) differ by only a few letters.
    // Each value pins a separate case with its own tag, so swapping their numbers here and nowhere
    // else would make both tag checks throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_common_hongbao, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_contact, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_create_family_group, 35);
    // fragment_credit at 36 is routed to the first helper by (36 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_credit, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_defriended_list, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_diamond_hongbao, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_diamond_recharge, 39);
    // fragment_direct_invitation_income is 40. Because (40 - 1) / 50 = 0, it is still handled in
    // the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_direct_invitation_income, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_draw_prize_areas, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_draw_prize_layout, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_draw_prize_many_result_layout, 43);
    // fragment_draw_prize_single_result_layout at 44 and its many_result sibling at 43 are told
    // apart only by their full tag strings in cases 44 and 43.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_draw_prize_single_result_layout, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_draw_prize_store_layout, 45);
    // fragment_edit_nickname_or_remark at 46 is handled by case 46 of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_edit_nickname_or_remark, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_edit_personal_des, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_edit_school, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_end_live, 49);
    // Number 50 is the last one internalGetViewDataBinding0 handles, since (50 - 1) / 50 = 0 by
    // integer division. The next entry, 51, gives 50 / 50 = 1 and moves to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_family_group_application, 50);
    // fragment_family_group_list is 51, the first number in internalGetViewDataBinding1's block,
    // so the fragment entries are split across helpers here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_family_group_list, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_family_group_member, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_famliy_detail, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_famliy_zone, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_fensi_list, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_find_home_page, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_forget_pwd, 57);
    // fragment_gift_news at 58: (58 - 1) / 50 = 1 sends it to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_gift_news, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_giving_hongbao, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_guan_fang_direct_sign, 60);
    // fragment_hb_detail maps to 61. Since (61 - 1) / 50 = 1, its tag is checked in case 61 of
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_hb_detail, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_home_page_room_main, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_home_search_add_friend, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_invitation_income_main_page, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_invitation_income_rank_list_base, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_invitation_integral_rank_list, 66);
    // fragment_kefu_chat at 67 falls in block 1 by (67 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_kefu_chat, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_live_base, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_live_settings, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_livelist_base_page, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_livelist_item_page, 71);
    // fragment_main is 72 and is handled in the second helper, since (72 - 1) / 50 = 1.
    // activity_main sits separately at 5. The two layouts have different tags, so neither case
    // accepts the other's root view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_main, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_main_left_menu, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_modify_password, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_diamond, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_draw_prize, 76);
    // fragment_my_famliy_group_layout takes 77. The tag that case 77 compares is built from this
    // same resource name plus the "layout/" prefix and "_0" suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_famliy_group_layout, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_income, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_info_layout, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_invitation_qr_code, 80);
    // The numbers here do not follow alphabetical order: fragment_my_level is 81, fragment_my_name
    // 82 and fragment_my_ixnetor_level_layout 83. Only agreement with the case labels matters, and
    // cases 81, 82 and 83 of internalGetViewDataBinding1 check these three tags in this same
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_level, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_name, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_ixnetor_level_layout, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_zone_page, 84);
    // fragment_nearby_live_page at 85 and item_nearby_live_recyclerview at 180 land in helpers 1
    // and 3: 84 / 50 = 1 and 179 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_nearby_live_page, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_newest_live_page, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_night_live_page, 87);
    // fragment_notify_reconmand_anchor (88) and its _container variant (89) are separate layouts.
    // Tags are compared with equals, not as prefixes, so
    // "layout/fragment_notify_reconmand_anchor_0" never matches case 89.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_notify_reconmand_anchor, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_notify_reconmand_anchor_container, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_official_verify_layout, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_online_level_rank_layout, 91);
    // fragment_open_youth_model (92) and fragment_open_youth_model_home_page (93) both fall in
    // block 1, since 91 / 50 and 92 / 50 are both 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_open_youth_model, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_open_youth_model_home_page, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_other_zone_new_page, 94);
    // fragment_other_zone_page (95) follows fragment_other_zone_new_page (94). Both sit in block
    // 1, because 93 / 50 and 94 / 50 both equal 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_other_zone_page, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_pager_family_group_application, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_pay_result, 97);
    // fragment_phone_card_recharge takes 98 and is checked in case 98 of
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_phone_card_recharge, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_privacy_setting_layout, 99);
    // fragment_rank_list_base at 100 closes the second block: (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_rank_list_base, 100);
    // fragment_ranklist_main_page at 101 opens the third block. (101 - 1) / 50 = 2, so
    // internalGetViewDataBinding2 owns it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_ranklist_main_page, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_real_name_approve_alipay, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_real_name_approve_id_photo, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_real_name_approve_submit_info, 104);
    // fragment_recentmsg_recomaned_achor is 105 and is routed by 104 / 50 = 2 to the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_recentmsg_recomaned_achor, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_register_binding_phone, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_register_input_password, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_register_input_phone, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_register_sex_nickname, 109);
    // fragment_report_layout at 110 goes to the third helper by (110 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_report_layout, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_rich_level, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_room_manager_settings, 112);
    // fragment_search_family_group (113) and fragment_search_family_group_member (114) are
    // neighbours both here and in the third helper's switch. The shorter tag never equals the
    // longer one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_search_family_group, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_search_family_group_member, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_search_friend, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_setting, 116);
    // fragment_single_chat is 117 and fragment_single_chat_call is 118, each with its own tag. A
    // call-screen root passed with the chat layout id therefore fails case 117 instead of being
    // bound as the wrong type.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_single_chat, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_single_chat_call, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_single_live_base_container_layout, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_single_live_base_layout, 120);
    // fragment_single_live_set_layout at 121 goes to the third helper, since 120 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_single_live_set_layout, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_singlelive_homepage_layout, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_start_living, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_takecare_layout, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_task_room, 125);
    // fragment_test is an ordinary entry at 126 and is routed like the rest: (126 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_test, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_treasure_home_page, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_treasure_income_layout, 128);
    // fragment_treasure_invite_income_bill_layout at 129 and item_treasure_invite_income_layout at
    // 218 belong to helpers 2 and 4 respectively: 128 / 50 = 2 and 217 / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_treasure_invite_income_bill_layout, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_treasure_total_invite_layout, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_user_guide, 131);
    // fragment_user_login is 132 and lands in the third helper by 131 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_user_login, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_user_verify, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_user_verify_result, 134);
    // fragment_verify (135) and fragment_user_verify (133) have distinct tags. The shorter name
    // cannot match the longer one's case, and the longer cannot match the shorter's.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_verify, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_video_live_base_container_layout, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_video_set_layout, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_video_verify_layout, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_voice_live_base_container_layout, 139);
    // fragment_voice_verify_layout at 140 sits next to fragment_voice_live_base_container_layout
    // at 139. Both are in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_voice_verify_layout, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_webview, 141);
    // fragment_yb_hongbao_notice_setting is 142: (142 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_yb_hongbao_notice_setting, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_young_person_model, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_youth_model_open_resoult, 144);
    // fragment_yz_system_message is 145 and lands in block 2, because 144 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_yz_system_message, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zhai_related_main, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zhai_xin, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zhaiquan_exchange, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zhaiyou, 149);
    // fragment_zhaiyou_apply at 150 is the last number for internalGetViewDataBinding2: 150 - 1 =
    // 149, and 149 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zhaiyou_apply, 150);
    // fragment_zone_info_edit at 151 starts internalGetViewDataBinding3's block, since 150 / 50 =
    // 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_info_edit, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_info_edit_album, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_info_edit_album_new, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_info_edit_item, 154);
    // fragment_zone_rank_charm, fragment_zone_rank_list_base and fragment_zone_rank_rich take 155
    // to 157, all in the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_rank_charm, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_rank_list_base, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_rank_rich, 157);
    // fragment_zone_video_layout (158) and fragment_zone_videoplay_layout (159) have different
    // tags despite their similar names, and each is matched only by its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_video_layout, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_videoplay_layout, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zonephoto_preview, 160);
    // fragment_zuojia_warehouse at 161 is the last fragment entry. It goes to the fourth helper,
    // since 160 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zuojia_warehouse, 161);
    // item_care_live_recyclerview at 162 is the first item entry. The fourth helper therefore
    // mixes the last fragment entries, 151 to 161, with item entries from 162 on, because blocks
    // follow numbers, not kinds of layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_care_live_recyclerview, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_care_single_live_line_off_layout, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_draw_prize_bottom_layout, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_draw_prize_issue_item_layout, 165);
    // item_draw_prize_issue_layout at 166 follows item_draw_prize_issue_item_layout at 165. The
    // numbers here decide which case checks which tag, whatever the names suggest.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_draw_prize_issue_layout, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_draw_prize_result_tips, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_draw_prize_store_bottom_layout, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_fans_badge_setting_view, 169);
    // The grid variants take 170, 171 and 172, in the order plain, 2, 3. Cases 170 to 172 in
    // internalGetViewDataBinding3 compare tags ending in recyclerview_0, recyclerview2_0 and
    // recyclerview3_0 respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_grid_hot_live_recyclerview, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_grid_hot_live_recyclerview2, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_grid_hot_live_recyclerview3, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_grid_rookie_recomend_recyclerview, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_hot_live_recommend_rookie, 174);
    // item_hot_live_recommend_rookie_recyclerview at 175 is routed by (175 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_hot_live_recommend_rookie_recyclerview, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_hot_live_recyclerview, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_hot_live_recyclerview2, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_hot_voice_live_layout, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_my_info_layout, 179);
    // item_nearby_live_recyclerview at 180 maps to case 180 in the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_nearby_live_recyclerview, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_newest_live_recyclerview, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_pk_devote_user, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_pk_invite, 183);
    // item_pk_mode_selector at 184 goes to the fourth helper, since 183 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_pk_mode_selector, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_pk_recorder, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_pk_settings, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_recommanded_anchor_view, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_recycler_pk_instruction, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_samecity_voice_live_layout, 189);
    // The singlechat message item layouts occupy 190 to 216 and so straddle two helpers: 190 to
    // 200 fall in block 3 and 201 to 216 in block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_black, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_card_from, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_card_to, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_gift_from, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_gift_to, 194);
    // item_singlechat_message_hongbao_from at 195 and hongbao_to at 196 stay together in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_hongbao_from, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_hongbao_to, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_invite_call_to, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_kefu_picture_from, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_kefu_picture_to, 199);
    // item_singlechat_message_kefu_text_from at 200 is the last number for
    // internalGetViewDataBinding3: (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_kefu_text_from, 200);
    // Its counterpart kefu_text_to at 201 crosses into internalGetViewDataBinding4, since 200 / 50
    // = 4. The from and to layouts are therefore checked in different helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_kefu_text_to, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_location_from, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_location_to, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_picture_from, 204);
    // item_singlechat_message_picture_to at 205: 204 / 50 = 4 puts it in the fifth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_picture_to, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_private_live_from, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_private_live_to, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_text_from, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_text_to, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_tips_from, 210);
    // The video call message items take 211 and 212, from first and then to. Cases 211 and 212 in
    // the fifth helper follow this order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_video_call_from, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_video_call_to, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_voice_call_from, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_voice_call_to, 214);
    // item_singlechat_message_voice_from (215) and voice_to (216) follow voice_call_from and
    // voice_call_to (213, 214). Each pair is checked by neighbouring cases in
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_voice_from, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_voice_to, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_treasure_income_layout, 217);
    // item_treasure_invite_income_layout at 218 is in block 4 by 217 / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_treasure_invite_income_layout, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_zone_fensi_layout, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_zone_videos_layout, 220);
    // layout_chat_bottom is 221, and the chat layouts run to 233, all inside block 4: (233 - 1) /
    // 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_bottom, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_call_top, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_call_video_top, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_call_voice_top, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_input, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_input_new, 226);
    // The kefu chat layouts take 227 to 230 and stay inside the fifth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_kefu_bottom, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_kefu_main, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_kefu_panel, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_kefu_top, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_main, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_panel, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_top, 233);
    // layout_empty_list_view takes 234 and layout_empty_list_view2 takes 235. Import order above
    // plays no part; cases 234 and 235 follow these values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_empty_list_view, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_empty_list_view2, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_my_info_header, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_my_info_item_part, 237);
    // layout_recorder_video_above_view is 238, routed by 237 / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_recorder_video_above_view, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_revideo_preview_view, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_singlechat_message_common, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_sliding_content, 241);
    // live_real_name_approve_back takes 242 and sits after the layout_ names. 241 / 50 = 4 keeps
    // it in the fifth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.live_real_name_approve_back, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.pk_instructions, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.popup_remark, 244);
    // recycler_item_location at 245 is handled by case 245 of internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.recycler_item_location, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.verify_identity, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.verify_identity_bottom_part, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.verify_identity_mid_part, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.verify_mobile, 249);
    // view_banner_list_layout at 250 is the last entry for internalGetViewDataBinding4: 249 / 50 =
    // 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_banner_list_layout, 250);
    // view_care_live_item_divider at 251 opens the sixth block, since 250 / 50 = 5. It is handled
    // by internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_care_live_item_divider, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_create_family_success, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_no_screen_pk, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_pk, 254);
    // view_pk_progress at 255: 254 / 50 = 5 sends it to the last helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_pk_progress, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_pk_rank_level, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_pk_rank_small_level, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_pk_result, 258);
    // view_rank_top_3 is 259. Its tag is "layout/view_rank_top_3_0", so both the digit in the name
    // and the trailing _0 must match character for character in case 259.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_rank_top_3, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_sex_layout, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_update_level_layout, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_verify_name_approve_success, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_video_verify_item, 263);
    // The final entry, 264, is the highest number in use and gives (264 - 1) / 50 = 5. A new
    // layout numbered 265 would also land in block 5 and need a case there. Numbers of 301 and
    // above would need a seventh helper and a matching branch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_zuojia_warehouse_item, 264);
  }

  // Maps a layout id and its tag to the generated view binding for that layout,
  // or null when the id is unknown.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only numbers 1 to 50 arrive here, since getDataBinder calls this helper only when (number -
    // 1) / 50 is 0. Each case compares the tag first and returns a new binding object on a match.
    // No instance is cached, so two calls with the same view produce two separate bindings.
    switch(localizedLayoutId) {
      // Case 1 answers R.layout.activity_choose_photos, whose table value is 1.
      case 1: {
        // equals is called on the literal, so a tag of another type, such as an Integer, simply
        // compares false. The call then ends in the exception below rather than a
        // ClassCastException.
        if ("layout/activity_choose_photos_0".equals(tag)) {
          // A new binding is allocated on every successful call, and the component and view are
          // passed through unchanged. This helper keeps no state between calls.
          return new ActivityChoosePhotosBindingImpl(component, view);
        }
        // tag is non-null here, because getDataBinder throws first when the tag is missing. The
        // string concatenation calls its toString, so the message shows whatever the view actually
        // carries. IllegalArgumentException is unchecked and passes out of getDataBinder to its
        // caller.
        throw new IllegalArgumentException("The tag for activity_choose_photos is invalid. Received: " + tag);
      }
      // Case 2 accepts only "layout/activity_choose_zhaiyou_0". A root tagged for
      // activity_choose_photos that arrives with this layout's id throws here, and the message
      // names activity_choose_zhaiyou.
      case 2: {
        if ("layout/activity_choose_zhaiyou_0".equals(tag)) {
          return new ActivityChooseZhaiyouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_zhaiyou is invalid. Received: " + tag);
      }
      // Case 3: R.layout.activity_crop_photo maps to 3 in the table, and (3 - 1) / 50 = 0 brings
      // the call to this helper.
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
      // Case 5 handles activity_main. The exception text names the layout chosen by the id, not
      // the one the tag belongs to, which shows which resource id the caller passed.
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
      // Case 8 handles activity_splash. A root view carrying any other tag throws here rather than
      // being bound as activity_splash.
      case 8: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // The dialog cases 9 to 15 follow the same check-then-construct shape. switch jumps straight
      // to the label equal to the number, so no other case is consulted.
      case 9: {
        if ("layout/dialog_current_pk_received_invitation_0".equals(tag)) {
          return new DialogCurrentPkReceivedInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_current_pk_received_invitation is invalid. Received: " + tag);
      }
      // Case 10, dialog_invite_pk, is one of the dialog layouts at 9 to 15. Its binding class is
      // distinct from ItemPkInviteBindingImpl in case 183 of the fourth helper.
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
      // Case 16 is family_identity_mid_part, whose name has none of the activity_, dialog_ or
      // fragment_ prefixes. Routing depends only on its number 16, not on its name.
      case 16: {
        if ("layout/family_identity_mid_part_0".equals(tag)) {
          return new FamilyIdentityMidPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_identity_mid_part is invalid. Received: " + tag);
      }
      // From 17 on, the cases handle fragment layouts. The block boundary at 50 falls in the
      // middle of them, so fragment_family_group_application ends this helper and
      // fragment_family_group_list begins the next.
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
      // Case 20 is fragment_album. Cases 21 and 22 check the longer fragment_album_preview and
      // fragment_album_select tags, which never equal this one.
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
      // Case 26 builds FragmentCharmYesterdayBindingImpl. A tag that differs in any character,
      // including the trailing _0, fails equals and throws.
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
      // Case 31: a root tagged "layout/fragment_choose_city_0" with id
      // R.layout.fragment_choose_city, table value 31, yields FragmentChooseCityBindingImpl.
      case 31: {
        if ("layout/fragment_choose_city_0".equals(tag)) {
          return new FragmentChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_city is invalid. Received: " + tag);
      }
      // Cases 32 and 33 compare near-identical strings, fragment_command_hongbao and
      // fragment_common_hongbao. Exact equality keeps them apart.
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
      // Case 37: R.layout.fragment_defriended_list maps to 37, and (37 - 1) / 50 = 0 routes the
      // call here.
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
      // Case 42 expects "layout/fragment_draw_prize_layout_0". Together with the other draw_prize
      // cases 41 to 45, it matches related screens one by one, never by a shared prefix.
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
      // fragment_end_live is 49, one below the block edge: (49 - 1) / 50 = 0.
      case 49: {
        if ("layout/fragment_end_live_0".equals(tag)) {
          return new FragmentEndLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_end_live is invalid. Received: " + tag);
      }
      // Case 50 is the highest label in this switch. It matches the table value for
      // fragment_family_group_application and is the largest number whose (number - 1) / 50 equals
      // 0.
      case 50: {
        if ("layout/fragment_family_group_application_0".equals(tag)) {
          return new FragmentFamilyGroupApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_group_application is invalid. Received: " + tag);
      }
    }
    // This line is reached only for a number with no case here. The table holds every number from
    // 1 to 50 and each has a case, so getDataBinder does not reach it with the current table. A
    // number added to this block without a case would make getDataBinder return null instead of
    // throwing.
    return null;
  }

  /**
   * Turns a layout's number and its inflated root view into the matching binding object. This method
   * covers the numbers 51 to 100, and each number maps to exactly one layout tag and one binding
   * class.
   */
    // Builds the binding for a layout id in the range 51 to 100, checking the view's tag first.
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // getDataBinder selects this helper when (number - 1) / 50 equals 1, which covers exactly
        // 51 through 100. 51 gives 50 / 50 = 1 and 101 would give 2, so the labels below span that
        // range and no other.
        switch (localizedLayoutId) {
            // Case 51, fragment_family_group_list, opens this block right after case 50 closes the
            // first helper.
            case 51: {
                if ("layout/fragment_family_group_list_0".equals(tag)) {
                    return new FragmentFamilyGroupListBindingImpl(component, view);
                }
                // The type is written fully qualified, but it is the same
                // java.lang.IllegalArgumentException the other helpers throw. Callers catching it
                // see one type for every block.
                throw new java.lang.IllegalArgumentException("The tag for fragment_family_group_list is invalid. Received: " + tag);
            }
            // Case 52: fragment_family_group_member has table value 52, and 51 / 50 = 1 selects
            // this helper.
            case 52: {
                if ("layout/fragment_family_group_member_0".equals(tag)) {
                    return new FragmentFamilyGroupMemberBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_family_group_member is invalid. Received: " + tag);
            }
            case 53: {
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
            case 55: {
                if ("layout/fragment_fensi_list_0".equals(tag)) {
                    return new FragmentFensiListBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_fensi_list is invalid. Received: " + tag);
            }
            // Case 56 answers fragment_find_home_page. The method either returns this binding or
            // throws; it never falls back to another case.
            case 56: {
                if ("layout/fragment_find_home_page_0".equals(tag)) {
                    return new FragmentFindHomePageBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_find_home_page is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/fragment_forget_pwd_0".equals(tag)) {
                    return new FragmentForgetPwdBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
            }
            // Case 58: a root tagged for fragment_gift_news yields FragmentGiftNewsBindingImpl.
            // Any other tag under this id throws.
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
            // Case 61 builds FragmentHbDetailBindingImpl for R.layout.fragment_hb_detail, whose
            // table entry is 61.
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
            // Case 64 is fragment_invitation_income_main_page. Cases 65 and 66 hold the two
            // rank-list layouts with different tags.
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
            // Case 67 is fragment_kefu_chat. Its tag string matches the key stored in
            // InnerLayoutIdLookup, so getLayoutId("layout/fragment_kefu_chat_0") returns the same
            // resource id that leads here.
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
            // Case 72 builds FragmentMainBindingImpl. The activity_main layout lives in case 5 of
            // the first helper, and the tag check keeps the two apart.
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
            // Case 74: fragment_modify_password maps to 74, and (74 - 1) / 50 = 1.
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
            // Case 77 accepts "layout/fragment_my_famliy_group_layout_0", the same string stored
            // for this layout in InnerLayoutIdLookup.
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
            // Cases 81, 82 and 83 follow the table's ordering of fragment_my_level,
            // fragment_my_name and fragment_my_ixnetor_level_layout. These labels must be changed
            // together with the table values.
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
            // Case 83 binds fragment_my_ixnetor_level_layout. Its number comes after
            // fragment_my_name in both the table and this switch.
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
            // Case 85: fragment_nearby_live_page is checked here, while the
            // item_nearby_live_recyclerview layout is handled at 180 in the fourth helper.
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
            // Cases 88 and 89 differ only by the _container part. equals compares whole strings,
            // so each root view is bound only by its own case.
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
            // Case 92 is fragment_open_youth_model. Its home_page variant at 93 has a longer tag
            // that this case rejects.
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
            // Case 96 binds fragment_pager_family_group_application, a different layout from
            // fragment_family_group_application in case 50 of the first helper.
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
            // Case 98: fragment_phone_card_recharge maps to 98, and 97 / 50 = 1.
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
            // Case 100 is the last label here and the highest number with (number - 1) / 50 = 1.
            case 100: {
                if ("layout/fragment_rank_list_base_0".equals(tag)) {
                    return new FragmentRankListBaseBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_rank_list_base is invalid. Received: " + tag);
            }
        }
        // As in the other helpers, this returns null only for a number with no case. Every number
        // from 51 to 100 has one, so with the present table getDataBinder does not hit this line.
        return null;
    }

  // Maps a layout id and its tag to the matching fragment binding implementation.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Handles 101 to 150, the numbers for which getDataBinder computes index 2. The parameter is
    // named internalId here, but it carries the same table value that the first helpers call
    // localizedLayoutId.
    switch(internalId) {
      // Case 101 is fragment_ranklist_main_page. (101 - 1) / 50 = 2 is why it is here and not in
      // the second helper.
      case 101: {
        if ("layout/fragment_ranklist_main_page_0".equals(tag)) {
          return new FragmentRanklistMainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranklist_main_page is invalid. Received: " + tag);
      }
      // Case 102 builds FragmentRealNameApproveAlipayBindingImpl only for the tag
      // "layout/fragment_real_name_approve_alipay_0". Cases 103 and 104 hold the id_photo and
      // submit_info layouts.
      case 102: {
        if ("layout/fragment_real_name_approve_alipay_0".equals(tag)) {
          return new FragmentRealNameApproveAlipayBindingImpl(component, view);
        }
        // The message names the layout chosen by the id and then the received tag. Comparing the
        // two in the text tells whether the id or the view was wrong.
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
      // Case 106, fragment_register_binding_phone, starts the four register layouts 106 to 109,
      // each with its own tag and binding class.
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
      // Case 108: fragment_register_input_phone has table value 108, and 107 / 50 = 2.
      case 108: {
        if ("layout/fragment_register_input_phone_0".equals(tag)) {
          return new FragmentRegisterInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_input_phone is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_register_sex_nickname_0".equals(tag)) {
          return new FragmentRegisterSexNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_sex_nickname is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_report_layout_0".equals(tag)) {
          return new FragmentReportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_layout is invalid. Received: " + tag);
      }
      // Case 111: fragment_rich_level is handled here. The charm and rich zone rank layouts sit at
      // 155 and 157 in the next helper.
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
      // Case 115, fragment_search_friend, follows the two family-group search cases 113 and 114.
      case 115: {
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
      // Cases 117 and 118 belong to fragment_single_chat and fragment_single_chat_call. Exact
      // comparison rejects a call-layout root under the chat id, and the reverse.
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
      // Case 120: fragment_single_live_base_layout is a separate layout from
      // fragment_single_live_base_container_layout in case 119.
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
      // Case 126 treats fragment_test like any other layout: the same tag check and the same
      // construction.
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
      // Case 129: fragment_treasure_invite_income_bill_layout maps to 129, and 128 / 50 = 2.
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
      // Case 135 checks "layout/fragment_verify_0". The longer fragment_user_verify tag of case
      // 133 does not equal it.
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
      // Case 138 binds fragment_video_verify_layout. fragment_voice_verify_layout is handled two
      // cases later, at 140.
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
      // Case 141 builds FragmentWebviewBindingImpl for the fragment_webview tag and throws for any
      // other tag under this id.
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
      // Case 144: fragment_youth_model_open_resoult maps to 144, and 143 / 50 = 2.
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
      // Cases 149 and 150 are fragment_zhaiyou and fragment_zhaiyou_apply. The shorter tag does
      // not match the longer by prefix, because the comparison is full equality.
      case 149: {
        if ("layout/fragment_zhaiyou_0".equals(tag)) {
          return new FragmentZhaiyouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhaiyou is invalid. Received: " + tag);
      }
      // Case 150 is the top label of this helper, since (150 - 1) / 50 = 2 and (151 - 1) / 50 = 3.
      case 150: {
        if ("layout/fragment_zhaiyou_apply_0".equals(tag)) {
          return new FragmentZhaiyouApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhaiyou_apply is invalid. Received: " + tag);
      }
    }
    // Not reached with the current table, because every number from 101 to 150 has a case. It
    // would return null for a number added to this block without one.
    return null;
  }

  /**
   * Resolves an internal layout id plus the view's tag to a concrete ViewDataBinding. The id picks
   * the case, and the tag must then equal that case's "layout/<name>_0" string exactly, or the call
   * throws.
   */
  // Maps internal layout ids 151 to 200 to their generated binding classes, checking each
  // layout tag before creating the binding.
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // Entered for 151 to 200, the numbers where (number - 1) / 50 equals 3. The block holds the
    // last fragment layouts (151 to 161) and the first item layouts (162 to 200).
    switch(internalId) {
      // Case 151 is fragment_zone_info_edit. The extra space after case does not affect the label.
      case  151: {
        if ("layout/fragment_zone_info_edit_0".equals(tag)) {
          return new FragmentZoneInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_info_edit is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_zone_info_edit_album_0".equals(tag)) {
          return new FragmentZoneInfoEditAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_info_edit_album is invalid. Received: " + tag);
      }
      // Case 153, fragment_zone_info_edit_album_new, and case 152, fragment_zone_info_edit_album,
      // use separate tags, and neither matches the other.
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
      // Case 156: fragment_zone_rank_list_base sits between the charm and rich rank layouts at 155
      // and 157.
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
      // Case 162 is the first item_ layout. Its root must carry
      // "layout/item_care_live_recyclerview_0" for ItemCareLiveRecyclerviewBindingImpl to be
      // built.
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
      // Case 165: item_draw_prize_issue_item_layout is checked here and
      // item_draw_prize_issue_layout at 166, each against its full name.
      case  165: {
        if ("layout/item_draw_prize_issue_item_layout_0".equals(tag)) {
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
        if ("layout/item_fans_badge_setting_view_0".equals(tag)) {
          return new ItemFansBadgeSettingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_badge_setting_view is invalid. Received: " + tag);
      }
      // Cases 170, 171 and 172 map the grid_hot_live variants. Each tag ends in the matching digit
      // before _0, so a root from one variant throws under another variant's id.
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
      case  172: {
        if ("layout/item_grid_hot_live_recyclerview3_0".equals(tag)) {
          return new ItemGridHotLiveRecyclerview3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_hot_live_recyclerview3 is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_grid_rookie_recomend_recyclerview_0".equals(tag)) {
          return new ItemGridRookieRecomendRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_rookie_recomend_recyclerview is invalid. Received: " + tag);
      }
      // Case 174: item_hot_live_recommend_rookie, with its recyclerview variant at 175.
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
      // Cases 176 and 177 repeat the same pattern for item_hot_live_recyclerview and its 2
      // variant.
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
      // Case 180: item_nearby_live_recyclerview maps to 180, and 179 / 50 = 3.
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
      // Cases 182 to 186 cover the item_pk_ layouts. The binding classes they build are distinct
      // from the dialog_pk_ bindings in cases 10 to 13 of the first helper.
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
      // Case 185: item_pk_recorder is separate from dialog_pk_recorder at 11.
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
      // Case 190 starts the item_singlechat_message_ run, which continues past this helper's edge
      // into internalGetViewDataBinding4.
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
      // Cases 193 and 194, gift_from and gift_to, each accept only the tag for their own
      // direction.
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
      // Case 195: hongbao_from, with hongbao_to at 196. Both stay in this helper because 194 / 50
      // and 195 / 50 both equal 3.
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
      // Case 198: item_singlechat_message_kefu_picture_from, with the to variant at 199.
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
      // Case 200, item_singlechat_message_kefu_text_from, is the last label here. Its to
      // counterpart is case 201 in the next helper, because 199 / 50 = 3 but 200 / 50 = 4.
      case  200: {
        if ("layout/item_singlechat_message_kefu_text_from_0".equals(tag)) {
          return new ItemSinglechatMessageKefuTextFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_kefu_text_from is invalid. Received: " + tag);
      }
    }
    // Returns null only for a number without a case. Every number from 151 to 200 has one, so
    // getDataBinder does not reach this line now.
    return null;
  }

  /**
   * Receives 201 to 250, where (number - 1) / 50 equals 4. Like its siblings, it returns a new
   * binding for a matching tag, throws for a tag that does not match, and returns null for a
   * number it has no case for.
   */
  private final ViewDataBinding internalGetViewDataBinding4(
      DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 201 is item_singlechat_message_kefu_text_to. Its from counterpart sits in case 200 of
      // the previous helper.
      case 201: {
        if ("layout/item_singlechat_message_kefu_text_to_0".equals(tag)) {
          return new ItemSinglechatMessageKefuTextToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_kefu_text_to is invalid. Received: " + tag);
      }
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
      // Case 205: item_singlechat_message_picture_to maps to 205, and 204 / 50 = 4.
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
      // Case 208: text_from, with text_to at 209. Each tag carries its direction, so the two are
      // never interchangeable.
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
      // Cases 211 to 214 bind the video_call and voice_call message items, from before to for
      // each. The order follows the table values.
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
      // Case 215: item_singlechat_message_voice_from, distinct from voice_call_from at 213 by its
      // full tag.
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
      // Cases 217 and 218, the item_treasure_ layouts, follow the message items.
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
      // Case 221 starts the layout_chat_ group, which runs to 233. Every one of those numbers
      // stays in this helper, since 232 / 50 = 4.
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
      // Case 226: layout_chat_input_new is a separate layout from layout_chat_input at 225.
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
      // Case 231: layout_chat_main, distinct from layout_chat_kefu_main at 228.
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
      // Cases 234 and 235 bind layout_empty_list_view and layout_empty_list_view2, in that numeric
      // order.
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
      // Case 238: layout_recorder_video_above_view maps to 238, and 237 / 50 = 4.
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
      // Case 242 binds live_real_name_approve_back. It sits among the names without a layout_
      // prefix that follow the layout_ group.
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
      // Case 244: popup_remark is routed by number like every other layout, whatever its prefix.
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
      // Cases 246 to 248 cover verify_identity and its bottom and mid parts. Each tag equals only
      // its own name plus _0.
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
      // Case 250, view_banner_list_layout, closes this helper. The remaining view_ layouts begin
      // at 251 in the sixth helper.
      case 250: {
        if ("layout/view_banner_list_layout_0".equals(tag)) {
          return new ViewBannerListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_list_layout is invalid. Received: " + tag);
      }
    }
    // Not reached with the current table, where every number from 201 to 250 has a case.
    return null;
  }

  /**
   * This is the last helper, for 251 to 264. getDataBinder would send it any number from 251 to
   * 300, since each gives (number - 1) / 50 = 5, but only 251 to 264 exist in the table.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Unlike the other helpers, the fallback here is a default branch inside the switch. It has
    // the same effect: returning null.
    switch(localizedLayoutId) {
      // Case 251 is view_care_live_item_divider: 250 / 50 = 5.
      case  251: {
        if ("layout/view_care_live_item_divider_0".equals(tag)) {
          return new ViewCareLiveItemDividerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_care_live_item_divider is invalid. Received: " + tag);
      }
      // Case 252: view_create_family_success maps to 252 and is checked against its own tag only.
      case  252: {
        if ("layout/view_create_family_success_0".equals(tag)) {
          return new ViewCreateFamilySuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_create_family_success is invalid. Received: " + tag);
      }
      // Cases 253 to 258 cover the pk view layouts. view_pk (254) and view_no_screen_pk (253) have
      // distinct tags, so exact comparison separates them.
      case  253: {
        if ("layout/view_no_screen_pk_0".equals(tag)) {
          return new ViewNoScreenPkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_no_screen_pk is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/view_pk_0".equals(tag)) {
          return new ViewPkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pk is invalid. Received: " + tag);
      }
      // Case 255: view_pk_progress, whose tag is longer than view_pk's and does not equal it.
      case  255: {
        if ("layout/view_pk_progress_0".equals(tag)) {
          return new ViewPkProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pk_progress is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/view_pk_rank_level_0".equals(tag)) {
          return new ViewPkRankLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pk_rank_level is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/view_pk_rank_small_level_0".equals(tag)) {
          return new ViewPkRankSmallLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pk_rank_small_level is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/view_pk_result_0".equals(tag)) {
          return new ViewPkResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pk_result is invalid. Received: " + tag);
      }
      // Case 259 expects "layout/view_rank_top_3_0", formed from the resource name
      // view_rank_top_3. The class it builds is ViewRankTop3BindingImpl.
      case  259: {
        if ("layout/view_rank_top_3_0".equals(tag)) {
          return new ViewRankTop3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_rank_top_3 is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/view_sex_layout_0".equals(tag)) {
          return new ViewSexLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sex_layout is invalid. Received: " + tag);
      }
      // Case 261: view_update_level_layout maps to 261, and 260 / 50 = 5.
      case  261: {
        if ("layout/view_update_level_layout_0".equals(tag)) {
          return new ViewUpdateLevelLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_update_level_layout is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/view_verify_name_approve_success_0".equals(tag)) {
          return new ViewVerifyNameApproveSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_verify_name_approve_success is invalid. Received: " + tag);
      }
      // Case 263: view_video_verify_item, one below the highest label.
      case  263: {
        if ("layout/view_video_verify_item_0".equals(tag)) {
          return new ViewVideoVerifyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_video_verify_item is invalid. Received: " + tag);
      }
      // Case 264 is the highest label in the mapper and matches the last value in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      case  264: {
        if ("layout/view_zuojia_warehouse_item_0".equals(tag)) {
          return new ViewZuojiaWarehouseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_zuojia_warehouse_item is invalid. Received: " + tag);
      }
      // Covers 265 to 300, numbers that no table entry produces today. With the present table,
      // this branch is not taken from getDataBinder.
      default:
        return null;
    }
  }

  /**
   * Resolves a resource id plus its single root view to a binding, or null when the id is not in
   * this mapper's table. It throws when the root has no tag, or when the tag does not equal the
   * one string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a resource id missing from the table, and 0 fails the > 0
    // test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every valid internal number is at least 1, so this one test separates known layouts from
    // unknown ones without a second lookup.
    if(localizedLayoutId > 0) {
      // The root view's tag is the string the helpers compare against. It is read once and passed
      // down, so the helpers do no further access to the view.
      final Object tag = view.getTag();
      // For a known layout whose root has no tag, the check cannot be made, so a plain
      // RuntimeException is thrown before any helper runs. For an unknown layout, the tag is never
      // read and the method returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 ids, one helper per block.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Numbers 1 to 50 give index 0; for example, 50 gives 49 / 50 = 0.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 100 give index 1; for example, 51 gives 50 / 50 = 1 and 100 gives 99 / 50 =
      // 1.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
      }
      // Numbers 101 to 150 give index 2.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
      }
      // Numbers 151 to 200 give index 3; 200 gives 199 / 50 = 3.
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
      }
      // Numbers 201 to 250 give index 4; 201 gives 200 / 50 = 4.
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
      }
      // Numbers 251 to 300 give index 5, yet only 251 to 264 exist, so helper 5's default branch
      // covers the rest.
      if (methodIndex == 5) {
        return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts and for any index above 5. In those cases the caller receives
    // null rather than an exception.
    return null;
  }

  /**
   * Variant that takes several root views. It returns null for a null or empty array. For a known
   * layout it reads the tag of views[0] only and throws when that tag is null. In every other case
   * it returns null, since no binding is constructed from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // views[0] is indexed below, so the length check must come first to avoid an
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // The same tag rule as the single-view method, applied only to the first view of the array.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a root tag string to a layout resource id, with 0 meaning the tag is unknown to this
   * mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap.get would also return null for it, so this check only
    // short-circuits the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup, so the first call also builds the
    // 264-entry map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, which becomes 0; a found Integer is unboxed.
    // For example, "layout/fragment_main_0" yields R.layout.fragment_main, while
    // "layout/fragment_main" without the _0 yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name from InnerBrLookup, or returns null for an id it does not
   * hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 57 yields null. The
    // first call also initializes InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call, sized for the three mappers added. Callers may modify it
   * without touching any shared state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of these adds is the order of the returned list: the baseAdapters mapper first,
    // then the two module mappers.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    // This is the third and last add, so the returned list always has size 3, and each call gets
    // new mapper instances.
    result.add(new com.ixnetor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only the nested lookup holder is defined here. It resolves a root view's tag string to the
   * layout resource id that produced it.
   */
  // Maps layout resource tags to their layout ids.
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the helpers compare against, and values are layout resource
     * ids. As a static field of a nested class, the map is built by that class's initializer on
     * first use, not when DataBinderMapperImpl loads. Capacity 264 gives HashMap a 512-slot table
     * with a threshold of 0.75 × 512 = 384, so inserting the 264 entries causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(264);

    static {
      // Each key here must equal the literal in the matching helper case, for example
      // "layout/activity_choose_photos_0" here and in case 1. Otherwise getLayoutId and
      // getDataBinder would disagree about that tag.
      sKeys.put("layout/activity_choose_photos_0", com.ixnetor.community.R.layout.activity_choose_photos);
      sKeys.put("layout/activity_choose_zhaiyou_0", com.ixnetor.community.R.layout.activity_choose_zhaiyou);
      sKeys.put("layout/activity_crop_photo_0", com.ixnetor.community.R.layout.activity_crop_photo);
      sKeys.put("layout/activity_hong_bao_detail_0", com.ixnetor.community.R.layout.activity_hong_bao_detail);
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main from this entry.
      // Passing that id to getDataBinder leads, through table value 5, back to a case that expects
      // this same string.
      sKeys.put("layout/activity_main_0", com.ixnetor.community.R.layout.activity_main);
      sKeys.put("layout/activity_photo_preview_0", com.ixnetor.community.R.layout.activity_photo_preview);
      sKeys.put("layout/activity_photo_view_0", com.ixnetor.community.R.layout.activity_photo_view);
      sKeys.put("layout/activity_splash_0", com.ixnetor.community.R.layout.activity_splash);
      sKeys.put("layout/dialog_current_pk_received_invitation_0", com.ixnetor.community.R.layout.dialog_current_pk_received_invitation);
      sKeys.put("layout/dialog_invite_pk_0", com.ixnetor.community.R.layout.dialog_invite_pk);
      sKeys.put("layout/dialog_pk_recorder_0", com.ixnetor.community.R.layout.dialog_pk_recorder);
      sKeys.put("layout/dialog_pk_settings_0", com.ixnetor.community.R.layout.dialog_pk_settings);
      sKeys.put("layout/dialog_pk_type_selector_0", com.ixnetor.community.R.layout.dialog_pk_type_selector);
      sKeys.put("layout/dialog_random_or_act_pk_0", com.ixnetor.community.R.layout.dialog_random_or_act_pk);
      // The entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP, which makes it easy to
      // check each key against its numbered case. HashMap lookups do not depend on insertion
      // order.
      sKeys.put("layout/dialog_someone_refuse_your_pk_invitation_0", com.ixnetor.community.R.layout.dialog_someone_refuse_your_pk_invitation);
      sKeys.put("layout/family_identity_mid_part_0", com.ixnetor.community.R.layout.family_identity_mid_part);
      sKeys.put("layout/fragment_achievement_0", com.ixnetor.community.R.layout.fragment_achievement);
      sKeys.put("layout/fragment_add_friend_0", com.ixnetor.community.R.layout.fragment_add_friend);
      sKeys.put("layout/fragment_add_friend_verify_info_0", com.ixnetor.community.R.layout.fragment_add_friend_verify_info);
      sKeys.put("layout/fragment_album_0", com.ixnetor.community.R.layout.fragment_album);
      sKeys.put("layout/fragment_album_preview_0", com.ixnetor.community.R.layout.fragment_album_preview);
      sKeys.put("layout/fragment_album_select_0", com.ixnetor.community.R.layout.fragment_album_select);
      sKeys.put("layout/fragment_buy_diamond_0", com.ixnetor.community.R.layout.fragment_buy_diamond);
      sKeys.put("layout/fragment_care_about_container_layout_0", com.ixnetor.community.R.layout.fragment_care_about_container_layout);
      sKeys.put("layout/fragment_careaboue_live_page_0", com.ixnetor.community.R.layout.fragment_careaboue_live_page);
      sKeys.put("layout/fragment_charm_yesterday_0", com.ixnetor.community.R.layout.fragment_charm_yesterday);
      sKeys.put("layout/fragment_chat_expression_0", com.ixnetor.community.R.layout.fragment_chat_expression);
      sKeys.put("layout/fragment_chat_expression_emoj_0", com.ixnetor.community.R.layout.fragment_chat_expression_emoj);
      sKeys.put("layout/fragment_chat_kefu_expression_0", com.ixnetor.community.R.layout.fragment_chat_kefu_expression);
      sKeys.put("layout/fragment_chat_send_pic_0", com.ixnetor.community.R.layout.fragment_chat_send_pic);
      sKeys.put("layout/fragment_choose_city_0", com.ixnetor.community.R.layout.fragment_choose_city);
      sKeys.put("layout/fragment_command_hongbao_0", com.ixnetor.community.R.layout.fragment_command_hongbao);
      sKeys.put("layout/fragment_common_hongbao_0", com.ixnetor.community.R.layout.fragment_common_hongbao);
      sKeys.put("layout/fragment_contact_0", com.ixnetor.community.R.layout.fragment_contact);
      sKeys.put("layout/fragment_create_family_group_0", com.ixnetor.community.R.layout.fragment_create_family_group);
      sKeys.put("layout/fragment_credit_0", com.ixnetor.community.R.layout.fragment_credit);
      sKeys.put("layout/fragment_defriended_list_0", com.ixnetor.community.R.layout.fragment_defriended_list);
      sKeys.put("layout/fragment_diamond_hongbao_0", com.ixnetor.community.R.layout.fragment_diamond_hongbao);
      sKeys.put("layout/fragment_diamond_recharge_0", com.ixnetor.community.R.layout.fragment_diamond_recharge);
      sKeys.put("layout/fragment_direct_invitation_income_0", com.ixnetor.community.R.layout.fragment_direct_invitation_income);
      sKeys.put("layout/fragment_draw_prize_areas_0", com.ixnetor.community.R.layout.fragment_draw_prize_areas);
      sKeys.put("layout/fragment_draw_prize_layout_0", com.ixnetor.community.R.layout.fragment_draw_prize_layout);
      sKeys.put("layout/fragment_draw_prize_many_result_layout_0", com.ixnetor.community.R.layout.fragment_draw_prize_many_result_layout);
      sKeys.put("layout/fragment_draw_prize_single_result_layout_0", com.ixnetor.community.R.layout.fragment_draw_prize_single_result_layout);
      sKeys.put("layout/fragment_draw_prize_store_layout_0", com.ixnetor.community.R.layout.fragment_draw_prize_store_layout);
      sKeys.put("layout/fragment_edit_nickname_or_remark_0", com.ixnetor.community.R.layout.fragment_edit_nickname_or_remark);
      sKeys.put("layout/fragment_edit_personal_des_0", com.ixnetor.community.R.layout.fragment_edit_personal_des);
      sKeys.put("layout/fragment_edit_school_0", com.ixnetor.community.R.layout.fragment_edit_school);
      sKeys.put("layout/fragment_end_live_0", com.ixnetor.community.R.layout.fragment_end_live);
      sKeys.put("layout/fragment_family_group_application_0", com.ixnetor.community.R.layout.fragment_family_group_application);
      sKeys.put("layout/fragment_family_group_list_0", com.ixnetor.community.R.layout.fragment_family_group_list);
      sKeys.put("layout/fragment_family_group_member_0", com.ixnetor.community.R.layout.fragment_family_group_member);
      sKeys.put("layout/fragment_famliy_detail_0", com.ixnetor.community.R.layout.fragment_famliy_detail);
      sKeys.put("layout/fragment_famliy_zone_0", com.ixnetor.community.R.layout.fragment_famliy_zone);
      sKeys.put("layout/fragment_fensi_list_0", com.ixnetor.community.R.layout.fragment_fensi_list);
      sKeys.put("layout/fragment_find_home_page_0", com.ixnetor.community.R.layout.fragment_find_home_page);
      sKeys.put("layout/fragment_forget_pwd_0", com.ixnetor.community.R.layout.fragment_forget_pwd);
      sKeys.put("layout/fragment_gift_news_0", com.ixnetor.community.R.layout.fragment_gift_news);
      sKeys.put("layout/fragment_giving_hongbao_0", com.ixnetor.community.R.layout.fragment_giving_hongbao);
      sKeys.put("layout/fragment_guan_fang_direct_sign_0", com.ixnetor.community.R.layout.fragment_guan_fang_direct_sign);
      sKeys.put("layout/fragment_hb_detail_0", com.ixnetor.community.R.layout.fragment_hb_detail);
      sKeys.put("layout/fragment_home_page_room_main_0", com.ixnetor.community.R.layout.fragment_home_page_room_main);
      sKeys.put("layout/fragment_home_search_add_friend_0", com.ixnetor.community.R.layout.fragment_home_search_add_friend);
      sKeys.put("layout/fragment_invitation_income_main_page_0", com.ixnetor.community.R.layout.fragment_invitation_income_main_page);
      sKeys.put("layout/fragment_invitation_income_rank_list_base_0", com.ixnetor.community.R.layout.fragment_invitation_income_rank_list_base);
      sKeys.put("layout/fragment_invitation_integral_rank_list_0", com.ixnetor.community.R.layout.fragment_invitation_integral_rank_list);
      sKeys.put("layout/fragment_kefu_chat_0", com.ixnetor.community.R.layout.fragment_kefu_chat);
      sKeys.put("layout/fragment_live_base_0", com.ixnetor.community.R.layout.fragment_live_base);
      sKeys.put("layout/fragment_live_settings_0", com.ixnetor.community.R.layout.fragment_live_settings);
      sKeys.put("layout/fragment_livelist_base_page_0", com.ixnetor.community.R.layout.fragment_livelist_base_page);
      sKeys.put("layout/fragment_livelist_item_page_0", com.ixnetor.community.R.layout.fragment_livelist_item_page);
      sKeys.put("layout/fragment_main_0", com.ixnetor.community.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_left_menu_0", com.ixnetor.community.R.layout.fragment_main_left_menu);
      sKeys.put("layout/fragment_modify_password_0", com.ixnetor.community.R.layout.fragment_modify_password);
      sKeys.put("layout/fragment_my_diamond_0", com.ixnetor.community.R.layout.fragment_my_diamond);
      sKeys.put("layout/fragment_my_draw_prize_0", com.ixnetor.community.R.layout.fragment_my_draw_prize);
      sKeys.put("layout/fragment_my_famliy_group_layout_0", com.ixnetor.community.R.layout.fragment_my_famliy_group_layout);
      sKeys.put("layout/fragment_my_income_0", com.ixnetor.community.R.layout.fragment_my_income);
      sKeys.put("layout/fragment_my_info_layout_0", com.ixnetor.community.R.layout.fragment_my_info_layout);
      sKeys.put("layout/fragment_my_invitation_qr_code_0", com.ixnetor.community.R.layout.fragment_my_invitation_qr_code);
      sKeys.put("layout/fragment_my_level_0", com.ixnetor.community.R.layout.fragment_my_level);
      sKeys.put("layout/fragment_my_name_0", com.ixnetor.community.R.layout.fragment_my_name);
      // fragment_my_ixnetor_level_layout comes after fragment_my_name here, just as its number 83
      // follows 82. Only the key string and the resource id need to be correct.
      sKeys.put("layout/fragment_my_ixnetor_level_layout_0", com.ixnetor.community.R.layout.fragment_my_ixnetor_level_layout);
      sKeys.put("layout/fragment_my_zone_page_0", com.ixnetor.community.R.layout.fragment_my_zone_page);
      sKeys.put("layout/fragment_nearby_live_page_0", com.ixnetor.community.R.layout.fragment_nearby_live_page);
      sKeys.put("layout/fragment_newest_live_page_0", com.ixnetor.community.R.layout.fragment_newest_live_page);
      sKeys.put("layout/fragment_night_live_page_0", com.ixnetor.community.R.layout.fragment_night_live_page);
      sKeys.put("layout/fragment_notify_reconmand_anchor_0", com.ixnetor.community.R.layout.fragment_notify_reconmand_anchor);
      sKeys.put("layout/fragment_notify_reconmand_anchor_container_0", com.ixnetor.community.R.layout.fragment_notify_reconmand_anchor_container);
      sKeys.put("layout/fragment_official_verify_layout_0", com.ixnetor.community.R.layout.fragment_official_verify_layout);
      sKeys.put("layout/fragment_online_level_rank_layout_0", com.ixnetor.community.R.layout.fragment_online_level_rank_layout);
      sKeys.put("layout/fragment_open_youth_model_0", com.ixnetor.community.R.layout.fragment_open_youth_model);
      sKeys.put("layout/fragment_open_youth_model_home_page_0", com.ixnetor.community.R.layout.fragment_open_youth_model_home_page);
      sKeys.put("layout/fragment_other_zone_new_page_0", com.ixnetor.community.R.layout.fragment_other_zone_new_page);
      sKeys.put("layout/fragment_other_zone_page_0", com.ixnetor.community.R.layout.fragment_other_zone_page);
      sKeys.put("layout/fragment_pager_family_group_application_0", com.ixnetor.community.R.layout.fragment_pager_family_group_application);
      sKeys.put("layout/fragment_pay_result_0", com.ixnetor.community.R.layout.fragment_pay_result);
      sKeys.put("layout/fragment_phone_card_recharge_0", com.ixnetor.community.R.layout.fragment_phone_card_recharge);
      sKeys.put("layout/fragment_privacy_setting_layout_0", com.ixnetor.community.R.layout.fragment_privacy_setting_layout);
      sKeys.put("layout/fragment_rank_list_base_0", com.ixnetor.community.R.layout.fragment_rank_list_base);
      sKeys.put("layout/fragment_ranklist_main_page_0", com.ixnetor.community.R.layout.fragment_ranklist_main_page);
      sKeys.put("layout/fragment_real_name_approve_alipay_0", com.ixnetor.community.R.layout.fragment_real_name_approve_alipay);
      sKeys.put("layout/fragment_real_name_approve_id_photo_0", com.ixnetor.community.R.layout.fragment_real_name_approve_id_photo);
      sKeys.put("layout/fragment_real_name_approve_submit_info_0", com.ixnetor.community.R.layout.fragment_real_name_approve_submit_info);
      sKeys.put("layout/fragment_recentmsg_recomaned_achor_0", com.ixnetor.community.R.layout.fragment_recentmsg_recomaned_achor);
      sKeys.put("layout/fragment_register_binding_phone_0", com.ixnetor.community.R.layout.fragment_register_binding_phone);
      sKeys.put("layout/fragment_register_input_password_0", com.ixnetor.community.R.layout.fragment_register_input_password);
      sKeys.put("layout/fragment_register_input_phone_0", com.ixnetor.community.R.layout.fragment_register_input_phone);
      sKeys.put("layout/fragment_register_sex_nickname_0", com.ixnetor.community.R.layout.fragment_register_sex_nickname);
      sKeys.put("layout/fragment_report_layout_0", com.ixnetor.community.R.layout.fragment_report_layout);
      sKeys.put("layout/fragment_rich_level_0", com.ixnetor.community.R.layout.fragment_rich_level);
      sKeys.put("layout/fragment_room_manager_settings_0", com.ixnetor.community.R.layout.fragment_room_manager_settings);
      sKeys.put("layout/fragment_search_family_group_0", com.ixnetor.community.R.layout.fragment_search_family_group);
      sKeys.put("layout/fragment_search_family_group_member_0", com.ixnetor.community.R.layout.fragment_search_family_group_member);
      sKeys.put("layout/fragment_search_friend_0", com.ixnetor.community.R.layout.fragment_search_friend);
      sKeys.put("layout/fragment_setting_0", com.ixnetor.community.R.layout.fragment_setting);
      sKeys.put("layout/fragment_single_chat_0", com.ixnetor.community.R.layout.fragment_single_chat);
      sKeys.put("layout/fragment_single_chat_call_0", com.ixnetor.community.R.layout.fragment_single_chat_call);
      sKeys.put("layout/fragment_single_live_base_container_layout_0", com.ixnetor.community.R.layout.fragment_single_live_base_container_layout);
      sKeys.put("layout/fragment_single_live_base_layout_0", com.ixnetor.community.R.layout.fragment_single_live_base_layout);
      sKeys.put("layout/fragment_single_live_set_layout_0", com.ixnetor.community.R.layout.fragment_single_live_set_layout);
      sKeys.put("layout/fragment_singlelive_homepage_layout_0", com.ixnetor.community.R.layout.fragment_singlelive_homepage_layout);
      sKeys.put("layout/fragment_start_living_0", com.ixnetor.community.R.layout.fragment_start_living);
      sKeys.put("layout/fragment_takecare_layout_0", com.ixnetor.community.R.layout.fragment_takecare_layout);
      sKeys.put("layout/fragment_task_room_0", com.ixnetor.community.R.layout.fragment_task_room);
      // fragment_test has a key like any other, so getLayoutId resolves its tag too.
      sKeys.put("layout/fragment_test_0", com.ixnetor.community.R.layout.fragment_test);
      sKeys.put("layout/fragment_treasure_home_page_0", com.ixnetor.community.R.layout.fragment_treasure_home_page);
      sKeys.put("layout/fragment_treasure_income_layout_0", com.ixnetor.community.R.layout.fragment_treasure_income_layout);
      sKeys.put("layout/fragment_treasure_invite_income_bill_layout_0", com.ixnetor.community.R.layout.fragment_treasure_invite_income_bill_layout);
      sKeys.put("layout/fragment_treasure_total_invite_layout_0", com.ixnetor.community.R.layout.fragment_treasure_total_invite_layout);
      sKeys.put("layout/fragment_user_guide_0", com.ixnetor.community.R.layout.fragment_user_guide);
      sKeys.put("layout/fragment_user_login_0", com.ixnetor.community.R.layout.fragment_user_login);
      sKeys.put("layout/fragment_user_verify_0", com.ixnetor.community.R.layout.fragment_user_verify);
      sKeys.put("layout/fragment_user_verify_result_0", com.ixnetor.community.R.layout.fragment_user_verify_result);
      sKeys.put("layout/fragment_verify_0", com.ixnetor.community.R.layout.fragment_verify);
      sKeys.put("layout/fragment_video_live_base_container_layout_0", com.ixnetor.community.R.layout.fragment_video_live_base_container_layout);
      sKeys.put("layout/fragment_video_set_layout_0", com.ixnetor.community.R.layout.fragment_video_set_layout);
      sKeys.put("layout/fragment_video_verify_layout_0", com.ixnetor.community.R.layout.fragment_video_verify_layout);
      sKeys.put("layout/fragment_voice_live_base_container_layout_0", com.ixnetor.community.R.layout.fragment_voice_live_base_container_layout);
      sKeys.put("layout/fragment_voice_verify_layout_0", com.ixnetor.community.R.layout.fragment_voice_verify_layout);
      sKeys.put("layout/fragment_webview_0", com.ixnetor.community.R.layout.fragment_webview);
      sKeys.put("layout/fragment_yb_hongbao_notice_setting_0", com.ixnetor.community.R.layout.fragment_yb_hongbao_notice_setting);
      sKeys.put("layout/fragment_young_person_model_0", com.ixnetor.community.R.layout.fragment_young_person_model);
      sKeys.put("layout/fragment_youth_model_open_resoult_0", com.ixnetor.community.R.layout.fragment_youth_model_open_resoult);
      sKeys.put("layout/fragment_yz_system_message_0", com.ixnetor.community.R.layout.fragment_yz_system_message);
      sKeys.put("layout/fragment_zhai_related_main_0", com.ixnetor.community.R.layout.fragment_zhai_related_main);
      sKeys.put("layout/fragment_zhai_xin_0", com.ixnetor.community.R.layout.fragment_zhai_xin);
      sKeys.put("layout/fragment_zhaiquan_exchange_0", com.ixnetor.community.R.layout.fragment_zhaiquan_exchange);
      sKeys.put("layout/fragment_zhaiyou_0", com.ixnetor.community.R.layout.fragment_zhaiyou);
      sKeys.put("layout/fragment_zhaiyou_apply_0", com.ixnetor.community.R.layout.fragment_zhaiyou_apply);
      sKeys.put("layout/fragment_zone_info_edit_0", com.ixnetor.community.R.layout.fragment_zone_info_edit);
      sKeys.put("layout/fragment_zone_info_edit_album_0", com.ixnetor.community.R.layout.fragment_zone_info_edit_album);
      sKeys.put("layout/fragment_zone_info_edit_album_new_0", com.ixnetor.community.R.layout.fragment_zone_info_edit_album_new);
      sKeys.put("layout/fragment_zone_info_edit_item_0", com.ixnetor.community.R.layout.fragment_zone_info_edit_item);
      sKeys.put("layout/fragment_zone_rank_charm_0", com.ixnetor.community.R.layout.fragment_zone_rank_charm);
      sKeys.put("layout/fragment_zone_rank_list_base_0", com.ixnetor.community.R.layout.fragment_zone_rank_list_base);
      sKeys.put("layout/fragment_zone_rank_rich_0", com.ixnetor.community.R.layout.fragment_zone_rank_rich);
      sKeys.put("layout/fragment_zone_video_layout_0", com.ixnetor.community.R.layout.fragment_zone_video_layout);
      sKeys.put("layout/fragment_zone_videoplay_layout_0", com.ixnetor.community.R.layout.fragment_zone_videoplay_layout);
      sKeys.put("layout/fragment_zonephoto_preview_0", com.ixnetor.community.R.layout.fragment_zonephoto_preview);
      sKeys.put("layout/fragment_zuojia_warehouse_0", com.ixnetor.community.R.layout.fragment_zuojia_warehouse);
      sKeys.put("layout/item_care_live_recyclerview_0", com.ixnetor.community.R.layout.item_care_live_recyclerview);
      sKeys.put("layout/item_care_single_live_line_off_layout_0", com.ixnetor.community.R.layout.item_care_single_live_line_off_layout);
      sKeys.put("layout/item_draw_prize_bottom_layout_0", com.ixnetor.community.R.layout.item_draw_prize_bottom_layout);
      sKeys.put("layout/item_draw_prize_issue_item_layout_0", com.ixnetor.community.R.layout.item_draw_prize_issue_item_layout);
      sKeys.put("layout/item_draw_prize_issue_layout_0", com.ixnetor.community.R.layout.item_draw_prize_issue_layout);
      sKeys.put("layout/item_draw_prize_result_tips_0", com.ixnetor.community.R.layout.item_draw_prize_result_tips);
      sKeys.put("layout/item_draw_prize_store_bottom_layout_0", com.ixnetor.community.R.layout.item_draw_prize_store_bottom_layout);
      sKeys.put("layout/item_fans_badge_setting_view_0", com.ixnetor.community.R.layout.item_fans_badge_setting_view);
      sKeys.put("layout/item_grid_hot_live_recyclerview_0", com.ixnetor.community.R.layout.item_grid_hot_live_recyclerview);
      sKeys.put("layout/item_grid_hot_live_recyclerview2_0", com.ixnetor.community.R.layout.item_grid_hot_live_recyclerview2);
      sKeys.put("layout/item_grid_hot_live_recyclerview3_0", com.ixnetor.community.R.layout.item_grid_hot_live_recyclerview3);
      sKeys.put("layout/item_grid_rookie_recomend_recyclerview_0", com.ixnetor.community.R.layout.item_grid_rookie_recomend_recyclerview);
      sKeys.put("layout/item_hot_live_recommend_rookie_0", com.ixnetor.community.R.layout.item_hot_live_recommend_rookie);
      sKeys.put("layout/item_hot_live_recommend_rookie_recyclerview_0", com.ixnetor.community.R.layout.item_hot_live_recommend_rookie_recyclerview);
      sKeys.put("layout/item_hot_live_recyclerview_0", com.ixnetor.community.R.layout.item_hot_live_recyclerview);
      sKeys.put("layout/item_hot_live_recyclerview2_0", com.ixnetor.community.R.layout.item_hot_live_recyclerview2);
      sKeys.put("layout/item_hot_voice_live_layout_0", com.ixnetor.community.R.layout.item_hot_voice_live_layout);
      sKeys.put("layout/item_my_info_layout_0", com.ixnetor.community.R.layout.item_my_info_layout);
      sKeys.put("layout/item_nearby_live_recyclerview_0", com.ixnetor.community.R.layout.item_nearby_live_recyclerview);
      sKeys.put("layout/item_newest_live_recyclerview_0", com.ixnetor.community.R.layout.item_newest_live_recyclerview);
      sKeys.put("layout/item_pk_devote_user_0", com.ixnetor.community.R.layout.item_pk_devote_user);
      sKeys.put("layout/item_pk_invite_0", com.ixnetor.community.R.layout.item_pk_invite);
      sKeys.put("layout/item_pk_mode_selector_0", com.ixnetor.community.R.layout.item_pk_mode_selector);
      sKeys.put("layout/item_pk_recorder_0", com.ixnetor.community.R.layout.item_pk_recorder);
      sKeys.put("layout/item_pk_settings_0", com.ixnetor.community.R.layout.item_pk_settings);
      sKeys.put("layout/item_recommanded_anchor_view_0", com.ixnetor.community.R.layout.item_recommanded_anchor_view);
      sKeys.put("layout/item_recycler_pk_instruction_0", com.ixnetor.community.R.layout.item_recycler_pk_instruction);
      sKeys.put("layout/item_samecity_voice_live_layout_0", com.ixnetor.community.R.layout.item_samecity_voice_live_layout);
      // The singlechat message item tags follow the same pattern as all the others: "layout/",
      // then the name, then "_0". getLayoutId has no fallback for other forms and returns 0 for
      // them.
      sKeys.put("layout/item_singlechat_message_black_0", com.ixnetor.community.R.layout.item_singlechat_message_black);
      sKeys.put("layout/item_singlechat_message_card_from_0", com.ixnetor.community.R.layout.item_singlechat_message_card_from);
      sKeys.put("layout/item_singlechat_message_card_to_0", com.ixnetor.community.R.layout.item_singlechat_message_card_to);
      sKeys.put("layout/item_singlechat_message_gift_from_0", com.ixnetor.community.R.layout.item_singlechat_message_gift_from);
      sKeys.put("layout/item_singlechat_message_gift_to_0", com.ixnetor.community.R.layout.item_singlechat_message_gift_to);
      sKeys.put("layout/item_singlechat_message_hongbao_from_0", com.ixnetor.community.R.layout.item_singlechat_message_hongbao_from);
      sKeys.put("layout/item_singlechat_message_hongbao_to_0", com.ixnetor.community.R.layout.item_singlechat_message_hongbao_to);
      sKeys.put("layout/item_singlechat_message_invite_call_to_0", com.ixnetor.community.R.layout.item_singlechat_message_invite_call_to);
      sKeys.put("layout/item_singlechat_message_kefu_picture_from_0", com.ixnetor.community.R.layout.item_singlechat_message_kefu_picture_from);
      sKeys.put("layout/item_singlechat_message_kefu_picture_to_0", com.ixnetor.community.R.layout.item_singlechat_message_kefu_picture_to);
      sKeys.put("layout/item_singlechat_message_kefu_text_from_0", com.ixnetor.community.R.layout.item_singlechat_message_kefu_text_from);
      sKeys.put("layout/item_singlechat_message_kefu_text_to_0", com.ixnetor.community.R.layout.item_singlechat_message_kefu_text_to);
      sKeys.put("layout/item_singlechat_message_location_from_0", com.ixnetor.community.R.layout.item_singlechat_message_location_from);
      sKeys.put("layout/item_singlechat_message_location_to_0", com.ixnetor.community.R.layout.item_singlechat_message_location_to);
      sKeys.put("layout/item_singlechat_message_picture_from_0", com.ixnetor.community.R.layout.item_singlechat_message_picture_from);
      sKeys.put("layout/item_singlechat_message_picture_to_0", com.ixnetor.community.R.layout.item_singlechat_message_picture_to);
      sKeys.put("layout/item_singlechat_message_private_live_from_0", com.ixnetor.community.R.layout.item_singlechat_message_private_live_from);
      sKeys.put("layout/item_singlechat_message_private_live_to_0", com.ixnetor.community.R.layout.item_singlechat_message_private_live_to);
      sKeys.put("layout/item_singlechat_message_text_from_0", com.ixnetor.community.R.layout.item_singlechat_message_text_from);
      sKeys.put("layout/item_singlechat_message_text_to_0", com.ixnetor.community.R.layout.item_singlechat_message_text_to);
      sKeys.put("layout/item_singlechat_message_tips_from_0", com.ixnetor.community.R.layout.item_singlechat_message_tips_from);
      sKeys.put("layout/item_singlechat_message_video_call_from_0", com.ixnetor.community.R.layout.item_singlechat_message_video_call_from);
      sKeys.put("layout/item_singlechat_message_video_call_to_0", com.ixnetor.community.R.layout.item_singlechat_message_video_call_to);
      sKeys.put("layout/item_singlechat_message_voice_call_from_0", com.ixnetor.community.R.layout.item_singlechat_message_voice_call_from);
      sKeys.put("layout/item_singlechat_message_voice_call_to_0", com.ixnetor.community.R.layout.item_singlechat_message_voice_call_to);
      sKeys.put("layout/item_singlechat_message_voice_from_0", com.ixnetor.community.R.layout.item_singlechat_message_voice_from);
      sKeys.put("layout/item_singlechat_message_voice_to_0", com.ixnetor.community.R.layout.item_singlechat_message_voice_to);
      sKeys.put("layout/item_treasure_income_layout_0", com.ixnetor.community.R.layout.item_treasure_income_layout);
      sKeys.put("layout/item_treasure_invite_income_layout_0", com.ixnetor.community.R.layout.item_treasure_invite_income_layout);
      sKeys.put("layout/item_zone_fensi_layout_0", com.ixnetor.community.R.layout.item_zone_fensi_layout);
      sKeys.put("layout/item_zone_videos_layout_0", com.ixnetor.community.R.layout.item_zone_videos_layout);
      sKeys.put("layout/layout_chat_bottom_0", com.ixnetor.community.R.layout.layout_chat_bottom);
      sKeys.put("layout/layout_chat_call_top_0", com.ixnetor.community.R.layout.layout_chat_call_top);
      sKeys.put("layout/layout_chat_call_video_top_0", com.ixnetor.community.R.layout.layout_chat_call_video_top);
      sKeys.put("layout/layout_chat_call_voice_top_0", com.ixnetor.community.R.layout.layout_chat_call_voice_top);
      sKeys.put("layout/layout_chat_input_0", com.ixnetor.community.R.layout.layout_chat_input);
      sKeys.put("layout/layout_chat_input_new_0", com.ixnetor.community.R.layout.layout_chat_input_new);
      sKeys.put("layout/layout_chat_kefu_bottom_0", com.ixnetor.community.R.layout.layout_chat_kefu_bottom);
      sKeys.put("layout/layout_chat_kefu_main_0", com.ixnetor.community.R.layout.layout_chat_kefu_main);
      sKeys.put("layout/layout_chat_kefu_panel_0", com.ixnetor.community.R.layout.layout_chat_kefu_panel);
      sKeys.put("layout/layout_chat_kefu_top_0", com.ixnetor.community.R.layout.layout_chat_kefu_top);
      sKeys.put("layout/layout_chat_main_0", com.ixnetor.community.R.layout.layout_chat_main);
      sKeys.put("layout/layout_chat_panel_0", com.ixnetor.community.R.layout.layout_chat_panel);
      sKeys.put("layout/layout_chat_top_0", com.ixnetor.community.R.layout.layout_chat_top);
      sKeys.put("layout/layout_empty_list_view_0", com.ixnetor.community.R.layout.layout_empty_list_view);
      sKeys.put("layout/layout_empty_list_view2_0", com.ixnetor.community.R.layout.layout_empty_list_view2);
      sKeys.put("layout/layout_my_info_header_0", com.ixnetor.community.R.layout.layout_my_info_header);
      sKeys.put("layout/layout_my_info_item_part_0", com.ixnetor.community.R.layout.layout_my_info_item_part);
      sKeys.put("layout/layout_recorder_video_above_view_0", com.ixnetor.community.R.layout.layout_recorder_video_above_view);
      sKeys.put("layout/layout_revideo_preview_view_0", com.ixnetor.community.R.layout.layout_revideo_preview_view);
      sKeys.put("layout/layout_singlechat_message_common_0", com.ixnetor.community.R.layout.layout_singlechat_message_common);
      sKeys.put("layout/layout_sliding_content_0", com.ixnetor.community.R.layout.layout_sliding_content);
      sKeys.put("layout/live_real_name_approve_back_0", com.ixnetor.community.R.layout.live_real_name_approve_back);
      sKeys.put("layout/pk_instructions_0", com.ixnetor.community.R.layout.pk_instructions);
      sKeys.put("layout/popup_remark_0", com.ixnetor.community.R.layout.popup_remark);
      sKeys.put("layout/recycler_item_location_0", com.ixnetor.community.R.layout.recycler_item_location);
      sKeys.put("layout/verify_identity_0", com.ixnetor.community.R.layout.verify_identity);
      sKeys.put("layout/verify_identity_bottom_part_0", com.ixnetor.community.R.layout.verify_identity_bottom_part);
      sKeys.put("layout/verify_identity_mid_part_0", com.ixnetor.community.R.layout.verify_identity_mid_part);
      sKeys.put("layout/verify_mobile_0", com.ixnetor.community.R.layout.verify_mobile);
      sKeys.put("layout/view_banner_list_layout_0", com.ixnetor.community.R.layout.view_banner_list_layout);
      sKeys.put("layout/view_care_live_item_divider_0", com.ixnetor.community.R.layout.view_care_live_item_divider);
      sKeys.put("layout/view_create_family_success_0", com.ixnetor.community.R.layout.view_create_family_success);
      sKeys.put("layout/view_no_screen_pk_0", com.ixnetor.community.R.layout.view_no_screen_pk);
      // view_pk's key is "layout/view_pk_0". HashMap lookups match whole strings, so
      // "layout/view_pk_progress_0" resolves to its own entry below, not to this one.
      sKeys.put("layout/view_pk_0", com.ixnetor.community.R.layout.view_pk);
      sKeys.put("layout/view_pk_progress_0", com.ixnetor.community.R.layout.view_pk_progress);
      sKeys.put("layout/view_pk_rank_level_0", com.ixnetor.community.R.layout.view_pk_rank_level);
      sKeys.put("layout/view_pk_rank_small_level_0", com.ixnetor.community.R.layout.view_pk_rank_small_level);
      sKeys.put("layout/view_pk_result_0", com.ixnetor.community.R.layout.view_pk_result);
      sKeys.put("layout/view_rank_top_3_0", com.ixnetor.community.R.layout.view_rank_top_3);
      sKeys.put("layout/view_sex_layout_0", com.ixnetor.community.R.layout.view_sex_layout);
      sKeys.put("layout/view_update_level_layout_0", com.ixnetor.community.R.layout.view_update_level_layout);
      sKeys.put("layout/view_verify_name_approve_success_0", com.ixnetor.community.R.layout.view_verify_name_approve_success);
      sKeys.put("layout/view_video_verify_item_0", com.ixnetor.community.R.layout.view_video_verify_item);
      // This is the last of 264 puts, matching the 264 entries in INTERNAL_LAYOUT_ID_LOOKUP. A
      // layout added to one table and not the other would either bind but not resolve by tag, or
      // resolve by tag but not bind.
      sKeys.put("layout/view_zuojia_warehouse_item_0", com.ixnetor.community.R.layout.view_zuojia_warehouse_item);
    }
  }

    // Table that maps binding ids to their names.
    private static class InnerBrLookup {
        /**
         * A SparseArray sized for the 58 entries put below, with keys 0 to 57; each value is the
         * name for that variable id. Like InnerLayoutIdLookup, it is built on first access, here
         * on the first convertBrIdToString call.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(58);

        static{
            // Id 0 maps to "_all", so convertBrIdToString(0) returns this string rather than null.
            sKeys.put(0, "_all");
            sKeys.put(1, "account");
            sKeys.put(2, "adapter");
            sKeys.put(3, "albumAdapter");
            sKeys.put(4, "background");
            sKeys.put(5, "baseView");
            sKeys.put(6, "bean");
            sKeys.put(7, "bitmap");
            sKeys.put(8, "bmpAd");
            sKeys.put(9, "cityBean");
            sKeys.put(10, "clickListener");
            sKeys.put(11, "connectTipsIconVisibility");
            sKeys.put(12, "connectTipsVisibility");
            sKeys.put(13, "countdownTime");
            // Id 14 is "data". The ids are consecutive, so convertBrIdToString(14) returns "data",
            // while 58 or any negative id returns null.
            sKeys.put(14, "data");
            sKeys.put(15, "devotePoints");
            sKeys.put(16, "dialog");
            sKeys.put(17, "displayTime");
            sKeys.put(18, "extendPunishButtonVisibility");
            sKeys.put(19, "fragment");
            sKeys.put(20, "friend");
            sKeys.put(21, "inviteText");
            sKeys.put(22, "isOwnZuojia");
            // Id 23 is "item_name" and id 54 is "video_face_url". Names are stored exactly as
            // given, underscores included, and convertBrIdToString returns them unchanged.
            sKeys.put(23, "item_name");
            sKeys.put(24, "leftPkResultRes");
            sKeys.put(25, "leftPoints");
            sKeys.put(26, "listAdapter");
            sKeys.put(27, "listEntity");
            sKeys.put(28, "message");
            sKeys.put(29, "onClickListener");
            sKeys.put(30, "password");
            sKeys.put(31, "photosAdapter");
            sKeys.put(32, "photosAdapters");
            sKeys.put(33, "pkProgressVisibility");
            sKeys.put(34, "pkResultCenterIconVisible");
            sKeys.put(35, "pkResultLeftIconVisible");
            sKeys.put(36, "pkResultRightIconVisible");
            sKeys.put(37, "position");
            sKeys.put(38, "presenter");
            sKeys.put(39, "progressVisible");
            sKeys.put(40, "punishBackgroundResource");
            sKeys.put(41, "punishContent");
            sKeys.put(42, "punishTextResource");
            sKeys.put(43, "refuseBtnStr");
            sKeys.put(44, "result");
            sKeys.put(45, "rightAvatarUrl");
            sKeys.put(46, "rightConnectTips");
            sKeys.put(47, "rightName");
            sKeys.put(48, "rightPkResultRes");
            sKeys.put(49, "rightPoints");
            sKeys.put(50, "room");
            sKeys.put(51, "state");
            sKeys.put(52, "testStr");
            sKeys.put(53, "user");
            sKeys.put(54, "video_face_url");
            sKeys.put(55, "viewModel");
            sKeys.put(56, "zuojiaBean");
            // 57 is the highest id. The 58 puts fill 0 to 57 with no gaps, so every id in that
            // range has a name.
            sKeys.put(57, "zuojiaWarehousePresenter");
        }
    }
}
