/*
 * Fills UnlockTaskItemLayoutBinding from an eleven-slot view array, taking the root from slot 0
 * and ten more views through the id table, and passes them to the superclass in its parameter
 * order. There are no variables: invalidateAll sets a one-bit dirty flag and schedules a pass, and
 * executeBindings only clears that flag, which is what hasPendingBindings reports.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class UnlockTaskItemLayoutBindingImpl extends UnlockTaskItemLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 10; for example, tvTitle is slot 3, which the constructor passes as
    // the tvTitle argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vBg, 1);
    sViewsWithIds.put(R.id.clText, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.wbBtn, 5);
    sViewsWithIds.put(R.id.ivIcon, 6);
    sViewsWithIds.put(R.id.tvOr, 7);
    sViewsWithIds.put(R.id.vSeparatorLeft, 8);
    sViewsWithIds.put(R.id.vSeparatorRight, 9);
    sViewsWithIds.put(R.id.grpSeparator, 10);
  }

  /**
   * Set from -1 to 1 by invalidateAll at the end of construction, so a first pass is pending once
   * the binding exists.
   */
  public long dirtyFlags = -1;

  public UnlockTaskItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root at 0 plus the ten ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public UnlockTaskItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positional to match the superclass: root from slot 0, text layout from slot 2, separator
    // group from slot 10, and the wbBtn last from slot 5.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[5]
        );
    // Only the root's tag is cleared; the other ten views are reached through the id table.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // A pass has nothing to apply, so it only clears the flag.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every localFieldId reaches the default and the change is ignored.
    switch (localFieldId) {
      default :return false;}}

}
