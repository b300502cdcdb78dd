/*
 * Binds the streak card. Thirteen views are mapped and the tagged ones have their tags cleared.
 * The first pass sets the title and footer strings and loads four remote images into the
 * backgrounds and icons. The single dirty bit works as in the other bindings: invalidateAll sets
 * it, and executeBindings reads and clears it under the lock. The six views without expressions,
 * including the streak days view, are exposed but never written here.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;
import com.cydeno.bridaVik.common.NonWithdrawalStreakDays;

public class NonWithdrawalStreakLayoutBindingImpl extends NonWithdrawalStreakLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with no expression are found by id into slots 7 to 12: 7 dividerView, 8
    // streakSubtitle, 9 gradientTitle, 10 streakAmount, 11 streakCount, 12 streakDays.
    sViewsWithIds.put(R.id.q8, 7);
    sViewsWithIds.put(R.id.p8, 8);
    sViewsWithIds.put(R.id.R, 9);
    sViewsWithIds.put(R.id.o2, 10);
    sViewsWithIds.put(R.id.F8, 11);
    sViewsWithIds.put(R.id.T5, 12);
  }

  public NonWithdrawalStreakLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: 0 to 6 are filled from tags and 7 to 12 from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public NonWithdrawalStreakLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Tagged views fill slots 0 to 6: 0 root, 1 streakDaysBackground, 2 amountBackground, 3
    // footerText, 4 streakTitle, 5 diamondIcon, 6 infoIcon; the arguments are ordered by the super
    // signature, not by slot.
    super(bindingComponent, root, 0, (GradientTextView) bindings[9], (CydenoTextView) bindings[10], (CydenoTextView) bindings[4], (ConstraintLayout) bindings[0], (NonWithdrawalStreakDays) bindings[12], (ImageView) bindings[2], (ImageView) bindings[1], (CydenoTextView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[6], (View) bindings[7], (CydenoTextView) bindings[11], (CydenoTextView) bindings[3]);
    // Exactly the seven tagged views in slots 0 to 6 have their tags cleared; the views found by
    // id never had a tag.
    this.streakTitle.setTag(null);
    this.nonWithdrawalStreak.setTag(null);
    this.amountBackground.setTag(null);
    this.streakDaysBackground.setTag(null);
    this.diamondIcon.setTag(null);
    this.infoIcon.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int titleTextRes = 0;
    int footerTextRes = 0;
    if ((dirtyFlags & 0x1L) != 0) {
        titleTextRes = R.string.q0;
        footerTextRes = R.string.E2;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        ExtensionsKt.setTextResource(this.streakTitle, titleTextRes);
        // Each of the four images is loaded from a relative path with two null arguments, on every
        // pass in which bit 0 is set.
        EvnoRenViewExtensionsKt.loadRemoteDrawable(this.amountBackground, "no_land_support/non_withdrawal_streak_amount_bg.webp", null, null);
        EvnoRenViewExtensionsKt.loadRemoteDrawable(this.streakDaysBackground, "no_land_support/non_withdrawal_streak_bg.webp", null, null);
        EvnoRenViewExtensionsKt.loadRemoteDrawable(this.diamondIcon, "no_land_support/streak_diamond.webp", null, null);
        EvnoRenViewExtensionsKt.loadRemoteDrawable(this.infoIcon, "no_land_support/streak_info_icon.webp", null, null);
        ExtensionsKt.setTextResource(this.footerText, footerTextRes);
    }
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
    return false;
  }

}
