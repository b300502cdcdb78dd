/*
 * Fills the result screen's binding from a 44-slot array and, on each full pass, gives eight views
 * fixed string resources or text weights and one view a remote image. mapBindings places the root
 * at slot 0, views with no id entry at slots 1 to 8, the play-again include at slot 9 and
 * id-mapped views at slots 10 to 43. The constructor casts them into the base fields in parameter
 * order and keeps slot 3 as its own titleTextView. Bit 0x2 from invalidateAll drives every view
 * write, while bit 0x1 from a play-again change leads only to that child's pass.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.DualCurrencyCompoundView;
import com.velvonix.tictokgame.view.SingleCurrencyView;
import com.cydeno.baazi.BR;
import com.cydeno.baazi.R;
import com.cydeno.baazi.ui.newMatchMaking.result.EntryAmountCompoundView;
import com.cydeno.baazi.ui.newMatchMaking.result.ManiaResultBenefitsStripView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ManiaResultFragmentBindingImpl extends ManiaResultFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized for 44 slots, the same count passed to mapBindings in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(44);
    // The play-again layout is included directly under the root (slot 0), and its binding lands at
    // slot 9.
    sIncludes.setIncludes(0,
        new String[] {"layout_play_again_group"},
        new int[] {9},
        new int[] {R.layout.t});
    sViewsWithIds = new SparseIntArray();
    // Ids map one each to slots 10 through 43 in order. Slots 1 to 8 have no id entry, and every
    // one of them is a view that executeBindings writes to.
    sViewsWithIds.put(R.id.Y1, 10);
    sViewsWithIds.put(R.id.A3, 11);
    sViewsWithIds.put(R.id.G1, 12);
    sViewsWithIds.put(R.id.I1, 13);
    sViewsWithIds.put(R.id.Y0, 14);
    sViewsWithIds.put(R.id.H1, 15);
    sViewsWithIds.put(R.id.w3, 16);
    sViewsWithIds.put(R.id.e2, 17);
    sViewsWithIds.put(R.id.r0, 18);
    sViewsWithIds.put(R.id.t0, 19);
    sViewsWithIds.put(R.id.K, 20);
    sViewsWithIds.put(R.id.p0, 21);
    sViewsWithIds.put(R.id.a2, 22);
    sViewsWithIds.put(R.id.P3, 23);
    sViewsWithIds.put(R.id.R3, 24);
    sViewsWithIds.put(R.id.J3, 25);
    sViewsWithIds.put(R.id.S3, 26);
    sViewsWithIds.put(R.id.N3, 27);
    sViewsWithIds.put(R.id.Z, 28);
    sViewsWithIds.put(R.id.m1, 29);
    sViewsWithIds.put(R.id.Q3, 30);
    sViewsWithIds.put(R.id.V2, 31);
    sViewsWithIds.put(R.id.a3, 32);
    sViewsWithIds.put(R.id.k, 33);
    sViewsWithIds.put(R.id.i, 34);
    sViewsWithIds.put(R.id.I3, 35);
    sViewsWithIds.put(R.id.X1, 36);
    sViewsWithIds.put(R.id.W1, 37);
    sViewsWithIds.put(R.id.Q1, 38);
    sViewsWithIds.put(R.id.R1, 39);
    sViewsWithIds.put(R.id.S1, 40);
    sViewsWithIds.put(R.id.T1, 41);
    sViewsWithIds.put(R.id.l1, 42);
    sViewsWithIds.put(R.id.O3, 43);
  }

  // views
  @NonNull
  public final CydenoTextView titleTextView;

  /**
   * Bit 0x2 is set by invalidateAll and bit 0x1 by onChangePlayAgainGroup. The starting value of
   * -1 reads as pending until the constructor's invalidateAll replaces it.
   */
  public long mDirtyFlags = -1L;

  public ManiaResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }

  public ManiaResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, for the play-again binding. Then come 44 arguments in the base
    // constructor's order, with null in the splitGuideline position and slot 3 left out for
    // titleTextView.
    super(bindingComponent, root, 1
        , (Barrier) bindings[34]
        , (ManiaResultBenefitsStripView) bindings[33]
        , (EntryAmountCompoundView) bindings[20]
        , (CydenoTextView) bindings[28]
        , (com.airbnb.lottie.LottieAnimationView) bindings[21]
        , (BackButton) bindings[18]
        , (ImageView) bindings[19]
        , (ImageView) bindings[2]
        , (SingleCurrencyView) bindings[14]
        , (CydenoTextView) bindings[7]
        , (FrameLayout) bindings[42]
        , (ConstraintLayout) bindings[0]
        , (CydenoTextView) bindings[29]
        , (LayoutPlayAgainGroupBinding) bindings[9]
        , (View) bindings[12]
        , (Group) bindings[15]
        , (ImageView) bindings[13]
        , (TextView) bindings[1]
        , (View) bindings[38]
        , (View) bindings[39]
        , (LottieAnimationView) bindings[40]
        , (Group) bindings[41]
        , (CydenoTextView) bindings[8]
        , (Group) bindings[37]
        , (Group) bindings[36]
        , (ImageView) bindings[10]
        , (RecyclerView) bindings[22]
        , (ImageView) bindings[17]
        , (CydenoTextView) bindings[4]
        , (CydenoTextView) bindings[31]
        , (CydenoTextView) bindings[32]
        , null
        , (View) bindings[16]
        , (View) bindings[11]
        , (CydenoTextView) bindings[5]
        , (ProgressBar) bindings[35]
        , (CydenoTextView) bindings[6]
        , (ImageView) bindings[25]
        , (DualCurrencyCompoundView) bindings[27]
        , (FrameLayout) bindings[43]
        , (LottieAnimationView) bindings[23]
        , (Group) bindings[30]
        , (ImageView) bindings[24]
        , (CydenoTextView) bindings[26]
    );
    // Clears the tag on each of the nine views in slots 0 to 8, the ones with no id entry in
    // sViewsWithIds.
    this.winningWidgetLayout.setTag(null);
    this.titleTextView = (CydenoTextView) bindings[3];
    this.titleTextView.setTag(null);
    this.tvWaitingInfo.setTag(null);
    this.rootLayout.setTag(null);
    // Links the included binding before invalidateAll below calls its invalidateAll.
    setContainedBinding(this.playAgainGroup);
    this.tvResultMessage.setTag(null);
    this.scoreText.setTag(null);
    this.waitingText.setTag(null);
    this.opponentLeftText.setTag(null);
    this.waitingCounterText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask in one locked step, so a bit set while the pass runs survives for
    // the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Zero defaults. They are read only inside the second block, which has the same 0x2 test as
    // the block that assigns them.
    int messageTextRes = 0;
    int titleTextRes = 0;
    int scoreTextRes = 0;
    int rankTextRes = 0;

    // For example, after invalidateAll the mask is 0x2, so both blocks run. After only a
    // play-again change the mask is 0x1, so both blocks are skipped and only the child pass at the
    // end runs.
    if ((dirtyFlags & 0x2L) != 0) {



      titleTextRes = R.string.w;


      scoreTextRes = R.string.T;


      messageTextRes = R.string.M;


      rankTextRes = R.string.p;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Passes the same constant asset path and null on every full pass.
      EvnoRenViewExtensionsKt.loadRemoteDrawable(this.winningWidgetLayout, "no_land_support/bg_mm_result_title.webp", null);
      ExtensionsKt.setTextRes(this.titleTextView, titleTextRes);
      TextViewUtilsKt.setTextWeight(this.titleTextView, TextWeight.SEMI_BOLD, false);
      // tvWaitingInfo, opponentLeftText and waitingCounterText get weights only, never text, in
      // this pass.
      TextViewUtilsKt.setTextWeight(this.tvWaitingInfo, TextWeight.SEMI_BOLD, true);
      ExtensionsKt.setTextRes(this.tvResultMessage, messageTextRes);
      ExtensionsKt.setTextRes(this.scoreText, scoreTextRes);
      TextViewUtilsKt.setTextWeight(this.scoreText, TextWeight.BOLD, false);
      ExtensionsKt.setTextRes(this.waitingText, rankTextRes);
      TextViewUtilsKt.setTextWeight(this.waitingText, TextWeight.REGULAR, false);
      TextViewUtilsKt.setTextWeight(this.opponentLeftText, TextWeight.BOLD, true);
      TextViewUtilsKt.setTextWeight(this.waitingCounterText, TextWeight.SEMI_BOLD, true);
    }
      // Runs on every pass whatever bits were set, so the included layout's own pending work does
      // not depend on this mask.
      executeBindingsOn(playAgainGroup);
  }

  @Override
  public boolean hasPendingBindings() {
    // The own mask is checked first under the lock, then the child outside it.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (playAgainGroup.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The assignment drops any pending 0x1. The full pass it triggers runs the child's bindings
      // anyway.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated before the rebind request, so it is dirty when the pass reaches it.
    playAgainGroup.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only local id 0, the play-again binding, is handled. Other ids return false.
        return onChangePlayAgainGroup((LayoutPlayAgainGroupBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangePlayAgainGroup(LayoutPlayAgainGroupBinding PlayAgainGroup, int fieldId) {
    switch (fieldId) {
      // Only BR.ALL sets bit 0x1 and returns true. Any other field id returns false and leaves the
      // mask unchanged.
      case BR.ALL: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
