package com.velvonix.tictokgame;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvonix.tictokgame.databinding.ItemSettlementDetailsBindingImpl;
import com.velvonix.tictokgame.databinding.ItemSpinnerBindingImpl;
import com.velvonix.tictokgame.databinding.ItemSpinnerTaskBindingImpl;
import com.velvonix.tictokgame.databinding.ItemTransferCardInfoBindingImpl;
import com.velvonix.tictokgame.databinding.ItemUpdatesListBindingImpl;
import com.velvonix.tictokgame.databinding.ItemUserMessageBindingImpl;
import com.velvonix.tictokgame.databinding.ItemVsUserDetailsBindingImpl;
import com.velvonix.tictokgame.databinding.ItemWinningsTransferDetailBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCydenoStreakCalenderBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCydenoStreakMissionBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCydenoStreakRulesBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCydenoStreakViewAllBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorBigRailCardWithNumberBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorCardBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorCardWithNumberBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorGridLandscapeRailCardBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorGridPortraitRailCardBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorGridRailCardBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorHighlightedRailBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorRailBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorRailCardBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorRailCardWithNumberBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorRailCarouselBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorRailTitleBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorRecyclerviewBindingImpl;
import com.velvonix.tictokgame.databinding.ItemMelvonorSeeAllBindingImpl;
import com.velvonix.tictokgame.databinding.ItemZoPlayTabViewBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutActiveStreaksBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutActiveUserBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutBenefitCardBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutBottomDisclaimerBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutCardSellFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutCardTransferBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutChatRoomImageBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutChatRoomLoadingBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeBottomBarWithItemsNewBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeConfettiBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeContainerBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeNotificationPromotionBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeOffersBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeTopBarBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutInputBoxBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutItemAssetManagerBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutLiveopsViewBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutLottieTabIconBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutLoyaltyLevelUpAnimationBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutManageAssetsPopupBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutMiddlePartBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutOfferContainerBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutPrivacyTermsDialogBindingImpl;

