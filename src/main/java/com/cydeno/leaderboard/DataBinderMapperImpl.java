/*
 * Resolves data binding objects for this module's layouts. A layout resource id is first turned
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and the matching generated binding class is
 * constructed. getLayoutId runs the reverse path, from a tag string to a layout resource id, while
 * convertBrIdToString turns a binding variable id into its name. The lookup tables are static and
 * are filled in static initializers when each class loads; collectDependencies hands back the
 * mappers of other modules.
 */
package com.cydeno.leaderboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.leaderboard.databinding.ActivityCentralLeaderboardBindingImpl;
import com.cydeno.leaderboard.databinding.ActivityGenericAllLeaderboardsBindingImpl;
import com.cydeno.leaderboard.databinding.ActivityGenericDetailedLeaderboardBindingImpl;
import com.cydeno.leaderboard.databinding.ActivityGenericMyWinningsBindingImpl;
import com.cydeno.leaderboard.databinding.FragmentActiveLeaderboardsBindingImpl;
import com.cydeno.leaderboard.databinding.FragmentCentralLeaderboardBindingImpl;
import com.cydeno.leaderboard.databinding.FragmentGenericDetailedLeaderboardBindingImpl;
import com.cydeno.leaderboard.databinding.FragmentGenericLeaderboardInfoBindingImpl;
import com.cydeno.leaderboard.databinding.FragmentGenericLeaderboardListBindingImpl;
import com.cydeno.leaderboard.databinding.FragmentGenericLeaderboardPrizeBreakupBindingImpl;
import com.cydeno.leaderboard.databinding.ItemFormatActiveLeaderboardBindingImpl;
import com.cydeno.leaderboard.databinding.ItemGenericLeaderboardBindingImpl;
import com.cydeno.leaderboard.databinding.ItemLeaderInfoBindingImpl;
import com.cydeno.leaderboard.databinding.ItemLeaderboardBindingImpl;
import com.cydeno.leaderboard.databinding.ItemLeaderboardColumnDataBindingImpl;
import com.cydeno.leaderboard.databinding.ItemLeaderboardColumnListDataBindingImpl;
import com.cydeno.leaderboard.databinding.ItemLeaderboardListBindingImpl;
import com.cydeno.leaderboard.databinding.ItemLeaderboardShareBindingImpl;
import com.cydeno.leaderboard.databinding.ItemMyWinningsBindingImpl;
import com.cydeno.leaderboard.databinding.ItemMyWinningsParticipationBindingImpl;
import com.cydeno.leaderboard.databinding.ItemPrizeBreakupBindingImpl;
import com.cydeno.leaderboard.databinding.ItemTagsGenericLeaderboardBindingImpl;
import com.cydeno.leaderboard.databinding.ItemViewAllBindingImpl;
import com.cydeno.leaderboard.databinding.ItemWinningsColumnDataBindingImpl;
import com.cydeno.leaderboard.databinding.ListFragmentCentralLeaderboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables and behaves
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 25 with no gaps or repeats. 0 is left free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as an
   * unknown layout. A new layout needs a fresh index, a put in the static block, a case in the
   * switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCENTRALLEADERBOARD = 1;

  private static final int LAYOUT_ACTIVITYGENERICALLLEADERBOARDS = 2;

  private static final int LAYOUT_ACTIVITYGENERICDETAILEDLEADERBOARD = 3;

  private static final int LAYOUT_ACTIVITYGENERICMYWINNINGS = 4;

  private static final int LAYOUT_FRAGMENTACTIVELEADERBOARDS = 5;

  private static final int LAYOUT_FRAGMENTCENTRALLEADERBOARD = 6;

  private static final int LAYOUT_FRAGMENTGENERICDETAILEDLEADERBOARD = 7;

  private static final int LAYOUT_FRAGMENTGENERICLEADERBOARDINFO = 8;

  private static final int LAYOUT_FRAGMENTGENERICLEADERBOARDLIST = 9;

  private static final int LAYOUT_FRAGMENTGENERICLEADERBOARDPRIZEBREAKUP = 10;

  private static final int LAYOUT_ITEMFORMATACTIVELEADERBOARD = 11;

  private static final int LAYOUT_ITEMGENERICLEADERBOARD = 12;

  private static final int LAYOUT_ITEMLEADERBOARD = 14;

  private static final int LAYOUT_ITEMLEADERBOARDCOLUMNDATA = 15;

  private static final int LAYOUT_ITEMLEADERBOARDCOLUMNLISTDATA = 16;

  private static final int LAYOUT_ITEMLEADERBOARDLIST = 17;

  private static final int LAYOUT_ITEMLEADERBOARDSHARE = 18;

  /**
   * Declared out of numeric order, which changes nothing because only the value matters. It must
   * stay distinct from every other constant, since a duplicate value would not compile as a switch
   * case label.
   */
  private static final int LAYOUT_ITEMLEADERINFO = 13;

  private static final int LAYOUT_ITEMMYWINNINGS = 19;

  private static final int LAYOUT_ITEMMYWINNINGSPARTICIPATION = 20;

  private static final int LAYOUT_ITEMPRIZEBREAKUP = 21;

  private static final int LAYOUT_ITEMTAGSGENERICLEADERBOARD = 22;

  private static final int LAYOUT_ITEMVIEWALL = 23;

  private static final int LAYOUT_ITEMWINNINGSCOLUMNDATA = 24;

  private static final int LAYOUT_LISTFRAGMENTCENTRALLEADERBOARD = 25;

  // Maps layout resource ids to the local indices used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Keys are R.layout resource ids and the initial capacity of 25 matches the 25 puts. A
    // repeated key would silently replace the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_central_leaderboard, LAYOUT_ACTIVITYCENTRALLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_all_leaderboards, LAYOUT_ACTIVITYGENERICALLLEADERBOARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_detailed_leaderboard, LAYOUT_ACTIVITYGENERICDETAILEDLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_my_winnings, LAYOUT_ACTIVITYGENERICMYWINNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_leaderboards, LAYOUT_FRAGMENTACTIVELEADERBOARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_central_leaderboard, LAYOUT_FRAGMENTCENTRALLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_detailed_leaderboard, LAYOUT_FRAGMENTGENERICDETAILEDLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_leaderboard_info, LAYOUT_FRAGMENTGENERICLEADERBOARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_leaderboard_list, LAYOUT_FRAGMENTGENERICLEADERBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_leaderboard_prize_breakup, LAYOUT_FRAGMENTGENERICLEADERBOARDPRIZEBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_format_active_leaderboard, LAYOUT_ITEMFORMATACTIVELEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_leaderboard, LAYOUT_ITEMGENERICLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leader_info, LAYOUT_ITEMLEADERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_column_data, LAYOUT_ITEMLEADERBOARDCOLUMNDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_column_list_data, LAYOUT_ITEMLEADERBOARDCOLUMNLISTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_list, LAYOUT_ITEMLEADERBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_share, LAYOUT_ITEMLEADERBOARDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_winnings, LAYOUT_ITEMMYWINNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_winnings_participation, LAYOUT_ITEMMYWINNINGSPARTICIPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prize_breakup, LAYOUT_ITEMPRIZEBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags_generic_leaderboard, LAYOUT_ITEMTAGSGENERICLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all, LAYOUT_ITEMVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_winnings_column_data, LAYOUT_ITEMWINNINGSCOLUMNDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_fragment_central_leaderboard, LAYOUT_LISTFRAGMENTCENTRALLEADERBOARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The data binding library's base adapters mapper comes first, and the six after it come from
    // other modules. Layouts and variable ids that this class does not list are left to them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    // A new list is built on every call, so one caller's changes to it never reach another caller.
    return result;
  }

  /**
   * Builds the binding for a single root view; layoutId must be an R.layout id, not a local index.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_view_all yields 23, while an id this module did not register is
    // absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index is handled; 0 skips to the null return, so the caller learns that this
    // mapper does not own the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required before any per-layout check. A registered layout whose root has no tag
      // therefore fails with RuntimeException rather than IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string and passes the same component and view, unchanged,
      // to its binding constructor. Any other tag, such as one from a different layout inflated
      // under this id, throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCENTRALLEADERBOARD: {
          // equals is called on the literal, so a tag that is not a String just fails the match
          // instead of raising a cast error.
          if ("layout/activity_central_leaderboard_0".equals(tag)) {
            return new ActivityCentralLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_central_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERICALLLEADERBOARDS: {
          if ("layout/activity_generic_all_leaderboards_0".equals(tag)) {
            return new ActivityGenericAllLeaderboardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic_all_leaderboards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERICDETAILEDLEADERBOARD: {
          if ("layout/activity_generic_detailed_leaderboard_0".equals(tag)) {
            return new ActivityGenericDetailedLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic_detailed_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERICMYWINNINGS: {
          if ("layout/activity_generic_my_winnings_0".equals(tag)) {
            return new ActivityGenericMyWinningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic_my_winnings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVELEADERBOARDS: {
          if ("layout/fragment_active_leaderboards_0".equals(tag)) {
            return new FragmentActiveLeaderboardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_leaderboards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCENTRALLEADERBOARD: {
          if ("layout/fragment_central_leaderboard_0".equals(tag)) {
            return new FragmentCentralLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_central_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICDETAILEDLEADERBOARD: {
          if ("layout/fragment_generic_detailed_leaderboard_0".equals(tag)) {
            return new FragmentGenericDetailedLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_detailed_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICLEADERBOARDINFO: {
          if ("layout/fragment_generic_leaderboard_info_0".equals(tag)) {
            return new FragmentGenericLeaderboardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_leaderboard_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICLEADERBOARDLIST: {
          if ("layout/fragment_generic_leaderboard_list_0".equals(tag)) {
            return new FragmentGenericLeaderboardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_leaderboard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICLEADERBOARDPRIZEBREAKUP: {
          if ("layout/fragment_generic_leaderboard_prize_breakup_0".equals(tag)) {
            return new FragmentGenericLeaderboardPrizeBreakupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_leaderboard_prize_breakup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMATACTIVELEADERBOARD: {
          if ("layout/item_format_active_leaderboard_0".equals(tag)) {
            return new ItemFormatActiveLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_format_active_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERICLEADERBOARD: {
          if ("layout/item_generic_leaderboard_0".equals(tag)) {
            return new ItemGenericLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERINFO: {
          if ("layout/item_leader_info_0".equals(tag)) {
            return new ItemLeaderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leader_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARD: {
          if ("layout/item_leaderboard_0".equals(tag)) {
            return new ItemLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDCOLUMNDATA: {
          if ("layout/item_leaderboard_column_data_0".equals(tag)) {
            return new ItemLeaderboardColumnDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_column_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDCOLUMNLISTDATA: {
          if ("layout/item_leaderboard_column_list_data_0".equals(tag)) {
            return new ItemLeaderboardColumnListDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_column_list_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDLIST: {
          if ("layout/item_leaderboard_list_0".equals(tag)) {
            return new ItemLeaderboardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDSHARE: {
          if ("layout/item_leaderboard_share_0".equals(tag)) {
            return new ItemLeaderboardShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWINNINGS: {
          if ("layout/item_my_winnings_0".equals(tag)) {
            return new ItemMyWinningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_winnings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWINNINGSPARTICIPATION: {
          if ("layout/item_my_winnings_participation_0".equals(tag)) {
            return new ItemMyWinningsParticipationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_winnings_participation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIZEBREAKUP: {
          if ("layout/item_prize_breakup_0".equals(tag)) {
            return new ItemPrizeBreakupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prize_breakup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGSGENERICLEADERBOARD: {
          if ("layout/item_tags_generic_leaderboard_0".equals(tag)) {
            return new ItemTagsGenericLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tags_generic_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWALL: {
          if ("layout/item_view_all_0".equals(tag)) {
            return new ItemViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWINNINGSCOLUMNDATA: {
          if ("layout/item_winnings_column_data_0".equals(tag)) {
            return new ItemWinningsColumnDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_winnings_column_data is invalid. Received: " + tag);
        }
        // Last case, index 25; every index in the lookup has a case, each of which returns or
        // throws.
        case  LAYOUT_LISTFRAGMENTCENTRALLEADERBOARD: {
          if ("layout/list_fragment_central_leaderboard_0".equals(tag)) {
            return new ListFragmentCentralLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_fragment_central_leaderboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, because every registered
    // index ends inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a registered layout a missing tag throws
      // RuntimeException, but a present tag is not compared and no binding is built, so every path
      // here ends in null or an exception.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string to its layout resource id, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_view_all_0" gives R.layout.item_view_all, which getDataBinder then
    // maps to index 23. A tag missing from the map gives null, which the next line turns into 0
    // instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 8 gives "viewModel" while 9 or any
    // negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable names indexed 0 to 8, where index 0 is "_all" to match the zero-valued
   * constants in BR. The initial capacity of 9 fits all nine entries, and the table is built no
   * later than the first convertBrIdToString call.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "inLandScapeMode");
      sKeys.put(3, "isAddCash");
      sKeys.put(4, "isP2E");
      sKeys.put(5, "isTransparentBackground");
      sKeys.put(6, "item");
      sKeys.put(7, "maxActivityAreaItem");
      // Ids run without gaps, so the highest id plus one equals the entry count.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the exact tag string a case there
   * accepts. Each value is the resource id, not the local index, so a result from getLayoutId
   * feeds straight back into getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys must match the literals in getDataBinder character for character. HashMap lookup is
      // exact and case sensitive, so any mismatch makes getLayoutId return 0 for that layout.
      sKeys.put("layout/activity_central_leaderboard_0", R.layout.activity_central_leaderboard);
      sKeys.put("layout/activity_generic_all_leaderboards_0", R.layout.activity_generic_all_leaderboards);
      sKeys.put("layout/activity_generic_detailed_leaderboard_0", R.layout.activity_generic_detailed_leaderboard);
      sKeys.put("layout/activity_generic_my_winnings_0", R.layout.activity_generic_my_winnings);
      sKeys.put("layout/fragment_active_leaderboards_0", R.layout.fragment_active_leaderboards);
      sKeys.put("layout/fragment_central_leaderboard_0", R.layout.fragment_central_leaderboard);
      sKeys.put("layout/fragment_generic_detailed_leaderboard_0", R.layout.fragment_generic_detailed_leaderboard);
      sKeys.put("layout/fragment_generic_leaderboard_info_0", R.layout.fragment_generic_leaderboard_info);
      sKeys.put("layout/fragment_generic_leaderboard_list_0", R.layout.fragment_generic_leaderboard_list);
      sKeys.put("layout/fragment_generic_leaderboard_prize_breakup_0", R.layout.fragment_generic_leaderboard_prize_breakup);
      sKeys.put("layout/item_format_active_leaderboard_0", R.layout.item_format_active_leaderboard);
      sKeys.put("layout/item_generic_leaderboard_0", R.layout.item_generic_leaderboard);
      sKeys.put("layout/item_leader_info_0", R.layout.item_leader_info);
      sKeys.put("layout/item_leaderboard_0", R.layout.item_leaderboard);
      sKeys.put("layout/item_leaderboard_column_data_0", R.layout.item_leaderboard_column_data);
      sKeys.put("layout/item_leaderboard_column_list_data_0", R.layout.item_leaderboard_column_list_data);
      sKeys.put("layout/item_leaderboard_list_0", R.layout.item_leaderboard_list);
      sKeys.put("layout/item_leaderboard_share_0", R.layout.item_leaderboard_share);
      sKeys.put("layout/item_my_winnings_0", R.layout.item_my_winnings);
      sKeys.put("layout/item_my_winnings_participation_0", R.layout.item_my_winnings_participation);
      sKeys.put("layout/item_prize_breakup_0", R.layout.item_prize_breakup);
      sKeys.put("layout/item_tags_generic_leaderboard_0", R.layout.item_tags_generic_leaderboard);
      sKeys.put("layout/item_view_all_0", R.layout.item_view_all);
      sKeys.put("layout/item_winnings_column_data_0", R.layout.item_winnings_column_data);
      // The 25 entries mirror the 25 puts in INTERNAL_LAYOUT_ID_LOOKUP, one per layout, and the
      // initial capacity of 25 matches that count.
      sKeys.put("layout/list_fragment_central_leaderboard_0", R.layout.list_fragment_central_leaderboard);
    }
  }
}
