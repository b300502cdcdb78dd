/*
 * Looks up the layout's lone LottieAnimationView at slot 0 and keeps it in the parent's field. No
 * expression binds it, so the dirty flag only serves hasPendingBindings() and the rebind request:
 * -1 at start, 1 after invalidateAll(), 0 after executeBindings().
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutThemeIconBindingImpl extends LayoutThemeIconBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Null, because no view is located by id, only by tag.
   */
  @Nullable
  public static final SparseIntArray viewIdIndexes = null;

  // dirty flag
  public long mDirtyFlags = -1L;

  public LayoutThemeIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
  }

  public LayoutThemeIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[0]
        );
    // Clears the view's tag, then setRootTag attaches this binding to the root.
    this.themeIconView.setTag(null);
    setRootTag(root);
    // Starts dirty, matching the other bindings, though executeBindings() applies nothing.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Only the flags are cleared here; hasPendingBindings() then reports no pending work until invalidateAll() runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks for a later executeBindings() pass rather than running one at once.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because, with a local field count of 0, no observable field is registered.
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
      return true;
  }
}
