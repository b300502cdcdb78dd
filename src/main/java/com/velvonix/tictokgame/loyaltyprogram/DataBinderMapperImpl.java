/*
 * Turns this module's layout resource ids into new binding objects, after checking that the root
 * view carries the matching layout tag. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP
 * to a local number from 1 to 27, and a switch on that number builds the binding; unknown ids give
 * null. getLayoutId goes the other way, from a tag string to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns variable ids into names through
 * InnerBrLookup. collectDependencies returns the mappers of the other modules alongside this one.
 */
package com.velvonix.tictokgame.loyaltyprogram;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.databinding.CurrentLoyaltyCardBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.FragmentLoyaltyBenefitsBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.FragmentRedeemBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.FragmentVipLevelBenefitsBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.FragmentVipPointsHistoryBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemBottomLoyaltyBenefitsBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemLevelBenefitsLoyaltyIconBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemLoyaltyAllBenefitsBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemLoyaltyBenefitsListBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemLoyaltyBenefitsTitleBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemTopLoyaltyBenefitsBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.ItemVipLoyaltyBenefitsBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.LayoutBenefitsLastLevelBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.LayoutSwagKitNotificationAnimBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.LockedLoyaltyCardBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyBenefitsBoxBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyBenefitsNormalLevelBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyDetailsActivityBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyDetailsCardBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyDetailsFragmentBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyDetailsLastLoyaltyLevelLayoutBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyItemBoxBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.LoyaltyProfileLevelViewBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.VipPointsCashedoutItemBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.VipPointsCreditedItemBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.VipPointsHistoryFilterItemBindingImpl;
import com.velvonix.tictokgame.loyaltyprogram.databinding.VipPointsTransactionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static, are filled once when the classes load and are shared by every
 * instance. The methods here only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 27 in the alphabetical order of the layout names. 0 is left
   * unused, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as
   * "not this module's layout".
   */
  private static final int LAYOUT_CURRENTLOYALTYCARD = 1;

  private static final int LAYOUT_FRAGMENTLOYALTYBENEFITS = 2;

  private static final int LAYOUT_FRAGMENTREDEEM = 3;

  private static final int LAYOUT_FRAGMENTVIPLEVELBENEFITS = 4;

  private static final int LAYOUT_FRAGMENTVIPPOINTSHISTORY = 5;

  private static final int LAYOUT_ITEMBOTTOMLOYALTYBENEFITS = 6;

  private static final int LAYOUT_ITEMLEVELBENEFITSLOYALTYICON = 7;

  private static final int LAYOUT_ITEMLOYALTYALLBENEFITS = 8;

  private static final int LAYOUT_ITEMLOYALTYBENEFITSLIST = 9;

  private static final int LAYOUT_ITEMLOYALTYBENEFITSTITLE = 10;

  private static final int LAYOUT_ITEMTOPLOYALTYBENEFITS = 11;

  private static final int LAYOUT_ITEMVIPLOYALTYBENEFITS = 12;

  private static final int LAYOUT_LAYOUTBENEFITSLASTLEVEL = 13;

  private static final int LAYOUT_LAYOUTSWAGKITNOTIFICATIONANIM = 14;

  private static final int LAYOUT_LOCKEDLOYALTYCARD = 15;

  private static final int LAYOUT_LOYALTYBENEFITSBOX = 16;

  private static final int LAYOUT_LOYALTYBENEFITSNORMALLEVEL = 17;

  private static final int LAYOUT_LOYALTYDETAILSACTIVITY = 18;

  private static final int LAYOUT_LOYALTYDETAILSCARD = 19;

  private static final int LAYOUT_LOYALTYDETAILSFRAGMENT = 20;

  private static final int LAYOUT_LOYALTYDETAILSLASTLOYALTYLEVELLAYOUT = 21;

  private static final int LAYOUT_LOYALTYITEMBOX = 22;

  private static final int LAYOUT_LOYALTYPROFILELEVELVIEW = 23;

  private static final int LAYOUT_VIPPOINTSCASHEDOUTITEM = 24;

  private static final int LAYOUT_VIPPOINTSCREDITEDITEM = 25;

  private static final int LAYOUT_VIPPOINTSHISTORYFILTERITEM = 26;

  /**
   * 27 is the highest number, and it matches the entry count used as the initial capacity of both
   * tables.
   */
  private static final int LAYOUT_VIPPOINTSTRANSACTIONITEM = 27;

  /**
   * The key is a layout resource id from this module's R class and the value is the local number.
   * Adding a layout needs a constant, an entry here, a case in getDataBinder and an entry in
   * InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each layout id is put once. A layout missing from this block maps to 0, so getDataBinder
    // returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_loyalty_card, LAYOUT_CURRENTLOYALTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_benefits, LAYOUT_FRAGMENTLOYALTYBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem, LAYOUT_FRAGMENTREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_level_benefits, LAYOUT_FRAGMENTVIPLEVELBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_points_history, LAYOUT_FRAGMENTVIPPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_loyalty_benefits, LAYOUT_ITEMBOTTOMLOYALTYBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_benefits_loyalty_icon, LAYOUT_ITEMLEVELBENEFITSLOYALTYICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyalty_all_benefits, LAYOUT_ITEMLOYALTYALLBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyalty_benefits_list, LAYOUT_ITEMLOYALTYBENEFITSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyalty_benefits_title, LAYOUT_ITEMLOYALTYBENEFITSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_loyalty_benefits, LAYOUT_ITEMTOPLOYALTYBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_loyalty_benefits, LAYOUT_ITEMVIPLOYALTYBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_benefits_last_level, LAYOUT_LAYOUTBENEFITSLASTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swag_kit_notification_anim, LAYOUT_LAYOUTSWAGKITNOTIFICATIONANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locked_loyalty_card, LAYOUT_LOCKEDLOYALTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_benefits_box, LAYOUT_LOYALTYBENEFITSBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_benefits_normal_level, LAYOUT_LOYALTYBENEFITSNORMALLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_details_activity, LAYOUT_LOYALTYDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_details_card, LAYOUT_LOYALTYDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_details_fragment, LAYOUT_LOYALTYDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_details_last_loyalty_level_layout, LAYOUT_LOYALTYDETAILSLASTLOYALTYLEVELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_item_box, LAYOUT_LOYALTYITEMBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_profile_level_view, LAYOUT_LOYALTYPROFILELEVELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_points_cashedout_item, LAYOUT_VIPPOINTSCASHEDOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_points_credited_item, LAYOUT_VIPPOINTSCREDITEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_points_history_filter_item, LAYOUT_VIPPOINTSHISTORYFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_points_transaction_item, LAYOUT_VIPPOINTSTRANSACTIONITEM);
  }

  /**
   * Resolves a single-root layout: layout id to local number, then a check of the root view's tag,
   * then a new binding of the matching class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_redeem gives 3, which selects the LAYOUT_FRAGMENTREDEEM case. An
    // id not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so foreign layouts never
      // reach the tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root view has no tag fails here, before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Each case requires the tag to equal "layout/" plus the layout name plus "_0". A local
      // number with no case falls out of the switch to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_CURRENTLOYALTYCARD: {
          // equals is called on the literal. A tag that is not a String, or that names another
          // layout, fails the test and reaches the throw below.
          if ("layout/current_loyalty_card_0".equals(tag)) {
            // A new binding is built on every call and nothing is cached here, so two calls for
            // the same view give two bindings.
            return new CurrentLoyaltyCardBindingImpl(component, view);
          }
          // The message includes the tag actually found, to show which layout the view was
          // inflated from.
          throw new IllegalArgumentException("The tag for current_loyalty_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYBENEFITS: {
          if ("layout/fragment_loyalty_benefits_0".equals(tag)) {
            return new FragmentLoyaltyBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEM: {
          if ("layout/fragment_redeem_0".equals(tag)) {
            return new FragmentRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPLEVELBENEFITS: {
          if ("layout/fragment_vip_level_benefits_0".equals(tag)) {
            return new FragmentVipLevelBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_level_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPPOINTSHISTORY: {
          if ("layout/fragment_vip_points_history_0".equals(tag)) {
            return new FragmentVipPointsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_points_history is invalid. Received: " + tag);
        }
        // The item layouts follow the same rule: for example, a view tagged
        // "layout/item_top_loyalty_benefits_0" passed with the item_bottom_loyalty_benefits layout
        // id throws in that case.
        case  LAYOUT_ITEMBOTTOMLOYALTYBENEFITS: {
          if ("layout/item_bottom_loyalty_benefits_0".equals(tag)) {
            return new ItemBottomLoyaltyBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_loyalty_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEVELBENEFITSLOYALTYICON: {
          if ("layout/item_level_benefits_loyalty_icon_0".equals(tag)) {
            return new ItemLevelBenefitsLoyaltyIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_level_benefits_loyalty_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOYALTYALLBENEFITS: {
          if ("layout/item_loyalty_all_benefits_0".equals(tag)) {
            return new ItemLoyaltyAllBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loyalty_all_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOYALTYBENEFITSLIST: {
          if ("layout/item_loyalty_benefits_list_0".equals(tag)) {
            return new ItemLoyaltyBenefitsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loyalty_benefits_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOYALTYBENEFITSTITLE: {
          if ("layout/item_loyalty_benefits_title_0".equals(tag)) {
            return new ItemLoyaltyBenefitsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loyalty_benefits_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPLOYALTYBENEFITS: {
          if ("layout/item_top_loyalty_benefits_0".equals(tag)) {
            return new ItemTopLoyaltyBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_loyalty_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPLOYALTYBENEFITS: {
          if ("layout/item_vip_loyalty_benefits_0".equals(tag)) {
            return new ItemVipLoyaltyBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_loyalty_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBENEFITSLASTLEVEL: {
          if ("layout/layout_benefits_last_level_0".equals(tag)) {
            return new LayoutBenefitsLastLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_benefits_last_level is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWAGKITNOTIFICATIONANIM: {
          if ("layout/layout_swag_kit_notification_anim_0".equals(tag)) {
            return new LayoutSwagKitNotificationAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_swag_kit_notification_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCKEDLOYALTYCARD: {
          if ("layout/locked_loyalty_card_0".equals(tag)) {
            return new LockedLoyaltyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for locked_loyalty_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYBENEFITSBOX: {
          if ("layout/loyalty_benefits_box_0".equals(tag)) {
            return new LoyaltyBenefitsBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_benefits_box is invalid. Received: " + tag);
        }
        // From here on the cases differ only in layout name and binding class. The tag string and
        // the class must both be changed if a layout is renamed.
        case  LAYOUT_LOYALTYBENEFITSNORMALLEVEL: {
          if ("layout/loyalty_benefits_normal_level_0".equals(tag)) {
            return new LoyaltyBenefitsNormalLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_benefits_normal_level is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYDETAILSACTIVITY: {
          if ("layout/loyalty_details_activity_0".equals(tag)) {
            return new LoyaltyDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYDETAILSCARD: {
          if ("layout/loyalty_details_card_0".equals(tag)) {
            return new LoyaltyDetailsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_details_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYDETAILSFRAGMENT: {
          if ("layout/loyalty_details_fragment_0".equals(tag)) {
            return new LoyaltyDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYDETAILSLASTLOYALTYLEVELLAYOUT: {
          if ("layout/loyalty_details_last_loyalty_level_layout_0".equals(tag)) {
            return new LoyaltyDetailsLastLoyaltyLevelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_details_last_loyalty_level_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYITEMBOX: {
          if ("layout/loyalty_item_box_0".equals(tag)) {
            return new LoyaltyItemBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_item_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYPROFILELEVELVIEW: {
          if ("layout/loyalty_profile_level_view_0".equals(tag)) {
            return new LoyaltyProfileLevelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_profile_level_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPPOINTSCASHEDOUTITEM: {
          if ("layout/vip_points_cashedout_item_0".equals(tag)) {
            return new VipPointsCashedoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_points_cashedout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPPOINTSCREDITEDITEM: {
          if ("layout/vip_points_credited_item_0".equals(tag)) {
            return new VipPointsCreditedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_points_credited_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPPOINTSHISTORYFILTERITEM: {
          if ("layout/vip_points_history_filter_item_0".equals(tag)) {
            return new VipPointsHistoryFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_points_history_filter_item is invalid. Received: " + tag);
        }
        // LAYOUT_VIPPOINTSTRANSACTIONITEM (27) is the last case. A constant added after it also
        // needs a case, or its layout silently gets null.
        case  LAYOUT_VIPPOINTSTRANSACTIONITEM: {
          if ("layout/vip_points_transaction_item_0".equals(tag)) {
            return new VipPointsTransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_points_transaction_item is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP or have no
    // case. Every mapped layout either returns a binding or throws.
    return null;
  }

  /**
   * This is the variant for a layout with several root views. Only the first view's tag is looked
   * at.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a mapped layout the check only requires view[0] to have some tag. Its value is not
    // compared.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that passes the tag check ends here with null, because no layout of this module
    // is matched to a multi-root binding.
    return null;
  }

  /**
   * Reverse lookup from a root view tag such as "layout/loyalty_item_box_0" to a layout resource
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0 without touching the map.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values, so a missing key yields null, which is turned into 0
    // before unboxing to avoid a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a fresh list on each call, with one new instance of each of the seven other mappers, in
   * the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 7 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps variable ids 0 to 8 to their names. The ids are dense, so a SparseArray of capacity 9
   * holds them all.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is "_all", the name used for the catch-all id.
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
   * Maps each root view tag to a layout resource id, with 27 entries. Each key is the same string
   * that getDataBinder requires for that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // The values are read from com.velvonix.tictokgame.kycmodule.R.layout, named in full, while
      // INTERNAL_LAYOUT_ID_LOOKUP uses the R class of this package.
      sKeys.put("layout/current_loyalty_card_0", com.velvonix.tictokgame.kycmodule.R.layout.current_loyalty_card);
      sKeys.put("layout/fragment_loyalty_benefits_0", com.velvonix.tictokgame.kycmodule.R.layout.fragment_loyalty_benefits);
      sKeys.put("layout/fragment_redeem_0", com.velvonix.tictokgame.kycmodule.R.layout.fragment_redeem);
      sKeys.put("layout/fragment_vip_level_benefits_0", com.velvonix.tictokgame.kycmodule.R.layout.fragment_vip_level_benefits);
      sKeys.put("layout/fragment_vip_points_history_0", com.velvonix.tictokgame.kycmodule.R.layout.fragment_vip_points_history);
      sKeys.put("layout/item_bottom_loyalty_benefits_0", com.velvonix.tictokgame.kycmodule.R.layout.item_bottom_loyalty_benefits);
      sKeys.put("layout/item_level_benefits_loyalty_icon_0", com.velvonix.tictokgame.kycmodule.R.layout.item_level_benefits_loyalty_icon);
      sKeys.put("layout/item_loyalty_all_benefits_0", com.velvonix.tictokgame.kycmodule.R.layout.item_loyalty_all_benefits);
      sKeys.put("layout/item_loyalty_benefits_list_0", com.velvonix.tictokgame.kycmodule.R.layout.item_loyalty_benefits_list);
      sKeys.put("layout/item_loyalty_benefits_title_0", com.velvonix.tictokgame.kycmodule.R.layout.item_loyalty_benefits_title);
      sKeys.put("layout/item_top_loyalty_benefits_0", com.velvonix.tictokgame.kycmodule.R.layout.item_top_loyalty_benefits);
      sKeys.put("layout/item_vip_loyalty_benefits_0", com.velvonix.tictokgame.kycmodule.R.layout.item_vip_loyalty_benefits);
      sKeys.put("layout/layout_benefits_last_level_0", com.velvonix.tictokgame.kycmodule.R.layout.layout_benefits_last_level);
      sKeys.put("layout/layout_swag_kit_notification_anim_0", com.velvonix.tictokgame.kycmodule.R.layout.layout_swag_kit_notification_anim);
      sKeys.put("layout/locked_loyalty_card_0", com.velvonix.tictokgame.kycmodule.R.layout.locked_loyalty_card);
      sKeys.put("layout/loyalty_benefits_box_0", com.velvonix.tictokgame.kycmodule.R.layout.loyalty_benefits_box);
      sKeys.put("layout/loyalty_benefits_normal_level_0", com.velvonix.tictokgame.kycmodule.R.layout.loyalty_benefits_normal_level);
      sKeys.put("layout/loyalty_details_activity_0", com.velvonix.tictokgame.kycmodule.R.layout.loyalty_details_activity);
      sKeys.put("layout/loyalty_details_card_0", com.velvonix.tictokgame.kycmodule.R.layout.loyalty_details_card);
      sKeys.put("layout/loyalty_details_fragment_0", com.velvonix.tictokgame.kycmodule.R.layout.loyalty_details_fragment);
      sKeys.put("layout/loyalty_details_last_loyalty_level_layout_0", com.velvonix.tictokgame.kycmodule.R.layout.loyalty_details_last_loyalty_level_layout);
      sKeys.put("layout/loyalty_item_box_0", com.velvonix.tictokgame.kycmodule.R.layout.loyalty_item_box);
      sKeys.put("layout/loyalty_profile_level_view_0", com.velvonix.tictokgame.kycmodule.R.layout.loyalty_profile_level_view);
      sKeys.put("layout/vip_points_cashedout_item_0", com.velvonix.tictokgame.kycmodule.R.layout.vip_points_cashedout_item);
      sKeys.put("layout/vip_points_credited_item_0", com.velvonix.tictokgame.kycmodule.R.layout.vip_points_credited_item);
      sKeys.put("layout/vip_points_history_filter_item_0", com.velvonix.tictokgame.kycmodule.R.layout.vip_points_history_filter_item);
      sKeys.put("layout/vip_points_transaction_item_0", com.velvonix.tictokgame.kycmodule.R.layout.vip_points_transaction_item);
    }
  }
}
