package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;

/**
 * Binds the local player's layout. Its only binding step applies a text gradient to playerIconText.
 */
public class ManiaMmSelfPlayerLayoutBindingImpl extends ManiaMmSelfPlayerLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Id-to-slot map for views found by id. Slot 0 (root) and slot 1 (playerIconText) are found by tag.
    // The ids differ from the opponent layouts, so slot numbers cannot be swapped between them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.s1, 2);
    sViewsWithIds.put(R.id.I, 3);
    sViewsWithIds.put(R.id.N, 4);
    sViewsWithIds.put(R.id.J1, 5);
    sViewsWithIds.put(R.id.u1, 6);
    sViewsWithIds.put(R.id.B1, 7);
    sViewsWithIds.put(R.id.t1, 8);
    sViewsWithIds.put(R.id.w0, 9);
    sViewsWithIds.put(R.id.v2, 10);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Every bit is set at start, then replaced by 0x1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ManiaMmSelfPlayerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Reading and clearing under one lock means an invalidation that comes after the clear stays
    // pending for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxConstraintlayoutWidgetGuidelineEndArrayBeginArrayEnd = 0;
    int androidxConstraintlayoutWidgetGuidelineBeginArrayBeginArrayEnd = 0;
    // Bit 0x1 is the only bit, so the gradient is set on the first pass and after each
    // invalidateAll, and never otherwise.
    if((dirtyFlags & 0x1L) != 0) {
      androidxConstraintlayoutWidgetGuidelineEndArrayBeginArrayEnd = R.array.n;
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

  public ManiaMmSelfPlayerLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        );
    // Clears the tags used to find the root and playerIconText during mapBindings.
    this.rootLayout.setTag(null);
    this.playerIconText.setTag(null);
    setRootTag(root);
    // Kept after all field assignments, since the rebind it requests reads playerIconText.
    invalidateAll();
  }
}
