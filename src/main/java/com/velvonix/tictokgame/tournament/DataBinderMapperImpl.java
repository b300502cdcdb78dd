/*
 * Maps this module's data-binding layouts to their binding classes and back. A layout resource id
 * is first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, and that number
 * picks a case in getDataBinder. There, the root view's tag must equal that layout's fixed tag
 * string before the binding is built. getLayoutId reads the reverse table InnerLayoutIdLookup from
 * tag to resource id, convertBrIdToString reads variable names from InnerBrLookup, and
 * collectDependencies lists the mappers of the other modules. Every table is filled once in a
 * static initializer, and the methods here only read them.
 */
package com.velvonix.tictokgame.tournament;

import com.zoplay.entertainment.R;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.tournament.databinding.FabMenuHomeBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.FragmentChangeGameIdNewBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.FragmentInfluencerLobbyViewBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.FragmentMyContestBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.FragmentMyLobbyBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.FragmentPastContestDetailsBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.FragmentPastTournamentNewBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.FragmentTournamentHomeBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.FragmentTournamentMortalsLobbyBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.FragmentTournamentPrizeListBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.IncTptMyLobbyBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.ItemFilterHeaderBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.ItemInfluencersLobbyPriceOptionsBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.ItemLobbyListBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.ItemPopularLobbyBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.ItemTournamentListNewBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.ItemTournamentListTopHeaderBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.LayoutGameDetailsViewBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.LayoutGameVideoViewBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.LayoutHeaderLobbyContainerBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.LayoutHeaderMyContestBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.LayoutHeaderPopularLobbyBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.LayoutHomeHeaderContainerBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.LayoutPrizeListItemBindingImpl;
import com.velvonix.tictokgame.tournament.databinding.LayoutTournamentDetailItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 25, one per layout. They must stay distinct and above zero,
   * because getDataBinder treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_FABMENUHOME = 1;

  private static final int LAYOUT_FRAGMENTCHANGEGAMEIDNEW = 2;

  private static final int LAYOUT_FRAGMENTINFLUENCERLOBBYVIEW = 3;

  private static final int LAYOUT_FRAGMENTMYCONTEST = 4;

  private static final int LAYOUT_FRAGMENTMYLOBBY = 5;

  private static final int LAYOUT_FRAGMENTPASTCONTESTDETAILS = 6;

  private static final int LAYOUT_FRAGMENTPASTTOURNAMENTNEW = 7;

  private static final int LAYOUT_FRAGMENTTOURNAMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTTOURNAMENTMORTALSLOBBY = 9;

  private static final int LAYOUT_FRAGMENTTOURNAMENTPRIZELIST = 10;

  private static final int LAYOUT_INCTPTMYLOBBY = 11;

  private static final int LAYOUT_ITEMFILTERHEADER = 12;

  private static final int LAYOUT_ITEMINFLUENCERSLOBBYPRICEOPTIONS = 13;

  private static final int LAYOUT_ITEMLOBBYLIST = 14;

  private static final int LAYOUT_ITEMPOPULARLOBBY = 15;

  private static final int LAYOUT_ITEMTOURNAMENTLISTNEW = 16;

  private static final int LAYOUT_ITEMTOURNAMENTLISTTOPHEADER = 17;

  /**
   * Each constant is used in exactly two places: one put in the static block below and one case
   * label in getDataBinder. Renumbering is safe only if both stay in step.
   */
  private static final int LAYOUT_LAYOUTGAMEDETAILSVIEW = 18;

  private static final int LAYOUT_LAYOUTGAMEVIDEOVIEW = 19;

  private static final int LAYOUT_LAYOUTHEADERLOBBYCONTAINER = 20;

  private static final int LAYOUT_LAYOUTHEADERMYCONTEST = 21;

  private static final int LAYOUT_LAYOUTHEADERPOPULARLOBBY = 22;

  private static final int LAYOUT_LAYOUTHOMEHEADERCONTAINER = 23;

  private static final int LAYOUT_LAYOUTPRIZELISTITEM = 24;

  /**
   * This is the highest internal number. A new layout would take 26 and also needs a put below, a
   * switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTTOURNAMENTDETAILITEM = 25;

  /**
   * Keyed by R.layout resource id, with the internal numbers above as values. The 25 is only a
   * starting capacity, so the array grows if more layouts are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put ties an R.layout id to its internal number. A layout missing from this block makes
    // getDataBinder return null for it, even if a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_menu_home, LAYOUT_FABMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_game_id_new, LAYOUT_FRAGMENTCHANGEGAMEIDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_influencer_lobby_view, LAYOUT_FRAGMENTINFLUENCERLOBBYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_contest, LAYOUT_FRAGMENTMYCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_lobby, LAYOUT_FRAGMENTMYLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_contest_details, LAYOUT_FRAGMENTPASTCONTESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_tournament_new, LAYOUT_FRAGMENTPASTTOURNAMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_home, LAYOUT_FRAGMENTTOURNAMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_mortals_lobby, LAYOUT_FRAGMENTTOURNAMENTMORTALSLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_prize_list, LAYOUT_FRAGMENTTOURNAMENTPRIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_tpt_my_lobby, LAYOUT_INCTPTMYLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_header, LAYOUT_ITEMFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_influencers_lobby_price_options, LAYOUT_ITEMINFLUENCERSLOBBYPRICEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lobby_list, LAYOUT_ITEMLOBBYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_lobby, LAYOUT_ITEMPOPULARLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tournament_list_new, LAYOUT_ITEMTOURNAMENTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tournament_list_top_header, LAYOUT_ITEMTOURNAMENTLISTTOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_details_view, LAYOUT_LAYOUTGAMEDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_video_view, LAYOUT_LAYOUTGAMEVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_lobby_container, LAYOUT_LAYOUTHEADERLOBBYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_my_contest, LAYOUT_LAYOUTHEADERMYCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_popular_lobby, LAYOUT_LAYOUTHEADERPOPULARLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_header_container, LAYOUT_LAYOUTHOMEHEADERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prize_list_item, LAYOUT_LAYOUTPRIZELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tournament_detail_item, LAYOUT_LAYOUTTOURNAMENTDETAILITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. A layout id this module does not own
    // therefore yields 0 and skips straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. It is then compared with one fixed
      // string per layout to confirm which layout the view came from.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before the switch, with a
      // RuntimeException rather than the IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.item_lobby_list the lookup gives 14, so the LAYOUT_ITEMLOBBYLIST
      // case runs. A tag of "layout/item_lobby_list_0" builds an ItemLobbyListBindingImpl, and any
      // other tag throws with the received value in the message.
      switch(localizedLayoutId) {
        // Each case either returns a new binding or throws, so no case falls through into the next
        // one.
        case  LAYOUT_FABMENUHOME: {
          if ("layout/fab_menu_home_0".equals(tag)) {
            return new FabMenuHomeBindingImpl(component, view);
          }
          // Throwing instead of returning null stops a binding from being built over a view whose
          // tag names a different layout or variant.
          throw new IllegalArgumentException("The tag for fab_menu_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEGAMEIDNEW: {
          if ("layout/fragment_change_game_id_new_0".equals(tag)) {
            return new FragmentChangeGameIdNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_game_id_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFLUENCERLOBBYVIEW: {
          if ("layout/fragment_influencer_lobby_view_0".equals(tag)) {
            return new FragmentInfluencerLobbyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_influencer_lobby_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCONTEST: {
          if ("layout/fragment_my_contest_0".equals(tag)) {
            return new FragmentMyContestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_contest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLOBBY: {
          if ("layout/fragment_my_lobby_0".equals(tag)) {
            return new FragmentMyLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_lobby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTCONTESTDETAILS: {
          if ("layout/fragment_past_contest_details_0".equals(tag)) {
            return new FragmentPastContestDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_past_contest_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTTOURNAMENTNEW: {
          if ("layout/fragment_past_tournament_new_0".equals(tag)) {
            return new FragmentPastTournamentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_past_tournament_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTHOME: {
          if ("layout/fragment_tournament_home_0".equals(tag)) {
            return new FragmentTournamentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTMORTALSLOBBY: {
          if ("layout/fragment_tournament_mortals_lobby_0".equals(tag)) {
            return new FragmentTournamentMortalsLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_mortals_lobby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTPRIZELIST: {
          if ("layout/fragment_tournament_prize_list_0".equals(tag)) {
            return new FragmentTournamentPrizeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_prize_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCTPTMYLOBBY: {
          if ("layout/inc_tpt_my_lobby_0".equals(tag)) {
            return new IncTptMyLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_tpt_my_lobby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERHEADER: {
          if ("layout/item_filter_header_0".equals(tag)) {
            return new ItemFilterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFLUENCERSLOBBYPRICEOPTIONS: {
          if ("layout/item_influencers_lobby_price_options_0".equals(tag)) {
            return new ItemInfluencersLobbyPriceOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_influencers_lobby_price_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOBBYLIST: {
          if ("layout/item_lobby_list_0".equals(tag)) {
            return new ItemLobbyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lobby_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPULARLOBBY: {
          if ("layout/item_popular_lobby_0".equals(tag)) {
            return new ItemPopularLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_lobby is invalid. Received: " + tag);
        }
        // The same pattern holds for every case: the quoted tag must equal the key for this layout
        // in InnerLayoutIdLookup, so that getLayoutId and this check agree on one string.
        case  LAYOUT_ITEMTOURNAMENTLISTNEW: {
          if ("layout/item_tournament_list_new_0".equals(tag)) {
            return new ItemTournamentListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tournament_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURNAMENTLISTTOPHEADER: {
          if ("layout/item_tournament_list_top_header_0".equals(tag)) {
            return new ItemTournamentListTopHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tournament_list_top_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEDETAILSVIEW: {
          if ("layout/layout_game_details_view_0".equals(tag)) {
            return new LayoutGameDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEVIDEOVIEW: {
          if ("layout/layout_game_video_view_0".equals(tag)) {
            return new LayoutGameVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERLOBBYCONTAINER: {
          if ("layout/layout_header_lobby_container_0".equals(tag)) {
            return new LayoutHeaderLobbyContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_lobby_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERMYCONTEST: {
          if ("layout/layout_header_my_contest_0".equals(tag)) {
            return new LayoutHeaderMyContestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_my_contest is invalid. Received: " + tag);
        }
        // Renaming a layout resource means changing three things together: the tag string here,
        // the key in InnerLayoutIdLookup and the R.layout reference in both static blocks.
        case  LAYOUT_LAYOUTHEADERPOPULARLOBBY: {
          if ("layout/layout_header_popular_lobby_0".equals(tag)) {
            return new LayoutHeaderPopularLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_popular_lobby is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHEADERCONTAINER: {
          if ("layout/layout_home_header_container_0".equals(tag)) {
            return new LayoutHomeHeaderContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_header_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRIZELISTITEM: {
          if ("layout/layout_prize_list_item_0".equals(tag)) {
            return new LayoutPrizeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prize_list_item is invalid. Received: " + tag);
        }
        // This is the last case, for internal number 25. Because the lookup holds only the values
        // 1 to 25, every positive result reaches one of these cases.
        case  LAYOUT_LAYOUTTOURNAMENTDETAILITEM: {
          if ("layout/layout_tournament_detail_item_0".equals(tag)) {
            return new LayoutTournamentDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tournament_detail_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Every known id has
    // already returned a binding or thrown above. Null here means this mapper does not handle the
    // layout.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. It uses the same internal lookup but
   * reads only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, an untagged first view throws just as in the single-view method. Tags
      // on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper has a multi-view case, so even a known layout with a tagged first
    // view ends in null here.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/fab_menu_home_0" returns
   * R.layout.fab_menu_home, and a null or unknown tag returns 0, matching the "not found" value of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup yields a null Integer for an unknown tag. The test below prevents unboxing that
    // null into an int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable id in InnerBrLookup. For example, id 11 gives "viewModel" and id 0 gives
   * "_all". SparseArray.get returns null for any id that was never put, and that null is passed
   * straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding eight mappers. The data-binding library's
   * base-adapters mapper comes first, then the core and network module mappers, then five further
   * module mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of adds below, so the list never needs to grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Fully qualified names are required because each of these classes has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.gt.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. Ids 0, 5 and 11 carry the same numbers as BR._all,
   * BR.isDisabled and BR.viewModel, so those BR constants resolve to "_all", "isDisabled" and
   * "viewModel" here.
   */
  public static class InnerBrLookup {
    /**
     * 12 is only the starting capacity, and it equals the twelve entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is taken by "_all". The other names follow in sorted order, each with the next
      // consecutive id.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "inLandScapeMode");
      sKeys.put(3, "index");
      sKeys.put(4, "isAddCash");
      sKeys.put(5, "isDisabled");
      sKeys.put(6, "isP2E");
      sKeys.put(7, "isTransparentBackground");
      sKeys.put(8, "item");
      sKeys.put(9, "maxActivityAreaItem");
      sKeys.put(10, "prizeData");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Maps tag strings to resource ids. Its keys are the same strings getDataBinder compares with
   * view tags, so a tag changed in one place must be changed in the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 25 is the starting capacity. The map grows on its own as the entries below are added, so
     * lookups are unaffected.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is "layout/", then the resource name, then "_0". Each value is the same R.layout
      // id that is used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fab_menu_home_0", R.layout.fab_menu_home);
      sKeys.put("layout/fragment_change_game_id_new_0", R.layout.fragment_change_game_id_new);
      sKeys.put("layout/fragment_influencer_lobby_view_0", R.layout.fragment_influencer_lobby_view);
      sKeys.put("layout/fragment_my_contest_0", R.layout.fragment_my_contest);
      sKeys.put("layout/fragment_my_lobby_0", R.layout.fragment_my_lobby);
      sKeys.put("layout/fragment_past_contest_details_0", R.layout.fragment_past_contest_details);
      sKeys.put("layout/fragment_past_tournament_new_0", R.layout.fragment_past_tournament_new);
      sKeys.put("layout/fragment_tournament_home_0", R.layout.fragment_tournament_home);
      sKeys.put("layout/fragment_tournament_mortals_lobby_0", R.layout.fragment_tournament_mortals_lobby);
      sKeys.put("layout/fragment_tournament_prize_list_0", R.layout.fragment_tournament_prize_list);
      sKeys.put("layout/inc_tpt_my_lobby_0", R.layout.inc_tpt_my_lobby);
      sKeys.put("layout/item_filter_header_0", R.layout.item_filter_header);
      sKeys.put("layout/item_influencers_lobby_price_options_0", R.layout.item_influencers_lobby_price_options);
      sKeys.put("layout/item_lobby_list_0", R.layout.item_lobby_list);
      sKeys.put("layout/item_popular_lobby_0", R.layout.item_popular_lobby);
      sKeys.put("layout/item_tournament_list_new_0", R.layout.item_tournament_list_new);
      sKeys.put("layout/item_tournament_list_top_header_0", R.layout.item_tournament_list_top_header);
      sKeys.put("layout/layout_game_details_view_0", R.layout.layout_game_details_view);
      sKeys.put("layout/layout_game_video_view_0", R.layout.layout_game_video_view);
      sKeys.put("layout/layout_header_lobby_container_0", R.layout.layout_header_lobby_container);
      sKeys.put("layout/layout_header_my_contest_0", R.layout.layout_header_my_contest);
      sKeys.put("layout/layout_header_popular_lobby_0", R.layout.layout_header_popular_lobby);
      sKeys.put("layout/layout_home_header_container_0", R.layout.layout_home_header_container);
      sKeys.put("layout/layout_prize_list_item_0", R.layout.layout_prize_list_item);
      // Last of 25 entries, one per internal layout number. A layout given a case in getDataBinder
      // but left out here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/layout_tournament_detail_item_0", R.layout.layout_tournament_detail_item);
    }
  }
}
