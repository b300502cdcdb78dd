/*
 * Maps a 16-slot bindings array onto the past-details fields, attaches the included progress
 * layout and applies fixed styling after each invalidation. includedLayouts tells mapBindings to
 * fill slot 9 with the binding of item_progress_round_full found under the slot 0 view.
 * viewIdToIndex places slots 10 to 15 by id. invalidateAll() sets bit 2 and also invalidates the
 * included binding. Changes reported by the included binding set bit 1, which executeBindings()
 * does not test, so they only lead to the nested pass it runs at the end.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.BR;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class PastDetailsFragmentBindingImpl extends PastDetailsFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdToIndex;

  static {
    // Sized to the 16 slots. The include is looked up inside slot 0, contentLayout, and its
    // binding goes to slot 9.
    includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    includedLayouts.setIncludes(0, new String[] { "item_progress_round_full" }, new int[] { 9 }, new int[] { R.layout.item_progress_round_full });
    viewIdToIndex = new SparseIntArray();
    // Slots 10 to 15 are found by view id. Slots 0 to 8 have no entry here, and they are the views
    // whose tags the constructor clears.
    viewIdToIndex.put(R.id.y3, 10);
    viewIdToIndex.put(R.id.M0, 11);
    viewIdToIndex.put(R.id.l3, 12);
    viewIdToIndex.put(R.id.g, 13);
    viewIdToIndex.put(R.id.U2, 14);
    viewIdToIndex.put(R.id.x4, 15);
  }

  /**
   * The value -1 marks every bit dirty until invalidateAll() sets secondaryText to 2.
   */
  public long dirtyFlags = -1L;

  /**
   * Slot 2, a view the base class has no field for. executeBindings() sets its text from labelRes
   * and gives it semi-bold weight.
   */
  @NonNull
  public final CydenoTextView balanceText;

  /**
   * Slot 8, a view the base class has no field for, which gets the dotted remote background.
   */
  @NonNull
  public final View dividerView;

  public PastDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 16 slots, and slot 9 holds a binding object, not a view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdToIndex));
  }

  public PastDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observable slot, numbered 0, which onFieldChange() maps
    // to includedProgress. For example, contentLayout comes from slot 0 and the included binding
    // from slot 9.
    super(bindingComponent, root, 1, (BackButton) bindings[13], (View) bindings[5], (Group) bindings[11], (GradientTextView) bindings[7], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (CydenoTextView) bindings[3], (ItemProgressRoundFullBinding) bindings[9], (TabLayout) bindings[14], (ImageView) bindings[1], (Barrier) bindings[12], (View) bindings[10], (CydenoTextView) bindings[6], (ViewPager) bindings[15]);
    // Each view from slots 0 to 8 is read from the array and then has its tag reset to null.
    this.progressBackground.setTag((Object) null);
    this.winningAmountText.setTag((Object) null);
    this.sunRaysImage.setTag((Object) null);
    this.balanceText = (CydenoTextView) bindings[2];
    this.balanceText.setTag((Object) null);
    this.dividerView = (View) bindings[8];
    this.dividerView.setTag((Object) null);
    this.contentLayout.setTag((Object) null);
    this.headerText.setTag((Object) null);
    // Attaches includedProgress as a child binding of this one.
    setContainedBinding(this.includedProgress);
    this.trapezoidImage.setTag((Object) null);
    this.secondaryText.setTag((Object) null);
    setRootTag(root);
    // Runs after every field is set, so the rebind it requests finds all views ready.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // After invalidateAll(), dirty is 2, so 2 & 2 is nonzero and the whole block runs. If only
    // onItemProgressChanged() fired, dirty is 1, 1 & 2 is 0, and the block is skipped.
    long bindingValue = dirty & 2L;
    int labelRes = 0;
    int subtitleRes = 0;
    if (bindingValue != 0) {
      // The string ids come from another module's R class. They stay 0 when the bit is clear, but
      // then the second check with the same condition also skips their use.
      labelRes = com.cydeno.baazi.R.string.W;
      subtitleRes = com.cydeno.baazi.R.string.r0;
    }
    if (bindingValue != 0) {
      EvnoRenViewExtensionsKt.setRemoteBackground(this.progressBackground, "no_land_support/bg_progress_winning_amount.webp", null, null);
      TextViewUtilsKt.setTextWeight(this.winningAmountText, TextWeight.BOLD, false);
      EvnoRenViewExtensionsKt.setRemoteImageSrc(this.sunRaysImage, "no_land_support/bg_sun_rays_new.webp", null);
      ExtensionsKt.setTextRes(this.balanceText, labelRes);
      TextViewUtilsKt.setTextWeight(this.balanceText, TextWeight.SEMI_BOLD, false);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.dividerView, "land_support/bg_dotted.webp", null, null);
      TextViewUtilsKt.setTextWeight(this.headerText, TextWeight.BOLD, false);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.trapezoidImage, "no_land_support/trapezium_shadow.webp", null, null);
      ExtensionsKt.setTextRes(this.secondaryText, subtitleRes);
      TextViewUtilsKt.setTextWeight(this.secondaryText, TextWeight.SEMI_BOLD, false);
    }
    // Runs outside the bit check, so the included layout gets its pass every time this binding
    // executes.
    executeBindingsOn(this.includedProgress);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    // The included binding is invalidated before this one requests its rebind, so both are dirty
    // when the pass runs.
    this.includedProgress.invalidateAll();
    requestRebind();
  }

  /**
   * This binding's own flags are read under the lock; the included binding is asked outside secondaryText.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.includedProgress.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores no variable and leaves the flags unchanged, yet reports true for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observable slot, matching the local field count of 1 given to the base
    // constructor.
    switch (localFieldId) {
    case 0 :
      return onItemProgressChanged((ItemProgressRoundFullBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onItemProgressChanged(ItemProgressRoundFullBinding ItemProgress, int fieldId) {
    // Only a BR.ALL change marks bit 1 and returns true. Any other fieldId is ignored and returns
    // false.
    if (fieldId == BR.ALL) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
}
