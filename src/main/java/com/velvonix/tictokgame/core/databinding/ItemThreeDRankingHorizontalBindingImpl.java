/*
 * Binds the horizontal ranking card layout, whose only binding is a fixed gradient on the number
 * label. The constructor maps five slots, hands four views to ItemThreeDRankingHorizontalBinding,
 * keeps the root ConstraintLayout itself as mboundView0 and schedules a first pass through
 * invalidateAll. executeBindings copies and clears mDirtyFlags under the lock and applies the
 * gradient when bit 0x1 is set. The gradient therefore runs once per invalidateAll and not again
 * until the next one.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ItemThreeDRankingHorizontalBindingImpl extends ItemThreeDRankingHorizontalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2, 3 and 4 are filled by id and become vCard, cardImage and tvCardName in the
    // constructor. Slots 0 and 1 come from layout tags, so only the root and the number label have
    // their tags cleared.
    sViewsWithIds.put(R.id.N7, 2);
    sViewsWithIds.put(R.id.S, 3);
    sViewsWithIds.put(R.id.z6, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ItemThreeDRankingHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemThreeDRankingHorizontalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (CydenoTextView) bindings[4], (GradientTextView) bindings[1], (View) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCardNumber.setTag(null);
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
      // The two array resources go to the helper in this order, R.array.Y first and then
      // R.array.X.
      GradientTextViewKt.setTextGradientResources(this.tvCardNumber, R.array.Y, R.array.X);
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
