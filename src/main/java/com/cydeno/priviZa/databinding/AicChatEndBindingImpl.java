/*
 * Concrete binding for the chat-end layout, whose only bound view is the root at slot 0. It has no
 * variables, no observed fields and no expressions, so the dirty flag only records whether a
 * rebind has been asked for. invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AicChatEndBindingImpl extends AicChatEndBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final View mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 1, and
   * executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public AicChatEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills one slot, the root, since sIncludes and sViewsWithIds are both null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public AicChatEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable Object[] bindings) {
    // Zero local fields: nothing here is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object params, int bit) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
}
