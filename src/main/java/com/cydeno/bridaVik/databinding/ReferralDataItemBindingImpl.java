/*
 * Finds the root ConstraintLayout and the two text views of the referral item, then styles the
 * text views once with setSairaFont. mDirtyFlags is the state the methods share. The constructor's
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings reads and clears the flags
 * under the object lock before applying the fonts. setVariable and onFieldChange store nothing.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ReferralDataItemBindingImpl extends ReferralDataItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
   * narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ReferralDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no includes and no id map, mapBindings fills three slots from the view tree. The casts
    // below expect slot 0 to be the root and slots 1 and 2 to be the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ReferralDataItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CydenoTextView) bindings[1]
        , (CydenoTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags on the three views after mapBindings has used them to build the array.
    this.rootLayout.setTag(null);
    this.labelText.setTag(null);
    this.tvReferralText.setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a rebind requested while bindings run sets fresh
      // flags instead of being lost.
      mDirtyFlags = 0;
    }
    // Bit 0x1 is the only flag, so the fonts are applied on the first pass after invalidateAll.
    // Later passes with no flags set skip them.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(this.labelText, TextWeight.REGULAR, false);
      TextViewUtilsKt.setSairaFont(this.tvReferralText, TextWeight.MEDIUM, false);
    }
  }
}
