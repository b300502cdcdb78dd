/*
 * Resolves data-binding classes for this module's layouts. getDataBinder maps an Android layout
 * resource id to a local number from 1 to 29 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the inflated root's tag is the exact string expected for that layout and constructs the
 * matching binding class; a resource id it does not know gives null. getLayoutId goes the other
 * way, from tag string to resource id through InnerLayoutIdLookup, and convertBrIdToString names
 * binding variable ids through InnerBrLookup. collectDependencies hands the caller further
 * mappers, from the androidx base adapters and other app modules. Every table is filled in a
 * static initialiser when its class loads.
 */
package com.velvonix.tictokgame.kycmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.kycmodule.databinding.ActivityGlobalKycBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.ActivityGlobalKycWebviewBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.ActivityUniversalKycBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.DialogKycExtractionPendingBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.ErrorDetailsFragmentBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.FragmentChooseKycDocumentBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.FragmentEnterInfoBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.FragmentEnterOtpBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.FragmentGlobalKycDetailsBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.FragmentGlobalKycHomeBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.FragmentInfoDetailsBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.FragmentMinKycBottomSheetBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.FragmentSkipDocumentBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.FragmentUploadImageBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.FragmentWebviewBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycBenefitBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycDocAndGroupBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycDocHeaderBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycDocSkipTextBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycDocumentBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycSafetyStripBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycVideoTutorialMenuBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.ItemMinKycBenefitsBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.KycLoadingScreenBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.LayoutDocumentReviewBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.LayoutGblKycDetailedBtnBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.LayoutKycBenefitsBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.LayoutKycGblDetailsItemBindingImpl;
import com.velvonix.tictokgame.kycmodule.databinding.LayoutMinKycBenefitsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 29 with no gaps, one per layout and one switch case each in
   * getDataBinder. Zero is never used because SparseIntArray.get returns 0 for a key that was not
   * put, and getDataBinder reads 0 as a layout outside this module. A new layout therefore needs
   * the next free number, a put in the static block, a case with its tag string, and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYGLOBALKYC = 1;

  private static final int LAYOUT_ACTIVITYGLOBALKYCWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYUNIVERSALKYC = 3;

  private static final int LAYOUT_DIALOGKYCEXTRACTIONPENDING = 4;

  private static final int LAYOUT_ERRORDETAILSFRAGMENT = 5;

  private static final int LAYOUT_FRAGMENTCHOOSEKYCDOCUMENT = 6;

  private static final int LAYOUT_FRAGMENTENTERINFO = 7;

  private static final int LAYOUT_FRAGMENTENTEROTP = 8;

  private static final int LAYOUT_FRAGMENTGLOBALKYCDETAILS = 9;

  private static final int LAYOUT_FRAGMENTGLOBALKYCHOME = 10;

  private static final int LAYOUT_FRAGMENTINFODETAILS = 11;

  private static final int LAYOUT_FRAGMENTMINKYCBOTTOMSHEET = 12;

  private static final int LAYOUT_FRAGMENTSKIPDOCUMENT = 13;

  private static final int LAYOUT_FRAGMENTUPLOADIMAGE = 14;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 15;

  private static final int LAYOUT_ITEMKYCBENEFIT = 16;

  private static final int LAYOUT_ITEMKYCDOCANDGROUP = 17;

  private static final int LAYOUT_ITEMKYCDOCHEADER = 18;

  private static final int LAYOUT_ITEMKYCDOCSKIPTEXT = 19;

  private static final int LAYOUT_ITEMKYCDOCUMENT = 20;

  private static final int LAYOUT_ITEMKYCSAFETYSTRIP = 21;

  private static final int LAYOUT_ITEMKYCVIDEOTUTORIALMENU = 22;

  private static final int LAYOUT_ITEMMINKYCBENEFITS = 23;

  /**
   * 24 is the one layout whose binding is built from an array of root views, and the only number
   * the View[] overload of getDataBinder handles; every other number falls through that overload
   * to null.
   */
  private static final int LAYOUT_KYCLOADINGSCREEN = 24;

  private static final int LAYOUT_LAYOUTDOCUMENTREVIEW = 25;

  private static final int LAYOUT_LAYOUTGBLKYCDETAILEDBTN = 26;

  private static final int LAYOUT_LAYOUTKYCBENEFITS = 27;

  private static final int LAYOUT_LAYOUTKYCGBLDETAILSITEM = 28;

  private static final int LAYOUT_LAYOUTMINKYCBENEFITS = 29;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 29 equals the number of puts in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs a resource id with one local number. The keys are the same ids that
    // InnerLayoutIdLookup stores as values, so both tables must list the same 29 layouts. A key
    // put twice would keep only its later value, leaving the earlier local number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a, LAYOUT_ACTIVITYGLOBALKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b, LAYOUT_ACTIVITYGLOBALKYCWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c, LAYOUT_ACTIVITYUNIVERSALKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d, LAYOUT_DIALOGKYCEXTRACTIONPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e, LAYOUT_ERRORDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f, LAYOUT_FRAGMENTCHOOSEKYCDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g, LAYOUT_FRAGMENTENTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h, LAYOUT_FRAGMENTENTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i, LAYOUT_FRAGMENTGLOBALKYCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j, LAYOUT_FRAGMENTGLOBALKYCHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k, LAYOUT_FRAGMENTINFODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l, LAYOUT_FRAGMENTMINKYCBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m, LAYOUT_FRAGMENTSKIPDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n, LAYOUT_FRAGMENTUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p, LAYOUT_ITEMKYCBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.q, LAYOUT_ITEMKYCDOCANDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r, LAYOUT_ITEMKYCDOCHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s, LAYOUT_ITEMKYCDOCSKIPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t, LAYOUT_ITEMKYCDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u, LAYOUT_ITEMKYCSAFETYSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v, LAYOUT_ITEMKYCVIDEOTUTORIALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w, LAYOUT_ITEMMINKYCBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x, LAYOUT_KYCLOADINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y, LAYOUT_LAYOUTDOCUMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z, LAYOUT_LAYOUTGBLKYCDETAILEDBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.A, LAYOUT_LAYOUTKYCBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.B, LAYOUT_LAYOUTKYCGBLDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.C, LAYOUT_LAYOUTMINKYCBENEFITS);
  }

  /**
   * The resource id is first mapped to a local number. A result of 0 skips every check and returns
   * null, telling the caller this mapper does not know the layout. For a known id, the root's tag
   * is compared with one fixed string per layout, and only an exact match builds the binding.
   * Example: an id whose lookup gives 8 needs the tag "layout/fragment_enter_otp_0" and yields a
   * FragmentEnterOtpBindingImpl; any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so roots of other modules'
      // layouts never meet this check. A known layout whose root has no tag fails with
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value stored in INTERNAL_LAYOUT_ID_LOOKUP, 1 through 29, has a case here, and each
      // case either returns or throws. No positive number can reach the null return below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGLOBALKYC: {
          // equals is called on the literal, so a tag that is not a String, or a String with any
          // other text, compares false. It then leads to the IllegalArgumentException, whose
          // message shows the tag through its toString.
          if ("layout/activity_global_kyc_0".equals(tag)) {
            return new ActivityGlobalKycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLOBALKYCWEBVIEW: {
          if ("layout/activity_global_kyc_webview_0".equals(tag)) {
            return new ActivityGlobalKycWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_kyc_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIVERSALKYC: {
          if ("layout/activity_universal_kyc_0".equals(tag)) {
            return new ActivityUniversalKycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_universal_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKYCEXTRACTIONPENDING: {
          if ("layout/dialog_kyc_extraction_pending_0".equals(tag)) {
            return new DialogKycExtractionPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kyc_extraction_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDETAILSFRAGMENT: {
          if ("layout/error_details_fragment_0".equals(tag)) {
            return new ErrorDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEKYCDOCUMENT: {
          if ("layout/fragment_choose_kyc_document_0".equals(tag)) {
            return new FragmentChooseKycDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_kyc_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERINFO: {
          if ("layout/fragment_enter_info_0".equals(tag)) {
            return new FragmentEnterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEROTP: {
          if ("layout/fragment_enter_otp_0".equals(tag)) {
            return new FragmentEnterOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALKYCDETAILS: {
          if ("layout/fragment_global_kyc_details_0".equals(tag)) {
            return new FragmentGlobalKycDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_kyc_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALKYCHOME: {
          if ("layout/fragment_global_kyc_home_0".equals(tag)) {
            return new FragmentGlobalKycHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_kyc_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFODETAILS: {
          if ("layout/fragment_info_details_0".equals(tag)) {
            return new FragmentInfoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINKYCBOTTOMSHEET: {
          if ("layout/fragment_min_kyc_bottom_sheet_0".equals(tag)) {
            return new FragmentMinKycBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_min_kyc_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKIPDOCUMENT: {
          if ("layout/fragment_skip_document_0".equals(tag)) {
            return new FragmentSkipDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skip_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADIMAGE: {
          if ("layout/fragment_upload_image_0".equals(tag)) {
            return new FragmentUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKYCBENEFIT: {
          if ("layout/item_kyc_benefit_0".equals(tag)) {
            return new ItemKycBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kyc_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKYCDOCANDGROUP: {
          if ("layout/item_kyc_doc_and_group_0".equals(tag)) {
            return new ItemKycDocAndGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kyc_doc_and_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKYCDOCHEADER: {
          if ("layout/item_kyc_doc_header_0".equals(tag)) {
            return new ItemKycDocHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kyc_doc_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKYCDOCSKIPTEXT: {
          if ("layout/item_kyc_doc_skip_text_0".equals(tag)) {
            return new ItemKycDocSkipTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kyc_doc_skip_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKYCDOCUMENT: {
          if ("layout/item_kyc_document_0".equals(tag)) {
            return new ItemKycDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kyc_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKYCSAFETYSTRIP: {
          if ("layout/item_kyc_safety_strip_0".equals(tag)) {
            return new ItemKycSafetyStripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kyc_safety_strip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKYCVIDEOTUTORIALMENU: {
          if ("layout/item_kyc_video_tutorial_menu_0".equals(tag)) {
            return new ItemKycVideoTutorialMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kyc_video_tutorial_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINKYCBENEFITS: {
          if ("layout/item_min_kyc_benefits_0".equals(tag)) {
            return new ItemMinKycBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_min_kyc_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCLOADINGSCREEN: {
          if ("layout/kyc_loading_screen_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. The result is built the same way as in the View[]
            // overload given that view alone.
            return new KycLoadingScreenBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for kyc_loading_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOCUMENTREVIEW: {
          if ("layout/layout_document_review_0".equals(tag)) {
            return new LayoutDocumentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_document_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGBLKYCDETAILEDBTN: {
          if ("layout/layout_gbl_kyc_detailed_btn_0".equals(tag)) {
            return new LayoutGblKycDetailedBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gbl_kyc_detailed_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKYCBENEFITS: {
          if ("layout/layout_kyc_benefits_0".equals(tag)) {
            return new LayoutKycBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kyc_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKYCGBLDETAILSITEM: {
          if ("layout/layout_kyc_gbl_details_item_0".equals(tag)) {
            return new LayoutKycGblDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kyc_gbl_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINKYCBENEFITS: {
          if ("layout/layout_min_kyc_benefits_0".equals(tag)) {
            return new LayoutMinKycBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_min_kyc_benefits is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a resource id not put in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. A null or empty array returns null before any
   * lookup. Only the first view's tag is checked, and a null tag there throws for any known
   * layout. Only layout number 24 has a case, so any other known layout falls out of the switch
   * and returns null, even with a valid tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KYCLOADINGSCREEN: {
          if ("layout/kyc_loading_screen_0".equals(tag)) {
            return new KycLoadingScreenBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for kyc_loading_screen is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as "layout/fragment_webview_0" gives
   * back the resource id stored for it. A null tag returns 0 before the map is read. An unknown
   * tag also gives 0, because HashMap.get returns null and the ternary turns that into 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 8 gives "viewModel" and 0 gives "_all". SparseArray.get returns null for an id that
   * was never put, so any id outside 0 to 8 comes back as null rather than failing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call with eight fresh mappers: the androidx base-adapters mapper
   * first, then seven from other modules of the app. The initial capacity of 8 matches those adds,
   * and the add order is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    result.add(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.filedownloader.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    result.add(new com.cydeno.stringsModule.DataBinderMapperImpl());
    result.add(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids to their names. The ids run 0 to 8 in sequence, the names after
     * "_all" are in alphabetical order, and the capacity of 9 equals the number of puts.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "inLandScapeMode");
      sKeys.put(3, "isAddCash");
      sKeys.put(4, "isP2E");
      // Id 5 equals BR.TRANSPARENT_BACKGROUND, so convertBrIdToString for that constant gives
      // "isTransparentBackground".
      sKeys.put(5, "isTransparentBackground");
      sKeys.put(6, "item");
      sKeys.put(7, "maxActivityAreaItem");
      sKeys.put(8, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each expected root tag to its resource id. The 29 keys are the same strings
     * getDataBinder compares against, and the values are the keys of INTERNAL_LAYOUT_ID_LOOKUP. A
     * tag added here without a matching put and case there would make getLayoutId return an id
     * that getDataBinder then answers with null.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/activity_global_kyc_0", com.velvonix.tictokgame.kycmodule.R.layout.a);
      sKeys.put("layout/activity_global_kyc_webview_0", com.velvonix.tictokgame.kycmodule.R.layout.b);
      sKeys.put("layout/activity_universal_kyc_0", com.velvonix.tictokgame.kycmodule.R.layout.c);
      sKeys.put("layout/dialog_kyc_extraction_pending_0", com.velvonix.tictokgame.kycmodule.R.layout.d);
      sKeys.put("layout/error_details_fragment_0", com.velvonix.tictokgame.kycmodule.R.layout.e);
      sKeys.put("layout/fragment_choose_kyc_document_0", com.velvonix.tictokgame.kycmodule.R.layout.f);
      sKeys.put("layout/fragment_enter_info_0", com.velvonix.tictokgame.kycmodule.R.layout.g);
      sKeys.put("layout/fragment_enter_otp_0", com.velvonix.tictokgame.kycmodule.R.layout.h);
      sKeys.put("layout/fragment_global_kyc_details_0", com.velvonix.tictokgame.kycmodule.R.layout.i);
      sKeys.put("layout/fragment_global_kyc_home_0", com.velvonix.tictokgame.kycmodule.R.layout.j);
      sKeys.put("layout/fragment_info_details_0", com.velvonix.tictokgame.kycmodule.R.layout.k);
      sKeys.put("layout/fragment_min_kyc_bottom_sheet_0", com.velvonix.tictokgame.kycmodule.R.layout.l);
      sKeys.put("layout/fragment_skip_document_0", com.velvonix.tictokgame.kycmodule.R.layout.m);
      sKeys.put("layout/fragment_upload_image_0", com.velvonix.tictokgame.kycmodule.R.layout.n);
      sKeys.put("layout/fragment_webview_0", com.velvonix.tictokgame.kycmodule.R.layout.o);
      sKeys.put("layout/item_kyc_benefit_0", com.velvonix.tictokgame.kycmodule.R.layout.p);
      sKeys.put("layout/item_kyc_doc_and_group_0", com.velvonix.tictokgame.kycmodule.R.layout.q);
      sKeys.put("layout/item_kyc_doc_header_0", com.velvonix.tictokgame.kycmodule.R.layout.r);
      sKeys.put("layout/item_kyc_doc_skip_text_0", com.velvonix.tictokgame.kycmodule.R.layout.s);
      sKeys.put("layout/item_kyc_document_0", com.velvonix.tictokgame.kycmodule.R.layout.t);
      sKeys.put("layout/item_kyc_safety_strip_0", com.velvonix.tictokgame.kycmodule.R.layout.u);
      sKeys.put("layout/item_kyc_video_tutorial_menu_0", com.velvonix.tictokgame.kycmodule.R.layout.v);
      sKeys.put("layout/item_min_kyc_benefits_0", com.velvonix.tictokgame.kycmodule.R.layout.w);
      sKeys.put("layout/kyc_loading_screen_0", com.velvonix.tictokgame.kycmodule.R.layout.x);
      sKeys.put("layout/layout_document_review_0", com.velvonix.tictokgame.kycmodule.R.layout.y);
      sKeys.put("layout/layout_gbl_kyc_detailed_btn_0", com.velvonix.tictokgame.kycmodule.R.layout.z);
      sKeys.put("layout/layout_kyc_benefits_0", com.velvonix.tictokgame.kycmodule.R.layout.A);
      sKeys.put("layout/layout_kyc_gbl_details_item_0", com.velvonix.tictokgame.kycmodule.R.layout.B);
      sKeys.put("layout/layout_min_kyc_benefits_0", com.velvonix.tictokgame.kycmodule.R.layout.C);
    }
  }
}
