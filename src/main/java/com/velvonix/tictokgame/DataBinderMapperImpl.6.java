package com.velvonix.tictokgame;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvonix.tictokgame.databinding.LayoutSearchIconBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutSpinnerAdditionRewardBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutSpinnerBgThemeBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutSpinnerThemeFrontCoverBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutSpinnerThemeTopBgBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutThemeBottomBarBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutThemeIconBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutThemeProfileBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutTopBarBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutTotalBenefitBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutZoPlayHomeContainerBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutZoPlaySearchTabItemBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutZopSearchInProgressBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutZopSearchNoResultFoundBindingImpl;
import com.velvonix.tictokgame.databinding.LowEndSpinnerDialogFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.MenuItemChatRoomBindingImpl;
import com.velvonix.tictokgame.databinding.MissionLiveopsDialogLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.MultiplayerGameBootFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.MyCollectionLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.PastRewardBottomSheetBindingImpl;
import com.velvonix.tictokgame.databinding.PastRewardsItemBindingImpl;
import com.velvonix.tictokgame.databinding.PracticeModeLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.ResultFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.SearchBoxCompoundViewBindingImpl;
import com.velvonix.tictokgame.databinding.ShowOptionBottomSheetBindingImpl;
import com.velvonix.tictokgame.databinding.SignupAnimFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.SpinnerNoContentViewBindingImpl;
import com.velvonix.tictokgame.databinding.SpinnerRewardViewBindingImpl;
import com.velvonix.tictokgame.databinding.SpinnerUnlockNotificationBindingImpl;
import com.velvonix.tictokgame.databinding.SpinnerV2ContainerBindingImpl;
import com.velvonix.tictokgame.databinding.StreakRewardAnimLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.StreakRewardAnimTextBindingImpl;
import com.velvonix.tictokgame.databinding.StreakRewardCardLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.StreakRewardViewSmallBindingImpl;
import com.velvonix.tictokgame.databinding.StreakViewBindingImpl;
import com.velvonix.tictokgame.databinding.StreakViewProgressStubBindingImpl;
import com.velvonix.tictokgame.databinding.TncUpdateBottomsheetBindingImpl;
import com.velvonix.tictokgame.databinding.TopPopupToastBindingImpl;
import com.velvonix.tictokgame.databinding.UnlockSpinnerTaskLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.UnlockTaskItemLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.ViewNotificationPromotionBindingImpl;
import com.velvonix.tictokgame.databinding.WhatsNewActivityBindingImpl;
import com.velvonix.tictokgame.databinding.WhatsNewItemBindingImpl;
import com.velvonix.tictokgame.databinding.WheelOfFortuneFragmentBindingImpl;
import com.velvonix.tictokgame.databinding.CydenoStreakClaimBindingImpl;
import com.velvonix.tictokgame.databinding.CydenoWebFeatureBindingImpl;
import com.velvonix.tictokgame.databinding.WofRewardViewBindingImpl;
import com.velvonix.tictokgame.databinding.ZoPlaySignupActivityBindingImpl;
import com.velvonix.tictokgame.databinding.ZoplayTopNavItemBindingImpl;

