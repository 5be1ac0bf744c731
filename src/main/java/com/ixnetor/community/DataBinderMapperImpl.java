package com.ixnetor.community;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

/**
 * Maps layout resource ids to internal layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized to exactly the 264 entries added below, so the static block fills it without the backing
   * arrays ever growing. The size is only a starting capacity: adding a layout past 264 still
   * works, but the arrays reallocate once during class initialisation. SparseIntArray keeps int
   * keys and values unboxed, unlike a HashMap<Integer, Integer>. The map is written only inside
   * the static block, and the JVM runs class initialisation once, under its own lock, before any
   * other thread can read the field. That is what makes the unsynchronised SparseIntArray usable
   * here, since every later access is a read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(264);

  static {
    // Internal ids run densely from 1 to 264, with no gaps or repeats, and they start at 1 rather
    // than 0. SparseIntArray.get(key) returns 0 for a key it does not hold, so a layout missing
    // from this table can never be mistaken for a real entry. Each layout must appear exactly
    // once: a second put with the same resource id silently replaces the earlier value instead of
    // failing. Each value must also stay unique, or two layouts become indistinguishable by
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_choose_photos, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_choose_zhaiyou, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_crop_photo, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_hong_bao_detail, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_main, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_photo_preview, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_photo_view, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.activity_splash, 8);
    // Dialog layouts take ids 9 to 15, directly after the eight activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_current_pk_received_invitation, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_invite_pk, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_pk_recorder, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_pk_settings, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_pk_type_selector, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_random_or_act_pk, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.dialog_someone_refuse_your_pk_invitation, 15);
    // A single layout whose name sorts between "dialog_" and "fragment_" takes id 16 on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.family_identity_mid_part, 16);
    // Fragment layouts take the largest block, ids 17 to 161, which is 145 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_achievement, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_add_friend, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_add_friend_verify_info, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_album, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_album_preview, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_album_select, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_buy_diamond, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_care_about_container_layout, 24);
    // The sort compares characters by code, and '_' (0x5F) sorts before any lowercase letter (0x61
    // and up). That is why "fragment_care_about_..." (24) comes before "fragment_careaboue_..."
    // (25), even though "about" and "aboue" alone would suggest otherwise.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_careaboue_live_page, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_charm_yesterday, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_chat_expression, 27);
    // A name that is a prefix of another sorts first. For example, fragment_chat_expression (27)
    // precedes fragment_chat_expression_emoj (28), and both precede fragment_chat_kefu_expression
    // (29).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_chat_expression_emoj, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_chat_kefu_expression, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_chat_send_pic, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_choose_city, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_command_hongbao, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_common_hongbao, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_contact, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_create_family_group, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_credit, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_defriended_list, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_diamond_hongbao, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_diamond_recharge, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_direct_invitation_income, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_draw_prize_areas, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_draw_prize_layout, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_draw_prize_many_result_layout, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_draw_prize_single_result_layout, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_draw_prize_store_layout, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_edit_nickname_or_remark, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_edit_personal_des, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_edit_school, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_end_live, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_family_group_application, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_family_group_list, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_family_group_member, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_famliy_detail, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_famliy_zone, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_fensi_list, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_find_home_page, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_forget_pwd, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_gift_news, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_giving_hongbao, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_guan_fang_direct_sign, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_hb_detail, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_home_page_room_main, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_home_search_add_friend, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_invitation_income_main_page, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_invitation_income_rank_list_base, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_invitation_integral_rank_list, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_kefu_chat, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_live_base, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_live_settings, 69);
    // The same '_' rule puts fragment_live_settings (69) ahead of fragment_livelist_base_page
    // (70), because '_' sorts before 'l'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_livelist_base_page, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_livelist_item_page, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_main, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_main_left_menu, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_modify_password, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_diamond, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_draw_prize, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_famliy_group_layout, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_income, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_info_layout, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_invitation_qr_code, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_level, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_name, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_ixnetor_level_layout, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_my_zone_page, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_nearby_live_page, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_newest_live_page, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_night_live_page, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_notify_reconmand_anchor, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_notify_reconmand_anchor_container, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_official_verify_layout, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_online_level_rank_layout, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_open_youth_model, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_open_youth_model_home_page, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_other_zone_new_page, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_other_zone_page, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_pager_family_group_application, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_pay_result, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_phone_card_recharge, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_privacy_setting_layout, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_rank_list_base, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_ranklist_main_page, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_real_name_approve_alipay, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_real_name_approve_id_photo, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_real_name_approve_submit_info, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_recentmsg_recomaned_achor, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_register_binding_phone, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_register_input_password, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_register_input_phone, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_register_sex_nickname, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_report_layout, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_rich_level, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_room_manager_settings, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_search_family_group, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_search_family_group_member, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_search_friend, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_setting, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_single_chat, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_single_chat_call, 118);
    // Again '_' sorts before 'l', so the three fragment_single_live_* layouts (119 to 121) come
    // before fragment_singlelive_homepage_layout (122).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_single_live_base_container_layout, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_single_live_base_layout, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_single_live_set_layout, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_singlelive_homepage_layout, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_start_living, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_takecare_layout, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_task_room, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_test, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_treasure_home_page, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_treasure_income_layout, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_treasure_invite_income_bill_layout, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_treasure_total_invite_layout, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_user_guide, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_user_login, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_user_verify, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_user_verify_result, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_verify, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_video_live_base_container_layout, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_video_set_layout, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_video_verify_layout, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_voice_live_base_container_layout, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_voice_verify_layout, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_webview, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_yb_hongbao_notice_setting, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_young_person_model, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_youth_model_open_resoult, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_yz_system_message, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zhai_related_main, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zhai_xin, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zhaiquan_exchange, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zhaiyou, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zhaiyou_apply, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_info_edit, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_info_edit_album, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_info_edit_album_new, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_info_edit_item, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_rank_charm, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_rank_list_base, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_rank_rich, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_video_layout, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zone_videoplay_layout, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zonephoto_preview, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.fragment_zuojia_warehouse, 161);
    // Item layouts take ids 162 to 220, which is 59 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_care_live_recyclerview, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_care_single_live_line_off_layout, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_draw_prize_bottom_layout, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_draw_prize_issue_item_layout, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_draw_prize_issue_layout, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_draw_prize_result_tips, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_draw_prize_store_bottom_layout, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_fans_badge_setting_view, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_grid_hot_live_recyclerview, 170);
    // A trailing digit sorts after the bare name: item_grid_hot_live_recyclerview (170), then
    // ...recyclerview2 (171), then ...recyclerview3 (172). Adding a "...recyclerview4" would land
    // at 173 and shift everything after it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_grid_hot_live_recyclerview2, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_grid_hot_live_recyclerview3, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_grid_rookie_recomend_recyclerview, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_hot_live_recommend_rookie, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_hot_live_recommend_rookie_recyclerview, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_hot_live_recyclerview, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_hot_live_recyclerview2, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_hot_voice_live_layout, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_my_info_layout, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_nearby_live_recyclerview, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_newest_live_recyclerview, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_pk_devote_user, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_pk_invite, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_pk_mode_selector, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_pk_recorder, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_pk_settings, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_recommanded_anchor_view, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_recycler_pk_instruction, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_samecity_voice_live_layout, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_black, 190);
    // The single-chat message layouts come mostly in "_from" / "_to" pairs that sit next to each
    // other, because "from" sorts before "to". Some entries here have only one side, so the count
    // in this run is not simply twice the number of message kinds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_card_from, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_card_to, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_gift_from, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_gift_to, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_hongbao_from, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_hongbao_to, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_invite_call_to, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_kefu_picture_from, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_kefu_picture_to, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_kefu_text_from, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_kefu_text_to, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_location_from, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_location_to, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_picture_from, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_picture_to, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_private_live_from, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_private_live_to, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_text_from, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_text_to, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_tips_from, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_video_call_from, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_video_call_to, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_voice_call_from, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_voice_call_to, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_voice_from, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_singlechat_message_voice_to, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_treasure_income_layout, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_treasure_invite_income_layout, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_zone_fensi_layout, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.item_zone_videos_layout, 220);
    // Layouts named "layout_" take ids 221 to 241, which is 21 entries. layout_chat_input (225)
    // precedes layout_chat_input_new (226) by the prefix rule.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_bottom, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_call_top, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_call_video_top, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_call_voice_top, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_input, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_input_new, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_kefu_bottom, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_kefu_main, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_kefu_panel, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_kefu_top, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_main, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_panel, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_chat_top, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_empty_list_view, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_empty_list_view2, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_my_info_header, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_my_info_item_part, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_recorder_video_above_view, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_revideo_preview_view, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_singlechat_message_common, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.layout_sliding_content, 241);
    // Eight layouts with no shared prefix take ids 242 to 249, each at its alphabetical position
    // between "layout_" and "view_".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.live_real_name_approve_back, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.pk_instructions, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.popup_remark, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.recycler_item_location, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.verify_identity, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.verify_identity_bottom_part, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.verify_identity_mid_part, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.verify_mobile, 249);
    // View layouts take ids 250 to 264, which is 15 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_banner_list_layout, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_care_live_item_divider, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_create_family_success, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_no_screen_pk, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_pk, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_pk_progress, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_pk_rank_level, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_pk_rank_small_level, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_pk_result, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_rank_top_3, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_sex_layout, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_update_level_layout, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_verify_name_approve_success, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_video_verify_item, 263);
    // This is the last entry. Its id, 264, equals both the total number of puts and the starting
    // capacity, so a layout added here would take 265 without renumbering anything above it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.community.R.layout.view_zuojia_warehouse_item, 264);
  }
}
