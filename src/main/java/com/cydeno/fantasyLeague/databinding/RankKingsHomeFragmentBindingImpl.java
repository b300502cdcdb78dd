/*
 * Binds the home fragment layout, which nests two included layouts whose bindings it owns and
 * drives. mapBindings fills a 6-slot array, placing the nested bindings at slots 2 and 3 from the
 * includes listed in sIncludes. The constructor registers both as contained bindings;
 * invalidateAll invalidates them along with this one, hasPendingBindings reports pending work from
 * either, and executeBindings runs their pending passes after clearing its own flags. Flags 0x1
 * and 0x2 record changes reported by the nested bindings and 0x4 a full invalidation.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding;
import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

public class RankKingsHomeFragmentBindingImpl extends RankKingsHomeFragmentBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Six entries, one per slot, but only slots 0 and 1 hold includes: slot 0, the
    // CoordinatorLayout, includes the empty list view as slot 2, and slot 1, mboundView0, includes
    // the activity area as slot 3; the two layout ids come from different resource classes.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"rk_my_matches_empty_list_view"},
        new int[] {2},
        new int[] {com.cydeno.fantasyLeague.R.layout.rk_my_matches_empty_list_view});
    sIncludes.setIncludes(1, 
        new String[] {"layout_activity_area"},
        new int[] {3},
        new int[] {com.velvonix.tictokgame.core.R.layout.layout_activity_area});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 4 and 5 are found by view id.
    sViewsWithIds.put(R.id.contentFrame, 4);
    sViewsWithIds.put(R.id.overlayView, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RankKingsHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public RankKingsHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 matches the two local field ids, 0 and 1, that onFieldChange handles.
    super(bindingComponent, root, 2
        , (LayoutActivityAreaBinding) bindings[3]
        , (RkMyMatchesEmptyListViewBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.view.View) bindings[5]
        );
    // Makes this binding the container of each nested binding, so a rebind either one requests is
    // routed through this one.
    setContainedBinding(this.areaBinding);
    setContainedBinding(this.emptyListBinding);
    this.coordinatorLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the flag the mapping lists for no field; unlike the single-layout bindings, this
      // invalidateAll also passes the call on to both nested bindings.
      mDirtyFlags = 0x4L;
    }
    emptyListBinding.invalidateAll();
    areaBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks this binding's flags first, then each nested binding; any one pending is enough to
    // return true.
    if (emptyListBinding.hasPendingBindings()) {
      return true;
    }
    if (areaBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: localFieldId 1 goes to onAreaBinding; any id other than 0 or 1 returns false and
    // sets no flag.
    switch (localFieldId) {
      case 0 :
        return onEmptyListBinding((RkMyMatchesEmptyListViewBinding) object, fieldId);
      case 1 :
        return onAreaBinding((LayoutActivityAreaBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onEmptyListBinding(RkMyMatchesEmptyListViewBinding EmptyListBinding, int fieldId) {
    // Only fieldId equal to BR._all sets bit 0x1; any other id returns false and leaves the flags
    // unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onAreaBinding(LayoutActivityAreaBinding AreaBinding, int fieldId) {
    // Same rule as onEmptyListBinding, but sets bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears all flags without reading them; the nested passes below run whatever each nested
    // binding has pending.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each nested binding's pending bindings, emptyListBinding before areaBinding.
    executeBindingsOn(emptyListBinding);
    executeBindingsOn(areaBinding);
  }

  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyListBinding
      flag 1 (0x2L): areaBinding
      flag 2 (0x4L): null
    flag mapping end*/
}
