/*
 * Binds the single entry card. It maps nine views, then on a full rebind loads a remote strip
 * image, sets a remote compound drawable on statText, and applies a two-resource text gradient to
 * tvTotalWinnings. There are no variables, observed fields or includes, so the only dirty bit is
 * 0x1 from invalidateAll. After the first pass, later passes change nothing unless invalidateAll
 * runs again.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;

public class ArenaDetailsSingleEntryCardBindingImpl extends ArenaDetailsSingleEntryCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no include layouts. Ids fill slots 4 to 8, while slots 0 to 3 are found
        // through their tags, which the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cydeno.arena.R.id.bottom_divider, 4);
        sViewsWithIds.put(com.cydeno.arena.R.id.rank_icon, 5);
        sViewsWithIds.put(com.cydeno.arena.R.id.prize_text, 6);
        sViewsWithIds.put(com.cydeno.arena.R.id.divider, 7);
        sViewsWithIds.put(com.cydeno.arena.R.id.label, 8);
    }
    /**
     * All bits stay set until the constructor's invalidateAll writes 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ArenaDetailsSingleEntryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ArenaDetailsSingleEntryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false. Slot 5
        // (rank_icon) becomes gameImage, slot 7 (divider) becomes vParticipantsInfoBg, slot 6
        // (prize_text) becomes primaryText, slot 8 (label) becomes secondaryText, and slot 4
        // (bottom_divider) becomes totalWinningsBg.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalWinningsBgStrip.setTag(null);
        this.statText.setTag(null);
        this.tvTotalWinnings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under the lock lets a concurrent invalidateAll set 0x1
        // again for another pass. Example: after construction the flags are 0x1, so initialBinding
        // is 0x1 and the three views are set; a second pass sees 0 and does nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long initialBinding = dirtyFlags & 0x1L;
        int gradientPrimary;
        int gradientSecondary;
        if (initialBinding != 0) {
            gradientPrimary = com.velvonix.tictokgame.core.R.array.text_gradient_primary;
            gradientSecondary = com.velvonix.tictokgame.core.R.array.text_gradient_secondary;
        } else {
            // The 0 values are never passed on, because the gradient call sits inside the same
            // initialBinding check.
            gradientPrimary = 0;
            gradientSecondary = 0;
        }
        if (initialBinding != 0) {
            EvnoRenViewExtensionsKt.setRemoteImage(this.totalWinningsBgStrip, "no_land_support/arena_total_winnings_strip.webp", null);
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.statText, "no_land_support/ic_people_group.png", null, null, null, 0);
            GradientTextViewKt.setTextGradientResources(this.tvTotalWinnings, gradientPrimary, gradientSecondary);
        }
    }
}
