/*
 * Resolves this module's data-binding layout resources to their generated binding classes and
 * answers the framework's reverse lookups. A static SparseIntArray maps each R.layout id to a
 * small local index. getDataBinder switches on that index, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the
 * other way, from such a tag to the R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding-variable id into its name through InnerBrLookup. All three
 * tables are filled in static initializers and are only read by the methods shown, while
 * collectDependencies supplies the mappers that resolve layouts not found here.
 */
package com.cydeno.rendavik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.rendavik.databinding.ActivityRendavikBindingImpl;
import com.cydeno.rendavik.databinding.ChatLoadingItemViewBindingImpl;
import com.cydeno.rendavik.databinding.CustomTextMessageItemViewBindingImpl;
import com.cydeno.rendavik.databinding.DisputeChatHistoryFragmentBindingImpl;
import com.cydeno.rendavik.databinding.FragmentFdBsBindingImpl;
import com.cydeno.rendavik.databinding.FragmentTicketListBindingImpl;
import com.cydeno.rendavik.databinding.FreshchatFlowItemViewBindingImpl;
import com.cydeno.rendavik.databinding.InputItemViewBindingImpl;
import com.cydeno.rendavik.databinding.ItemDisputeRecentChatBindingImpl;
import com.cydeno.rendavik.databinding.ItemDownloadTicketAttachmentBindingImpl;
import com.cydeno.rendavik.databinding.ItemFdFilesBindingImpl;
import com.cydeno.rendavik.databinding.LayoutTabItemBindingImpl;
import com.cydeno.rendavik.databinding.LoaderLayoutBindingImpl;
import com.cydeno.rendavik.databinding.MyTicketEmptyLayoutBindingImpl;
import com.cydeno.rendavik.databinding.MyTicketItemBindingImpl;
import com.cydeno.rendavik.databinding.MyTicketTagItemBindingImpl;
import com.cydeno.rendavik.databinding.MyTicketsFragmentBindingImpl;
import com.cydeno.rendavik.databinding.PokerSubTypeViewBindingImpl;
import com.cydeno.rendavik.databinding.RecentChatFragmentBindingImpl;
import com.cydeno.rendavik.databinding.ReportUserSubTypeViewBindingImpl;
import com.cydeno.rendavik.databinding.ResponseListItemViewBindingImpl;
import com.cydeno.rendavik.databinding.ResumeFlowItemViewBindingImpl;
import com.cydeno.rendavik.databinding.StartRatingItemViewBindingImpl;
import com.cydeno.rendavik.databinding.TicketCardCompoundViewBindingImpl;
import com.cydeno.rendavik.databinding.TicketDetailsChatItemBindingImpl;
import com.cydeno.rendavik.databinding.TicketDetailsFragmentBindingImpl;
import com.cydeno.rendavik.databinding.TicketFeebackCardLayoutBindingImpl;
import com.cydeno.rendavik.databinding.UserInputViewBindingImpl;
import com.cydeno.rendavik.databinding.VideoFlowItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding DataBinderMapper. It answers only for the layouts listed in its own
 * tables and returns null or 0 for any other layout, which leaves those to the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices used only inside this class, as the keys' values in INTERNAL_LAYOUT_ID_LOOKUP
   * and as switch labels. Each must be unique and above zero, because getDataBinder reads 0 as
   * "not found". Their order in the source does not matter.
   */
  private static final int LAYOUT_ACTIVITYWINZIKA = 1;

  private static final int LAYOUT_CHATLOADINGITEMVIEW = 2;

  private static final int LAYOUT_CUSTOMTEXTMESSAGEITEMVIEW = 3;

  private static final int LAYOUT_DISPUTECHATHISTORYFRAGMENT = 4;

  private static final int LAYOUT_FRAGMENTFDBS = 5;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 6;

  private static final int LAYOUT_FRESHCHATFLOWITEMVIEW = 7;

  private static final int LAYOUT_INPUTITEMVIEW = 8;

  private static final int LAYOUT_ITEMDISPUTERECENTCHAT = 9;

  private static final int LAYOUT_ITEMDOWNLOADTICKETATTACHMENT = 10;

  private static final int LAYOUT_ITEMFDFILES = 11;

  private static final int LAYOUT_LAYOUTTABITEM = 12;

  private static final int LAYOUT_LOADERLAYOUT = 13;

  private static final int LAYOUT_MYTICKETEMPTYLAYOUT = 14;

  private static final int LAYOUT_MYTICKETITEM = 15;

  private static final int LAYOUT_MYTICKETTAGITEM = 16;

  private static final int LAYOUT_MYTICKETSFRAGMENT = 17;

  private static final int LAYOUT_POKERSUBTYPEVIEW = 18;

  /**
   * Takes 30 although it sits between 18 and 19, and lookups still work because only the pairing
   * with R.layout.poker_flow_item_view and its switch case count. Adding a layout needs a fresh
   * positive index here, an entry in INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, and a case
   * in getDataBinder.
   */
  private static final int LAYOUT_POKERFLOWITEMVIEW = 30;

  private static final int LAYOUT_RECENTCHATFRAGMENT = 19;

  private static final int LAYOUT_REPORTUSERSUBTYPEVIEW = 20;

  private static final int LAYOUT_RESPONSELISTITEMVIEW = 21;

  private static final int LAYOUT_RESUMEFLOWITEMVIEW = 22;

  private static final int LAYOUT_STARTRATINGITEMVIEW = 23;

  private static final int LAYOUT_TICKETCARDCOMPOUNDVIEW = 24;

  private static final int LAYOUT_TICKETDETAILSCHATITEM = 25;

  private static final int LAYOUT_TICKETDETAILSFRAGMENT = 26;

  private static final int LAYOUT_TICKETFEEBACKCARDLAYOUT = 27;

  private static final int LAYOUT_USERINPUTVIEW = 28;

  /**
   * With 1 to 18, 19 to 29 and the 30 above, each value from 1 to 30 is used exactly once.
   */
  private static final int LAYOUT_VIDEOFLOWITEMVIEW = 29;

  // Maps resource layout ids to the local index used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once when the class is initialised, before any lookup can read the array, and the
    // capacity of 30 given above equals the number of puts. SparseIntArray.get returns 0 for an id
    // that was never put, which is why no local index may be 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rendavik, LAYOUT_ACTIVITYWINZIKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_loading_item_view, LAYOUT_CHATLOADINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_text_message_item_view, LAYOUT_CUSTOMTEXTMESSAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispute_chat_history_fragment, LAYOUT_DISPUTECHATHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fd_bs, LAYOUT_FRAGMENTFDBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.freshchat_flow_item_view, LAYOUT_FRESHCHATFLOWITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_item_view, LAYOUT_INPUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dispute_recent_chat, LAYOUT_ITEMDISPUTERECENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_ticket_attachment, LAYOUT_ITEMDOWNLOADTICKETATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fd_files, LAYOUT_ITEMFDFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_item, LAYOUT_LAYOUTTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_layout, LAYOUT_LOADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_ticket_empty_layout, LAYOUT_MYTICKETEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_ticket_item, LAYOUT_MYTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_ticket_tag_item, LAYOUT_MYTICKETTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_tickets_fragment, LAYOUT_MYTICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poker_sub_type_view, LAYOUT_POKERSUBTYPEVIEW);
    // Example: R.layout.poker_flow_item_view maps to 30, so getDataBinder lands in the
    // LAYOUT_POKERFLOWITEMVIEW case even though that constant is declared out of sequence.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poker_flow_item_view, LAYOUT_POKERFLOWITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_chat_fragment, LAYOUT_RECENTCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_user_sub_type_view, LAYOUT_REPORTUSERSUBTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.response_list_item_view, LAYOUT_RESPONSELISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_flow_item_view, LAYOUT_RESUMEFLOWITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_rating_item_view, LAYOUT_STARTRATINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_card_compound_view, LAYOUT_TICKETCARDCOMPOUNDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_details_chat_item, LAYOUT_TICKETDETAILSCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_details_fragment, LAYOUT_TICKETDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_feeback_card_layout, LAYOUT_TICKETFEEBACKCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_input_view, LAYOUT_USERINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_flow_item_view, LAYOUT_VIDEOFLOWITEMVIEW);
  }

  /**
   * Builds a new list of seven mappers on each call: the base-adapters mapper from the
   * data-binding library and the mappers of the other modules this one builds on. The framework
   * asks these for layouts and ids this class does not know, so a module whose bindings are
   * created through this mapper must appear here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.filedownloader.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout lookup comes first, so a layout outside
   * this module gives index 0 and returns null without the view ever being read. For a known
   * layout the view's tag must be present and must equal the exact tag string for that layout, or
   * the method throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id absent from INTERNAL_LAYOUT_ID_LOOKUP yields 0, so the guard below is false
    // and control goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with equals against String literals, so a tag that is not a String
      // never matches and ends in IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs only after the layout is known to belong here, so untagged views of
        // unrelated layouts still get null rather than an exception.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next one.
      // An index with no case here would drop out of the switch to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWINZIKA: {
          if ("layout/activity_rendavik_0".equals(tag)) {
            return new ActivityRendavikBindingImpl(component, view);
          }
          // Reached when the tag is present but differs from the expected literal, for example
          // "layout/activity_rendavik_1" or a tag from another layout.
          throw new IllegalArgumentException("The tag for activity_rendavik is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLOADINGITEMVIEW: {
          if ("layout/chat_loading_item_view_0".equals(tag)) {
            return new ChatLoadingItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_loading_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTEXTMESSAGEITEMVIEW: {
          if ("layout/custom_text_message_item_view_0".equals(tag)) {
            return new CustomTextMessageItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_text_message_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPUTECHATHISTORYFRAGMENT: {
          if ("layout/dispute_chat_history_fragment_0".equals(tag)) {
            return new DisputeChatHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dispute_chat_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFDBS: {
          if ("layout/fragment_fd_bs_0".equals(tag)) {
            return new FragmentFdBsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fd_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHCHATFLOWITEMVIEW: {
          if ("layout/freshchat_flow_item_view_0".equals(tag)) {
            return new FreshchatFlowItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for freshchat_flow_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTITEMVIEW: {
          if ("layout/input_item_view_0".equals(tag)) {
            return new InputItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPUTERECENTCHAT: {
          if ("layout/item_dispute_recent_chat_0".equals(tag)) {
            return new ItemDisputeRecentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dispute_recent_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADTICKETATTACHMENT: {
          if ("layout/item_download_ticket_attachment_0".equals(tag)) {
            return new ItemDownloadTicketAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_ticket_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFDFILES: {
          if ("layout/item_fd_files_0".equals(tag)) {
            return new ItemFdFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fd_files is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABITEM: {
          if ("layout/layout_tab_item_0".equals(tag)) {
            return new LayoutTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERLAYOUT: {
          if ("layout/loader_layout_0".equals(tag)) {
            return new LoaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTICKETEMPTYLAYOUT: {
          if ("layout/my_ticket_empty_layout_0".equals(tag)) {
            return new MyTicketEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_ticket_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTICKETITEM: {
          if ("layout/my_ticket_item_0".equals(tag)) {
            return new MyTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTICKETTAGITEM: {
          if ("layout/my_ticket_tag_item_0".equals(tag)) {
            return new MyTicketTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_ticket_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTICKETSFRAGMENT: {
          if ("layout/my_tickets_fragment_0".equals(tag)) {
            return new MyTicketsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_tickets_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POKERSUBTYPEVIEW: {
          if ("layout/poker_sub_type_view_0".equals(tag)) {
            return new PokerSubTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poker_sub_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POKERFLOWITEMVIEW: {
          if ("layout/poker_flow_item_view_0".equals(tag)) {
            return new com.cydeno.rendavik.databinding.PokerFlowItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poker_flow_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTCHATFRAGMENT: {
          if ("layout/recent_chat_fragment_0".equals(tag)) {
            return new RecentChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTUSERSUBTYPEVIEW: {
          if ("layout/report_user_sub_type_view_0".equals(tag)) {
            return new ReportUserSubTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_user_sub_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RESPONSELISTITEMVIEW: {
          if ("layout/response_list_item_view_0".equals(tag)) {
            return new ResponseListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for response_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUMEFLOWITEMVIEW: {
          if ("layout/resume_flow_item_view_0".equals(tag)) {
            return new ResumeFlowItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resume_flow_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTRATINGITEMVIEW: {
          if ("layout/start_rating_item_view_0".equals(tag)) {
            return new StartRatingItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_rating_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETCARDCOMPOUNDVIEW: {
          if ("layout/ticket_card_compound_view_0".equals(tag)) {
            // This binding class is constructed from an array of root views, so the single view is
            // wrapped in a one-element array. The array overload below builds the same binding
            // from several views.
            return new TicketCardCompoundViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for ticket_card_compound_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETDETAILSCHATITEM: {
          if ("layout/ticket_details_chat_item_0".equals(tag)) {
            return new TicketDetailsChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_details_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETDETAILSFRAGMENT: {
          if ("layout/ticket_details_fragment_0".equals(tag)) {
            return new TicketDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETFEEBACKCARDLAYOUT: {
          if ("layout/ticket_feeback_card_layout_0".equals(tag)) {
            return new TicketFeebackCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_feeback_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINPUTVIEW: {
          if ("layout/user_input_view_0".equals(tag)) {
            return new UserInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFLOWITEMVIEW: {
          if ("layout/video_flow_item_view_0".equals(tag)) {
            return new VideoFlowItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_flow_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. A null result tells the
    // caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Handles layouts that are bound from several root views. A null or empty array returns null
   * before any lookup. Only ticket_card_compound_view has a case, so any other known layout falls
   * out of the switch and returns null, as an unknown layout does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] cannot go out of bounds here because the empty case has already
      // returned. Only the first view's tag is checked, and the other views are passed on
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag throws only for a layout this mapper
        // knows.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TICKETCARDCOMPOUNDVIEW: {
          if ("layout/ticket_card_compound_view_0".equals(tag)) {
            return new TicketCardCompoundViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ticket_card_compound_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverses the tag check by mapping a root-view tag string to its R.layout id. A null tag
   * returns 0 without a map lookup, and an unknown tag also gives 0. Example:
   * "layout/loader_layout_0" gives R.layout.loader_layout, while "layout/loader_layout_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is kept as a boxed Integer so a missing key can be told apart from a found one.
    // Unboxing the null that HashMap.get returns for a missing key would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id it does not hold. So 8 gives "viewModel", while 9 or -1
   * gives null, and callers must handle that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding-variable ids and their names. Because it is a nested class, its static block
   * runs only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 9 matches the nine entries, whose ids run consecutively from 0 to 8.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to "_all", and the remaining names follow in alphabetical order from id 1.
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
   * Tag-to-layout table read only by getLayoutId. It holds 30 entries, one for each layout in
   * INTERNAL_LAYOUT_ID_LOOKUP, and like InnerBrLookup it is initialised on first use.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must be spelled exactly like the literal tested in getDataBinder for the same
      // layout, or getLayoutId and getDataBinder would disagree about that tag. The values are
      // resource ids, not the local indices used by the switch.
      sKeys.put("layout/activity_rendavik_0", R.layout.activity_rendavik);
      sKeys.put("layout/chat_loading_item_view_0", R.layout.chat_loading_item_view);
      sKeys.put("layout/custom_text_message_item_view_0", R.layout.custom_text_message_item_view);
      sKeys.put("layout/dispute_chat_history_fragment_0", R.layout.dispute_chat_history_fragment);
      sKeys.put("layout/fragment_fd_bs_0", R.layout.fragment_fd_bs);
      sKeys.put("layout/fragment_ticket_list_0", R.layout.fragment_ticket_list);
      sKeys.put("layout/freshchat_flow_item_view_0", R.layout.freshchat_flow_item_view);
      sKeys.put("layout/input_item_view_0", R.layout.input_item_view);
      sKeys.put("layout/item_dispute_recent_chat_0", R.layout.item_dispute_recent_chat);
      sKeys.put("layout/item_download_ticket_attachment_0", R.layout.item_download_ticket_attachment);
      sKeys.put("layout/item_fd_files_0", R.layout.item_fd_files);
      sKeys.put("layout/layout_tab_item_0", R.layout.layout_tab_item);
      sKeys.put("layout/loader_layout_0", R.layout.loader_layout);
      sKeys.put("layout/my_ticket_empty_layout_0", R.layout.my_ticket_empty_layout);
      sKeys.put("layout/my_ticket_item_0", R.layout.my_ticket_item);
      sKeys.put("layout/my_ticket_tag_item_0", R.layout.my_ticket_tag_item);
      sKeys.put("layout/my_tickets_fragment_0", R.layout.my_tickets_fragment);
      sKeys.put("layout/poker_sub_type_view_0", R.layout.poker_sub_type_view);
      sKeys.put("layout/poker_flow_item_view_0", R.layout.poker_flow_item_view);
      sKeys.put("layout/recent_chat_fragment_0", R.layout.recent_chat_fragment);
      sKeys.put("layout/report_user_sub_type_view_0", R.layout.report_user_sub_type_view);
      sKeys.put("layout/response_list_item_view_0", R.layout.response_list_item_view);
      sKeys.put("layout/resume_flow_item_view_0", R.layout.resume_flow_item_view);
      sKeys.put("layout/start_rating_item_view_0", R.layout.start_rating_item_view);
      // The multi-view overload checks views[0] against this same key string.
      sKeys.put("layout/ticket_card_compound_view_0", R.layout.ticket_card_compound_view);
      sKeys.put("layout/ticket_details_chat_item_0", R.layout.ticket_details_chat_item);
      sKeys.put("layout/ticket_details_fragment_0", R.layout.ticket_details_fragment);
      sKeys.put("layout/ticket_feeback_card_layout_0", R.layout.ticket_feeback_card_layout);
      sKeys.put("layout/user_input_view_0", R.layout.user_input_view);
      sKeys.put("layout/video_flow_item_view_0", R.layout.video_flow_item_view);
    }
  }
}
