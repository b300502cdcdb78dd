/*
 * Binds the boot layout from an array of root views. mapBindings scans them into four slots with
 * no id table and no includes, and the constructor casts those slots into the parent's fields. The
 * first pass is triggered by invalidateAll setting bit 0x1. It loads the trophy image from a
 * remote path and applies gradient resources to the title. Later passes do nothing unless
 * invalidateAll runs again.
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
import com.velvonix.tictokgame.view.DualCurrencyCompoundView;
import com.zoplay.entertainment.R;

public class GamifiedBootLayoutBindingImpl
        extends GamifiedBootLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both are null, so every view is reached through its binding tag rather than by id. That
        // is why each view's tag is cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }


    public long mDirtyFlags = -1L;

    public GamifiedBootLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
    View[] root) {
        // 4 slots: 0 ivBg, 1 trophyIcon, 2 winningsTitleView, 3 winningAmountView.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public GamifiedBootLayoutBindingImpl(DataBindingComponent bindingComponent, View[] root,
            Object[] bindings) {
        // Uses the first root as this binding's root view. Slots 3 and 2 are passed in the
        // parent's parameter order.
        super(bindingComponent, root[0], 0
                , (View) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (DualCurrencyCompoundView) bindings[3]
                , (GradientTextView) bindings[2]
        );
        this.ivBg.setTag(null);
        this.trophyIcon.setTag(null);
        this.winningAmountView.setTag(null);
        this.winningsTitleView.setTag(null);
        // The array overload tags every root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then does the work outside it. A flag set
        // during the work therefore stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the copy is 0x1, so the image and gradients are
        // applied. A second executeBindings sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.trophyIcon, "no_land_support/gcd_trophy_icon.png", null);
            // The fill gradient is set first. The stroke gradient is then set through the second
            // helper, with null as its first argument.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.winningsTitleView, R.array.WinningTitleTextGradient);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.winningsTitleView, null, R.array.WinningTitleStrokeGradient);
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
}
