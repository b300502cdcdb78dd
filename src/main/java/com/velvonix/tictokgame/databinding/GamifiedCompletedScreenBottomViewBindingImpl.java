/*
 * Wires the completed screen's bottom section. Fifteen slots come from the inflated tree, two of
 * them nested bindings created from include entries, and they are passed to the parent type in its
 * parameter order. Both nested bindings are registered as contained, so invalidateAll,
 * hasPendingBindings and executeBindings reach them as well. Only the full-rebind bit 0x4 drives
 * the one local action, a remote compound drawable on the bottom description text. Bits 0x1 and
 * 0x2 only record that a nested binding reported a change.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.zoplay.entertainment.R;

public class GamifiedCompletedScreenBottomViewBindingImpl extends GamifiedCompletedScreenBottomViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 15 is the slot count. setIncludes(0) puts the CTA layout at slot 4 under the root.
        // setIncludes(1) puts the boot layout at slot 3 under winningWidgetLayoutContainer (slot 1).
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"gamified_challenge_dynamic_cta"}, new int[] {4}, new int[] {R.layout.gamified_challenge_dynamic_cta});
        sIncludes.setIncludes(1, new String[] {"gamified_boot_layout"}, new int[] {3}, new int[] {R.layout.gamified_boot_layout});
        // Slots 5 to 14 are found by view id. Slots 1 and 2, the container and the bottom
        // description, have no id entry and are found by binding tag, which is why both tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBackground, 5);
        sViewsWithIds.put(R.id.ivDottedBg, 6);
        sViewsWithIds.put(R.id.bgTimer, 7);
        sViewsWithIds.put(R.id.tvExpiring, 8);
        sViewsWithIds.put(R.id.timerIcon, 9);
        sViewsWithIds.put(R.id.vBottomDescription, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.vFooterBg, 12);
        sViewsWithIds.put(R.id.tvFooterAboveCTA, 13);
        sViewsWithIds.put(R.id.tvFooter, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GamifiedCompletedScreenBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must match the 15 given to IncludedLayouts. mapBindings fills slot 0 with the
        // root and slots 3 and 4 with the nested bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public GamifiedCompletedScreenBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per observed nested binding. For example,
        // bindings[13] is tvFooterAboveCTA and bindings[14] is tvFooter, matching the id map
        // above.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (com.velvonix.tictokgame.databinding.GamifiedChallengeDynamicCtaBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (com.velvonix.tictokgame.databinding.GamifiedBootLayoutBinding) bindings[3]
            , (com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport) bindings[1]
            );
        this.tvBottomDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each nested binding ties it to this one, so a rebind here also reaches it.
        setContainedBinding(this.winningWidgetLayout);
        setContainedBinding(this.incCTA);
        this.winningWidgetLayoutContainer.setTag(null);
        setRootTag(root);
        // Sets 0x4 and invalidates both nested bindings before scheduling one pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per full rebind. A change reported by a nested binding sets only 0x1 or 0x2
        // and so skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the third of the four drawable arguments is given, a path string; the others
            // are null and the final argument is 0.
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.tvBottomDescription, null, null, "no_land_support/ic_info_border.png", null, 0);
        }
        // The nested passes run after this binding's own work and outside the lock.
        ViewDataBinding.executeBindingsOn(this.winningWidgetLayout);
        ViewDataBinding.executeBindingsOn(this.incCTA);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    // 0x1L: winningWidgetLayout changed, 0x2L: incCTA changed, 0x4L: full rebind

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the same field that executeBindings swaps.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts as pending here.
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
            mDirtyFlags = 0x4L;
        }
        // The nested invalidations come before requestRebind, so the scheduled pass finds them
        // dirty.
        winningWidgetLayout.invalidateAll();
        incCTA.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is winningWidgetLayout and field 1 is incCTA. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeWinningWidgetBinding((com.velvonix.tictokgame.databinding.GamifiedBootLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCtaBinding((com.velvonix.tictokgame.databinding.GamifiedChallengeDynamicCtaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWinningWidgetBinding(com.velvonix.tictokgame.databinding.GamifiedBootLayoutBinding WinningWidgetBinding, int fieldId) {
        // Field id 0 means the whole nested binding changed. Any other id is left unhandled and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // This marks the change, but executeBindings tests only 0x4, so the bit just
                    // keeps hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtaBinding(com.velvonix.tictokgame.databinding.GamifiedChallengeDynamicCtaBinding CtaBinding, int fieldId) {
        // Same rule as above for incCTA, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

}
