package com.example.disaster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.disaster.databinding.ActivityDisasterBindingImpl;
import com.example.disaster.databinding.DisasterAppUpdateLayoutBindingImpl;
import com.example.disaster.databinding.FragmentDialogDisasterBindingImpl;
import com.example.disaster.databinding.ItemActionButtonBindingImpl;
import com.example.disaster.databinding.ItemCtaButtonBindingImpl;
import com.example.disaster.databinding.ItemDiasterViewBindingImpl;
import com.example.disaster.databinding.ItemInstallUpdateBindingImpl;
import com.example.disaster.databinding.LayoutErrorScreenBindingImpl;
import com.example.disaster.databinding.MainDisasterFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The disaster module's mapper, in the form of the other modules' mappers: each of its layouts,
 * found by R.layout id and checked by its root tag, gets its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDISASTER = 1;

  private static final int LAYOUT_DISASTERAPPUPDATELAYOUT = 2;

  private static final int LAYOUT_FRAGMENTDIALOGDISASTER = 3;

  private static final int LAYOUT_ITEMACTIONBUTTON = 4;

  private static final int LAYOUT_ITEMCTABUTTON = 5;

  private static final int LAYOUT_ITEMDIASTERVIEW = 6;

  private static final int LAYOUT_ITEMINSTALLUPDATE = 7;

  private static final int LAYOUT_LAYOUTERRORSCREEN = 8;

  private static final int LAYOUT_MAINDISASTERFRAGMENT = 9;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.disaster.R.layout.activity_disaster, LAYOUT_ACTIVITYDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.disaster.R.layout.disaster_app_update_layout, LAYOUT_DISASTERAPPUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.disaster.R.layout.fragment_dialog_disaster, LAYOUT_FRAGMENTDIALOGDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.disaster.R.layout.item_action_button, LAYOUT_ITEMACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.disaster.R.layout.item_cta_button, LAYOUT_ITEMCTABUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.disaster.R.layout.item_diaster_view, LAYOUT_ITEMDIASTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.disaster.R.layout.item_install_update, LAYOUT_ITEMINSTALLUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.disaster.R.layout.layout_error_screen, LAYOUT_LAYOUTERRORSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.disaster.R.layout.main_disaster_fragment, LAYOUT_MAINDISASTERFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDISASTER: {
          if ("layout/activity_disaster_0".equals(tag)) {
            return new ActivityDisasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disaster is invalid. Received: " + tag);
        }
        case  LAYOUT_DISASTERAPPUPDATELAYOUT: {
          if ("layout/disaster_app_update_layout_0".equals(tag)) {
            return new DisasterAppUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disaster_app_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDISASTER: {
          if ("layout/fragment_dialog_disaster_0".equals(tag)) {
            return new FragmentDialogDisasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_disaster is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONBUTTON: {
          if ("layout/item_action_button_0".equals(tag)) {
            return new ItemActionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCTABUTTON: {
          if ("layout/item_cta_button_0".equals(tag)) {
            return new ItemCtaButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cta_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIASTERVIEW: {
          if ("layout/item_diaster_view_0".equals(tag)) {
            return new ItemDiasterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diaster_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALLUPDATE: {
          if ("layout/item_install_update_0".equals(tag)) {
            return new ItemInstallUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_install_update is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORSCREEN: {
          if ("layout/layout_error_screen_0".equals(tag)) {
            return new LayoutErrorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDISASTERFRAGMENT: {
          if ("layout/main_disaster_fragment_0".equals(tag)) {
            return new MainDisasterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_disaster_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_disaster_0", com.example.disaster.R.layout.activity_disaster);
      sKeys.put("layout/disaster_app_update_layout_0", com.example.disaster.R.layout.disaster_app_update_layout);
      sKeys.put("layout/fragment_dialog_disaster_0", com.example.disaster.R.layout.fragment_dialog_disaster);
      sKeys.put("layout/item_action_button_0", com.example.disaster.R.layout.item_action_button);
      sKeys.put("layout/item_cta_button_0", com.example.disaster.R.layout.item_cta_button);
      sKeys.put("layout/item_diaster_view_0", com.example.disaster.R.layout.item_diaster_view);
      sKeys.put("layout/item_install_update_0", com.example.disaster.R.layout.item_install_update);
      sKeys.put("layout/layout_error_screen_0", com.example.disaster.R.layout.layout_error_screen);
      sKeys.put("layout/main_disaster_fragment_0", com.example.disaster.R.layout.main_disaster_fragment);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
