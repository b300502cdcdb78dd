/*
 * Routes data binding requests for this module's 25 layouts to their generated binding classes. A
 * layout resource id is first turned into a local index from 1 to 25 through sLayoutIds. The
 * view's tag string is then checked against the expected "layout/<name>_0" form, and the matching
 * binding is built. Ids outside the table return null, so the runtime can try the nine dependency
 * mappers. getLayoutId runs the reverse way, from tag to layout id, and InnerBrLookup turns
 * binding variable ids 0 to 8 back into names.
 */
package com.cydeno.gameBuddy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gameBuddy.databinding.ActivityGameBuddyHostOnboardingBindingImpl;
import com.cydeno.gameBuddy.databinding.BottomSheetAgoraSoDownloadBindingImpl;
import com.cydeno.gameBuddy.databinding.BuddyCallActivityBindingImpl;
import com.cydeno.gameBuddy.databinding.BuddyComingSoonBindingImpl;
import com.cydeno.gameBuddy.databinding.BuddyLayoutBindingImpl;
import com.cydeno.gameBuddy.databinding.BuddyLockedBindingImpl;
import com.cydeno.gameBuddy.databinding.BuddyTopBarBindingImpl;
import com.cydeno.gameBuddy.databinding.BuddyTopBarViewBindingImpl;
import com.cydeno.gameBuddy.databinding.CallConnectingLayoutBindingImpl;
import com.cydeno.gameBuddy.databinding.CallInitiateBsNewBindingImpl;
import com.cydeno.gameBuddy.databinding.CallSelectionLayoutBindingImpl;
import com.cydeno.gameBuddy.databinding.CallStatePlayerBindingImpl;
import com.cydeno.gameBuddy.databinding.CardHostProfileBindingImpl;
import com.cydeno.gameBuddy.databinding.FragmentAudioRecordingBindingImpl;
import com.cydeno.gameBuddy.databinding.FragmentBuddyBindingImpl;
import com.cydeno.gameBuddy.databinding.FragmentBuddyHostBindingImpl;
import com.cydeno.gameBuddy.databinding.FragmentCallStateBindingImpl;
import com.cydeno.gameBuddy.databinding.HostStatusSwitchSimpleBindingImpl;
import com.cydeno.gameBuddy.databinding.LayoutItemFaqsBindingImpl;
import com.cydeno.gameBuddy.databinding.NudgeGameBuddyBindingImpl;
import com.cydeno.gameBuddy.databinding.OngoingCallLayoutBindingImpl;
import com.cydeno.gameBuddy.databinding.ProfileLottieViewBuddyBindingImpl;
import com.cydeno.gameBuddy.databinding.ViewBuddyCompoundBindingImpl;
import com.cydeno.gameBuddy.databinding.ViewHomeBuddyBindingImpl;
import com.cydeno.gameBuddy.databinding.ViewRatingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 25 matches the 25 entries. Each local index must equal the case number in the
   * getDataBinder switches and pair with the same R.layout entry as the tag in
   * InnerLayoutIdLookup.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(25);

  static {
    // Layout resource ids are the keys and local indices the values. SparseIntArray.get returns 0
    // for a missing key, so numbering from 1 keeps 0 free to mean not found.
    sLayoutIds.put(R.layout.a, 1);
    sLayoutIds.put(R.layout.b, 2);
    sLayoutIds.put(R.layout.c, 3);
    sLayoutIds.put(R.layout.d, 4);
    sLayoutIds.put(R.layout.e, 5);
    sLayoutIds.put(R.layout.f, 6);
    sLayoutIds.put(R.layout.g, 7);
    sLayoutIds.put(R.layout.h, 8);
    sLayoutIds.put(R.layout.i, 9);
    sLayoutIds.put(R.layout.j, 10);
    sLayoutIds.put(R.layout.k, 11);
    sLayoutIds.put(R.layout.l, 12);
    sLayoutIds.put(R.layout.m, 13);
    sLayoutIds.put(R.layout.n, 14);
    sLayoutIds.put(R.layout.o, 15);
    sLayoutIds.put(R.layout.p, 16);
    sLayoutIds.put(R.layout.q, 17);
    sLayoutIds.put(R.layout.r, 18);
    sLayoutIds.put(R.layout.s, 19);
    sLayoutIds.put(R.layout.t, 20);
    sLayoutIds.put(R.layout.u, 21);
    sLayoutIds.put(R.layout.v, 22);
    sLayoutIds.put(R.layout.w, 23);
    sLayoutIds.put(R.layout.x, 24);
    // The last index is 25, matching the number of cases in the single-view switch.
    sLayoutIds.put(R.layout.y, 25);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added; the runtime consults them for layouts this table
    // does not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.analytics.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.filedownloader.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for ids 0 to 8 and null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.e maps to 5, so a view tagged "layout/buddy_layout_0" reaches case 5 and
    // gets a BuddyLayoutBindingImpl. A layout id absent from the table maps to 0 and falls through
    // to null.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name, so a null tag on a known layout is treated as
      // an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, unlike the IllegalArgumentException used when a tag is
        // present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the one paired with the same layout in
      // InnerLayoutIdLookup, and throws IllegalArgumentException on any other. A layout and its
      // tag therefore must change together.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the constant, so a tag of any type is compared without a cast; a
          // non-String tag simply fails the match.
          if ("layout/activity_game_buddy_host_onboarding_0".equals(tag)) {
            return new ActivityGameBuddyHostOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_buddy_host_onboarding is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bottom_sheet_agora_so_download_0".equals(tag)) {
            return new BottomSheetAgoraSoDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_agora_so_download is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/buddy_call_activity_0".equals(tag)) {
            return new BuddyCallActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buddy_call_activity is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/buddy_coming_soon_0".equals(tag)) {
            return new BuddyComingSoonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buddy_coming_soon is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/buddy_layout_0".equals(tag)) {
            return new BuddyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buddy_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/buddy_locked_0".equals(tag)) {
            return new BuddyLockedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buddy_locked is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/buddy_top_bar_0".equals(tag)) {
            return new BuddyTopBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buddy_top_bar is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/buddy_top_bar_view_0".equals(tag)) {
            // This binding is built through a View[] constructor, so the single view is wrapped in
            // a one-element array. The array overload below handles the same layout.
            return new BuddyTopBarViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for buddy_top_bar_view is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/call_connecting_layout_0".equals(tag)) {
            return new CallConnectingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for call_connecting_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/call_initiate_bs_new_0".equals(tag)) {
            return new CallInitiateBsNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for call_initiate_bs_new is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/call_selection_layout_0".equals(tag)) {
            return new CallSelectionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for call_selection_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/call_state_player_0".equals(tag)) {
            return new CallStatePlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for call_state_player is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/card_host_profile_0".equals(tag)) {
            // Same wrapping as case 8, for the other layout that has an array constructor.
            return new CardHostProfileBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for card_host_profile is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_audio_recording_0".equals(tag)) {
            return new FragmentAudioRecordingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_recording is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_buddy_0".equals(tag)) {
            return new FragmentBuddyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buddy is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_buddy_host_0".equals(tag)) {
            return new FragmentBuddyHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buddy_host is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_call_state_0".equals(tag)) {
            return new FragmentCallStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_state is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/host_status_switch_simple_0".equals(tag)) {
            return new HostStatusSwitchSimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for host_status_switch_simple is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/layout_item_faqs_0".equals(tag)) {
            return new LayoutItemFaqsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_faqs is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/nudge_game_buddy_0".equals(tag)) {
            return new NudgeGameBuddyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nudge_game_buddy is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/ongoing_call_layout_0".equals(tag)) {
            return new OngoingCallLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ongoing_call_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/profile_lottie_view_buddy_0".equals(tag)) {
            return new ProfileLottieViewBuddyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_lottie_view_buddy is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/view_buddy_compound_0".equals(tag)) {
            return new ViewBuddyCompoundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_buddy_compound is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/view_home_buddy_0".equals(tag)) {
            return new ViewHomeBuddyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_home_buddy is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/view_rating_dialog_0".equals(tag)) {
            return new ViewRatingDialogBindingImpl(bindingComponent, view);
          }
          // This is the last case. Adding a layout needs a new sLayoutIds entry, a new case here
          // and a new InnerLayoutIdLookup key, with matching numbers and strings.
          throw new IllegalArgumentException("The tag for view_rating_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from sLayoutIds, since every listed index either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The tag string is matched exactly, so case and the trailing _0 must agree.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/card_host_profile_0" gives R.layout.m; an unknown or misspelled tag gives
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is dereferenced.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload; an id missing from the table gives 0 and
    // returns null.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are passed to the binding as they
      // are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indices 8 and 13 have array constructors. Any other known layout falls out of the
      // switch and returns null instead of throwing.
      switch(localizedLayoutId) {
        case  8: {
          if ("layout/buddy_top_bar_view_0".equals(tag)) {
            // Passes the whole array through, unlike the single-view overload, which wraps one
            // view.
            return new BuddyTopBarViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for buddy_top_bar_view is invalid. Received: " + tag);
        }
        case  13: {
          // The tag check matches case 13 in the single-view overload.
          if ("layout/card_host_profile_0".equals(tag)) {
            return new CardHostProfileBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for card_host_profile is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for layout ids not in sLayoutIds, as in the single-view overload.
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the switch tags: each key equals the tag accepted by the case for the layout id
     * it maps to. For example, "layout/buddy_layout_0" maps to R.layout.e, which sLayoutIds sends
     * to case 5.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_game_buddy_host_onboarding_0", R.layout.a);
      sKeys.put("layout/bottom_sheet_agora_so_download_0", R.layout.b);
      sKeys.put("layout/buddy_call_activity_0", R.layout.c);
      sKeys.put("layout/buddy_coming_soon_0", R.layout.d);
      sKeys.put("layout/buddy_layout_0", R.layout.e);
      sKeys.put("layout/buddy_locked_0", R.layout.f);
      sKeys.put("layout/buddy_top_bar_0", R.layout.g);
      sKeys.put("layout/buddy_top_bar_view_0", R.layout.h);
      sKeys.put("layout/call_connecting_layout_0", R.layout.i);
      sKeys.put("layout/call_initiate_bs_new_0", R.layout.j);
      sKeys.put("layout/call_selection_layout_0", R.layout.k);
      sKeys.put("layout/call_state_player_0", R.layout.l);
      sKeys.put("layout/card_host_profile_0", R.layout.m);
      sKeys.put("layout/fragment_audio_recording_0", R.layout.n);
      sKeys.put("layout/fragment_buddy_0", R.layout.o);
      sKeys.put("layout/fragment_buddy_host_0", R.layout.p);
      sKeys.put("layout/fragment_call_state_0", R.layout.q);
      sKeys.put("layout/host_status_switch_simple_0", R.layout.r);
      sKeys.put("layout/layout_item_faqs_0", R.layout.s);
      sKeys.put("layout/nudge_game_buddy_0", R.layout.t);
      sKeys.put("layout/ongoing_call_layout_0", R.layout.u);
      sKeys.put("layout/profile_lottie_view_buddy_0", R.layout.v);
      sKeys.put("layout/view_buddy_compound_0", R.layout.w);
      sKeys.put("layout/view_home_buddy_0", R.layout.x);
      sKeys.put("layout/view_rating_dialog_0", R.layout.y);
    }
  }

  public static class InnerBrLookup {
    /**
     * Binding variable names indexed by id, listed in alphabetical order starting at the reserved
     * id 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0, "_all", is also the only entry in the file downloader mapper's lookup.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "inLandScapeMode");
      sKeys.put(3, "isAddCash");
      sKeys.put(4, "isP2E");
      sKeys.put(5, "isTransparentBackground");
      // Id 6 here agrees with BR.item = 6 in this module's BR class.
      sKeys.put(6, "item");
      sKeys.put(7, "maxActivityAreaItem");
      sKeys.put(8, "viewModel");
    }
  }
}
