/*
 * Finds the second opponent card's views, hands them to the base class and applies one text
 * gradient to playerIconText. The two-argument constructor calls mapBindings to fill an 11-slot
 * array, and the array constructor casts each slot into the base constructor, clears the lookup
 * tags and calls invalidateAll. mDirtyFlags holds the only state: invalidateAll sets bit 0x1 and
 * requests a rebind, executeBindings reads and clears it under the object's lock, and
 * hasPendingBindings reports it.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;

/**
 * Binds the second opponent layout. Its only binding step applies a text gradient to playerIconText.
 */
public class ManiaMmSecondOpponentLayoutBindingImpl extends ManiaMmSecondOpponentLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each id to its slot in the bindings array. Slots 0 and 1 are missing because the root
    // and playerIconText are found by tag. Slots 0 to 10 give 11 in all, the count passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.w0 goes to slot 8, which the array constructor casts to ImageView and passes
    // as playerCountryFlag, and R.id.N goes to slot 3, which becomes flProfileGlowWrapper.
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
   * Starts at -1, with all bits set, so the first executeBindings sees bit 0x1 and applies the
   * gradient even before invalidateAll has run.
   */
  public long mDirtyFlags = -1L;

  public ManiaMmSecondOpponentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, then works outside it. An invalidateAll that
    // lands during the work sets the bit again, which leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxConstraintlayoutWidgetGuidelineEndArrayBeginArrayEnd = 0;
    int androidxConstraintlayoutWidgetGuidelineBeginArrayBeginArrayEnd = 0;
    // Both resource ids stay 0 unless bit 0x1 is set, and the call below is then skipped. Example:
    // flags of -1 give -1 & 1 = 1, so R.array.r and R.array.p go to setTextGradientResources; a
    // later call with flags 0 changes nothing.
    if((dirtyFlags & 0x1L) != 0) {
      androidxConstraintlayoutWidgetGuidelineEndArrayBeginArrayEnd = R.array.r;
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

  public ManiaMmSecondOpponentLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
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
    // Must stay last, because the rebind it requests reads playerIconText, which the super call assigns.
    invalidateAll();
  }
}
