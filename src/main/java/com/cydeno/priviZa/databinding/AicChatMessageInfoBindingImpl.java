/*
 * Concrete binding for the message-info layout, with six slots and no variables or expressions.
 * The root is slot 0 and the five named views are found by id through sViewsWithIds, so only the
 * root has its tag cleared. The dirty flag only tracks a requested rebind: invalidateAll sets it
 * to 1 and requests one, and executeBindings resets it to 0.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AicChatMessageInfoBindingImpl extends AicChatMessageInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public AicChatMessageInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, because the id table fills slots 1 through 5 and the root takes slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public AicChatMessageInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @Nullable Object[] bindings) {
    // Slots map to arguments as 5 anchorView, 1 infoImg, 4 titleText, 3 bodyText and 2
    // infoContainer, following the id table in the static block.
    super(bindingComponent, root, 0, (android.view.View) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so a rebind only clears the flag that hasPendingBindings reads.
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
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cydeno.priviZa.R.id.W, 1);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.l1, 2);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.k1, 3);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.d1, 4);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.i, 5);
  }
}
