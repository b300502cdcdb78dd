/*
 * Fills UnlockSpinnerTaskLayoutBinding from a five-slot view array, with the root in slot 0 and
 * the other four views found through the id table. It has no variables or observed fields, so a
 * binding pass only clears the single dirty flag that invalidateAll sets.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class UnlockSpinnerTaskLayoutBindingImpl extends UnlockSpinnerTaskLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers must agree with the casts in the constructor: 1 is the top image, 2 the
    // background, 3 the header and 4 the list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vTopChampher, 1);
    sViewsWithIds.put(R.id.background, 2);
    sViewsWithIds.put(R.id.tvHeader, 3);
    sViewsWithIds.put(R.id.rvTasks, 4);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public UnlockSpinnerTaskLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover the root at 0 and ids 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public UnlockSpinnerTaskLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order (background, root, list, header, image), which is not
    // the slot order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // Only the root in slot 0 has its tag cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing to apply, so a pass only marks the binding clean for hasPendingBindings.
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
