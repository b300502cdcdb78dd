/*
 * Binds the header layout's fixed content: string resources, text weights, and backgrounds or
 * compound drawables set through EvnoRenViewExtensionsKt. It has no variables or observed fields,
 * so the one-bit dirtyFlags word is the only state. The constructor collects ten slots (0 is the
 * root, 1 to 6 are tagged views, 7 to 9 are id-mapped), clears the tags and calls invalidateAll.
 * That schedules executeBindings to apply everything once, and hasPendingBindings stays true until
 * that pass zeroes the flags.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class TopHeaderViewBindingImpl extends TopHeaderViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only three views are found by id; for example, R.id.f lands in slot 8 and becomes
    // backButton.
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.k5, 7);
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.f, 8);
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.K6, 9);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // Bit 0x1 requests the initial binding of texts and remote drawables.
  public long dirtyFlags = -1;

  public TopHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover indices 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  public TopHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // backButton, headerBackground and videoNudge come from id-mapped slots 8, 7 and 9.
    // executeBindings never touches them.
    super(bindingComponent, root, 0
        , (com.velvonix.tictokgame.BackButton) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.velvonix.tictokgame.videoNudge.VideoNudgeIconView) bindings[9]
        );
    // Tags are cleared for the root and the six tagged views; the three id-mapped views carry
    // none.
    this.completedView.setTag(null);
    this.liveView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.prizesText.setTag(null);
    this.rankKingImage.setTag(null);
    this.headerTitle.setTag(null);
    this.upcomingMatchTimer.setTag(null);
    this.setRootTag(root);
    // The -1 initializer already has bit 0x1 set, but only invalidateAll calls requestRebind and
    // queues the first pass.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object object) {
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Update the UI if dirty or default.

    if ((dirtyFlags & 0x1L) != 0) {

          // completedView gets its text first, then its background, then its weight.
          ExtensionsKt.setTextResource(this.completedView, (com.velvonix.tictokgame.core.R.string.X));
          EvnoRenViewExtensionsKt.setRemoteBackground(this.completedView, "no_land_support/completed_bg.png", null, null);

          TextViewUtilsKt.setTextWeight(this.completedView, TextWeight.SEMI_BOLD, false);

          ExtensionsKt.setTextResource(this.liveView, (com.velvonix.tictokgame.core.R.string.m1));
          // liveView and prizesText each get a compound drawable and then a background, both
          // from asset paths.
          EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.liveView, "no_land_support/circle_white_3.png", null, null, null, 0);
          EvnoRenViewExtensionsKt.setRemoteBackground(this.liveView, "no_land_support/live_header_bg_new.png", null, null);

          TextViewUtilsKt.setTextWeight(this.liveView, TextWeight.EXTRA_BOLD, false);

          ExtensionsKt.setTextResource(this.prizesText, (com.velvonix.tictokgame.core.R.string.T2));
          EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.prizesText, "no_land_support/ic_prizes_trophy.png", null, null, null, 0);
          EvnoRenViewExtensionsKt.setRemoteBackground(this.prizesText, "no_land_support/prizes_trapezium_new.png", null, null);

          TextViewUtilsKt.setTextWeight(this.prizesText, TextWeight.SEMI_BOLD, false);

          // rankKingImage is an ImageView, so it gets only a background, with no text or weight.
          EvnoRenViewExtensionsKt.setRemoteBackground(this.rankKingImage, "no_land_support/rank_king_trapezium_header.png", null, null);

          TextViewUtilsKt.setTextWeight(this.headerTitle, TextWeight.BOLD, false);

          EvnoRenViewExtensionsKt.setRemoteBackground(this.upcomingMatchTimer, "no_land_support/upcoming_match_trapezium.png", null, null);

          TextViewUtilsKt.setTextWeight(this.upcomingMatchTimer, TextWeight.EXTRA_BOLD, false);

    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Overwrites the flags with 0x1, the only bit this class uses.
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int index) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
