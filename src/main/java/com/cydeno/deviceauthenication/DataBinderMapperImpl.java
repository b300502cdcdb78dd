/*
 * Resolves three layouts of this module to their generated binding classes and chains to seven
 * other mappers. layoutIdMap first turns a layout resource id into a local code from 1 to 3.
 * getDataBinder then checks the root view's tag against the string expected for that layout and
 * builds the matching BindingImpl. InnerLayoutIdLookup goes the other way, from tag string to
 * resource id, and InnerBrLookup turns variable ids 0 to 8 into names. Static initializers fill
 * every table before any method can run.
 */
package com.cydeno.deviceauthenication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.deviceauthenication.databinding.FragmentReAuthenticateUserBindingImpl;
import com.cydeno.deviceauthenication.databinding.FragmentVerifyViaCallBindingImpl;
import com.cydeno.deviceauthenication.databinding.VoiceOtpWarningLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an unmapped layout, and
   * getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTREAUTHENTICATEUSER = 1;

  private static final int LAYOUT_FRAGMENTVERIFYVIACALL = 2;

  private static final int LAYOUT_VOICEOTPWARNINGLAYOUT = 3;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(R.layout.a, LAYOUT_FRAGMENTREAUTHENTICATEUSER);
    layoutIdMap.put(R.layout.b, LAYOUT_FRAGMENTVERIFYVIACALL);
    layoutIdMap.put(R.layout.c, LAYOUT_VOICEOTPWARNINGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.b maps to 2, and a tag of layout/fragment_verify_via_call_0 then
    // yields a FragmentVerifyViaCallBindingImpl. An unmapped id returns null and a null tag throws
    // RuntimeException. Any other tag throws IllegalArgumentException, because equals is called on
    // the literal and so returns false for non-String tags too.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREAUTHENTICATEUSER: {
          if ("layout/fragment_re_authenticate_user_0".equals(tag)) {
            return new FragmentReAuthenticateUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_re_authenticate_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYVIACALL: {
          if ("layout/fragment_verify_via_call_0".equals(tag)) {
            return new FragmentVerifyViaCallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_via_call is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICEOTPWARNINGLAYOUT: {
          if ("layout/voice_otp_warning_layout_0".equals(tag)) {
            return new VoiceOtpWarningLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for voice_otp_warning_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null. Otherwise only view[0]'s tag is checked, and no binding
    // is built for any of the three layouts, so the result is null unless that check throws.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags return 0. For example, layout/voice_otp_warning_layout_0 returns
    // R.layout.c.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdLookup.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 8 have names; any other id returns null.
    String tmpVal = InnerBrLookup.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, and the list keeps the order in which they
    // are added.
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

  public static class InnerBrLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(9);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "data");
      brIdNames.put(2, "inLandScapeMode");
      brIdNames.put(3, "isAddCash");
      brIdNames.put(4, "isP2E");
      brIdNames.put(5, "isTransparentBackground");
      brIdNames.put(6, "item");
      brIdNames.put(7, "maxActivityAreaItem");
      brIdNames.put(8, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdLookup = new HashMap<String, Integer>(3);

    static {
      // These keys are the same strings getDataBinder compares tags against, so the two methods
      // pair each tag with the same layout.
      layoutIdLookup.put("layout/fragment_re_authenticate_user_0", com.cydeno.deviceauthenication.R.layout.a);
      layoutIdLookup.put("layout/fragment_verify_via_call_0", com.cydeno.deviceauthenication.R.layout.b);
      layoutIdLookup.put("layout/voice_otp_warning_layout_0", com.cydeno.deviceauthenication.R.layout.c);
    }
  }
}
