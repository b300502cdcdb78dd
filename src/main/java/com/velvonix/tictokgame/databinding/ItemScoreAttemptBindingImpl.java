/*
 * Fills the item_score_attempt fields from the views that mapBindings finds and tracks whether a
 * rebind is pending. The layout binds no variables, so the dirty flag is the only state: the
 * constructor sets it through invalidateAll, hasPendingBindings reports it, and executeBindings
 * only clears it and touches no view.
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
import com.zoplay.entertainment.R;

public class ItemScoreAttemptBindingImpl extends ItemScoreAttemptBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll call replaces this with 1, so a new
   * binding reports pending work until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public ItemScoreAttemptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemScoreAttemptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the id table below: 1 is the attempt text, 2 the divider and 3 the score text.
    // The score argument therefore comes from slot 3 even though it is passed before the divider.
    super(bindingComponent, root, 0, (CydenoTextView) bindings[1], (CydenoTextView) bindings[3], (View) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // No variables exist here, so any id and value are ignored but still reported as accepted.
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
    synchronized (this) {
      // Clearing the flag is the whole pass; the views keep whatever the layout gave them.
      this.mDirtyFlags = 0L;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAttempt, 1);
    sViewsWithIds.put(R.id.vDivider, 2);
    sViewsWithIds.put(R.id.tvScore, 3);
  }
}
