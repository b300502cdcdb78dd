/*
 * Binds a layout that includes two child layouts. Static tables tell mapBindings which slots hold
 * child bindings and which view ids go to which slots, and the constructor casts the 15 entries
 * into the base fields. Three dirty bits track work: invalidateAll sets bit 2 for the remote
 * drawable, and the children report changes through onFieldChange as bits 0 and 1. executeBindings
 * runs its own drawable step only when bit 2 is set, then always runs the children's pending
 * bindings. hasPendingBindings and invalidateAll likewise reach into both children.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class GamifiedStartScreenBottomViewBindingImpl extends GamifiedStartScreenBottomViewBinding {
    /**
     * Describes where the two child layouts are included and which slots receive their bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    // Bit 0: winning widget changed, bit 1: CTA changed, bit 2: description drawable still has to be bound
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public GamifiedStartScreenBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdToIndex));
    }

    static {
        // Sized 15 to match the slot count given to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts = includes;
        // The include inside slot 0, the root, becomes the binding at slot 4.
        includes.setIncludes(0, new String[]{"gamified_challenge_dynamic_cta"}, new int[]{4}, new int[]{R.layout.gamified_challenge_dynamic_cta});
        // The include inside slot 1, winningWidgetLayoutContainer, becomes the binding at slot 3.
        includedLayouts.setIncludes(1, new String[]{"gamified_boot_layout"}, new int[]{3}, new int[]{R.layout.gamified_boot_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Plain views use slots 5 to 14. Slots 0 to 2 hold views outside this map, and slots 3 and
        // 4 hold the child bindings.
        sparseIntArray.put(R.id.vBackground, 5);
        sparseIntArray.put(R.id.ivDottedBg, 6);
        sparseIntArray.put(R.id.bgTimer, 7);
        sparseIntArray.put(R.id.tvExpiring, 8);
        sparseIntArray.put(R.id.timerIcon, 9);
        sparseIntArray.put(R.id.vRipple, 10);
        sparseIntArray.put(R.id.vBottomDescription, 11);
        sparseIntArray.put(R.id.progressBar, 12);
        sparseIntArray.put(R.id.vFooterBg, 13);
        sparseIntArray.put(R.id.tvFooterAboveCTA, 14);
    }

    private boolean onChangeIncCTA(GamifiedChallengeDynamicCtaBinding IncCTA, int fieldId) {
        // Only fieldId 0 marks the child as dirty; any other id returns false and requests no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1. executeBindings does not test this bit, but it keeps hasPendingBindings
            // true until the next pass clears the flags.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeWinningWidgetLayout(GamifiedBootLayoutBinding WinningWidgetLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 0, which has the same effect for the winning widget that bit 1 has for the
            // CTA.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the winning widget and local field 1 is the CTA, matching the two
        // fields counted in the constructor. Other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeWinningWidgetLayout((GamifiedBootLayoutBinding) object, fieldId);
            case 1:
                return onChangeIncCTA((GamifiedChallengeDynamicCtaBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public GamifiedStartScreenBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2. tvBottomDescription comes from slot 2 and
        // winningWidgetLayoutContainer from slot 1, which agrees with the include table.
        super(bindingComponent, root, 2, (View) bindings[7], (GamifiedChallengeDynamicCtaBinding) bindings[4], (AppCompatImageView) bindings[6], (ProgressBar) bindings[12], (AppCompatImageView) bindings[9], (GradientTextView) bindings[2], (CydenoTextView) bindings[8], (GradientTextView) bindings[14], (View) bindings[5], (View) bindings[11], (View) bindings[13], (View) bindings[10], (GamifiedBootLayoutBinding) bindings[3], (ConstraintLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        // Marks incCTA as contained in this binding, so it is bound as part of this binding's
        // passes.
        setContainedBinding(this.incCTA);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.tvBottomDescription.setTag(null);
        setContainedBinding(this.winningWidgetLayout);
        this.winningWidgetLayoutContainer.setTag(null);
        // Records this binding on the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, so the drawable is requested once per full invalidation.
        if ((dirtyFlags & 4) != 0) {
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.tvBottomDescription, null, null, "no_land_support/ic_info_border.png", null, 0);
        }
        // The children run after this binding's own step, and on every pass, whether or not bit 0
        // or bit 1 was set.
        ViewDataBinding.executeBindingsOn(this.winningWidgetLayout);
        ViewDataBinding.executeBindingsOn(this.incCTA);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first; after that, a pending child also counts
            // as pending here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.winningWidgetLayout.hasPendingBindings() || this.incCTA.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, which also drops bits 0 and 1, because the full pass
            // covers both children anyway.
            this.mDirtyFlags = 4L;
        }
        // Both children are invalidated before requestRebind, so the one scheduled pass finds all
        // three bindings dirty.
        this.winningWidgetLayout.invalidateAll();
        this.incCTA.invalidateAll();
        requestRebind();
    }
}
