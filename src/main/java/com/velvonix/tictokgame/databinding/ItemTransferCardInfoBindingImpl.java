/*
 * Fills the transfer card fields from views found only by their binding tags and applies a font to
 * both texts on each full rebind. No variables exist, so the only state is the dirty flag:
 * invalidateAll sets bit 0x1, and executeBindings clears the flag and, while that bit is set,
 * calls setSairaFont with TextWeight.MEDIUM on the count and name texts.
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

public class ItemTransferCardInfoBindingImpl extends ItemTransferCardInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public ItemTransferCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemTransferCardInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root container, slot 1 the name text and slot 2 the count text, so the count
    // is read from slot 2 although it is the earlier argument.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CydenoTextView) bindings[2], (CydenoTextView) bindings[1]);
    this.parentContainer.setTag(null);
    this.cardCountText.setTag(null);
    this.cardNameText.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so the first executeBindings applies the fonts.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so any id is ignored and still reported as set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset under the lock; the font calls then run outside it.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The font is applied only when bit 0x1 is set. After the first pass, the fonts are reapplied
    // only on a new invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(this.cardCountText, TextWeight.MEDIUM, false);
      TextViewUtilsKt.setSairaFont(this.cardNameText, TextWeight.MEDIUM, false);
    }
  }

  static {
    sIncludes = null;
    // With no id table, mapBindings fills all three slots from the views' binding tags, and the
    // constructor then clears those tags.
    sViewsWithIds = null;
  }
}
