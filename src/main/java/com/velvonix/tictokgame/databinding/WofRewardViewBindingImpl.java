/*
 * Locates the seventeen views of the reward overlay and passes them to the base constructor; the
 * layout has no expressions. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * only clears the flags. hasPendingBindings reports whether that clear has happened yet.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zoplay.entertainment.R;

public class WofRewardViewBindingImpl extends WofRewardViewBinding  {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 16 are found by id and slot 0, the root, by its tag, which gives the 17 entries
    // requested from mapBindings. R.id.tvReward fills slot 14, which the constructor passes on as
    // tvRewardTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBg, 1);
    sViewsWithIds.put(R.id.tvNonMegaHeader, 2);
    sViewsWithIds.put(R.id.tvMegaHeader, 3);
    sViewsWithIds.put(R.id.sparkleLottie, 4);
    sViewsWithIds.put(R.id.thunderLottie, 5);
    sViewsWithIds.put(R.id.sunRay, 6);
    sViewsWithIds.put(R.id.vRipple, 7);
    sViewsWithIds.put(R.id.centerBg, 8);
    sViewsWithIds.put(R.id.bgRadialBlur, 9);
    sViewsWithIds.put(R.id.lottieMegaRewardCoin, 10);
    sViewsWithIds.put(R.id.confettiLottie, 11);
    sViewsWithIds.put(R.id.rewardInfoContainer, 12);
    sViewsWithIds.put(R.id.ivReward, 13);
    sViewsWithIds.put(R.id.tvReward, 14);
    sViewsWithIds.put(R.id.rewardClaimCta, 15);
    sViewsWithIds.put(R.id.destinationLottie, 16);
  }

  public long mDirtyFlags = -1L;

  public WofRewardViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public WofRewardViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot the id table assigned, in the base constructor's parameter order.
    // Slot 0 goes third because clParent is the third parameter, and slot 14 goes to
    // tvRewardTitle. A change to the layout ids needs matching edits to both the table and this
    // list.
    super(bindingComponent, root, 0
        , (View) bindings[9]
        , (View) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (com.airbnb.lottie.LottieAnimationView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[15]
        , (android.widget.FrameLayout) bindings[12]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (View) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.velvonix.tictokgame.core.StrokeTextView) bindings[14]
        , (com.cydeno.uitoolkit.ui.ExpandingRippleView) bindings[7]
        );
    // Only the root was located by tag, so it is the only tag to clear.
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

}
