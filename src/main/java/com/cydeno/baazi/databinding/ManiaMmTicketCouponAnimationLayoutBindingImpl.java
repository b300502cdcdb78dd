/*
 * Finds the ticket coupon screen's views and sets a background on descriptionText from a fixed
 * asset path. The two-argument constructor fills a 10-slot array with mapBindings, and the array
 * constructor casts the slots into the base fields, keeps slot 0 as mboundView0, clears the lookup
 * tags and calls invalidateAll. Bit 0x1 of mDirtyFlags is the only state, so executeBindings runs
 * its one step when that bit is set: on the first pass and after invalidateAll.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;

public class ManiaMmTicketCouponAnimationLayoutBindingImpl extends ManiaMmTicketCouponAnimationLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Covers slots 2 to 9, because slot 0 is the root and slot 1 is descriptionText, both found by
    // tag. Example: R.id.D2 maps to slot 2, which the constructor passes as divider.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.D2, 2);
    sViewsWithIds.put(R.id.l, 3);
    sViewsWithIds.put(R.id.D, 4);
    sViewsWithIds.put(R.id.C, 5);
    sViewsWithIds.put(R.id.C2, 6);
    sViewsWithIds.put(R.id.a1, 7);
    sViewsWithIds.put(R.id.E2, 8);
    sViewsWithIds.put(R.id.A2, 9);
  }

  /**
   * The root ConstraintLayout from slot 0, held here because the base class has no field for it.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  public long mDirtyFlags = -1L;

  public ManiaMmTicketCouponAnimationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
    // With flags 0 nothing runs, so setRemoteBackground is called again only after invalidateAll
    // sets bit 0x1.
    if ((dirtyFlags & 0x1L) != 0) {
      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.descriptionText, "no_land_support/bg_ticket_desc.webp", null, null);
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

  public ManiaMmTicketCouponAnimationLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
