/*
 * Binds a LinearLayout row to its two text views, which mapBindings locates through the id map
 * built in the static block. There is no data to bind. invalidateAll marks bit 0x1 and requests a
 * rebind, and executeBindings only clears mDirtyFlags under the lock, so hasPendingBindings turns
 * false after the first pass and stays false until the next invalidateAll.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class RefundBottomSheetLlItemBindingImpl extends RefundBottomSheetLlItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps the two view ids to slots 1 and 2 of the bindings array. Slot 0 is the root, which
    // gives the count of three passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.N4, 1);
    sViewsWithIds.put(R.id.Pa, 2);
  }

  public RefundBottomSheetLlItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RefundBottomSheetLlItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CydenoTextView) bindings[1]
        , (CydenoTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root's tag is cleared here, because the two text views were matched by id through
    // sViewsWithIds.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
