/*
 * Binds the overlay layout by mapping the inflated tree into six slots and handing the slots to
 * the base class in its parameter order. The frame layout root at slot 0 doubles as the
 * frameLayout field. The layout has no binding expressions: executeBindings only clears the dirty
 * flags that invalidateAll sets, and setVariable and onFieldChange track nothing.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.animation.AnimationGhostView;
import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.ExpandingRippleView;

public class GhostAnimationLayoutBindingImpl extends GhostAnimationLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Ids fill slots 1 to 5; the root is the only view found by binding tag, so it is the only one
    // whose tag is cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.X7, 1);
    sViewsWithIds.put(R.id.R3, 2);
    sViewsWithIds.put(R.id.A0, 3);
    sViewsWithIds.put(R.id.Q7, 4);
    sViewsWithIds.put(R.id.Y7, 5);
  }

  public GhostAnimationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public GhostAnimationLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, slot 3 becomes customView and slot 1 becomes vRipple; reordering sViewsWithIds
    // without updating this list would fail the casts or misassign views.
    super(bindingComponent, root, 0
        , (AnimationGhostView) bindings[3]
        , (FrameLayout) bindings[0]
        , (LottieAnimationView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (ExpandingRippleView) bindings[1]
        , (View) bindings[5]
        );
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }
}
