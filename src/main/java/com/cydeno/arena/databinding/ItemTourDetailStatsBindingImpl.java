/*
 * Binds the tour detail stats layout. mapBindings fills 21 slots, the views go to the base
 * constructor, and fonts and one caption string are applied. The dirty flag starts at -1, and the
 * constructor's invalidateAll sets it to 1 and requests a rebind. executeBindings reads and clears
 * the flags under the lock. When bit 0 is set, it applies a Saira font weight to eleven text views
 * and sets captionText from R.string.U. There are no variables or observed fields, so later passes
 * do nothing until invalidateAll runs again.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemTourDetailStatsBindingImpl extends ItemTourDetailStatsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 12 to 20 are looked up by view id. The constructor clears tags only on the root in
    // slot 0 and on the eleven text views in slots 1 to 11.
    sViewsWithIds.put(R.id.h, 12);
    sViewsWithIds.put(R.id.R, 13);
    sViewsWithIds.put(R.id.r, 14);
    sViewsWithIds.put(R.id.v, 15);
    sViewsWithIds.put(R.id.I0, 16);
    sViewsWithIds.put(R.id.l, 17);
    sViewsWithIds.put(R.id.w3, 18);
    sViewsWithIds.put(R.id.x3, 19);
    sViewsWithIds.put(R.id.M1, 20);
  }

  /**
   * Starts as -1, with every bit dirty, until the constructor's invalidateAll replaces it with 1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemTourDetailStatsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the slot count. It covers indices 0 to 20, and 20 is the highest index put into
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public ItemTourDetailStatsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] ids) {
    // Each index must hold a view of the cast type, or construction throws ClassCastException. For
    // example, gameImage is slot 12 and must be an ImageView.
    super(bindingComponent, root, 0, (ImageView) ids[12], (Group) ids[17], (View) ids[14], (View) ids[15], (View) ids[13], (ImageView) ids[16], (Group) ids[20], (CydenoTextView) ids[3], (CydenoTextView) ids[9], (CydenoTextView) ids[8], (CydenoTextView) ids[7], (CydenoTextView) ids[1], (CydenoTextView) ids[2], (CydenoTextView) ids[10], (CydenoTextView) ids[11], (CydenoTextView) ids[4], (CydenoTextView) ids[5], (View) ids[18], (ImageView) ids[19], (CydenoTextView) ids[6]);
    // The root is not a field of the base class, so it is kept here as mboundView0.
    this.mboundView0 = (ConstraintLayout) ids[0];
    this.mboundView0.setTag(null);
    this.prizeTitleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.startsInLabel.setTag(null);
    this.roundLabel.setTag(null);
    this.prizeSubtitleText.setTag(null);
    this.startTimeText.setTag(null);
    this.captionText.setTag(null);
    this.roundText.setTag(null);
    this.slotsText.setTag(null);
    this.tagText.setTag(null);
    // Records this binding on the root view. This must happen before invalidateAll so a rebind
    // request has a fully built binding.
    setRootTag(root);
    // Sets bit 0 and requests a rebind, so the fonts and caption appear on the next rebind or
    // after executePendingBindings.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object _m, int _bindingSetFlags) {
    // No observable fields are registered, so a change is never reported and no rebind follows.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, and the value passed is not stored or used.
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and zeroing the flags under the same lock used by invalidateAll means a concurrent
      // invalidation either lands before this read or stays set for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Stays 0 when bit 0 is clear. It is only read inside the second block, which has the same
    // guard.
    int captionTextRes = 0;
    if ((dirtyFlags & 0x1L) != 0) {
      captionTextRes = R.string.U;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(this.prizeTitleText, TextWeight.MEDIUM, true);
      TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.SEMI_BOLD, true);
      TextViewUtilsKt.setSairaFont(this.valueText, TextWeight.SEMI_BOLD, true);
      TextViewUtilsKt.setSairaFont(this.startsInLabel, TextWeight.REGULAR, true);
      TextViewUtilsKt.setSairaFont(this.roundLabel, TextWeight.MEDIUM, true);
      TextViewUtilsKt.setSairaFont(this.prizeSubtitleText, TextWeight.BOLD, true);
      TextViewUtilsKt.setSairaFont(this.startTimeText, TextWeight.BOLD, true);
      // The text is set before captionText's font, in the same pass as the other views.
      ExtensionsKt.setTextRes(this.captionText, captionTextRes);
      TextViewUtilsKt.setSairaFont(this.captionText, TextWeight.MEDIUM, true);
      TextViewUtilsKt.setSairaFont(this.roundText, TextWeight.MEDIUM, true);
      TextViewUtilsKt.setSairaFont(this.slotsText, TextWeight.SEMI_BOLD, true);
      TextViewUtilsKt.setSairaFont(this.tagText, TextWeight.MEDIUM, true);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings clears the flags, and again after
    // each invalidateAll.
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
      // Assigns rather than ORs, because bit 0 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
