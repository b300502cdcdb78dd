/*
 * Shows a SkipInfo's title, description and two call-to-action titles in the skip-document layout
 * and sets two fixed font weights. setSkipInfo, directly or through setVariable, stores the value,
 * sets bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings snapshots the
 * flags and copies the four strings when either bit is set. It reapplies the weights only when bit
 * 1 is set.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.kycmodule.BR;
import com.velvonix.tictokgame.kycmodule.R;
import com.velvonix.tictokgame.kycmodule.model.SkipInfo;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentSkipDocumentBindingImpl extends FragmentSkipDocumentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the separator view is found by id, in slot 5; slots 1 to 4 hold the text views and
    // buttons bound below.
    sViewsWithIds.put(R.id.k, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentSkipDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentSkipDocumentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (CydenoTextView) bindings[2]
        , (CydenoButton) bindings[3]
        , (CydenoButton) bindings[4]
        , (CydenoTextView) bindings[1]
    );
    this.messageText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.primaryCTA.setTag(null);
    this.secondaryCTA.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id leaves the binding untouched and returns false.
    if (BR.skipInfo == variableId) {
      setSkipInfo((SkipInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSkipInfo(@Nullable SkipInfo SkipInfo) {
    this.mSkipInfo = SkipInfo;
    synchronized(this) {
      // OR keeps a pending full rebind in bit 1, so a weight pass queued by invalidateAll is not
      // dropped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.skipInfo);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String skipInfoSecondaryCtaText = null;
    String skipInfoTitleText = null;
    String skipInfoPrimaryCtaText = null;
    String skipInfoMessageText = null;
    // Read once, so all four texts in a pass come from the same object.
    SkipInfo skipInfo = mSkipInfo;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null SkipInfo leaves the four strings null, so setText clears each view rather than
        // keeping the old text.
        if (skipInfo != null) {
          skipInfoSecondaryCtaText = skipInfo.getSecondaryCtaTitle();
          skipInfoTitleText = skipInfo.getTitle();
          skipInfoPrimaryCtaText = skipInfo.getPrimaryCtaTitle();
          skipInfoMessageText = skipInfo.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.messageText.setText(skipInfoMessageText);
      this.primaryCTA.setText(skipInfoPrimaryCtaText);
      this.secondaryCTA.setText(skipInfoSecondaryCtaText);
      this.titleText.setText(skipInfoTitleText);
    }
    // Example: construction leaves the flags at 0x2, and setSkipInfo makes them 0x3, so the next
    // pass sets texts and weights. A later setSkipInfo gives 0x1, which passes the 0x3 test but
    // not 0x2, so only the texts change.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewUtilsKt.setTextWeight(this.messageText, TextWeight.MEDIUM, false);
      TextViewUtilsKt.setTextWeight(this.titleText, TextWeight.BOLD, true);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning here drops a pending bit 0, but the 0x3 test still rebinds the texts because bit
      // 1 alone passes it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // bit 0 (0x1L): skipInfo changed, bit 1 (0x2L): full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