/**
 * Maps layout resource ids and layout tags to binding instances for this package. Bindings are
 * split across methods by internal id in blocks of 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to this mapper's internal id, from 1 to 249. The initial capacity of
   * 249 matches that count, so filling it should not need a resize. A value of 0 is never stored,
   * because 0 is read back as "not mapped".
   */
  public static final SparseIntArray internalLayoutIds = new SparseIntArray(249);

  /**
   * Builds the binding for internal ids 201 to 249, the last block of 50 used by getDataBinder.
   * Each case checks the view's tag before constructing the binding class paired with that id.
   */
  public final ViewDataBinding createBindingForUpperRange(DataBindingComponent component, View view, int internalId, Object tag) {
    switch (internalId) {
      case 201:
        // The tag must equal "layout/<layout name>_0" exactly. Any other value, including another
        // layout's tag, throws instead of building a binding on a view whose structure may not
        // match. A null tag never reaches this point because getDataBinder rejects it first.
        if (!"layout/layout_search_icon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_search_icon is invalid. Received: " + tag);
        }
        return new LayoutSearchIconBindingImpl(component, view);
      case 202:
        if (!"layout/layout_spinner_addition_reward_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_spinner_addition_reward is invalid. Received: "
              + tag);
        }
        return new LayoutSpinnerAdditionRewardBindingImpl(component, view);
      case 203:
        if (!"layout/layout_spinner_bg_theme_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_spinner_bg_theme is invalid. Received: "
              + tag);
        }
        return new LayoutSpinnerBgThemeBindingImpl(component, view);
      case 204:
        if (!"layout/layout_spinner_theme_front_cover_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_spinner_theme_front_cover is invalid. Received: "
              + tag);
        }
        return new LayoutSpinnerThemeFrontCoverBindingImpl(component, view);
      case 205:
        if (!"layout/layout_spinner_theme_top_bg_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_spinner_theme_top_bg is invalid. Received: "
              + tag);
        }
        return new LayoutSpinnerThemeTopBgBindingImpl(component, view);
      case 206:
        if (!"layout/layout_theme_bottom_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_theme_bottom_bar is invalid. Received: "
              + tag);
        }
        return new LayoutThemeBottomBarBindingImpl(component, view);
      case 207:
        if (!"layout/layout_theme_icon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_theme_icon is invalid. Received: " + tag);
        }
        return new LayoutThemeIconBindingImpl(component, view);
      case 208:
        if (!"layout/layout_theme_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_theme_profile is invalid. Received: " + tag);
        }
        return new LayoutThemeProfileBindingImpl(component, view);
      case 209:
        if (!"layout/layout_top_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_top_bar is invalid. Received: " + tag);
        }
        return new LayoutTopBarBindingImpl(component, view);
      case 210:
        if (!"layout/layout_total_benefit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_total_benefit is invalid. Received: " + tag);
        }
        return new LayoutTotalBenefitBindingImpl(component, view);
      case 211:
        if (!"layout/layout_zo_play_home_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_zo_play_home_container is invalid. Received: "
              + tag);
        }
        return new LayoutZoPlayHomeContainerBindingImpl(component, view);
      case 212:
        if (!"layout/layout_zo_play_search_tab_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_zo_play_search_tab_item is invalid. Received: "
              + tag);
        }
        return new LayoutZoPlaySearchTabItemBindingImpl(component, view);
      case 213:
        if (!"layout/layout_zop_search_in_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_zop_search_in_progress is invalid. Received: "
              + tag);
        }
        return new LayoutZopSearchInProgressBindingImpl(component, view);
      case 214:
        if (!"layout/layout_zop_search_no_result_found_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_zop_search_no_result_found is invalid. Received: "
              + tag);
        }
        return new LayoutZopSearchNoResultFoundBindingImpl(component, view);
      case 215:
        if (!"layout/low_end_spinner_dialog_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for low_end_spinner_dialog_fragment is invalid. Received: "
              + tag);
        }
        return new LowEndSpinnerDialogFragmentBindingImpl(component, view);
      case 216:
        if (!"layout/menu_item_chat_room_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for menu_item_chat_room is invalid. Received: " + tag);
        }
        return new MenuItemChatRoomBindingImpl(component, view);
      case 217:
        if (!"layout/mission_liveops_dialog_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mission_liveops_dialog_layout is invalid. Received: "
              + tag);
        }
        return new MissionLiveopsDialogLayoutBindingImpl(component, view);
      case 218:
        if (!"layout/multiplayer_game_boot_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for multiplayer_game_boot_fragment is invalid. Received: "
              + tag);
        }
        return new MultiplayerGameBootFragmentBindingImpl(component, view);
      case 219:
        if (!"layout/my_collection_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_collection_layout is invalid. Received: " + tag);
        }
        return new MyCollectionLayoutBindingImpl(component, view);
      case 220:
        if (!"layout/past_reward_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for past_reward_bottom_sheet is invalid. Received: "
              + tag);
        }
        return new PastRewardBottomSheetBindingImpl(component, view);
      case 221:
        if (!"layout/past_rewards_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for past_rewards_item is invalid. Received: " + tag);
        }
        return new PastRewardsItemBindingImpl(component, view);
      case 222:
        if (!"layout/practice_mode_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for practice_mode_layout is invalid. Received: " + tag);
        }
        return new PracticeModeLayoutBindingImpl(component, view);
      case 223:
        if (!"layout/result_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for result_fragment is invalid. Received: " + tag);
        }
        return new ResultFragmentBindingImpl(component, view);
      case 224:
        if (!"layout/search_box_compound_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for search_box_compound_view is invalid. Received: "
              + tag);
        }
        // This binding class is constructed from a View array, not a single View, so the one root
        // view is wrapped in a one-element array. Switching to the single-View form here would not
        // match how this class is built.
        return new SearchBoxCompoundViewBindingImpl(component, new View[]{view});
      case 225:
        if (!"layout/show_option_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for show_option_bottom_sheet is invalid. Received: "
              + tag);
        }
        return new ShowOptionBottomSheetBindingImpl(component, view);
      case 226:
        if (!"layout/signup_anim_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for signup_anim_fragment is invalid. Received: " + tag);
        }
        return new SignupAnimFragmentBindingImpl(component, view);
      case 227:
        if (!"layout/spinner_no_content_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for spinner_no_content_view is invalid. Received: "
              + tag);
        }
        return new SpinnerNoContentViewBindingImpl(component, view);
      case 228:
        if (!"layout/spinner_reward_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for spinner_reward_view is invalid. Received: " + tag);
        }
        // Same one-element View array wrapping as search_box_compound_view.
        return new SpinnerRewardViewBindingImpl(component, new View[]{view});
      case 229:
        if (!"layout/spinner_unlock_notification_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for spinner_unlock_notification is invalid. Received: "
              + tag);
        }
        return new SpinnerUnlockNotificationBindingImpl(component, view);
      case 230:
        if (!"layout/spinner_v2_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for spinner_v2_container is invalid. Received: " + tag);
        }
        // Same one-element View array wrapping as the other View-array bindings in this switch.
        return new SpinnerV2ContainerBindingImpl(component, new View[]{view});
      case 231:
        if (!"layout/streak_reward_anim_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for streak_reward_anim_layout is invalid. Received: "
              + tag);
        }
        return new StreakRewardAnimLayoutBindingImpl(component, view);
      case 232:
        if (!"layout/streak_reward_anim_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for streak_reward_anim_text is invalid. Received: "
              + tag);
        }
        return new StreakRewardAnimTextBindingImpl(component, view);
      case 233:
        if (!"layout/streak_reward_card_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for streak_reward_card_layout is invalid. Received: "
              + tag);
        }
        return new StreakRewardCardLayoutBindingImpl(component, view);
      case 234:
        if (!"layout/streak_reward_view_small_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for streak_reward_view_small is invalid. Received: "
              + tag);
        }
        return new StreakRewardViewSmallBindingImpl(component, view);
      case 235:
        if (!"layout/streak_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for streak_view is invalid. Received: " + tag);
        }
        return new StreakViewBindingImpl(component, view);
      case 236:
        if (!"layout/streak_view_progress_stub_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for streak_view_progress_stub is invalid. Received: "
              + tag);
        }
        return new StreakViewProgressStubBindingImpl(component, view);
      case 237:
        if (!"layout/tnc_update_bottomsheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tnc_update_bottomsheet is invalid. Received: " + tag);
        }
        return new TncUpdateBottomsheetBindingImpl(component, view);
      case 238:
        if (!"layout/top_popup_toast_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for top_popup_toast is invalid. Received: " + tag);
        }
        return new TopPopupToastBindingImpl(component, view);
      case 239:
        if (!"layout/unlock_spinner_task_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for unlock_spinner_task_layout is invalid. Received: "
              + tag);
        }
        return new UnlockSpinnerTaskLayoutBindingImpl(component, view);
      case 240:
        if (!"layout/unlock_task_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for unlock_task_item_layout is invalid. Received: "
              + tag);
        }
        return new UnlockTaskItemLayoutBindingImpl(component, view);
      case 241:
        if (!"layout/view_notification_promotion_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_notification_promotion is invalid. Received: "
              + tag);
        }
        return new ViewNotificationPromotionBindingImpl(component, view);
      case 242:
        if (!"layout/whats_new_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for whats_new_activity is invalid. Received: " + tag);
        }
        return new WhatsNewActivityBindingImpl(component, view);
      case 243:
        if (!"layout/whats_new_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for whats_new_item is invalid. Received: " + tag);
        }
        return new WhatsNewItemBindingImpl(component, view);
      case 244:
        if (!"layout/wheel_of_fortune_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for wheel_of_fortune_fragment is invalid. Received: "
              + tag);
        }
        return new WheelOfFortuneFragmentBindingImpl(component, view);
      case 245:
        if (!"layout/cydeno_streak_claim_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for cydeno_streak_claim is invalid. Received: " + tag);
        }
        return new CydenoStreakClaimBindingImpl(component, view);
      case 246:
        if (!"layout/cydeno_web_feature_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for cydeno_web_feature is invalid. Received: " + tag);
        }
        return new CydenoWebFeatureBindingImpl(component, view);
      case 247:
        if (!"layout/wof_reward_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for wof_reward_view is invalid. Received: " + tag);
        }
        return new WofRewardViewBindingImpl(component, view);
      case 248:
        if (!"layout/zo_play_signup_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zo_play_signup_activity is invalid. Received: "
              + tag);
        }
        return new ZoPlaySignupActivityBindingImpl(component, view);
      case 249:
        if (!"layout/zoplay_top_nav_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zoplay_top_nav_item is invalid. Received: " + tag);
        }
        return new ZoplayTopNavItemBindingImpl(component, view);
      // Reached only for an id that getDataBinder routed here but no case above handles. The
      // caller then returns null rather than throwing.
      default:
        return null;
    }
  }

  /**
   * Returns the binding for a view inflated from layoutId, or null when that layout is not mapped.
   * Throws when a mapped layout's view has no tag, or when its tag does not match the layout's
   * expected tag string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int get = internalLayoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout has no data
    // binding and the method returns null. Internal ids start at 1 so that 0 stays free for this
    // meaning.
    if (get > 0) {
      Object tag = view.getTag();
      // The tag is required only once the layout id is known to map to a binding. Views from
      // unmapped layouts return null above without their tag being read. Every block method
      // compares this tag against an expected string, so it must be present before dispatch.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, each handled by its own method.
      int i = (get - 1) / 50;
      // Worked examples of the block split: id 1 and id 50 give 0, id 51 gives 1, id 200 gives 3,
      // id 201 and id 249 give 4. An id of 251 or more would give 5 or higher, match no branch,
      // and fall through to null. A new layout past that point needs another block method and
      // branch here.
      if (i == 0) {
        return inflateBindingForLayout(component, view, get, tag);
      }
      if (i == 1) {
        return createBinding(component, view, get, tag);
      }
      if (i == 2) {
        return bindLayoutView(component, view, get, tag);
      }
      if (i == 3) {
        return getDataBinder2(component, view, get, tag);
      }
      // Only ids 201 to 249 reach this branch. The switch in createBindingForUpperRange must cover
      // every id in that range, or the mapped layout silently binds to null.
      if (i == 4) {
        return createBindingForUpperRange(component, view, get, tag);
      }
    }
    // Reached both for unmapped layouts and for internal ids outside the five handled blocks.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to a layout id. Returns 0 for a null tag and for any
   * tag missing from the table, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    int i = 0;
    // A null tag returns early because the map lookup below is keyed by a String.
    if (tag == null) {
      return 0;
    }
    // A tag absent from the table yields null here, and the fallback of 0 is returned in its
    // place.
    Integer integer = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    return integer != null ? integer.intValue() : i;
  }
}
