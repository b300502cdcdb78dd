/*
 * Wires a text permission item to its binding. mapBindings fills three slots from layout tags
 * alone, since sViewsWithIds is null, and the constructor passes them to the base fields.
 * invalidateAll then schedules one pass of executeBindings. That pass applies the Saira font to
 * both text views, MEDIUM to primaryText and SEMI_BOLD to secondaryText, with false as the third
 * argument.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemTextPermissionBindingImpl extends ItemTextPermissionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // A null map means no view is found by id; every slot, 0 to 2, must carry a layout tag.
    sViewsWithIds = null;
  }

  // Non-zero while bindings are pending; bit 0 marks the static bindings.
  public  long mDirtyFlags = -1L;

  public ItemTextPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemTextPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes primaryText and slot 1 secondaryText, the reverse of the base field order.
    super(bindingComponent, root, 0
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
    );
    this.rootLayout.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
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
    // Returns false because the binding observes no fields, matching the 0 local field count given
    // to super.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(this.primaryText, TextWeight.MEDIUM,false);
      TextViewUtilsKt.setSairaFont(this.secondaryText, TextWeight.SEMI_BOLD,false);
    }
  }
}
