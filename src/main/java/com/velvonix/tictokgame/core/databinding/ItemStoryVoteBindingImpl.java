/*
 * Binds the story vote row layout, which has no variables or observable fields. The constructor
 * finds five views through mapBindings, passes them up to ItemStoryVoteBinding, clears their
 * lookup tags and schedules a first pass. executeBindings reads and resets the dirty bits under
 * the object lock, then sets fonts on the three text views when bit 0x1 is set. invalidateAll is
 * the only call that creates work.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemStoryVoteBindingImpl extends ItemStoryVoteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // A view whose id is listed here is found by that id, so the view with R.id.v8 lands in slot
    // 4, which the constructor casts to the ProgressBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v8, 4);
  }

  /**
   * Starts with every bit set, so the first executeBindings runs every block.
   */
  public long mDirtyFlags = -1L;

  public ItemStoryVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemStoryVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, 1 the option name, 2 the option value, 3 the count and 4 the vote bar;
    // the first four are found by layout tag, which is why only those four have their tags cleared
    // below.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CydenoTextView) bindings[3], (CydenoTextView) bindings[1], (CydenoTextView) bindings[2], (ProgressBar) bindings[4]);
    this.clRoot.setTag(null);
    this.tvCount.setTag(null);
    this.tvOptionName.setTag(null);
    this.tvOptionValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Binding Codes
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(this.tvCount, TextWeight.BOLD, true);
      TextViewUtilsKt.setSairaFont(this.tvOptionName, TextWeight.MEDIUM, false);
      TextViewUtilsKt.setSairaFont(this.tvOptionValue, TextWeight.BOLD, true);
    }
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
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
  }

}
