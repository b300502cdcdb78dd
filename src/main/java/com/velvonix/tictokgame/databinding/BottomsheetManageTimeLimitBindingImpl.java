/*
 * Binds the time-limit bottom sheet. It finds six views from the inflated root, and on a full pass
 * it sets the title's font. Only invalidateAll() sets mDirtyFlags, and executeBindings() takes and
 * clears it under the instance lock. No variables or observed fields feed it.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class BottomsheetManageTimeLimitBindingImpl extends BottomsheetManageTimeLimitBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts.
    sIncludes = null;
    // Index 1, tvTitle, is left out of this map because executeBindings() binds it. Indices 2 to 5 are id-only.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewChamfer, 2);
    sViewsWithIds.put(R.id.flGenericForm, 3);
    sViewsWithIds.put(R.id.viewBgWhiteBottom, 4);
    sViewsWithIds.put(R.id.wbSubmit, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public BottomsheetManageTimeLimitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 slots are 0 for the root, 1 for the title and 2 to 5 for views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public BottomsheetManageTimeLimitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, so onFieldChange always returns false. Each cast relies on the slot
    // numbers in the table above.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (CydenoTextView) bindings[1]
        , (View) bindings[4]
        , (View) bindings[2]
        , (CydenoButton) bindings[5]
        );
    // The root is kept here because the parent class has no field for it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // tvTitle's tag is cleared because it is the one view executeBindings() writes to.
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a later invalidateAll() schedules a
    // fresh pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The Saira bold font is applied only when 0x1 is set, that is after invalidateAll().
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(this.tvTitle, TextWeight.BOLD, true);
    }
  }
}
