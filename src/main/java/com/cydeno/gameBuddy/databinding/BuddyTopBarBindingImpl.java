/*
 * Maps the top bar layout's views into the BuddyTopBarBinding fields. On each rebind it applies
 * fixed image paths to four views through the EvnoRenViewExtensionsKt helpers and a gradient color
 * array resource to the title. invalidateAll sets bit 0 and requests a rebind. executeBindings
 * takes and clears the flags under the same lock and applies the values only if that bit was set.
 * hasPendingBindings reports whether any flag remains.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gameBuddy.R;

public class BuddyTopBarBindingImpl extends BuddyTopBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs listed here land in slots 6 to 8 of the bindings array. Slot 0 is the root, and
        // slots 1 to 5 hold the views whose tags the constructor later clears.
        sViewsWithIds.put(R.id.optionsIcon, 6);
        sViewsWithIds.put(R.id.topBarStatusText, 7);
        sViewsWithIds.put(R.id.topBarGroup, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public BuddyTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 gives slots 0 to 8, matching the highest index, 8, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BuddyTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, ivBack comes from slot 3 and ivIcon
        // from slot 2, while peakHourGroup, peakHourIcon and tvPeakHour come from the ID-mapped
        // slots 8, 6 and 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
            );
        // Tags are cleared only on the views in slots 0 to 5, the ones not reached through
        // sViewsWithIds.
        this.ivBack.setTag(null);
        this.ivIcon.setTag(null);
        this.ivMinimize.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.peakHourBackground.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            if ((dirtyFlags & 0x1L) != 0) {
                // Only the resource ID is passed; setTextGradientResources receives it with a null
                // third argument.
                int titleTextViewGradientColorsRes = R.array.titleGradientColors;
                String str = "no_land_support/ic_back_arrow.png";
                EvnoRenViewExtensionsKt.setRemoteImageSrc(ivBack, str, null);
                String str1 = "no_land_support/ic_top_bar_call.png";
                EvnoRenViewExtensionsKt.setRemoteBackground(ivIcon, str1, null, null);
                String str2 = "no_land_support/ic_close_fullscreen.png";
                EvnoRenViewExtensionsKt.setRemoteImageSrc(ivMinimize, str2, null);
                String str3 = "no_land_support/bg_peak_hour.png";
                EvnoRenViewExtensionsKt.setRemoteBackground(peakHourBackground, str3, null, null);
                GradientTextViewKt.setTextGradientResources(tvTitle,  titleTextViewGradientColorsRes, null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
