/*
 * Concrete heading binding with no variables. The constructor maps two slots, stores them through
 * the superclass and invalidates, so the first executeBindings applies the semi-bold toolkit font
 * to the heading. Later passes do nothing until invalidateAll sets 0x1 again.
 */
package com.velvonix.tictokgame.databinding;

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

public class ItemCampaignHeadingBindingImpl extends ItemCampaignHeadingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No view is looked up by id, so mapBindings receives a null table and fills both slots
    // without it.
    sViewsWithIds = null;
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ItemCampaignHeadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root layout and slot 1 the heading text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemCampaignHeadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CydenoTextView) bindings[1]
    );
    parentContainer.setTag(null);
    tvHeading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying then clearing under the lock keeps a rebind requested during the pass for the next
    // one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs only when 0x1 is set, which happens at construction and on each invalidateAll.
      TextViewUtilsKt.setSairaFont(this.tvHeading, TextWeight.SEMI_BOLD, true);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