/**
 * Turns a layout ID and the tag stored on an inflated root view into the binding object for that
 * layout. getDataBinder2 handles IDs 151 to 200. It gives one of three results: a new binding,
 * null for an ID it does not handle, or an IllegalArgumentException when the tag does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /*
     * Maps layout IDs 151 through 200 to their matching binding implementations,
     * validating each layout tag.
     */
    public final ViewDataBinding getDataBinder2(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // Each layout ID has exactly one expected tag string and one binding class. To add a
        // layout in this range, add a case with its tag check, its constructor and its own throw.
        // If a layout's ID changes, move the tag and class with it. Otherwise the view gets bound
        // by the wrong class or rejected.
        switch (layoutId) {
            case 151:
                // The literal is on the left of equals, so a null tag fails the check and reaches
                // the throw below instead of raising a NullPointerException. The match is exact
                // and case-sensitive, including the "layout/" prefix and the "_0" suffix. Any
                // other string for this ID is rejected.
                if ("layout/item_settlement_details_0".equals(tag)) {
                    // Every call builds a new binding and nothing is cached. Two calls with the
                    // same view and tag return two distinct binding objects.
                    return new ItemSettlementDetailsBindingImpl(dataBindingComponent, view);
                }
                // A known layout ID with a wrong or missing tag is an error, not "no binding". The
                // message names the expected layout and repeats the received tag, which prints as
                // "null" when the view had no tag. Every case ends in a return or this throw, so
                // no case falls into the next. A new case must keep that shape.
                throw new IllegalArgumentException("The tag for item_settlement_details is invalid. Received: " + tag);
            case 152:
                if ("layout/item_spinner_0".equals(tag)) {
                    return new ItemSpinnerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
            case 153:
                if ("layout/item_spinner_task_0".equals(tag)) {
                    return new ItemSpinnerTaskBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_spinner_task is invalid. Received: " + tag);
            case 154:
                if ("layout/item_transfer_card_info_0".equals(tag)) {
                    return new ItemTransferCardInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_transfer_card_info is invalid. Received: " + tag);
            case 155:
                if ("layout/item_updates_list_0".equals(tag)) {
                    return new ItemUpdatesListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_updates_list is invalid. Received: " + tag);
            case 156:
                if ("layout/item_user_message_0".equals(tag)) {
                    return new ItemUserMessageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_message is invalid. Received: " + tag);
            case 157:
                if ("layout/item_vs_user_details_0".equals(tag)) {
                    return new ItemVsUserDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_vs_user_details is invalid. Received: " + tag);
            case 158:
                if ("layout/item_winnings_transfer_detail_0".equals(tag)) {
                    return new ItemWinningsTransferDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_winnings_transfer_detail is invalid. Received: " + tag);
            case 159:
                if ("layout/item_cydeno_streak_calender_0".equals(tag)) {
                    return new ItemCydenoStreakCalenderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cydeno_streak_calender is invalid. Received: " + tag);
            case 160:
                if ("layout/item_cydeno_streak_mission_0".equals(tag)) {
                    return new ItemCydenoStreakMissionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cydeno_streak_mission is invalid. Received: " + tag);
            case 161:
                if ("layout/item_cydeno_streak_rules_0".equals(tag)) {
                    return new ItemCydenoStreakRulesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cydeno_streak_rules is invalid. Received: " + tag);
            case 162:
                if ("layout/item_cydeno_streak_view_all_0".equals(tag)) {
                    return new ItemCydenoStreakViewAllBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cydeno_streak_view_all is invalid. Received: " + tag);
            case 163:
                if ("layout/item_melvonor_big_rail_card_with_number_0".equals(tag)) {
                    return new ItemMelvonorBigRailCardWithNumberBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_big_rail_card_with_number is invalid. Received: " + tag);
            case 164:
                if ("layout/item_melvonor_card_0".equals(tag)) {
                    return new ItemMelvonorCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_card is invalid. Received: " + tag);
            case 165:
                if ("layout/item_melvonor_card_with_number_0".equals(tag)) {
                    return new ItemMelvonorCardWithNumberBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_card_with_number is invalid. Received: " + tag);
            case 166:
                if ("layout/item_melvonor_grid_landscape_rail_card_0".equals(tag)) {
                    return new ItemMelvonorGridLandscapeRailCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_grid_landscape_rail_card is invalid. Received: " + tag);
            case 167:
                if ("layout/item_melvonor_grid_portrait_rail_card_0".equals(tag)) {
                    return new ItemMelvonorGridPortraitRailCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_grid_portrait_rail_card is invalid. Received: " + tag);
            case 168:
                if ("layout/item_melvonor_grid_rail_card_0".equals(tag)) {
                    return new ItemMelvonorGridRailCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_grid_rail_card is invalid. Received: " + tag);
            case 169:
                if ("layout/item_melvonor_highlighted_rail_0".equals(tag)) {
                    return new ItemMelvonorHighlightedRailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_highlighted_rail is invalid. Received: " + tag);
            case 170:
                if ("layout/item_melvonor_rail_0".equals(tag)) {
                    return new ItemMelvonorRailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_rail is invalid. Received: " + tag);
            case 171:
                if ("layout/item_melvonor_rail_card_0".equals(tag)) {
                    return new ItemMelvonorRailCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_rail_card is invalid. Received: " + tag);
            case 172:
                if ("layout/item_melvonor_rail_card_with_number_0".equals(tag)) {
                    return new ItemMelvonorRailCardWithNumberBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_rail_card_with_number is invalid. Received: " + tag);
            case 173:
                if ("layout/item_melvonor_rail_carousel_0".equals(tag)) {
                    return new ItemMelvonorRailCarouselBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_rail_carousel is invalid. Received: " + tag);
            case 174:
                if ("layout/item_melvonor_rail_title_0".equals(tag)) {
                    return new ItemMelvonorRailTitleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_rail_title is invalid. Received: " + tag);
            case 175:
                if ("layout/item_melvonor_recyclerview_0".equals(tag)) {
                    return new ItemMelvonorRecyclerviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_recyclerview is invalid. Received: " + tag);
            case 176:
                if ("layout/item_melvonor_see_all_0".equals(tag)) {
                    return new ItemMelvonorSeeAllBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_melvonor_see_all is invalid. Received: " + tag);
            case 177:
                if ("layout/item_zo_play_tab_view_0".equals(tag)) {
                    return new ItemZoPlayTabViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_zo_play_tab_view is invalid. Received: " + tag);
            case 178:
                if ("layout/layout_active_streaks_0".equals(tag)) {
                    return new LayoutActiveStreaksBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_active_streaks is invalid. Received: " + tag);
            case 179:
                if ("layout/layout_active_user_0".equals(tag)) {
                    return new LayoutActiveUserBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_active_user is invalid. Received: " + tag);
            case 180:
                if ("layout/layout_benefit_card_0".equals(tag)) {
                    return new LayoutBenefitCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_benefit_card is invalid. Received: " + tag);
            case 181:
                if ("layout/layout_bottom_disclaimer_0".equals(tag)) {
                    return new LayoutBottomDisclaimerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_disclaimer is invalid. Received: " + tag);
            case 182:
                if ("layout/layout_card_sell_fragment_0".equals(tag)) {
                    return new LayoutCardSellFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_card_sell_fragment is invalid. Received: " + tag);
            case 183:
                if ("layout/layout_card_transfer_0".equals(tag)) {
                    return new LayoutCardTransferBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_card_transfer is invalid. Received: " + tag);
            case 184:
                if ("layout/layout_chat_room_image_0".equals(tag)) {
                    return new LayoutChatRoomImageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_room_image is invalid. Received: " + tag);
            case 185:
                if ("layout/layout_chat_room_loading_0".equals(tag)) {
                    return new LayoutChatRoomLoadingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_room_loading is invalid. Received: " + tag);
            case 186:
                if ("layout/layout_home_bottom_bar_with_items_new_0".equals(tag)) {
                    return new LayoutHomeBottomBarWithItemsNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_bottom_bar_with_items_new is invalid. Received: " + tag);
            case 187:
                if ("layout/layout_home_confetti_0".equals(tag)) {
                    return new LayoutHomeConfettiBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_confetti is invalid. Received: " + tag);
            case 188:
                if ("layout/layout_home_container_0".equals(tag)) {
                    return new LayoutHomeContainerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_container is invalid. Received: " + tag);
            case 189:
                if ("layout/layout_home_notification_promotion_0".equals(tag)) {
                    return new LayoutHomeNotificationPromotionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_notification_promotion is invalid. Received: " + tag);
            case 190:
                if ("layout/layout_home_offers_0".equals(tag)) {
                    return new LayoutHomeOffersBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_offers is invalid. Received: " + tag);
            case 191:
                if ("layout/layout_home_top_bar_0".equals(tag)) {
                    // Only this case passes the root as a one-element View array instead of a
                    // single View, so the constructor it calls takes an array of root views. Keep
                    // the array wrapping when editing or copying this case. Every other case
                    // passes the view directly.
                    return new LayoutHomeTopBarBindingImpl(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_home_top_bar is invalid. Received: " + tag);
            case 192:
                if ("layout/layout_input_box_0".equals(tag)) {
                    return new LayoutInputBoxBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_input_box is invalid. Received: " + tag);
            case 193:
                if ("layout/layout_item_asset_manager_0".equals(tag)) {
                    return new LayoutItemAssetManagerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_asset_manager is invalid. Received: " + tag);
            case 194:
                if ("layout/layout_liveops_view_0".equals(tag)) {
                    return new LayoutLiveopsViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_liveops_view is invalid. Received: " + tag);
            case 195:
                if ("layout/layout_lottie_tab_icon_0".equals(tag)) {
                    return new LayoutLottieTabIconBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_lottie_tab_icon is invalid. Received: " + tag);
            case 196:
                if ("layout/layout_loyalty_level_up_animation_0".equals(tag)) {
                    return new LayoutLoyaltyLevelUpAnimationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_loyalty_level_up_animation is invalid. Received: " + tag);
            case 197:
                if ("layout/layout_manage_assets_popup_0".equals(tag)) {
                    return new LayoutManageAssetsPopupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_manage_assets_popup is invalid. Received: " + tag);
            case 198:
                if ("layout/layout_middle_part_0".equals(tag)) {
                    return new LayoutMiddlePartBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_middle_part is invalid. Received: " + tag);
            case 199:
                if ("layout/layout_offer_container_0".equals(tag)) {
                    return new LayoutOfferContainerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_offer_container is invalid. Received: " + tag);
            case 200:
                if ("layout/layout_privacy_terms_dialog_0".equals(tag)) {
                    return new LayoutPrivacyTermsDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_privacy_terms_dialog is invalid. Received: " + tag);
            default:
                // IDs outside 151 to 200 are not errors here. The method returns null and leaves
                // the ID unresolved. Callers must check for null and must not treat it as a tag
                // mismatch, because mismatches always throw.
                return null;
        }
    }
}
