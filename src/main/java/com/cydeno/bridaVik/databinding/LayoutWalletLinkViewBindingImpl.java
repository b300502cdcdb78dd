/*
 * Applies fixed strings, fonts and an image path to the wallet link layout, since no variable or
 * observable field feeds it. The two-argument constructor fills a fourteen-slot array with
 * mapBindings and forwards it to the array constructor. That constructor casts the slots into the
 * parent's fields, clears the tags it used and calls invalidateAll. invalidateAll sets dirty bit
 * 0x1 and schedules executeBindings, which takes and clears the bits under the object's lock;
 * later invalidateAll calls reapply the same values.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class LayoutWalletLinkViewBindingImpl extends LayoutWalletLinkViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids fill slots 8 to 13 and binding tags fill slots 0 to 7, so every number here must be unique
   * and below the 14 passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.wallet_link_top_divider, 8);
    sViewsWithIds.put(R.id.wallet_link_bottom_divider, 9);
    sViewsWithIds.put(R.id.wallet_link_otp_view, 10);
    sViewsWithIds.put(R.id.wallet_link_barrier, 11);
    sViewsWithIds.put(R.id.wallet_link_primary_group, 12);
    sViewsWithIds.put(R.id.wallet_link_secondary_group, 13);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * All bits start set, so the binding counts as pending until the constructor's invalidateAll
   * narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;

  public LayoutWalletLinkViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public LayoutWalletLinkViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields because nothing observable is bound. Slots follow tag order, not field
    // order: footerText is slot 1, submitNumberButton slot 6 and errorText slot 7.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[6]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        , (com.velvonix.tictokgame.otpView.OtpView) bindings[10]
        );
    // Removes the binding tags that mapBindings matched on: tag 0 held the root, 1
    // loginResendOtpButton, 2 flagImage, 3 titleText, 4 inputField, 5 labelText, 6
    // submitNumberButton and 7 errorText. Views found by id carry no binding tag and need no
    // clearing.
    this.flagImage.setTag(null);
    this.titleText.setTag(null);
    this.inputField.setTag(null);
    this.labelText.setTag(null);
    this.errorText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submitNumberButton.setTag(null);
    this.loginResendOtpButton.setTag(null);
    // Marks the root with this binding so that DataBindingUtil.getBinding on the root can return
    // it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Taking and zeroing the flags inside the lock means an invalidateAll that arrives during a
    // pass sets a fresh bit and gets another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxLabelResInt = 0;
    int androidxDatabindingViewDataBindingSafeUnboxHintResInt = 0;

    // When bit 0x1 is set, as it is after construction, both resource ids are chosen here.
    // Otherwise this block and the one below are both skipped and the views keep their last
    // values.
    if ((dirtyFlags & 0x1L) != 0) {



        androidxDatabindingViewDataBindingSafeUnboxLabelResInt = R.string.wallet_link_label;


        androidxDatabindingViewDataBindingSafeUnboxHintResInt = com.velvonix.tictokgame.core.R.string.wallet_link_input_hint;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // submitNumberButton is the only view given true as the last font argument.
        com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImage(this.flagImage, "no_land_support/ic_indian_flag.webp", null);
        com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
        com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.inputField, androidxDatabindingViewDataBindingSafeUnboxHintResInt);
        com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.inputField, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
        com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.labelText, androidxDatabindingViewDataBindingSafeUnboxLabelResInt);
        com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.labelText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.errorText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.submitNumberButton, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
        com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.loginResendOtpButton, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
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
        mDirtyFlags = 0x1L;
    }
    // requestRebind defers executeBindings to a later frame, so several invalidations before that
    // frame cost one pass.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
