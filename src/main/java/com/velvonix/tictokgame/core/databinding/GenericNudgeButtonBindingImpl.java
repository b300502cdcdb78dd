/*
 * Binds the nudge button layout, whose root view is also the nudgeButtonLayout field. The
 * constructor maps the tree into eight slots, clears the binding tags on the five tagged views and
 * schedules a binding pass. When bit 0 of the dirty flags is set, executeBindings gives four of
 * those views a background, passing a fixed relative image path for each to setRemoteBackground.
 * Within this class only invalidateAll sets that bit after construction, so calling it reapplies
 * all four backgrounds.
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

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class GenericNudgeButtonBindingImpl extends GenericNudgeButtonBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 0 to 4 are the root and four tagged views found by their binding tags; these three ids
    // fill slots 5 to 7, giving the eight slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.k4, 5);
    sViewsWithIds.put(R.id.j4, 6);
    sViewsWithIds.put(R.id.q5, 7);
  }

  public GenericNudgeButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public GenericNudgeButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is both the root and the nudgeButtonLayout field, so this class keeps no separate
    // root field.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (View) bindings[1]
        , (View) bindings[4]
        , (LottieAnimationView) bindings[6]
        , (View) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[3]
        , (CydenoTextView) bindings[7]
        );
    this.animationBase.setTag(null);
    this.chamferBackground.setTag(null);
    this.dottedImagePattern.setTag(null);
    this.nudgeButtonLayout.setTag(null);
    this.rightPointingArrow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared together under the lock, so an invalidateAll during the calls
    // below stays pending for a later pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        EvnoRenViewExtensionsKt.setRemoteBackground(this.animationBase, "no_land_support/gift_lottie_nudge_base.png", null, null);
        EvnoRenViewExtensionsKt.setRemoteBackground(this.chamferBackground, "no_land_support/nudge_button_chamfer.png", null, null);
        EvnoRenViewExtensionsKt.setRemoteBackground(this.dottedImagePattern, "no_land_support/nudge_button_dots.png", null, null);
        EvnoRenViewExtensionsKt.setRemoteBackground(this.rightPointingArrow, "no_land_support/nudge_right_pointing_arrow.png", null, null);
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
