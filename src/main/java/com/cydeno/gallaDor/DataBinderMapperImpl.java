/*
 * Maps this module's data-binding layouts to their generated binding classes for the Android data
 * binding library. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then picks the binding class for that
 * code, and it builds the binding only if the root view's tag equals the expected
 * "layout/<name>_0" string. getLayoutId goes the other way, from tag string back to resource id,
 * and convertBrIdToString turns binding variable ids into names. collectDependencies gives the
 * library the mappers of other modules, and every table here is static and filled once when the
 * class loads.
 */
package com.cydeno.gallador;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gallador.databinding.ActivitySocialSearchBindingImpl;
import com.cydeno.gallador.databinding.CustomTabLayoutBindingImpl;
import com.cydeno.gallador.databinding.EmptyChatItemBindingImpl;
import com.cydeno.gallador.databinding.FragmentSocialBirthDetailsEditBindingImpl;
import com.cydeno.gallador.databinding.FragmentSocialHomeBindingImpl;
import com.cydeno.gallador.databinding.ItemHomeLayoutRvBindingImpl;
import com.cydeno.gallador.databinding.SocialCardButtonBindingImpl;
import com.cydeno.gallador.databinding.SocialCardCtaBindingImpl;
import com.cydeno.gallador.databinding.SocialCardItemBindingImpl;
import com.cydeno.gallador.databinding.SocialHeroCardBindingImpl;
import com.cydeno.gallador.databinding.SocialInboxItemBindingImpl;
import com.cydeno.gallador.databinding.SocialLandscapeCardBindingImpl;
import com.cydeno.gallador.databinding.SocialPortraitSmallCardBindingImpl;
import com.cydeno.gallador.databinding.SocialSeeAllActivityBindingImpl;
import com.cydeno.gallador.databinding.SocialSmallListCardBindingImpl;
import com.cydeno.gallador.databinding.SocialSmallListCardItemBindingImpl;
import com.cydeno.gallador.databinding.SocialSquareCardBindingImpl;
import com.cydeno.gallador.databinding.SocialSuggestionsCardBindingImpl;
import com.cydeno.gallador.databinding.GallaDorInboxViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 19, and 0 is kept free because SparseIntArray.get returns 0 for a
   * missing key. getDataBinder reads that 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYSOCIALSEARCH = 1;

  private static final int LAYOUT_CUSTOMTABLAYOUT = 2;

  private static final int LAYOUT_EMPTYCHATITEM = 3;

  private static final int LAYOUT_FRAGMENTSOCIALBIRTHDETAILSEDIT = 4;

  private static final int LAYOUT_FRAGMENTSOCIALHOME = 5;

  private static final int LAYOUT_ITEMHOMELAYOUTRV = 6;

  private static final int LAYOUT_SOCIALCARDBUTTON = 7;

  private static final int LAYOUT_SOCIALCARDCTA = 8;

  private static final int LAYOUT_SOCIALCARDITEM = 9;

  private static final int LAYOUT_SOCIALHEROCARD = 10;

  private static final int LAYOUT_SOCIALINBOXITEM = 11;

  private static final int LAYOUT_SOCIALLANDSCAPECARD = 12;

  private static final int LAYOUT_SOCIALPORTRAITSMALLCARD = 13;

  private static final int LAYOUT_SOCIALSEEALLACTIVITY = 14;

  private static final int LAYOUT_SOCIALSMALLLISTCARD = 15;

  private static final int LAYOUT_SOCIALSMALLLISTCARDITEM = 16;

  private static final int LAYOUT_SOCIALSQUARECARD = 17;

  private static final int LAYOUT_SOCIALSUGGESTIONSCARD = 18;

  private static final int LAYOUT_ZOSOCIALINBOXVIEW = 19;

  /**
   * Keys are resource ids from com.cydeno.zoTV.R and values are the local codes above. The initial
   * capacity of 19 fits the 19 put calls below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout appears here, again in the switch of getDataBinder, and again in
    // InnerLayoutIdLookup. Adding or removing a layout means changing all three places and its
    // constant, or a lookup in one direction will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.activity_social_search, LAYOUT_ACTIVITYSOCIALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.custom_tab_layout, LAYOUT_CUSTOMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.empty_chat_item, LAYOUT_EMPTYCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.fragment_social_birth_details_edit, LAYOUT_FRAGMENTSOCIALBIRTHDETAILSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.fragment_social_home, LAYOUT_FRAGMENTSOCIALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.item_home_layout_rv, LAYOUT_ITEMHOMELAYOUTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.social_card_button, LAYOUT_SOCIALCARDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.social_card_cta, LAYOUT_SOCIALCARDCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.social_card_item, LAYOUT_SOCIALCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.social_hero_card, LAYOUT_SOCIALHEROCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.social_inbox_item, LAYOUT_SOCIALINBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.social_landscape_card, LAYOUT_SOCIALLANDSCAPECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.social_portrait_small_card, LAYOUT_SOCIALPORTRAITSMALLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.social_see_all_activity, LAYOUT_SOCIALSEEALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.social_small_list_card, LAYOUT_SOCIALSMALLLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.social_small_list_card_item, LAYOUT_SOCIALSMALLLISTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.social_square_card, LAYOUT_SOCIALSQUARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.social_suggestions_card, LAYOUT_SOCIALSUGGESTIONSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.zoTV.R.layout.zo_social_inbox_view, LAYOUT_ZOSOCIALINBOXVIEW);
  }

  /**
   * Returns one mapper per dependency module plus the library's base adapters mapper, so layout
   * ids this class does not know can be resolved by them. A new list of new mapper objects is
   * built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.analytics.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.priviZa.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0. For example, a layout that belongs to another module
    // skips the whole block, and the method returns null, meaning this mapper does not own it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is treated as an error rather than as an unknown
      // layout. This makes the failure visible instead of quietly producing no binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each layout accepts only its tag with the _0 suffix. A tag that is present but different,
      // such as "layout/social_card_cta_1" for social_card_cta, throws IllegalArgumentException
      // naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSOCIALSEARCH: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // match instead of throwing ClassCastException.
          if ("layout/activity_social_search_0".equals(tag)) {
            return new ActivitySocialSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTABLAYOUT: {
          if ("layout/custom_tab_layout_0".equals(tag)) {
            return new CustomTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYCHATITEM: {
          if ("layout/empty_chat_item_0".equals(tag)) {
            return new EmptyChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALBIRTHDETAILSEDIT: {
          if ("layout/fragment_social_birth_details_edit_0".equals(tag)) {
            return new FragmentSocialBirthDetailsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_birth_details_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALHOME: {
          if ("layout/fragment_social_home_0".equals(tag)) {
            return new FragmentSocialHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELAYOUTRV: {
          if ("layout/item_home_layout_rv_0".equals(tag)) {
            return new ItemHomeLayoutRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_layout_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALCARDBUTTON: {
          if ("layout/social_card_button_0".equals(tag)) {
            return new SocialCardButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_card_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALCARDCTA: {
          if ("layout/social_card_cta_0".equals(tag)) {
            return new SocialCardCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_card_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALCARDITEM: {
          if ("layout/social_card_item_0".equals(tag)) {
            return new SocialCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALHEROCARD: {
          if ("layout/social_hero_card_0".equals(tag)) {
            return new SocialHeroCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_hero_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALINBOXITEM: {
          if ("layout/social_inbox_item_0".equals(tag)) {
            return new SocialInboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_inbox_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALLANDSCAPECARD: {
          if ("layout/social_landscape_card_0".equals(tag)) {
            return new SocialLandscapeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_landscape_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALPORTRAITSMALLCARD: {
          if ("layout/social_portrait_small_card_0".equals(tag)) {
            return new SocialPortraitSmallCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_portrait_small_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALSEEALLACTIVITY: {
          if ("layout/social_see_all_activity_0".equals(tag)) {
            return new SocialSeeAllActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_see_all_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALSMALLLISTCARD: {
          if ("layout/social_small_list_card_0".equals(tag)) {
            return new SocialSmallListCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_small_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALSMALLLISTCARDITEM: {
          if ("layout/social_small_list_card_item_0".equals(tag)) {
            return new SocialSmallListCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_small_list_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALSQUARECARD: {
          if ("layout/social_square_card_0".equals(tag)) {
            return new SocialSquareCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_square_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALSUGGESTIONSCARD: {
          if ("layout/social_suggestions_card_0".equals(tag)) {
            return new SocialSuggestionsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_suggestions_card is invalid. Received: " + tag);
        }
        // The zo_social_inbox_view layout is built as GallaDorInboxViewBindingImpl, while its tag
        // check and error text still use the layout's own name.
        case  LAYOUT_ZOSOCIALINBOXVIEW: {
          if ("layout/zo_social_inbox_view_0".equals(tag)) {
            return new GallaDorInboxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zo_social_inbox_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // code either returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. It turns a root tag such as
   * "layout/fragment_social_home_0" into the fragment_social_home resource id through
   * InnerLayoutIdLookup, and a null tag gives 0, meaning no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in the map gives a null Integer, so it is checked before unboxing, which
    // would otherwise throw NullPointerException; that case also returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id, or null when the id is not in InnerBrLookup, for
   * example 9 or any negative id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds variable ids 0 to 8 and their names, with the names after _all in alphabetical order.
   * The capacity of 9 matches the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is the library's catch-all id, used to mean every variable at once.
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
   * Maps the tag strings of the 19 layouts to their resource ids. Each key is the exact string
   * getDataBinder compares the root tag with, so editing a key here without editing the switch
   * makes getLayoutId and getDataBinder disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_social_search_0", com.cydeno.zoTV.R.layout.activity_social_search);
      sKeys.put("layout/custom_tab_layout_0", com.cydeno.zoTV.R.layout.custom_tab_layout);
      sKeys.put("layout/empty_chat_item_0", com.cydeno.zoTV.R.layout.empty_chat_item);
      sKeys.put("layout/fragment_social_birth_details_edit_0", com.cydeno.zoTV.R.layout.fragment_social_birth_details_edit);
      sKeys.put("layout/fragment_social_home_0", com.cydeno.zoTV.R.layout.fragment_social_home);
      sKeys.put("layout/item_home_layout_rv_0", com.cydeno.zoTV.R.layout.item_home_layout_rv);
      sKeys.put("layout/social_card_button_0", com.cydeno.zoTV.R.layout.social_card_button);
      sKeys.put("layout/social_card_cta_0", com.cydeno.zoTV.R.layout.social_card_cta);
      sKeys.put("layout/social_card_item_0", com.cydeno.zoTV.R.layout.social_card_item);
      sKeys.put("layout/social_hero_card_0", com.cydeno.zoTV.R.layout.social_hero_card);
      sKeys.put("layout/social_inbox_item_0", com.cydeno.zoTV.R.layout.social_inbox_item);
      sKeys.put("layout/social_landscape_card_0", com.cydeno.zoTV.R.layout.social_landscape_card);
      sKeys.put("layout/social_portrait_small_card_0", com.cydeno.zoTV.R.layout.social_portrait_small_card);
      sKeys.put("layout/social_see_all_activity_0", com.cydeno.zoTV.R.layout.social_see_all_activity);
      sKeys.put("layout/social_small_list_card_0", com.cydeno.zoTV.R.layout.social_small_list_card);
      sKeys.put("layout/social_small_list_card_item_0", com.cydeno.zoTV.R.layout.social_small_list_card_item);
      sKeys.put("layout/social_square_card_0", com.cydeno.zoTV.R.layout.social_square_card);
      sKeys.put("layout/social_suggestions_card_0", com.cydeno.zoTV.R.layout.social_suggestions_card);
      sKeys.put("layout/zo_social_inbox_view_0", com.cydeno.zoTV.R.layout.zo_social_inbox_view);
    }
  }
}
