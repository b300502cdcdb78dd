/*
 * Builds the earnings section binding from a twenty-six-slot scan of the inflated tree, with slots
 * 5 to 25 found by id and slots 0 to 4 by layout tag. The constructor casts each slot to its field
 * type, passes twenty-five to the base class and keeps slot 0 as rootLayout. It then clears the
 * tags of the five tag-found views and calls invalidateAll. The rebind that follows takes and
 * clears the dirty flags under the object lock, then sets a background image path on four views
 * through setRemoteBackground. Nothing but invalidateAll sets the flags again.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.user.R;

public class LayoutReferralEarningsSectionBindingImpl extends LayoutReferralEarningsSectionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.x3, 5);
    sViewsWithIds.put(R.id.S, 6);
    sViewsWithIds.put(R.id.T, 7);
    sViewsWithIds.put(R.id.U, 8);
    sViewsWithIds.put(R.id.P0, 9);
    sViewsWithIds.put(R.id.t2, 10);
    sViewsWithIds.put(R.id.M1, 11);
    sViewsWithIds.put(R.id.N3, 12);
    sViewsWithIds.put(R.id.k0, 13);
    sViewsWithIds.put(R.id.O3, 14);
    sViewsWithIds.put(R.id.S3, 15);
    sViewsWithIds.put(R.id.T3, 16);
    sViewsWithIds.put(R.id.R3, 17);
    sViewsWithIds.put(R.id.f, 18);
    sViewsWithIds.put(R.id.J3, 19);
    sViewsWithIds.put(R.id.R0, 20);
    sViewsWithIds.put(R.id.P3, 21);
    sViewsWithIds.put(R.id.Z0, 22);
    sViewsWithIds.put(R.id.w3, 23);
    sViewsWithIds.put(R.id.v3, 24);
    sViewsWithIds.put(R.id.Q3, 25);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // Non-zero while bindings are pending; bit 0 marks the static bindings.
  public  long mDirtyFlags = -1L;

  public LayoutReferralEarningsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count must be one more than the highest index, 25, or the array cannot hold every slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  public LayoutReferralEarningsSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base field order, and slot numbers are scattered: for example,
    // headerText is 18 and leftLine is 1.
    super(bindingComponent, root, 0
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
    , (android.view.View) bindings[6]
    , (android.view.View) bindings[7]
    , (android.view.View) bindings[8]
    , (android.widget.ImageView) bindings[13]
    , (android.view.View) bindings[9]
    , (android.view.View) bindings[1]
    , (android.widget.LinearLayout) bindings[20]
    , (android.view.View) bindings[22]
    , (android.view.View) bindings[11]
    , (android.view.View) bindings[2]
    , (android.view.View) bindings[3]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
    , (android.view.View) bindings[24]
    , (android.widget.ImageView) bindings[4]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[23]
    , (android.view.View) bindings[5]
    , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[19]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
    , (android.view.View) bindings[14]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21]
    , (android.widget.LinearLayout) bindings[25]
    , (androidx.constraintlayout.widget.Group) bindings[17]
    , (android.widget.ImageView) bindings[15]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
    );
    // The views cleared here, slots 0 to 4, are exactly the ones mapBindings found by layout tag:
    // the root plus the four views styled in executeBindings.
    this.leftLine.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.withdrawableClick.setTag(null);
    this.goldenBg.setTag(null);
    this.zoPassImage.setTag(null);
    setRootTag(root);
    // Scheduling the pass last means executeBindings runs only after every field it touches is
    // assigned.
    invalidateAll();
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and zero under the lock: an invalidateAll from another thread either lands before and
    // is handled in this pass, or lands after and sets bit 0 for the next.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // leftLine, withdrawableClick and goldenBg all get the same image path; zoPassImage gets its
      // own, passed as a background rather than as an image source.
      EvnoRenViewExtensionsKt.setRemoteBackground(this.leftLine, "no_land_support/ic_star.png", null,null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.withdrawableClick, "no_land_support/ic_star.png",null,null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.goldenBg, "no_land_support/ic_star.png", null,null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.zoPassImage, "no_land_support/right_pointing_arrow.png",null,null);
    }
  }
}
