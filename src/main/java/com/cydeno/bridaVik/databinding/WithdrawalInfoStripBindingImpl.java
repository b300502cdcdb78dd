/*
 * Binds the withdrawal info strip: it maps eight views, wraps the warning stub in a proxy tied to
 * this binding, and on each bind loads a remote background into the strip. Once the stub has been
 * inflated, executeBindings also forwards to the warning box binding. That nested content is
 * rebound whenever this strip executes, whether or not the dirty bit is set.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class WithdrawalInfoStripBindingImpl extends WithdrawalInfoStripBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 7 are located by id; slot 0 is the root and slot 1 the strip background, both
    // tagged.
    sViewsWithIds.put(R.id.o5, 2);
    sViewsWithIds.put(R.id.I2, 3);
    sViewsWithIds.put(R.id.c0, 4);
    sViewsWithIds.put(R.id.Bb, 5);
    sViewsWithIds.put(R.id.wb, 6);
    sViewsWithIds.put(R.id.n5, 7);
  }

  public WithdrawalInfoStripBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots for indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public WithdrawalInfoStripBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[6] is the raw ViewStub; the parent stores the proxy built around it.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[1]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
        , (android.widget.LinearLayout) bindings[5]
        );
    // Only the two tagged views, rootLayout and stripBackground, have tags to clear.
    this.rootLayout.setTag(null);
    this.stripBackground.setTag(null);
    // Links the proxy to this binding, so a binding created when the stub inflates is connected to
    // this one.
    this.warningBoxStub.setContainingBinding(this);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, as in the other bindings.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The background is reloaded only when the dirty bit is set.
    if ((dirtyFlags & 0x1L) != 0) {

      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.stripBackground, "no_land_support/ll_strip_bg.png", null, null);
    }
    // Runs even on a pass with no dirty bit; before the stub inflates, getBinding returns null and
    // the step is skipped.
    if (warningBoxStub.getBinding() != null) {
      executeBindingsOn(warningBoxStub.getBinding());
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1;
}
