/*
 * Binds the past arena item. Views from fifteen slots go to the base constructor. executeBindings
 * then applies Saira font weights to eight text views and the result button, and sets the button's
 * text from a string resource. invalidateAll sets dirty bit 0 and requests a rebind;
 * executeBindings reads and clears the flags under the lock and acts only on bit 0. labelText gets
 * its font with false as the last argument, while every other view here gets true.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class LayoutItemPastArenaBindingImpl extends LayoutItemPastArenaBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 10 to 14 are found by view id: gameIcon, topSeparator, trap, bottomSeparator and
    // dottedBg, in that order. None of them has its tag cleared.
    sViewsWithIds.put(R.id.k0, 10);
    sViewsWithIds.put(R.id.q, 11);
    sViewsWithIds.put(R.id.w3, 12);
    sViewsWithIds.put(R.id.R, 13);
    sViewsWithIds.put(R.id.H0, 14);
  }

  public long mDirtyFlags = -1L;

  public LayoutItemPastArenaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots, indices 0 to 14, matching the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public LayoutItemPastArenaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] ids) {
    // Casts run in argument order. A slot holding a different view type throws ClassCastException
    // here, for example if slot 9 is not a CydenoButton.
    super(bindingComponent, root, 0, (View) ids[11], (View) ids[13], (CydenoTextView) ids[7], (CydenoTextView) ids[8], (ImageView) ids[10], (ImageView) ids[14], (ConstraintLayout) ids[0], (CydenoTextView) ids[6], (CydenoTextView) ids[4], (CydenoTextView) ids[5], (CydenoButton) ids[9], (CydenoTextView) ids[1], (View) ids[12], (CydenoTextView) ids[2], (CydenoTextView) ids[3]);
    // Clears tags on slots 0 to 9: the root contentLayout and the views given values in
    // executeBindings.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.contentLayout.setTag(null);
    this.valueText.setTag(null);
    this.detailText.setTag(null);
    this.footerText.setTag(null);
    this.resultBtn.setTag(null);
    this.labelText.setTag(null);
    this.priceText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // Requests the first rebind, which applies the fonts and button label.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object _m, int _bindingSetFlags) {
    // No observed fields, so this never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and keeps nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared in one locked step, so an invalidateAll arriving later
      // stays set for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Stays 0 when bit 0 is clear. It is read only inside the second block, which has the same
    // guard.
    int btnLabel = 0;
    if ((dirtyFlags & 0x1L) != 0) {
      // The label comes from the R class of com.cydeno.baazi rather than com.cydeno.arena.R.
      btnLabel = com.cydeno.baazi.R.string.X;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.REGULAR, true);
      TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.BOLD, true);
      TextViewUtilsKt.setSairaFont(this.valueText, TextWeight.MEDIUM, true);
      TextViewUtilsKt.setSairaFont(this.detailText, TextWeight.REGULAR, true);
      TextViewUtilsKt.setSairaFont(this.footerText, TextWeight.BOLD, true);
      // The button text is set before its font, in the same pass.
      ExtensionsKt.setTextRes(this.resultBtn, btnLabel);
      TextViewUtilsKt.setSairaFont(this.resultBtn, TextWeight.SEMI_BOLD, true);
      // The only call in this binding with false as the last argument.
      TextViewUtilsKt.setSairaFont(this.labelText, TextWeight.SEMI_BOLD, false);
      TextViewUtilsKt.setSairaFont(this.priceText, TextWeight.REGULAR, true);
      TextViewUtilsKt.setSairaFont(this.statusText, TextWeight.BOLD, true);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True after construction or invalidateAll, until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns bit 0 outright because it is the only bit this binding tests.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
