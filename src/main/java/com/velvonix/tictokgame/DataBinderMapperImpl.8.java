package com.velvonix.tictokgame;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import com.zoplay.entertainment.R;
import java.util.HashMap;

/*
 * Lookup tables for data binding: layout ids keyed by layout tag, and
 * binding variable names keyed by id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized for 249 entries, the same count as the tag map below. SparseIntArray keeps its int keys
   * sorted and finds them by binary search. Calling get on a key it doesn't hold returns 0 unless
   * a default is passed, and 0 is never a valid resource id. This field is created when the outer
   * class initializes, not lazily like the holder classes below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(249);

  /**
   * Holder class. Its static block runs the first time this class is used, not when the outer
   * class loads. The JVM runs it exactly once under the class initialization lock, so every thread
   * that reads sKeys after that sees the whole map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap treats 249 only as a sizing hint. It rounds up to a 256-slot table whose resize
     * threshold is 192 at the default 0.75 load factor. The 249 puts below cross that threshold
     * once, and the table grows to 512 slots. The number matches the count of entries; lookups
     * stay correct if it drifts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(249);

    static {
      // Keys are layout tag strings: "layout/" followed by the layout file name and then "_0".
      // Each key maps to that layout's id in the imported R class, and every key here ends in
      // "_0". The tag text and the R field both come from the same file name. Renaming one without
      // the other, or changing only an entry here, makes the lookup miss. Entries are alphabetical
      // only for reading, since HashMap keeps no order. A repeated key would silently replace the
      // earlier id, so each tag must appear once. Adding or removing a layout here changes the 249
      // count used as a capacity hint in both tables above.
      sKeys.put("layout/activity_app_update_0", R.layout.activity_app_update);
      sKeys.put("layout/activity_assets_manager_0", R.layout.activity_assets_manager);
      sKeys.put("layout/activity_call_break_tutorial_0", R.layout.activity_call_break_tutorial);
      sKeys.put("layout/activity_chat_room_menu_0", R.layout.activity_chat_room_menu);
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_covid19_donation_0", R.layout.activity_covid19_donation);
      sKeys.put("layout/activity_donation_successful_0", R.layout.activity_donation_successful);
      sKeys.put("layout/activity_home_anim_0", R.layout.activity_home_anim);
      sKeys.put("layout/activity_home_new_with_fragmetns_0", R.layout.activity_home_new_with_fragmetns);
      sKeys.put("layout/activity_notification_center_0", R.layout.activity_notification_center);
      sKeys.put("layout/activity_review_0", R.layout.activity_review);
      sKeys.put("layout/activity_zo_play_0", R.layout.activity_zo_play);
      sKeys.put("layout/activity_zo_play_search_0", R.layout.activity_zo_play_search);
      sKeys.put("layout/baazi_ss_notification_popup_0", R.layout.baazi_ss_notification_popup);
      sKeys.put("layout/blocker_bottom_sheet_0", R.layout.blocker_bottom_sheet);
      sKeys.put("layout/boot_carousel_0", R.layout.boot_carousel);
      sKeys.put("layout/boot_details_0", R.layout.boot_details);
      sKeys.put("layout/boot_dialog_0", R.layout.boot_dialog);
      sKeys.put("layout/boot_dialog_new_0", R.layout.boot_dialog_new);
      sKeys.put("layout/boot_format_scroll_0", R.layout.boot_format_scroll);
      sKeys.put("layout/boot_loading_state_0", R.layout.boot_loading_state);
      sKeys.put("layout/boot_media_view_0", R.layout.boot_media_view);
      sKeys.put("layout/boot_section_gcd_0", R.layout.boot_section_gcd);
      sKeys.put("layout/boot_tournament_nudge_0", R.layout.boot_tournament_nudge);
      sKeys.put("layout/boot_video_0", R.layout.boot_video);
      sKeys.put("layout/bottomsheet_manage_time_limit_0", R.layout.bottomsheet_manage_time_limit);
      sKeys.put("layout/call_break_tut_bid_layout_0", R.layout.call_break_tut_bid_layout);
      sKeys.put("layout/call_break_tutorial_result_0", R.layout.call_break_tutorial_result);
      sKeys.put("layout/campaign_card_view_0", R.layout.campaign_card_view);
      sKeys.put("layout/campaign_how_to_play_bottomsheet_0", R.layout.campaign_how_to_play_bottomsheet);
      sKeys.put("layout/challenge_missions_liveops_dialog_0", R.layout.challenge_missions_liveops_dialog);
      sKeys.put("layout/check_in_bottom_view_0", R.layout.check_in_bottom_view);
      sKeys.put("layout/check_in_header_0", R.layout.check_in_header);
      sKeys.put("layout/check_in_loyalty_level_view_0", R.layout.check_in_loyalty_level_view);
      sKeys.put("layout/check_in_progress_bar_0", R.layout.check_in_progress_bar);
      sKeys.put("layout/check_in_progress_chest_with_label_0", R.layout.check_in_progress_chest_with_label);
      sKeys.put("layout/check_in_tab_view_0", R.layout.check_in_tab_view);
      sKeys.put("layout/daily_check_in_card_view_0", R.layout.daily_check_in_card_view);
      sKeys.put("layout/daily_check_in_dialog_fragment_0", R.layout.daily_check_in_dialog_fragment);
      sKeys.put("layout/daily_check_in_mega_card_view_0", R.layout.daily_check_in_mega_card_view);
      sKeys.put("layout/daily_check_in_treasure_card_view_0", R.layout.daily_check_in_treasure_card_view);
      sKeys.put("layout/daily_check_shimmer_0", R.layout.daily_check_shimmer);
      sKeys.put("layout/daily_checkin_indicator_0", R.layout.daily_checkin_indicator);
      sKeys.put("layout/daily_checkin_lock_view_0", R.layout.daily_checkin_lock_view);
      sKeys.put("layout/deposite_deal_liveops_dialog_layout_0", R.layout.deposite_deal_liveops_dialog_layout);
      sKeys.put("layout/dialog_coupon_confetti_0", R.layout.dialog_coupon_confetti);
      sKeys.put("layout/flash_coupon_liveops_dialog_layout_0", R.layout.flash_coupon_liveops_dialog_layout);
      sKeys.put("layout/format_lottie_item_0", R.layout.format_lottie_item);
      sKeys.put("layout/format_lottie_view_0", R.layout.format_lottie_view);
      sKeys.put("layout/format_select_item_0", R.layout.format_select_item);
      sKeys.put("layout/fragment_all_cards_0", R.layout.fragment_all_cards);
      sKeys.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_chat_room_home_0", R.layout.fragment_chat_room_home);
      sKeys.put("layout/fragment_chat_room_image_preview_0", R.layout.fragment_chat_room_image_preview);
      sKeys.put("layout/fragment_coming_soon_0", R.layout.fragment_coming_soon);
      sKeys.put("layout/fragment_game_formats_0", R.layout.fragment_game_formats);
      sKeys.put("layout/fragment_joined_mission_cydeno_streaks_0", R.layout.fragment_joined_mission_cydeno_streaks);
      sKeys.put("layout/fragment_mission_details_cydeno_streaks_0", R.layout.fragment_mission_details_cydeno_streaks);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_activity_0", R.layout.fragment_notification_activity);
      sKeys.put("layout/fragment_past_streaks_tabs_0", R.layout.fragment_past_streaks_tabs);
      sKeys.put("layout/fragment_point_system_0", R.layout.fragment_point_system);
      sKeys.put("layout/fragment_provide_feedback_0", R.layout.fragment_provide_feedback);
      sKeys.put("layout/fragment_results_0", R.layout.fragment_results);
      sKeys.put("layout/fragment_review_app_0", R.layout.fragment_review_app);
      sKeys.put("layout/fragment_rummy_0", R.layout.fragment_rummy);
      sKeys.put("layout/fragment_spinner_new_0", R.layout.fragment_spinner_new);
      sKeys.put("layout/fragment_spinner_task_0", R.layout.fragment_spinner_task);
      sKeys.put("layout/fragment_cydeno_social_0", R.layout.fragment_cydeno_social);
      sKeys.put("layout/fragment_cydeno_streaks_0", R.layout.fragment_cydeno_streaks);
      sKeys.put("layout/fragment_melvonor_0", R.layout.fragment_melvonor);
      sKeys.put("layout/fragment_zo_play_allgames_0", R.layout.fragment_zo_play_allgames);
      sKeys.put("layout/fragment_zo_play_games_0", R.layout.fragment_zo_play_games);
      sKeys.put("layout/fragment_zop_search_games_0", R.layout.fragment_zop_search_games);
      sKeys.put("layout/fragment_zop_search_social_0", R.layout.fragment_zop_search_social);
      sKeys.put("layout/fragment_zop_search_winzotv_0", R.layout.fragment_zop_search_winzotv);
      sKeys.put("layout/free_ticket_liveops_dialog_layout_0", R.layout.free_ticket_liveops_dialog_layout);
      sKeys.put("layout/game_buddy_recharge_popup_0", R.layout.game_buddy_recharge_popup);
      sKeys.put("layout/gamified_accepted_screen_bottom_view_0", R.layout.gamified_accepted_screen_bottom_view);
      sKeys.put("layout/gamified_boot_layout_0", R.layout.gamified_boot_layout);
      sKeys.put("layout/gamified_challenge_activity_0", R.layout.gamified_challenge_activity);
      sKeys.put("layout/gamified_challenge_dynamic_cta_0", R.layout.gamified_challenge_dynamic_cta);
      sKeys.put("layout/gamified_challenge_error_view_0", R.layout.gamified_challenge_error_view);
      sKeys.put("layout/gamified_challenge_loading_view_0", R.layout.gamified_challenge_loading_view);
      sKeys.put("layout/gamified_completed_screen_bottom_view_0", R.layout.gamified_completed_screen_bottom_view);
      sKeys.put("layout/gamified_draft_screen_bottom_view_0", R.layout.gamified_draft_screen_bottom_view);
      sKeys.put("layout/gamified_how_to_play_fragment_0", R.layout.gamified_how_to_play_fragment);
      sKeys.put("layout/gamified_score_summary_fragment_0", R.layout.gamified_score_summary_fragment);
      sKeys.put("layout/gamified_spinner_fragment_0", R.layout.gamified_spinner_fragment);
      sKeys.put("layout/gamified_start_screen_bottom_view_0", R.layout.gamified_start_screen_bottom_view);
      sKeys.put("layout/gamified_wheel_view_0", R.layout.gamified_wheel_view);
      sKeys.put("layout/gamified_won_lose_anim_frag_0", R.layout.gamified_won_lose_anim_frag);
      sKeys.put("layout/gcd_asset_download_error_view_0", R.layout.gcd_asset_download_error_view);
      sKeys.put("layout/gcd_asset_download_progress_view_0", R.layout.gcd_asset_download_progress_view);
      sKeys.put("layout/gcd_boot_section_tab_0", R.layout.gcd_boot_section_tab);
      sKeys.put("layout/gcd_format_tab_item_0", R.layout.gcd_format_tab_item);
      sKeys.put("layout/gcd_format_tab_layout_0", R.layout.gcd_format_tab_layout);
      sKeys.put("layout/gcd_header_0", R.layout.gcd_header);
      sKeys.put("layout/gcd_header_menu_item_0", R.layout.gcd_header_menu_item);
      sKeys.put("layout/gcd_loading_state_bottom_view_0", R.layout.gcd_loading_state_bottom_view);
      sKeys.put("layout/gcd_network_error_view_0", R.layout.gcd_network_error_view);
      sKeys.put("layout/gcd_server_error_view_0", R.layout.gcd_server_error_view);
      sKeys.put("layout/gcd_winning_widget_tooltip_item_0", R.layout.gcd_winning_widget_tooltip_item);
      sKeys.put("layout/gcd_winnings_widget_0", R.layout.gcd_winnings_widget);
      sKeys.put("layout/high_end_spinner_dialog_fragment_0", R.layout.high_end_spinner_dialog_fragment);
      sKeys.put("layout/how_to_play_item_0", R.layout.how_to_play_item);
      sKeys.put("layout/item_active_player_0", R.layout.item_active_player);
      sKeys.put("layout/item_baazi_boot_info_new_0", R.layout.item_baazi_boot_info_new);
      sKeys.put("layout/item_baazi_boot_new_0", R.layout.item_baazi_boot_new);
      sKeys.put("layout/item_baazi_format_0", R.layout.item_baazi_format);
      sKeys.put("layout/item_baazi_game_not_played_0", R.layout.item_baazi_game_not_played);
      sKeys.put("layout/item_bid_0", R.layout.item_bid);
      sKeys.put("layout/item_blocker_bottom_sheet_badge_0", R.layout.item_blocker_bottom_sheet_badge);
      sKeys.put("layout/item_boot_results_0", R.layout.item_boot_results);
      sKeys.put("layout/item_boot_results_title_and_data_0", R.layout.item_boot_results_title_and_data);
      sKeys.put("layout/item_call_break_tut_player_0", R.layout.item_call_break_tut_player);
      sKeys.put("layout/item_call_break_tut_result_0", R.layout.item_call_break_tut_result);
      sKeys.put("layout/item_campaign_heading_0", R.layout.item_campaign_heading);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_card_campaign_0", R.layout.item_card_campaign);
      sKeys.put("layout/item_chat_alert_0", R.layout.item_chat_alert);
      sKeys.put("layout/item_cll_brk_tut_dialog_0", R.layout.item_cll_brk_tut_dialog);
      sKeys.put("layout/item_daily_reward_days_page_0", R.layout.item_daily_reward_days_page);
      sKeys.put("layout/item_difficulty_0", R.layout.item_difficulty);
      sKeys.put("layout/item_filter_results_0", R.layout.item_filter_results);
      sKeys.put("layout/item_fortune_wheel_vertical_view_0", R.layout.item_fortune_wheel_vertical_view);
      sKeys.put("layout/item_home_bottom_offers_0", R.layout.item_home_bottom_offers);
      sKeys.put("layout/item_home_tab_0", R.layout.item_home_tab);
      sKeys.put("layout/item_home_tab_new_0", R.layout.item_home_tab_new);
      sKeys.put("layout/item_install_update_0", R.layout.item_install_update);
      sKeys.put("layout/item_layout_new_profile_streaks_0", R.layout.item_layout_new_profile_streaks);
      sKeys.put("layout/item_liveops_2x2_view_0", R.layout.item_liveops_2x2_view);
      sKeys.put("layout/item_liveops_2x4_view_0", R.layout.item_liveops_2x4_view);
      sKeys.put("layout/item_liveops_generic_views_0", R.layout.item_liveops_generic_views);
      sKeys.put("layout/item_liveops_horizontal_view_0", R.layout.item_liveops_horizontal_view);
      sKeys.put("layout/item_liveops_progress_0", R.layout.item_liveops_progress);
      sKeys.put("layout/item_liveops_timer_0", R.layout.item_liveops_timer);
      sKeys.put("layout/item_liveops_vertical_views_0", R.layout.item_liveops_vertical_views);
      sKeys.put("layout/item_notification_center_0", R.layout.item_notification_center);
      sKeys.put("layout/item_notification_filter_radio_btn_0", R.layout.item_notification_filter_radio_btn);
      sKeys.put("layout/item_notification_header_0", R.layout.item_notification_header);
      sKeys.put("layout/item_opponent_message_0", R.layout.item_opponent_message);
      sKeys.put("layout/item_opponent_message_reply_0", R.layout.item_opponent_message_reply);
      sKeys.put("layout/item_options_list_0", R.layout.item_options_list);
      sKeys.put("layout/item_or_separater_0", R.layout.item_or_separater);
      sKeys.put("layout/item_promotion_0", R.layout.item_promotion);
      sKeys.put("layout/item_puzzle_carousel_0", R.layout.item_puzzle_carousel);
      sKeys.put("layout/item_puzzle_carousel_title_0", R.layout.item_puzzle_carousel_title);
      sKeys.put("layout/item_score_attempt_0", R.layout.item_score_attempt);
      sKeys.put("layout/item_see_all_liveops_0", R.layout.item_see_all_liveops);
      sKeys.put("layout/item_settlement_details_0", R.layout.item_settlement_details);
      sKeys.put("layout/item_spinner_0", R.layout.item_spinner);
      sKeys.put("layout/item_spinner_task_0", R.layout.item_spinner_task);
      sKeys.put("layout/item_transfer_card_info_0", R.layout.item_transfer_card_info);
      sKeys.put("layout/item_updates_list_0", R.layout.item_updates_list);
      sKeys.put("layout/item_user_message_0", R.layout.item_user_message);
      sKeys.put("layout/item_vs_user_details_0", R.layout.item_vs_user_details);
      sKeys.put("layout/item_winnings_transfer_detail_0", R.layout.item_winnings_transfer_detail);
      sKeys.put("layout/item_cydeno_streak_calender_0", R.layout.item_cydeno_streak_calender);
      sKeys.put("layout/item_cydeno_streak_mission_0", R.layout.item_cydeno_streak_mission);
      sKeys.put("layout/item_cydeno_streak_rules_0", R.layout.item_cydeno_streak_rules);
      sKeys.put("layout/item_cydeno_streak_view_all_0", R.layout.item_cydeno_streak_view_all);
      sKeys.put("layout/item_melvonor_big_rail_card_with_number_0", R.layout.item_melvonor_big_rail_card_with_number);
      sKeys.put("layout/item_melvonor_card_0", R.layout.item_melvonor_card);
      sKeys.put("layout/item_melvonor_card_with_number_0", R.layout.item_melvonor_card_with_number);
      sKeys.put("layout/item_melvonor_grid_landscape_rail_card_0", R.layout.item_melvonor_grid_landscape_rail_card);
      sKeys.put("layout/item_melvonor_grid_portrait_rail_card_0", R.layout.item_melvonor_grid_portrait_rail_card);
      sKeys.put("layout/item_melvonor_grid_rail_card_0", R.layout.item_melvonor_grid_rail_card);
      sKeys.put("layout/item_melvonor_highlighted_rail_0", R.layout.item_melvonor_highlighted_rail);
      sKeys.put("layout/item_melvonor_rail_0", R.layout.item_melvonor_rail);
      sKeys.put("layout/item_melvonor_rail_card_0", R.layout.item_melvonor_rail_card);
      sKeys.put("layout/item_melvonor_rail_card_with_number_0", R.layout.item_melvonor_rail_card_with_number);
      sKeys.put("layout/item_melvonor_rail_carousel_0", R.layout.item_melvonor_rail_carousel);
      sKeys.put("layout/item_melvonor_rail_title_0", R.layout.item_melvonor_rail_title);
      sKeys.put("layout/item_melvonor_recyclerview_0", R.layout.item_melvonor_recyclerview);
      sKeys.put("layout/item_melvonor_see_all_0", R.layout.item_melvonor_see_all);
      sKeys.put("layout/item_zo_play_tab_view_0", R.layout.item_zo_play_tab_view);
      sKeys.put("layout/layout_active_streaks_0", R.layout.layout_active_streaks);
      sKeys.put("layout/layout_active_user_0", R.layout.layout_active_user);
      sKeys.put("layout/layout_benefit_card_0", R.layout.layout_benefit_card);
      sKeys.put("layout/layout_bottom_disclaimer_0", R.layout.layout_bottom_disclaimer);
      sKeys.put("layout/layout_card_sell_fragment_0", R.layout.layout_card_sell_fragment);
      sKeys.put("layout/layout_card_transfer_0", R.layout.layout_card_transfer);
      sKeys.put("layout/layout_chat_room_image_0", R.layout.layout_chat_room_image);
      sKeys.put("layout/layout_chat_room_loading_0", R.layout.layout_chat_room_loading);
      sKeys.put("layout/layout_home_bottom_bar_with_items_new_0", R.layout.layout_home_bottom_bar_with_items_new);
      sKeys.put("layout/layout_home_confetti_0", R.layout.layout_home_confetti);
      sKeys.put("layout/layout_home_container_0", R.layout.layout_home_container);
      sKeys.put("layout/layout_home_notification_promotion_0", R.layout.layout_home_notification_promotion);
      sKeys.put("layout/layout_home_offers_0", R.layout.layout_home_offers);
      sKeys.put("layout/layout_home_top_bar_0", R.layout.layout_home_top_bar);
      sKeys.put("layout/layout_input_box_0", R.layout.layout_input_box);
      sKeys.put("layout/layout_item_asset_manager_0", R.layout.layout_item_asset_manager);
      sKeys.put("layout/layout_liveops_view_0", R.layout.layout_liveops_view);
      sKeys.put("layout/layout_lottie_tab_icon_0", R.layout.layout_lottie_tab_icon);
      sKeys.put("layout/layout_loyalty_level_up_animation_0", R.layout.layout_loyalty_level_up_animation);
      sKeys.put("layout/layout_manage_assets_popup_0", R.layout.layout_manage_assets_popup);
      sKeys.put("layout/layout_middle_part_0", R.layout.layout_middle_part);
      sKeys.put("layout/layout_offer_container_0", R.layout.layout_offer_container);
      sKeys.put("layout/layout_privacy_terms_dialog_0", R.layout.layout_privacy_terms_dialog);
      sKeys.put("layout/layout_search_icon_0", R.layout.layout_search_icon);
      sKeys.put("layout/layout_spinner_addition_reward_0", R.layout.layout_spinner_addition_reward);
      sKeys.put("layout/layout_spinner_bg_theme_0", R.layout.layout_spinner_bg_theme);
      sKeys.put("layout/layout_spinner_theme_front_cover_0", R.layout.layout_spinner_theme_front_cover);
      sKeys.put("layout/layout_spinner_theme_top_bg_0", R.layout.layout_spinner_theme_top_bg);
      sKeys.put("layout/layout_theme_bottom_bar_0", R.layout.layout_theme_bottom_bar);
      sKeys.put("layout/layout_theme_icon_0", R.layout.layout_theme_icon);
      sKeys.put("layout/layout_theme_profile_0", R.layout.layout_theme_profile);
      sKeys.put("layout/layout_top_bar_0", R.layout.layout_top_bar);
      sKeys.put("layout/layout_total_benefit_0", R.layout.layout_total_benefit);
      sKeys.put("layout/layout_zo_play_home_container_0", R.layout.layout_zo_play_home_container);
      sKeys.put("layout/layout_zo_play_search_tab_item_0", R.layout.layout_zo_play_search_tab_item);
      sKeys.put("layout/layout_zop_search_in_progress_0", R.layout.layout_zop_search_in_progress);
      sKeys.put("layout/layout_zop_search_no_result_found_0", R.layout.layout_zop_search_no_result_found);
      sKeys.put("layout/low_end_spinner_dialog_fragment_0", R.layout.low_end_spinner_dialog_fragment);
      sKeys.put("layout/menu_item_chat_room_0", R.layout.menu_item_chat_room);
      sKeys.put("layout/mission_liveops_dialog_layout_0", R.layout.mission_liveops_dialog_layout);
      sKeys.put("layout/multiplayer_game_boot_fragment_0", R.layout.multiplayer_game_boot_fragment);
      sKeys.put("layout/my_collection_layout_0", R.layout.my_collection_layout);
      sKeys.put("layout/past_reward_bottom_sheet_0", R.layout.past_reward_bottom_sheet);
      sKeys.put("layout/past_rewards_item_0", R.layout.past_rewards_item);
      sKeys.put("layout/practice_mode_layout_0", R.layout.practice_mode_layout);
      sKeys.put("layout/result_fragment_0", R.layout.result_fragment);
      sKeys.put("layout/search_box_compound_view_0", R.layout.search_box_compound_view);
      sKeys.put("layout/show_option_bottom_sheet_0", R.layout.show_option_bottom_sheet);
      sKeys.put("layout/signup_anim_fragment_0", R.layout.signup_anim_fragment);
      sKeys.put("layout/spinner_no_content_view_0", R.layout.spinner_no_content_view);
      sKeys.put("layout/spinner_reward_view_0", R.layout.spinner_reward_view);
      sKeys.put("layout/spinner_unlock_notification_0", R.layout.spinner_unlock_notification);
      sKeys.put("layout/spinner_v2_container_0", R.layout.spinner_v2_container);
      sKeys.put("layout/streak_reward_anim_layout_0", R.layout.streak_reward_anim_layout);
      sKeys.put("layout/streak_reward_anim_text_0", R.layout.streak_reward_anim_text);
      sKeys.put("layout/streak_reward_card_layout_0", R.layout.streak_reward_card_layout);
      sKeys.put("layout/streak_reward_view_small_0", R.layout.streak_reward_view_small);
      sKeys.put("layout/streak_view_0", R.layout.streak_view);
      sKeys.put("layout/streak_view_progress_stub_0", R.layout.streak_view_progress_stub);
      sKeys.put("layout/tnc_update_bottomsheet_0", R.layout.tnc_update_bottomsheet);
      sKeys.put("layout/top_popup_toast_0", R.layout.top_popup_toast);
      sKeys.put("layout/unlock_spinner_task_layout_0", R.layout.unlock_spinner_task_layout);
      sKeys.put("layout/unlock_task_item_layout_0", R.layout.unlock_task_item_layout);
      sKeys.put("layout/view_notification_promotion_0", R.layout.view_notification_promotion);
      sKeys.put("layout/whats_new_activity_0", R.layout.whats_new_activity);
      sKeys.put("layout/whats_new_item_0", R.layout.whats_new_item);
      sKeys.put("layout/wheel_of_fortune_fragment_0", R.layout.wheel_of_fortune_fragment);
      sKeys.put("layout/cydeno_streak_claim_0", R.layout.cydeno_streak_claim);
      sKeys.put("layout/cydeno_web_feature_0", R.layout.cydeno_web_feature);
      sKeys.put("layout/wof_reward_view_0", R.layout.wof_reward_view);
      sKeys.put("layout/zo_play_signup_activity_0", R.layout.zo_play_signup_activity);
      sKeys.put("layout/zoplay_top_nav_item_0", R.layout.zoplay_top_nav_item);
    }
  }

  /**
   * Maps binding variable ids to their names. The ids run densely from 0 to 22 with no gaps, which
   * gives 23 entries.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 23 equals the number of ids, so the backing arrays hold every entry without growing
     * during the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is "_all", the data binding convention for a change notification that covers every
      // variable at once.
      sKeys.put(0, "_all");
      // Names are listed alphabetically and ids follow that order, so keys arrive in ascending
      // order. Each put lands at the end of SparseArray's sorted key array and shifts nothing.
      // Inserting a new name in alphabetical position while keeping ids consecutive would raise
      // every later id by one. A repeated id would replace the earlier name.
      sKeys.put(1, "activityAreaData");
      sKeys.put(2, "activityCenterModel");
      sKeys.put(3, "adapter");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "data");
      sKeys.put(6, "inLandScapeMode");
      sKeys.put(7, "index");
      sKeys.put(8, "isAddCash");
      sKeys.put(9, "isDisabled");
      sKeys.put(10, "isP2E");
      sKeys.put(11, "isPastView");
      sKeys.put(12, "isSellAllEnable");
      sKeys.put(13, "isTransparentBackground");
      sKeys.put(14, "item");
      sKeys.put(15, "mPrefetchViewPool");
      sKeys.put(16, "maxActivityAreaItem");
      sKeys.put(17, "parentItemPosition");
      sKeys.put(18, "prizeData");
      sKeys.put(19, "showBottomSpace");
      sKeys.put(20, "title");
      sKeys.put(21, "value");
      // The highest id is 22. Calling get with any id above 22 or below 0 returns null.
      sKeys.put(22, "viewModel");
    }
  }

}
