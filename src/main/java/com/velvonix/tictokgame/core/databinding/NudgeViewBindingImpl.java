/*
 * Concrete binding for the nudge layout. It lets mapBindings fill a 24-slot array from the
 * inflated tree, casts each slot to its field type and passes them all to NudgeViewBinding.
 * sViewsWithIds gives the slot for each view located by id, and slot 0 is the root. The class
 * holds no variables and no expressions, so executeBindings only clears the dirty flags. The
 * constructor starts the rebind cycle by calling invalidateAll.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.engagementNudge.NudgeHeadingCompoundView;
import com.velvonix.tictokgame.view.RippleWrapper;
import com.cydeno.uitoolkit.ui.ExpandingRippleView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class NudgeViewBindingImpl extends NudgeViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array, filling slots 1 to 23. For example, the view
   * with id R.id.r lands in slot 7 and is passed up as bgRadialBlur. Slot 0 has no entry because
   * it is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.t2, 1);
    sViewsWithIds.put(R.id.I7, 2);
    sViewsWithIds.put(R.id.D7, 3);
    sViewsWithIds.put(R.id.C7, 4);
    sViewsWithIds.put(R.id.J5, 5);
    sViewsWithIds.put(R.id.W, 6);
    sViewsWithIds.put(R.id.r, 7);
    sViewsWithIds.put(R.id.X7, 8);
    sViewsWithIds.put(R.id.v4, 9);
    sViewsWithIds.put(R.id.H2, 10);
    sViewsWithIds.put(R.id.P5, 11);
    sViewsWithIds.put(R.id.G1, 12);
    sViewsWithIds.put(R.id.R6, 13);
    sViewsWithIds.put(R.id.v0, 14);
    sViewsWithIds.put(R.id.I8, 15);
    sViewsWithIds.put(R.id.C6, 16);
    sViewsWithIds.put(R.id.B7, 17);
    sViewsWithIds.put(R.id.S5, 18);
    sViewsWithIds.put(R.id.E6, 19);
    sViewsWithIds.put(R.id.I1, 20);
    sViewsWithIds.put(R.id.A1, 21);
    sViewsWithIds.put(R.id.J2, 22);
    sViewsWithIds.put(R.id.h2, 23);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   * After that, only bit 0x1 is ever set, and executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public NudgeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 24 must be one more than the highest slot used (23), because mapBindings writes
    // each view into an array of that size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  public NudgeViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Every slot from 0 to 23 is used exactly once, in the parameter order of NudgeViewBinding. A
    // slot paired with a cast of the wrong type throws ClassCastException when the binding is
    // built.
    super(bindingComponent, root, 0, (View) bindings[7], (View) bindings[6], (ConstraintLayout) bindings[0], (RippleWrapper) bindings[14], (Group) bindings[21], (GradientTextView) bindings[12], (GradientTextView) bindings[20], (NudgeHeadingCompoundView) bindings[23], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[22], (LottieAnimationView) bindings[9], (AppCompatImageView) bindings[5], (LottieAnimationView) bindings[11], (LottieAnimationView) bindings[18], (CydenoTextView) bindings[16], (CydenoTextView) bindings[19], (CydenoTextView) bindings[13], (View) bindings[17], (View) bindings[4], (View) bindings[3], (View) bindings[2], (ExpandingRippleView) bindings[8], (CydenoButton) bindings[15]);
    // initialize components
    clRootIncentive.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing is bound in this layout, so the pass only resets the flags, under the same lock used
    // by hasPendingBindings and invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The class keeps no variables, so the value is dropped; true is returned for any id.
    return true;
  }
}
