package com.velvonix.tictokgame;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvonix.tictokgame.databinding.CheckInBottomViewBindingImpl;
import com.velvonix.tictokgame.databinding.CheckInHeaderBindingImpl;
import com.velvonix.tictokgame.databinding.CheckInTabViewBindingImpl;
import com.velvonix.tictokgame.databinding.DailyCheckInCardViewBindingImpl;
import com.velvonix.tictokgame.databinding.DailyCheckInMegaCardViewBindingImpl;
import com.velvonix.tictokgame.databinding.DailyCheckInTreasureCardViewBindingImpl;
import com.velvonix.tictokgame.databinding.DailyCheckinIndicatorBindingImpl;
import com.velvonix.tictokgame.databinding.DailyCheckinLockViewBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedBootLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.GamifiedWheelViewBindingImpl;
import com.velvonix.tictokgame.databinding.GcdFormatTabLayoutBindingImpl;
import com.velvonix.tictokgame.databinding.ItemCardCampaignBindingImpl;
import com.velvonix.tictokgame.databinding.ItemLiveopsProgressBindingImpl;
import com.velvonix.tictokgame.databinding.ItemLiveopsTimerBindingImpl;
import com.velvonix.tictokgame.databinding.LayoutHomeTopBarBindingImpl;
import com.velvonix.tictokgame.databinding.SearchBoxCompoundViewBindingImpl;
import com.velvonix.tictokgame.databinding.SpinnerRewardViewBindingImpl;
import com.velvonix.tictokgame.databinding.SpinnerV2ContainerBindingImpl;
import java.util.HashMap;

// Picks the binding implementation for a layout id, checking the root view's tag.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to the small local index switched on in getDataBinder; 249 is only the
   * initial capacity.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(249);

  public static class InnerLayoutIdLookup {
    /**
     * Same sizing as layoutIds; nothing in this class reads this map.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(249);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it never raises an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "no binding for this
    // layout" and skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views[0] stands for the whole layout, and the other
      // entries are passed on unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A layout that is in layoutIds but whose first view has no tag is an error, not a miss,
        // so callers get an exception rather than null.
        throw new RuntimeException("view must have a tag");
      }
      // Case labels are the local indices stored in layoutIds, not layout resource ids. A new
      // layout needs both a layoutIds entry and a case here, or the lookup falls through to null.
      switch(localizedLayoutId) {
        case  32: {
          // The tag must equal this exact string. A tag of any other type or spelling never
          // matches and throws below instead of returning null.
          if("layout/check_in_bottom_view_0".equals(tag)) {
            return new CheckInBottomViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for check_in_bottom_view is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/check_in_header_0".equals(tag)) {
            return new CheckInHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for check_in_header is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/check_in_tab_view_0".equals(tag)) {
            return new CheckInTabViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for check_in_tab_view is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/daily_check_in_card_view_0".equals(tag)) {
            return new DailyCheckInCardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for daily_check_in_card_view is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/daily_check_in_mega_card_view_0".equals(tag)) {
            return new DailyCheckInMegaCardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for daily_check_in_mega_card_view is invalid. Received: " + tag);
        }
        case  41: {
          if("layout/daily_check_in_treasure_card_view_0".equals(tag)) {
            return new DailyCheckInTreasureCardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for daily_check_in_treasure_card_view is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/daily_checkin_indicator_0".equals(tag)) {
            return new DailyCheckinIndicatorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for daily_checkin_indicator is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/daily_checkin_lock_view_0".equals(tag)) {
            return new DailyCheckinLockViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for daily_checkin_lock_view is invalid. Received: " + tag);
        }
        case  80: {
          if("layout/gamified_boot_layout_0".equals(tag)) {
            return new GamifiedBootLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gamified_boot_layout is invalid. Received: " + tag);
        }
        case  91: {
          if("layout/gamified_wheel_view_0".equals(tag)) {
            return new GamifiedWheelViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gamified_wheel_view is invalid. Received: " + tag);
        }
        case  97: {
          if("layout/gcd_format_tab_layout_0".equals(tag)) {
            return new GcdFormatTabLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gcd_format_tab_layout is invalid. Received: " + tag);
        }
        case  120: {
          if("layout/item_card_campaign_0".equals(tag)) {
            return new ItemCardCampaignBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_card_campaign is invalid. Received: " + tag);
        }
        case  136: {
          if("layout/item_liveops_progress_0".equals(tag)) {
            return new ItemLiveopsProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_liveops_progress is invalid. Received: " + tag);
        }
        case  137: {
          if("layout/item_liveops_timer_0".equals(tag)) {
            return new ItemLiveopsTimerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_liveops_timer is invalid. Received: " + tag);
        }
        case  191: {
          if("layout/layout_home_top_bar_0".equals(tag)) {
            return new LayoutHomeTopBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_top_bar is invalid. Received: " + tag);
        }
        case  224: {
          if("layout/search_box_compound_view_0".equals(tag)) {
            return new SearchBoxCompoundViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_box_compound_view is invalid. Received: " + tag);
        }
        case  228: {
          if("layout/spinner_reward_view_0".equals(tag)) {
            return new SpinnerRewardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for spinner_reward_view is invalid. Received: " + tag);
        }
        case  230: {
          if("layout/spinner_v2_container_0".equals(tag)) {
            return new SpinnerV2ContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for spinner_v2_container is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unmapped ids and for a positive index with no matching case; callers must handle
    // null.
    return null;
  }

}
