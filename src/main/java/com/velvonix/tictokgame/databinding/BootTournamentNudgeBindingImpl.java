/*
 * Binds the tournament nudge button. It finds eight views from the inflated root and, on a full
 * pass, loads three remote background images. It has no variables and observes no fields, so only
 * invalidateAll() sets mDirtyFlags, and executeBindings() takes and clears it under the instance
 * lock.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class BootTournamentNudgeBindingImpl extends BootTournamentNudgeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts, so no child bindings are built.
    sIncludes = null;
    // Indices 0 to 3 are left out of this map. Those are the root and the three views whose
    // backgrounds executeBindings() sets.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nudgeBackground, 4);
    sViewsWithIds.put(R.id.nudgeIv, 5);
    // Slots 6 and 7 hold the views with ids playTournamentText and playTournamentSubTitle. The
    // constructor stores them in the title and subtitle fields, whose names differ from the ids.
    sViewsWithIds.put(R.id.playTournamentText, 6);
    sViewsWithIds.put(R.id.playTournamentSubTitle, 7);
  }

  public long mDirtyFlags = -1;

  public BootTournamentNudgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 8 slots: 0 is the root, 1 to 3 are the views given backgrounds, and 4 to 7 are
    // found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public BootTournamentNudgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 local fields, no change is ever routed to onFieldChange, which returns false.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (View) bindings[3]
        , (View) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[5]
        , (CydenoTextView) bindings[7]
        , (CydenoTextView) bindings[6]
        , (View) bindings[2]);
    this.chamferBackground.setTag(null);
    this.dottedImagePattern.setTag(null);
    // nudgeButtonLayout is the root in slot 0, stored as a field of the parent class rather than
    // on this class.
    this.nudgeButtonLayout.setTag(null);
    this.rightPointingArrow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, so the assignment and an OR would give the same
        // value.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so the pass works on a snapshot.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Backgrounds are reapplied only after invalidateAll() has set 0x1. An ordinary pass with clear flags
    // leaves them as they are.
    if ((dirtyFlags & 0x1L) != 0) {
      EvnoRenViewExtensionsKt.setRemoteBackground(this.chamferBackground, "no_land_support/tournament_nudge_chamfer.png", null, null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.dottedImagePattern, "no_land_support/nudge_button_dots.png", null, null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.rightPointingArrow, "no_land_support/nudge_right_pointing_arrow.png", null, null);
    }
  }
}
