/*
 * Binds the old-user screen layout and, on the first pass, applies a text gradient to gradientText
 * from two resource ids. mapBindings fills a 6-slot array, and the constructor assigns the
 * superclass fields and the root ConstraintLayout, clears tags and calls invalidateAll.
 * executeBindings copies and clears the flags under the lock and applies the gradient only when
 * bit 0x1 is set; nothing else sets that bit again.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.cydeno.fantasyLeague.R;

public class RankKingsOldUserScreenBindingImpl extends RankKingsOldUserScreenBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 5 are found by view id; slot 3, the view with id iconView, becomes stadiumImage
    // in the constructor.
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.iconView, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.itemList, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RankKingsOldUserScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public RankKingsOldUserScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
        );
    // Slot 0, the root, stays in this class as mboundView0, while slot 1 went to gradientText.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.gradientText.setTag(null);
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
      mDirtyFlags = 0;
    }
    // These are read only in the second 0x1 block, which runs exactly when the first block has
    // assigned them, so 0 is never passed on.
    int gradientStartColor = 0;
    int gradientEndColor = 0;

    if ((dirtyFlags & 0x1L) != 0) {
                gradientStartColor = R.array.gradient_start_color;
                gradientEndColor = R.array.gradient_end_color;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Example: the first pass reads flags 0x1, so both ids are assigned and passed here, start
        // first; later passes read 0 and skip this call.
        GradientTextViewKt.setTextGradientResources(this.gradientText, gradientStartColor, gradientEndColor);
    }
  }

  /**
   * Every bit is set until the constructor's invalidateAll lowers it to 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
