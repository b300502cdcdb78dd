/*
 * Binds a home tab layout whose animation area sits in a ViewStub. The constructor maps four
 * slots, wraps slot 2 in a ViewStubProxy, links the proxy to this binding, keeps the root layout
 * from slot 0 and calls invalidateAll. executeBindings has no views of its own to write; it clears
 * the flags and forwards the pass to the stub's binding.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ItemHomeTabNewBindingImpl extends ItemHomeTabNewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bottomTabIcon, 1);
    sViewsWithIds.put(R.id.bottomLottieView, 2);
    sViewsWithIds.put(R.id.tabTextView, 3);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // State
  public long mDirtyFlags = -1;

  public ItemHomeTabNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
  }

  public ItemHomeTabNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
        , (android.widget.ImageView) bindings[1]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        );
    // Linking the proxy to this binding ties a binding for the inflated stub layout to this one,
    // which executeBindings then runs.
    this.bottomLottieView.setContainingBinding(this);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 only marks a pass as due; no view here reads it.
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
    // the stub's binding exists only once the stub has been inflated
    if (bottomLottieView.getBinding() != null) {
      executeBindingsOn(bottomLottieView.getBinding());
    }
  }
}
