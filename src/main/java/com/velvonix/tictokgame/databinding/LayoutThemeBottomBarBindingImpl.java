/*
 * Takes the layout's one LottieAnimationView from a one-slot bindings array and stores it in the
 * parent's field. There is nothing to bind: mDirtyFlags moves from -1 to 1 on invalidateAll() and
 * to 0 in executeBindings(), which is all hasPendingBindings() checks.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutThemeBottomBarBindingImpl extends LayoutThemeBottomBarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdIndexes = null;

  // dirty flag
  public long mDirtyFlags = -1L;

  public LayoutThemeBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot suffices for the single view; with the id and include tables null, mapBindings can
    // find it only by its tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
  }

  public LayoutThemeBottomBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[0]
        );
    this.themeBottomBarView.setTag(null);
    setRootTag(root);
    // The dirty bit is set here although executeBindings() has no view to refresh.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // No expressions exist, so this just resets the flags. hasPendingBindings() returns false afterwards until invalidateAll()
    // runs.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means pending, so the initial -1 counts before any invalidation.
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
      // Accepts any variable id as handled and discards the value.
      return true;
  }
}
