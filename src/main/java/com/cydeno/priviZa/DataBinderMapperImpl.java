/*
 * Resolves this module's 35 layout resource ids and root-view tags to generated binding classes,
 * and turns binding variable ids into names. A layout id is first narrowed to a local number from
 * 1 to 35 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId goes the other way, from tag string to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are filled by
 * static initializers when their class loads, the methods here only read them, and
 * collectDependencies lists the other modules' mappers.
 */
package com.cydeno.priviZa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;
import com.cydeno.priviZa.databinding.PriviZaActivityBindingImpl;
import com.cydeno.priviZa.databinding.PriviZaProfileBindingImpl;
import com.cydeno.priviZa.databinding.PriviZaSocialAgentProfileBindingImpl;
import com.cydeno.priviZa.databinding.PriviZaSocialProfileItemBindingImpl;
import com.cydeno.priviZa.databinding.PriviZaSocialProfilesBindingImpl;
import com.cydeno.priviZa.databinding.PriviZaSocialTabBindingImpl;
import com.cydeno.priviZa.databinding.AicAstroSuggestionsItemQuestionBindingImpl;
import com.cydeno.priviZa.databinding.AicAstroSuggestionsItemSubtabBindingImpl;
import com.cydeno.priviZa.databinding.AicAstroSuggestionsPanelBindingImpl;
import com.cydeno.priviZa.databinding.AicChatEndBindingImpl;
import com.cydeno.priviZa.databinding.AicChatInputWithSuggestionsBindingImpl;
import com.cydeno.priviZa.databinding.AicChatMessageInfoBindingImpl;
import com.cydeno.priviZa.databinding.AicChatVoiceItemBindingImpl;
import com.cydeno.priviZa.databinding.AicDateBindingImpl;
import com.cydeno.priviZa.databinding.AicImageDialogFragmentBindingImpl;
import com.cydeno.priviZa.databinding.AicItemImageBindingImpl;
import com.cydeno.priviZa.databinding.AicItemMessageBindingImpl;
import com.cydeno.priviZa.databinding.AicItemSuggestedLayoutBindingImpl;
import com.cydeno.priviZa.databinding.AicItemTypingMessageBindingImpl;
import com.cydeno.priviZa.databinding.AicSuggestMessageBindingImpl;
import com.cydeno.priviZa.databinding.BondUpgradedAnimationLayoutBindingImpl;
import com.cydeno.priviZa.databinding.BondingMeterBottomSheetBindingImpl;
import com.cydeno.priviZa.databinding.BondingMeterErrorViewBindingImpl;
import com.cydeno.priviZa.databinding.BondingMeterLoadingViewBindingImpl;
import com.cydeno.priviZa.databinding.BondingMeterTimelineViewBindingImpl;
import com.cydeno.priviZa.databinding.BondingStageListItemLayoutBindingImpl;
import com.cydeno.priviZa.databinding.BondingStageViewLayoutBindingImpl;
import com.cydeno.priviZa.databinding.ItemPriviZaMenuBindingImpl;
import com.cydeno.priviZa.databinding.LiveRecordingViewBindingImpl;
import com.cydeno.priviZa.databinding.LockedStageInfoLayoutBindingImpl;
import com.cydeno.priviZa.databinding.MessageInfoCtaLayoutBindingImpl;
import com.cydeno.priviZa.databinding.PlayerViewLayoutBindingImpl;
import com.cydeno.priviZa.databinding.QuotaViewLayoutBindingImpl;
import com.cydeno.priviZa.databinding.RecordViewBindingImpl;
import com.cydeno.priviZa.databinding.UpgradeNudgeViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 35, one per layout, so 0, which SparseIntArray.get returns
   * for an unknown key, can mean "not a layout of this module". Each number must agree in every
   * place it is used: its put in the static block, its case in the single-view getDataBinder and,
   * for the four multi-root layouts, its case in the View[] overload.
   */
  private static final int LAYOUT_AIAICOMPANIONACTIVITY = 1;

  /**
   * Constant names follow the layout resource, not the binding class: this one pairs with
   * R.layout.ai_companion_profile and yields PriviZaProfileBindingImpl.
   */
  private static final int LAYOUT_AIAICOMPANIONPROFILE = 2;

  private static final int LAYOUT_AIAICOMPANIONSOCIALAGENTPROFILE = 3;

  private static final int LAYOUT_AIAICOMPANIONSOCIALPROFILEITEM = 4;

  private static final int LAYOUT_AIAICOMPANIONSOCIALPROFILES = 5;

  private static final int LAYOUT_AIAICOMPANIONSOCIALTAB = 6;

  private static final int LAYOUT_AICASTROSUGGESTIONSITEMQUESTION = 7;

  private static final int LAYOUT_AICASTROSUGGESTIONSITEMSUBTAB = 8;

  private static final int LAYOUT_AICASTROSUGGESTIONSPANEL = 9;

  private static final int LAYOUT_AICCHATEND = 10;

  private static final int LAYOUT_AICCHATINPUTWITHSUGGESTIONS = 11;

  private static final int LAYOUT_AICCHATMESSAGEINFO = 12;

  private static final int LAYOUT_AICCHATVOICEITEM = 13;

  private static final int LAYOUT_AICDATE = 14;

  private static final int LAYOUT_AICIMAGEDIALOGFRAGMENT = 15;

  private static final int LAYOUT_AICITEMIMAGE = 16;

  private static final int LAYOUT_AICITEMMESSAGE = 17;

  private static final int LAYOUT_AICITEMSUGGESTEDLAYOUT = 18;

  private static final int LAYOUT_AICITEMTYPINGMESSAGE = 19;

  private static final int LAYOUT_AICSUGGESTMESSAGE = 20;

  private static final int LAYOUT_BONDUPGRADEDANIMATIONLAYOUT = 21;

  private static final int LAYOUT_BONDINGMETERBOTTOMSHEET = 22;

  private static final int LAYOUT_BONDINGMETERERRORVIEW = 23;

  private static final int LAYOUT_BONDINGMETERLOADINGVIEW = 24;

  private static final int LAYOUT_BONDINGMETERTIMELINEVIEW = 25;

  private static final int LAYOUT_BONDINGSTAGELISTITEMLAYOUT = 26;

  private static final int LAYOUT_BONDINGSTAGEVIEWLAYOUT = 27;

  private static final int LAYOUT_ITEMAICOMPANIONMENU = 28;

  private static final int LAYOUT_LIVERECORDINGVIEW = 29;

  private static final int LAYOUT_LOCKEDSTAGEINFOLAYOUT = 30;

  private static final int LAYOUT_MESSAGEINFOCTALAYOUT = 31;

  private static final int LAYOUT_PLAYERVIEWLAYOUT = 32;

  private static final int LAYOUT_QUOTAVIEWLAYOUT = 33;

  private static final int LAYOUT_RECORDVIEW = 34;

  /**
   * Highest local number, so INTERNAL_LAYOUT_ID_LOOKUP is sized 35 to hold one entry per number.
   */
  private static final int LAYOUT_UPGRADENUDGEVIEWLAYOUT = 35;

  /**
   * Maps each R.layout id owned by this module to its local number and is read by both
   * getDataBinder overloads. A layout missing from it makes both overloads return null instead of
   * throwing, even when its binding class and tag entry exist.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class loads, so the table is full before any getDataBinder call. Adding a
    // layout takes a new constant, a put here, a case in the switch and a tag entry in
    // InnerLayoutIdLookup. If the put is left out, the layout is silently unresolved by this
    // mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_companion_activity, LAYOUT_AIAICOMPANIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_companion_profile, LAYOUT_AIAICOMPANIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_companion_social_agent_profile, LAYOUT_AIAICOMPANIONSOCIALAGENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_companion_social_profile_item, LAYOUT_AIAICOMPANIONSOCIALPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_companion_social_profiles, LAYOUT_AIAICOMPANIONSOCIALPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_companion_social_tab, LAYOUT_AIAICOMPANIONSOCIALTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_astro_suggestions_item_question, LAYOUT_AICASTROSUGGESTIONSITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_astro_suggestions_item_subtab, LAYOUT_AICASTROSUGGESTIONSITEMSUBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_astro_suggestions_panel, LAYOUT_AICASTROSUGGESTIONSPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_chat_end, LAYOUT_AICCHATEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_chat_input_with_suggestions, LAYOUT_AICCHATINPUTWITHSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_chat_message_info, LAYOUT_AICCHATMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_chat_voice_item, LAYOUT_AICCHATVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_date, LAYOUT_AICDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_image_dialog_fragment, LAYOUT_AICIMAGEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_item_image, LAYOUT_AICITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_item_message, LAYOUT_AICITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_item_suggested_layout, LAYOUT_AICITEMSUGGESTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_item_typing_message, LAYOUT_AICITEMTYPINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aic_suggest_message, LAYOUT_AICSUGGESTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bond_upgraded_animation_layout, LAYOUT_BONDUPGRADEDANIMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonding_meter_bottom_sheet, LAYOUT_BONDINGMETERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonding_meter_error_view, LAYOUT_BONDINGMETERERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonding_meter_loading_view, LAYOUT_BONDINGMETERLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonding_meter_timeline_view, LAYOUT_BONDINGMETERTIMELINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonding_stage_list_item_layout, LAYOUT_BONDINGSTAGELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonding_stage_view_layout, LAYOUT_BONDINGSTAGEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_companion_menu, LAYOUT_ITEMAICOMPANIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_recording_view, LAYOUT_LIVERECORDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locked_stage_info_layout, LAYOUT_LOCKEDSTAGEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_info_cta_layout, LAYOUT_MESSAGEINFOCTALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_view_layout, LAYOUT_PLAYERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quota_view_layout, LAYOUT_QUOTAVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_view, LAYOUT_RECORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_nudge_view_layout, LAYOUT_UPGRADENUDGEVIEWLAYOUT);
  }

  /**
   * Returns a fresh list on each call, with the androidx base adapters mapper first and then eight
   * mappers from other library modules. Data binding's merged mapper gathers these so that layouts
   * and variables defined in those modules can also be resolved alongside this module's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine adds below. Adding another dependency only grows the list.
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

  /**
   * Builds the binding for a layout inflated with a single root view. Returns null when layoutId
   * is not one of this module's layouts. For a known layout the root's tag must be present and
   * equal the expected tag string, or this throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key. For example, R.layout.aic_date gives 14,
    // while a layout from another module gives 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so an unknown layoutId
      // returns null even when the view has no tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException, unlike an unknown
      // layout, which quietly yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its string literal with the tag through String.equals. A tag that is
      // not a String, or that carries a different suffix, never matches, and the case raises an
      // IllegalArgumentException that echoes the received tag.
      switch(localizedLayoutId) {
        // Every case has the same shape: one accepted tag, one binding constructor and a throw
        // otherwise. No case falls through to the next, so each known layout either returns a
        // binding or throws.
        case  LAYOUT_AIAICOMPANIONACTIVITY: {
          if ("layout/ai_companion_activity_0".equals(tag)) {
            return new PriviZaActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_companion_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AIAICOMPANIONPROFILE: {
          if ("layout/ai_companion_profile_0".equals(tag)) {
            return new PriviZaProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_companion_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_AIAICOMPANIONSOCIALAGENTPROFILE: {
          if ("layout/ai_companion_social_agent_profile_0".equals(tag)) {
            return new PriviZaSocialAgentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_companion_social_agent_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_AIAICOMPANIONSOCIALPROFILEITEM: {
          if ("layout/ai_companion_social_profile_item_0".equals(tag)) {
            return new PriviZaSocialProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_companion_social_profile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AIAICOMPANIONSOCIALPROFILES: {
          if ("layout/ai_companion_social_profiles_0".equals(tag)) {
            return new PriviZaSocialProfilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_companion_social_profiles is invalid. Received: " + tag);
        }
        case  LAYOUT_AIAICOMPANIONSOCIALTAB: {
          if ("layout/ai_companion_social_tab_0".equals(tag)) {
            return new PriviZaSocialTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_companion_social_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_AICASTROSUGGESTIONSITEMQUESTION: {
          if ("layout/aic_astro_suggestions_item_question_0".equals(tag)) {
            return new AicAstroSuggestionsItemQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_astro_suggestions_item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_AICASTROSUGGESTIONSITEMSUBTAB: {
          if ("layout/aic_astro_suggestions_item_subtab_0".equals(tag)) {
            return new AicAstroSuggestionsItemSubtabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_astro_suggestions_item_subtab is invalid. Received: " + tag);
        }
        case  LAYOUT_AICASTROSUGGESTIONSPANEL: {
          if ("layout/aic_astro_suggestions_panel_0".equals(tag)) {
            return new AicAstroSuggestionsPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_astro_suggestions_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_AICCHATEND: {
          if ("layout/aic_chat_end_0".equals(tag)) {
            return new AicChatEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_chat_end is invalid. Received: " + tag);
        }
        case  LAYOUT_AICCHATINPUTWITHSUGGESTIONS: {
          if ("layout/aic_chat_input_with_suggestions_0".equals(tag)) {
            return new AicChatInputWithSuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_chat_input_with_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_AICCHATMESSAGEINFO: {
          if ("layout/aic_chat_message_info_0".equals(tag)) {
            return new AicChatMessageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_chat_message_info is invalid. Received: " + tag);
        }
        case  LAYOUT_AICCHATVOICEITEM: {
          if ("layout/aic_chat_voice_item_0".equals(tag)) {
            return new AicChatVoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_chat_voice_item is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.aic_date maps to 14, the tag "layout/aic_date_0" matches and an
        // AicDateBindingImpl is built. A tag of "layout/aic_date_1" reaches the throw below
        // instead.
        case  LAYOUT_AICDATE: {
          if ("layout/aic_date_0".equals(tag)) {
            return new AicDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_date is invalid. Received: " + tag);
        }
        case  LAYOUT_AICIMAGEDIALOGFRAGMENT: {
          if ("layout/aic_image_dialog_fragment_0".equals(tag)) {
            return new AicImageDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_image_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AICITEMIMAGE: {
          if ("layout/aic_item_image_0".equals(tag)) {
            return new AicItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_AICITEMMESSAGE: {
          if ("layout/aic_item_message_0".equals(tag)) {
            return new AicItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_AICITEMSUGGESTEDLAYOUT: {
          if ("layout/aic_item_suggested_layout_0".equals(tag)) {
            return new AicItemSuggestedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_item_suggested_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AICITEMTYPINGMESSAGE: {
          if ("layout/aic_item_typing_message_0".equals(tag)) {
            return new AicItemTypingMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_item_typing_message is invalid. Received: " + tag);
        }
        case  LAYOUT_AICSUGGESTMESSAGE: {
          if ("layout/aic_suggest_message_0".equals(tag)) {
            return new AicSuggestMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aic_suggest_message is invalid. Received: " + tag);
        }
        case  LAYOUT_BONDUPGRADEDANIMATIONLAYOUT: {
          if ("layout/bond_upgraded_animation_layout_0".equals(tag)) {
            return new BondUpgradedAnimationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bond_upgraded_animation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BONDINGMETERBOTTOMSHEET: {
          if ("layout/bonding_meter_bottom_sheet_0".equals(tag)) {
            return new BondingMeterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonding_meter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BONDINGMETERERRORVIEW: {
          if ("layout/bonding_meter_error_view_0".equals(tag)) {
            return new BondingMeterErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonding_meter_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BONDINGMETERLOADINGVIEW: {
          if ("layout/bonding_meter_loading_view_0".equals(tag)) {
            return new BondingMeterLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonding_meter_loading_view is invalid. Received: " + tag);
        }
        // This binding's constructor takes an array of root views, so the single root is wrapped
        // in a one-element array. The same holds for player_view_layout, quota_view_layout and
        // record_view, which are the only layouts the View[] overload also handles.
        case  LAYOUT_BONDINGMETERTIMELINEVIEW: {
          if ("layout/bonding_meter_timeline_view_0".equals(tag)) {
            return new BondingMeterTimelineViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bonding_meter_timeline_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BONDINGSTAGELISTITEMLAYOUT: {
          if ("layout/bonding_stage_list_item_layout_0".equals(tag)) {
            return new BondingStageListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonding_stage_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BONDINGSTAGEVIEWLAYOUT: {
          if ("layout/bonding_stage_view_layout_0".equals(tag)) {
            return new BondingStageViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonding_stage_view_layout is invalid. Received: " + tag);
        }
        // The tag and the error text use item_ai_companion_menu, while the class built is
        // ItemPriviZaMenuBindingImpl. What has to match is the tag string, not the class name.
        case  LAYOUT_ITEMAICOMPANIONMENU: {
          if ("layout/item_ai_companion_menu_0".equals(tag)) {
            return new ItemPriviZaMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_companion_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVERECORDINGVIEW: {
          if ("layout/live_recording_view_0".equals(tag)) {
            return new LiveRecordingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_recording_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCKEDSTAGEINFOLAYOUT: {
          if ("layout/locked_stage_info_layout_0".equals(tag)) {
            return new LockedStageInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for locked_stage_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEINFOCTALAYOUT: {
          if ("layout/message_info_cta_layout_0".equals(tag)) {
            return new MessageInfoCtaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_info_cta_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERVIEWLAYOUT: {
          if ("layout/player_view_layout_0".equals(tag)) {
            return new PlayerViewLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for player_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUOTAVIEWLAYOUT: {
          if ("layout/quota_view_layout_0".equals(tag)) {
            return new QuotaViewLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for quota_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDVIEW: {
          if ("layout/record_view_0".equals(tag)) {
            // Wrapped in a one-element array, as with bonding_meter_timeline_view.
            return new RecordViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for record_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADENUDGEVIEWLAYOUT: {
          if ("layout/upgrade_nudge_view_layout_0".equals(tag)) {
            return new UpgradeNudgeViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_nudge_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because all 35 local numbers
    // have a case that returns or throws.
    return null;
  }

  /**
   * Builds the binding for a layout inflated into several root views, using the first view's tag
   * to confirm which layout the views belong to.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the index 0 read below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the four layouts whose bindings take a View[] have cases here. Any other known layout,
    // such as aic_date with local number 14, still passes the null-tag test and then falls past
    // the switch to return null.
    if(localizedLayoutId > 0) {
      // Only views[0] has its tag checked. The remaining roots are passed on to the binding in the
      // same array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Same tag check as in the single-view overload, but the caller's whole array goes to the
        // constructor instead of a wrapped single view.
        case  LAYOUT_BONDINGMETERTIMELINEVIEW: {
          if ("layout/bonding_meter_timeline_view_0".equals(tag)) {
            return new BondingMeterTimelineViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bonding_meter_timeline_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERVIEWLAYOUT: {
          if ("layout/player_view_layout_0".equals(tag)) {
            return new PlayerViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for player_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUOTAVIEWLAYOUT: {
          if ("layout/quota_view_layout_0".equals(tag)) {
            return new QuotaViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for quota_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDVIEW: {
          if ("layout/record_view_0".equals(tag)) {
            return new RecordViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for record_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout of another module or for one of this module's 31 layouts that have no
    // case in this switch.
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id and returns 0 when the tag is null or unknown. The tag
   * must match exactly, suffix included: "layout/record_view_0" yields R.layout.record_view, while
   * "layout/record_view" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reads the tag table in InnerLayoutIdLookup, not INTERNAL_LAYOUT_ID_LOOKUP. Both tables must
    // list the same layouts for the two lookup directions to agree.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 here so the unboxing cannot throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id from InnerBrLookup, or null for any id outside 0 to
   * 8, because SparseArray.get yields null for a missing key. For example, 8 gives "viewModel" and
   * 9 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding variable names indexed by local id, filled once when the nested class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine ids 0 to 8 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is "_all", matching BR.all, which is 0. The names for ids 1 to 8 below are in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "inLandScapeMode");
      sKeys.put(3, "isAddCash");
      sKeys.put(4, "isP2E");
      sKeys.put(5, "isTransparentBackground");
      sKeys.put(6, "item");
      sKeys.put(7, "maxActivityAreaItem");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Reverse of the layout mapping, from tag string to R.layout id, read by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 35 entries, one per local layout number. Each key equals the tag literal tested in the
     * matching getDataBinder case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Keys end in "_0", the same suffix every getDataBinder case requires, so a tag that
      // getLayoutId resolves also passes the tag check for its layout.
      sKeys.put("layout/ai_companion_activity_0", R.layout.ai_companion_activity);
      sKeys.put("layout/ai_companion_profile_0", R.layout.ai_companion_profile);
      sKeys.put("layout/ai_companion_social_agent_profile_0", R.layout.ai_companion_social_agent_profile);
      sKeys.put("layout/ai_companion_social_profile_item_0", R.layout.ai_companion_social_profile_item);
      sKeys.put("layout/ai_companion_social_profiles_0", R.layout.ai_companion_social_profiles);
      sKeys.put("layout/ai_companion_social_tab_0", R.layout.ai_companion_social_tab);
      sKeys.put("layout/aic_astro_suggestions_item_question_0", R.layout.aic_astro_suggestions_item_question);
      sKeys.put("layout/aic_astro_suggestions_item_subtab_0", R.layout.aic_astro_suggestions_item_subtab);
      sKeys.put("layout/aic_astro_suggestions_panel_0", R.layout.aic_astro_suggestions_panel);
      sKeys.put("layout/aic_chat_end_0", R.layout.aic_chat_end);
      sKeys.put("layout/aic_chat_input_with_suggestions_0", R.layout.aic_chat_input_with_suggestions);
      sKeys.put("layout/aic_chat_message_info_0", R.layout.aic_chat_message_info);
      sKeys.put("layout/aic_chat_voice_item_0", R.layout.aic_chat_voice_item);
      sKeys.put("layout/aic_date_0", R.layout.aic_date);
      sKeys.put("layout/aic_image_dialog_fragment_0", R.layout.aic_image_dialog_fragment);
      sKeys.put("layout/aic_item_image_0", R.layout.aic_item_image);
      sKeys.put("layout/aic_item_message_0", R.layout.aic_item_message);
      sKeys.put("layout/aic_item_suggested_layout_0", R.layout.aic_item_suggested_layout);
      sKeys.put("layout/aic_item_typing_message_0", R.layout.aic_item_typing_message);
      sKeys.put("layout/aic_suggest_message_0", R.layout.aic_suggest_message);
      sKeys.put("layout/bond_upgraded_animation_layout_0", R.layout.bond_upgraded_animation_layout);
      sKeys.put("layout/bonding_meter_bottom_sheet_0", R.layout.bonding_meter_bottom_sheet);
      sKeys.put("layout/bonding_meter_error_view_0", R.layout.bonding_meter_error_view);
      sKeys.put("layout/bonding_meter_loading_view_0", R.layout.bonding_meter_loading_view);
      sKeys.put("layout/bonding_meter_timeline_view_0", R.layout.bonding_meter_timeline_view);
      sKeys.put("layout/bonding_stage_list_item_layout_0", R.layout.bonding_stage_list_item_layout);
      sKeys.put("layout/bonding_stage_view_layout_0", R.layout.bonding_stage_view_layout);
      sKeys.put("layout/item_ai_companion_menu_0", R.layout.item_ai_companion_menu);
      sKeys.put("layout/live_recording_view_0", R.layout.live_recording_view);
      sKeys.put("layout/locked_stage_info_layout_0", R.layout.locked_stage_info_layout);
      sKeys.put("layout/message_info_cta_layout_0", R.layout.message_info_cta_layout);
      sKeys.put("layout/player_view_layout_0", R.layout.player_view_layout);
      sKeys.put("layout/quota_view_layout_0", R.layout.quota_view_layout);
      sKeys.put("layout/record_view_0", R.layout.record_view);
      // Last of the 35 tag entries. A layout added elsewhere without an entry here makes
      // getLayoutId return 0 for its tag.
      sKeys.put("layout/upgrade_nudge_view_layout_0", R.layout.upgrade_nudge_view_layout);
    }
  }
}
