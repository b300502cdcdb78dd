package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSpinnerBgThemeBindingImpl extends LayoutSpinnerBgThemeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdIndexes = null;

  // dirty flag
  public long mDirtyFlags = -1L;

  public LayoutSpinnerBgThemeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, because the root is the only mapped view. With no id-only views, the id table
    // stays null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
  }

  public LayoutSpinnerBgThemeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[0]
        );
    this.bgSpinnerTheme.setTag(null);
    setRootTag(root);
    // The flag is set as in the other bindings, even though executeBindings() has nothing to apply.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There are no expressions, so this only clears the flags. After that, hasPendingBindings() returns false until
    // invalidateAll() runs again.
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
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
      return true;
  }
}
