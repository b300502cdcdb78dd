/*
 * Finds the third opponent card's views, hands them to the base class and gives playerIconText a
 * text gradient built from two array resources. The two-argument constructor fills an 11-slot
 * array with mapBindings, and the array constructor casts the slots, clears the lookup tags and
 * calls invalidateAll, which sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and applies the gradient when that bit is set. No
 * variables or observed fields exist, so setVariable and onFieldChange never mark anything dirty.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;

public class ManiaMmThirdOpponentLayoutBindingImpl extends ManiaMmThirdOpponentLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Uses the same ids and slots as the second opponent's map, and only the gradient's first
    // array differs between the two. Slots 0 and 1 are absent because they are found by tag, and
    // slots 0 to 10 make up the count of 11 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.s1, 2);
    sViewsWithIds.put(R.id.N, 3);
    sViewsWithIds.put(R.id.J1, 4);
    sViewsWithIds.put(R.id.x1, 5);
    sViewsWithIds.put(R.id.B1, 6);
    sViewsWithIds.put(R.id.t1, 7);
    sViewsWithIds.put(R.id.w0, 8);
    sViewsWithIds.put(R.id.v2, 9);
    sViewsWithIds.put(R.id.b1, 10);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * The initial -1 has bit 0x1 set, so hasPendingBindings is true and the first executeBindings
   * applies the gradient.
   */
  public long mDirtyFlags = -1L;

  public ManiaMmThirdOpponentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxConstraintlayoutWidgetGuidelineEndArrayBeginArrayEnd = 0;
    int androidxConstraintlayoutWidgetGuidelineBeginArrayBeginArrayEnd = 0;
    // Example: after invalidateAll the flags are 0x1, so R.array.s and R.array.p reach
    // setTextGradientResources; with flags 0 both ids stay 0 and the call is skipped.
    if((dirtyFlags & 0x1L) != 0) {
      androidxConstraintlayoutWidgetGuidelineEndArrayBeginArrayEnd = R.array.s;
      androidxConstraintlayoutWidgetGuidelineBeginArrayBeginArrayEnd = R.array.p;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.playerIconText, androidxConstraintlayoutWidgetGuidelineEndArrayBeginArrayEnd, androidxConstraintlayoutWidgetGuidelineBeginArrayBeginArrayEnd);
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

  public ManiaMmThirdOpponentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root and slot 1 is playerIconText, both found by tag. The other slots come from the
    // id map above.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        );
    this.rootLayout.setTag(null);
    this.playerIconText.setTag(null);
    setRootTag(root);
    // Stays last, because the rebind it schedules reads playerIconText.
    invalidateAll();
  }
}
