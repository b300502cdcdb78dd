/*
 * Builds the timer binding from an array of root views and binds nothing. mapBindings fills three
 * slots from binding tags since viewIndices is null. executeBindings only clears dirtyFlags, which
 * ends the pending state set by invalidateAll.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveopsTimerBindingImpl extends ItemLiveopsTimerBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIndices;

  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIndices = null;
  }

  public ItemLiveopsTimerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // 3 is the slot count, one per timer view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndices));
  }

  public ItemLiveopsTimerBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 1 is timerText and slot 2 timerIcon, so the
    // casts must pick slots by view, not by position.
    super(bindingComponent, root[0], 0, (android.view.View) bindings[0], (android.widget.ImageView) bindings[2], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]);
    this.bgTimer.setTag(null);
    this.timerIcon.setTag(null);
    this.timerText.setTag(null);
    // Tags every root with this binding so each can be resolved back to it.
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
