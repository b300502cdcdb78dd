/*
 * Binds the streak-claim layout: it finds its seven views, clears their binding tags and fills the
 * fixed texts on the first bind. The constructor maps the views, then invalidateAll sets dirty bit
 * 0x1 and requests a rebind. The next executeBindings takes and clears that bit under the lock
 * and, only if it was set, applies three string resources and the gradient on the congratulation
 * text. The layout has no variables or observed fields, so the bit is raised again only by another
 * invalidateAll.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class CydenoStreakClaimBindingImpl extends CydenoStreakClaimBinding  {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 to 6 are views found only by id. mapBindings fills slots 0 to 3 from view tags,
    // which makes seven entries in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cydeno_streak_claim_anim, 4);
    sViewsWithIds.put(R.id.cydeno_streak_claim_oval_anim, 5);
    sViewsWithIds.put(R.id.amount, 6);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final CydenoTextView mboundView3;

  public CydenoStreakClaimBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public CydenoStreakClaimBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CydenoTextView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (CydenoTextView) bindings[1]
        , (GradientTextView) bindings[2]
        , (LottieAnimationView) bindings[4]
        , (LottieAnimationView) bindings[5]
        );
    this.mboundView3 = (CydenoTextView) bindings[3];
    // Tags served only to locate views during mapBindings, so clearing them frees each view's tag
    // for other use.
    this.mboundView3.setTag(null);
    this.parentContainer.setTag(null);
    this.tvClaimSuccess.setTag(null);
    this.tvCongrat.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a change raised while bindings run
      // is kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.mboundView3, R.string.winnings_added_successfully);
        com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvClaimSuccess, R.string.claimed_successfuly);
        com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvCongrat, R.string.congratulations);
        com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.tvCongrat, R.array.spinnerTitleColors);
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
