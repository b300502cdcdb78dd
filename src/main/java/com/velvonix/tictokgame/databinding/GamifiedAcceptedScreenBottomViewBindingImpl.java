/*
 * Builds the accepted-screen bottom binding. mapBindings fills sixteen slots from the layout, and
 * the constructor casts them into the parent's fields and registers the two child bindings as
 * contained. Dirty-flag bits 0x1 and 0x2 record changes reported by the winning widget and CTA
 * bindings, and bit 0x4 is set by invalidateAll. executeBindings clears all the bits and then runs
 * both children. hasPendingBindings and invalidateAll each handle this binding's own flag first
 * and then the children, so the whole tree rebinds together.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class GamifiedAcceptedScreenBottomViewBindingImpl
        extends GamifiedAcceptedScreenBottomViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 16 slots. The first include sits inside slot 0 (the root) and fills slot 3 with the CTA
        // binding. The second sits inside slot 1 (winningWidgetLayoutContainer) and fills slot 2 with
        // the boot layout binding. Slots 4 to 15 are the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"gamified_challenge_dynamic_cta"}, new int[] {3},
                new int[] {R.layout.gamified_challenge_dynamic_cta});
        sIncludes.setIncludes(1, new String[] {"gamified_boot_layout"}, new int[] {2},
                new int[] {R.layout.gamified_boot_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBackground, 4);
        sViewsWithIds.put(R.id.ivDottedBg, 5);
        sViewsWithIds.put(R.id.bgTimer, 6);
        sViewsWithIds.put(R.id.tvExpiring, 7);
        sViewsWithIds.put(R.id.timerIcon, 8);
        sViewsWithIds.put(R.id.tvBottomDescription, 9);
        sViewsWithIds.put(R.id.vBottomView, 10);
        sViewsWithIds.put(R.id.tvTargetScoreLabel, 11);
        sViewsWithIds.put(R.id.tvTargetScoreValue, 12);
        sViewsWithIds.put(R.id.tvAttemptsLabel, 13);
        sViewsWithIds.put(R.id.tvAttemptsValue, 14);
        sViewsWithIds.put(R.id.tvFooter, 15);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at all ones until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public GamifiedAcceptedScreenBottomViewBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public GamifiedAcceptedScreenBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 for winningWidgetLayout and 1 for incCTA, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (View) bindings[6]
                , (GamifiedChallengeDynamicCtaBinding) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (CydenoTextView) bindings[13]
                , (StrokeTextView) bindings[14]
                , (CydenoTextView) bindings[9]
                , (CydenoTextView) bindings[7]
                , (CydenoTextView) bindings[15]
                , (CydenoTextView) bindings[11]
                , (StrokeTextView) bindings[12]
                , (View) bindings[4]
                , (View) bindings[10]
                , (GamifiedBootLayoutBinding) bindings[2]
                , (ConstraintLayout) bindings[1]
        );
        // Marks incCTA as contained, so its rebind requests go through this binding instead of
        // being scheduled on their own.
        setContainedBinding(incCTA);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and the container are found through tags rather than ids, so their tags are
        // cleared once they are mapped.
        this.rootLayout.setTag(null);
        setContainedBinding(winningWidgetLayout);
        this.winningWidgetLayoutContainer.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x4 and invalidates both children, so all three bindings bind on the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables. Any id returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the winning widget and local field 1 is the CTA. Any other id returns
        // false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeWinningWidgetBinding((GamifiedBootLayoutBinding) object, fieldId);
            case 1:
                return onChangeDynamicCtaBinding((GamifiedChallengeDynamicCtaBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWinningWidgetBinding(GamifiedBootLayoutBinding WinningWidgetLayout, int fieldId) {
        // Only field id 0 marks the binding dirty. For example, flags at 0x4 become 0x5, and
        // returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDynamicCtaBinding(GamifiedChallengeDynamicCtaBinding IncCTA, int fieldId) {
        // Follows the same rule using bit 0x2, so flags at 0x0 become 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit, including the bits set by child changes. The only work left is
            // running the children below, and that happens whichever bit was set.
            mDirtyFlags = 0;
        }
        // The winning widget runs before the CTA. Each child does work only when its own bindings
        // are pending.
        ViewDataBinding.executeBindingsOn(winningWidgetLayout);
        ViewDataBinding.executeBindingsOn(incCTA);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first. The children are checked only when this
        // binding is clean, and the first pending child ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (winningWidgetLayout.hasPendingBindings()) {
            return true;
        }
        if (incCTA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier child bits are dropped. executeBindings does not
            // read those bits anyway.
            mDirtyFlags = 0x4L;
        }
        winningWidgetLayout.invalidateAll();
        incCTA.invalidateAll();
        // Scheduled after the children are invalidated, so a single pass finds all three bindings
        // pending.
        requestRebind();
    }
}
