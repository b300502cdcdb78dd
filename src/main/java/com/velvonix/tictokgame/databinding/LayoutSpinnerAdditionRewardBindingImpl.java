/*
 * Looks up the layout's nine views and stores them in the parent's fields. On a full rebind it
 * loads two remote webp images into the image views, sets fonts on both text views and puts a
 * gradient on the title. Its only state is one long of dirty flags: -1 at start, 1 after
 * invalidateAll(), and cleared by executeBindings() under the instance lock.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class LayoutSpinnerAdditionRewardBindingImpl extends LayoutSpinnerAdditionRewardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  // Views without binding expressions, mapped from their id to their binding index
  static {
    // For example, the view with id R.id.startLine lands at bindings[5], which the constructor
    // passes as startLine. Slots 0 to 4 are left for the five views whose tags are cleared below.
    viewIdIndexes.put(R.id.startLine, 5);
    viewIdIndexes.put(R.id.endLine, 6);
    viewIdIndexes.put(R.id.ivCard, 7);
    viewIdIndexes.put(R.id.viewCollectionButton, 8);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public LayoutSpinnerAdditionRewardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 9 is the array length, one slot per view, indices 0 through 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexes));
  }

  public LayoutSpinnerAdditionRewardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable is tracked. Slot order is 0
    // parentContainer, 1 ivCross, 2 ivSunrayImageBg, 3 tvTitle, 4 tvDesc, 5 startLine, 6 endLine,
    // 7 ivCard, 8 viewCollectionButton.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.ImageButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
        , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
        , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[8]
        );
    this.ivCross.setTag(null);
    this.ivSunrayImageBg.setTag(null);
    this.parentContainer.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings() applies the images, fonts and gradient.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside one lock means a flag set by another thread during the
    // view updates survives for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll() and by the initial -1. The values below are constants, so they
    // are reapplied only after a full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
        EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivCross, "no_land_support/cross_x_icon.webp", null);
        EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivSunrayImageBg, "no_land_support/sun_ray_image_new.webp", null);
        TextViewUtilsKt.setSairaFont(this.tvDesc, TextWeight.SEMI_BOLD, false);
        GradientTextViewKt.setTextGradientResource(this.tvTitle, R.array.bgGradientCongratulationsSpinner);
        TextViewUtilsKt.setSairaFont(this.tvTitle, TextWeight.BLACK, false);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, so a fresh binding holding the initial -1 reports pending work
      // even before invalidateAll() runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
      // Returns true for any id and drops the value; no code here reads a variable.
      return true;
  }
}
