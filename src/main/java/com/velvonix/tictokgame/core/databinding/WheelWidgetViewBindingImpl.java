/*
 * Binds the views of a layout with several root views to WheelWidgetViewBinding's fields.
 * mapBindings walks every root to fill 25 slots: 23 views found by id at slots 2 to 24, and two
 * found by tag at slots 0 and 1. The second constructor casts each slot to its field type and
 * hands only roots[0] to ViewDataBinding. It then clears the tags on clRootLock and
 * flSpinnerParent, tags every root and calls invalidateAll. No values are bound, so
 * executeBindings just clears the dirty bit.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class WheelWidgetViewBindingImpl extends WheelWidgetViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots, not to fields, and the constructor below reads each slot for whichever
    // field it is listed against. For example, R.id.a goes to slot 12, which becomes ivRewardAura,
    // the first field.
    sViewsWithIds.put(R.id.z5, 2);
    sViewsWithIds.put(R.id.y5, 3);
    sViewsWithIds.put(R.id.B5, 4);
    sViewsWithIds.put(R.id.w4, 5);
    sViewsWithIds.put(R.id.C5, 6);
    sViewsWithIds.put(R.id.p2, 7);
    sViewsWithIds.put(R.id.Y2, 8);
    sViewsWithIds.put(R.id.T4, 9);
    sViewsWithIds.put(R.id.e3, 10);
    sViewsWithIds.put(R.id.j1, 11);
    sViewsWithIds.put(R.id.a, 12);
    sViewsWithIds.put(R.id.Q6, 13);
    sViewsWithIds.put(R.id.l2, 14);
    sViewsWithIds.put(R.id.D5, 15);
    sViewsWithIds.put(R.id.K8, 16);
    sViewsWithIds.put(R.id.N8, 17);
    sViewsWithIds.put(R.id.X, 18);
    sViewsWithIds.put(R.id.Z2, 19);
    sViewsWithIds.put(R.id.W3, 20);
    sViewsWithIds.put(R.id.T7, 21);
    sViewsWithIds.put(R.id.W2, 22);
    sViewsWithIds.put(R.id.N6, 23);
    sViewsWithIds.put(R.id.U6, 24);
  }

  public WheelWidgetViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 25 is the size of the bindings array, covering slots 0 through 24, so it must exceed the
    // largest slot in the table.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 25, sIncludes, sViewsWithIds));

  }
  public WheelWidgetViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only the first root is passed up as the binding's root view, while the whole array goes to
    // setRootTag below.
    super(bindingComponent, roots[0], 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.FrameLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[0]
        , (android.view.View) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.airbnb.lottie.LottieAnimationView) bindings[20]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[15]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[23]
        , (com.velvonix.tictokgame.core.GradientTextView) bindings[13]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[24]
        , (android.view.View) bindings[21]
        , (com.airbnb.lottie.LottieAnimationView) bindings[16]
        , (com.airbnb.lottie.LottieAnimationView) bindings[17]
        );
    this.clRootLock.setTag(null);
    this.flSpinnerParent.setTag(null);

    // Tags each of the roots, not just roots[0], so every root carries this binding.
    setRootTag(roots);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0 ;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and value and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call passed 0 local fields, so no observable is watched and no change is ever
    // reported.
    return false;
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the -1 start value with 1, so hasPendingBindings stays true until executeBindings
      // runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  // dirty flag
  public long dirtyFlags = -1L;

}
