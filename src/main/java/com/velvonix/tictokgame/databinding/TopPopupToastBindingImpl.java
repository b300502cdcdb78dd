/*
 * Fills TopPopupToastBinding from a six-slot view array and keeps its root, a FrameLayout in slot
 * 0, in a field of its own, since the superclass has none for it. Slots 1 to 5 are found through
 * the id table. The flag logic only records whether a pass is pending, because no view is set from
 * data.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class TopPopupToastBindingImpl extends TopPopupToastBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toastView, 1);
    sViewsWithIds.put(R.id.toastShape, 2);
    sViewsWithIds.put(R.id.toastIconLeft, 3);
    sViewsWithIds.put(R.id.toastText, 4);
    sViewsWithIds.put(R.id.toastIconRight, 5);
  }

  /**
   * Root view from slot 0, held here because TopPopupToastBinding declares no field for it.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Starts at -1; the constructor's invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1;

  public TopPopupToastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids mapped to slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public TopPopupToastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes the left icon and slot 5 the right, as the id table assigns them; swapping
    // the two would still compile, since both are Lottie views.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // Assigned after super because a constructor cannot set its own fields before the superclass
    // call.
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing to apply, so a pass only marks the binding clean.
        dirtyFlags = 0;
    }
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
          dirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the superclass gets a count of 0), so every id falls to
    // the default and no change is reported.
    switch (localFieldId) {
      default :return false;}}

}
