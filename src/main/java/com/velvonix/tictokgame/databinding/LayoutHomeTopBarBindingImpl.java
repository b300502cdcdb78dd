/*
 * Builds the top bar binding from a root view array: mapBindings places each view in the slot that
 * sViewsWithIds gives its id, and the constructor casts those slots into the base class fields.
 * Construction ends with invalidateAll(), which sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings then loads the lock image when that bit is set and re-runs the themeProfile stub
 * layout's bindings whenever that layout exists. setVariable and onFieldChange store nothing, and
 * hasPendingBindings reports whether any flag bit is still set.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class LayoutHomeTopBarBindingImpl extends LayoutHomeTopBarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // pending rebind flags; bit 0 requests a full rebind
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 (topBar and spinnerLock) are not listed. mapBindings reaches them through
    // tags, which the constructor then resets to null.
    sViewsWithIds.put(R.id.centerView, 2);
    sViewsWithIds.put(R.id.vcenterView, 3);
    sViewsWithIds.put(R.id.walletImageView, 4);
    sViewsWithIds.put(R.id.walletAmount, 5);
    sViewsWithIds.put(R.id.profile, 6);
    sViewsWithIds.put(R.id.profilePic, 7);
    sViewsWithIds.put(R.id.vipPointsView, 8);
    sViewsWithIds.put(R.id.vipPointsBg, 9);
    sViewsWithIds.put(R.id.vipPoints, 10);
    sViewsWithIds.put(R.id.vipPlusIcon, 11);
    sViewsWithIds.put(R.id.ivDiamond, 12);
    sViewsWithIds.put(R.id.themeProfile, 13);
    sViewsWithIds.put(R.id.notificationBellIcon, 14);
    sViewsWithIds.put(R.id.badgeNotificationCount, 15);
    sViewsWithIds.put(R.id.grpNotification, 16);
    sViewsWithIds.put(R.id.dailyCheckIn, 17);
    sViewsWithIds.put(R.id.spinnerIcon, 18);
    sViewsWithIds.put(R.id.spinnerIconGlow, 19);
    sViewsWithIds.put(R.id.spinnerTimer, 20);
    sViewsWithIds.put(R.id.spinnerTimerContainer, 21);
    sViewsWithIds.put(R.id.spinnerTimerNew, 22);
  }

  public LayoutHomeTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Takes an array of roots, and 23 is the slot count, one more than the highest index, 22.
    // Every root, not just the first, is later passed to setRootTag.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 23, sIncludes, sViewsWithIds));
  }

  public LayoutHomeTopBarBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot indices must match sViewsWithIds: badgeNotificationCount is mapped to 15 and read from
    // bindings[15]. Slot 13 holds a ViewStub, so it is wrapped in a new ViewStubProxy instead of
    // being cast.
    super(bindingComponent, roots[0], 0, (CydenoTextView) bindings[15], (ConstraintLayout) bindings[2], (LottieAnimationView) bindings[17], (Group) bindings[16], (ImageView) bindings[12]
        , (ImageView) bindings[14], (ImageView) bindings[6], (ImageView) bindings[7], (LottieAnimationView) bindings[18], (AppCompatImageView) bindings[19], (ImageView) bindings[1]
        , (GradientTextView) bindings[20], (FrameLayout) bindings[21], (GradientTextView) bindings[22], new ViewStubProxy((ViewStub) bindings[13]), (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3], (AppCompatImageView) bindings[11], (CydenoTextView) bindings[10], (View) bindings[9], (ConstraintLayout) bindings[8]
        , (CydenoTextView) bindings[5], (ImageView) bindings[4]);
    // After mapping, the tags on spinnerLock and topBar are reset to null.
    spinnerLock.setTag(null);
    // Links the proxy to this binding, so the stub's layout can be tied back to it once inflated.
    this.themeProfile.setContainingBinding(this);
    topBar.setTag(null);
    // Tags every root with this binding, so the binding can be looked up again from those views.
    setRootTag(roots);
    // Sets bit 0 and schedules the first pass, so the lock image loads without any caller asking
    // for it.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, so no field change marks this binding
    // dirty.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final @Nullable Object variable) {
    // Returns true for any id and ignores the value; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so a invalidateAll() call during the pass is kept for the
    // next pass. The view work runs outside the lock.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The lock image loads only when bit 0 is set. That happens on the first pass (flags start at
    // -1) and after each invalidateAll().
    if ((dirtyFlags & 0x1L) != 0) {
      // The path is a fixed asset with no bound value behind it, so it needs loading only on
      // passes where bit 0 is set.
      EvnoRenViewExtensionsKt.setRemoteImageSrc(this.spinnerLock, "no_land_support/ic_spinner_lock_new.png", null);
    }
    // This sits outside the flag check, so it runs on every pass whenever themeProfile.getBinding() is
    // non-null.
    if ((this.themeProfile.getBinding()) != null) {
      // Runs the stub layout's bindings inside this pass.
      executeBindingsOn(this.themeProfile.getBinding());
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass, because mDirtyFlags starts at -1. Afterwards
      // it stays true only while invalidateAll() has set a bit that no pass has cleared yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all flags with bit 0 alone before requestRebind() is called.
      mDirtyFlags = 0x1L;
    }
    // requestRebind() runs after the lock is released, so scheduling a pass does not hold this
    // binding's monitor.
    requestRebind();
  }
}
