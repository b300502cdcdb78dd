/*
 * Maps data-binding layouts and variable names for the strings package, whose own tables hold no
 * layouts and only the variable name "_all" at id 0. Its binder and tag lookups therefore return
 * null or 0. collectDependencies lists four other mappers, including the logger one, which the
 * framework consults for everything else.
 */
package com.cydeno.stringsModule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids to this module's binding ids; this module has no binding layouts.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Capacity 4 matches the four mappers added, and the list order is the order the framework
   * receives them.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    result.add(new com.cydeno.filedownloader.DataBinderMapperImpl());
    result.add(new com.cydeno.logger.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.BR_NAMES.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // While LAYOUT_ID_LOOKUP stays empty, localizedLayoutId is 0 for any layoutId, so the
    // exception is skipped and null is returned.
    if (localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value returned for a tag absent from LAYOUT_IDS.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] is never read from an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }
}
