/*
 * Concrete binding for the daily check-in card: it maps views from the inflated hierarchy into the
 * base class fields, keeps pending work in one dirty bit, and during a binding pass loads the info
 * icon from a remote image path when that bit is set. The constructor ends with invalidateAll(),
 * so the first pass sees bit 0x1. No variables or observable fields are bound, which is why
 * setVariable() and onFieldChange() change nothing.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class DailyCheckInCardViewBindingImpl extends DailyCheckInCardViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.background3DView, 5);
    sViewsWithIds.put(R.id.backgroundView, 6);
    sViewsWithIds.put(R.id.backgroundViewInactive, 7);
    sViewsWithIds.put(R.id.centerBackgroundView, 8);
    sViewsWithIds.put(R.id.tvDayLabel, 9);
    sViewsWithIds.put(R.id.ivReward, 10);
    sViewsWithIds.put(R.id.tvReward, 11);
    sViewsWithIds.put(R.id.tvSubReward, 12);
    sViewsWithIds.put(R.id.ivClaimedTick, 13);
  }

  public long mDirtyFlags = -1;

  public DailyCheckInCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 14 is the array length: one slot for each index 0 to 13 used by the casts below.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
  }
  public DailyCheckInCardViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (View) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (ConstraintLayoutWithDisableSupport) bindings[0]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[10]
        , (CydenoTextView) bindings[1]
        , (GradientTextView) bindings[9]
        , (GradientTextView) bindings[11]
        , (GradientTextView) bindings[12]
        );
        // Clears the tags mapBindings used to locate slots 0 to 4, after which setRootTag links
        // the root views to this binding.
        this.clParent.setTag(null);
        this.ivInfo.setTag(null);
        this.ivLock.setTag(null);
        this.ivLockedChain.setTag(null);
        this.tvClaimedLabel.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is ever used, and it is set under the same lock executeBindings() takes.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false because _localFieldCount was 0, so no observable field is ever registered to
     * report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and stores nothing, so every call reports success with no effect on the
     * views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The info icon is loaded only on the first pass or after invalidateAll(), not on every call.
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivInfo, "no_land_support/ic_check_in_info.png", null);
        }
    }
}
