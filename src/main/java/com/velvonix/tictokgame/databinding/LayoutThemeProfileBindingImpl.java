/*
 * Retrieves the layout's one LottieAnimationView from bindings[0] and hands it to the parent's
 * field. With no variables or expressions, mDirtyFlags only controls hasPendingBindings(): it is
 * -1 initially, 1 after invalidateAll() and 0 after executeBindings().
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutThemeProfileBindingImpl extends LayoutThemeProfileBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdIndexes = null;

  // dirty flag
  public long mDirtyFlags = -1L;

  public LayoutThemeProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 1 matches the one view; both tables are null, so the view is found by its
    // tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
  }

  public LayoutThemeProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[0]
        );
    this.themeProfileAnim.setTag(null);
    setRootTag(root);
    // The flag is set as elsewhere, although executeBindings() has nothing to update.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // With nothing bound, only the flags are reset. hasPendingBindings() is false afterwards until invalidateAll() sets them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the starting -1, means a pass is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is a plain assignment rather than an OR, since 0x1 is the only bit used.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
      // Returns true for every id and ignores the value.
      return true;
  }
}
