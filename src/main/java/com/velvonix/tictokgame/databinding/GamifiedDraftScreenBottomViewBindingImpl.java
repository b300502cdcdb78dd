/*
 * Wires the draft screen's bottom section. Twelve slots come from the inflated tree, slots 2 and 3
 * being nested bindings built from include entries, and they are handed to the parent type. Both
 * nested bindings are registered as contained and are invalidated, polled and executed through
 * this object. There is no local work: each pass only clears mDirtyFlags and then runs both nested
 * passes.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class GamifiedDraftScreenBottomViewBindingImpl extends GamifiedDraftScreenBottomViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12 is the slot count. setIncludes(0) puts the CTA layout at slot 3 under the root.
        // setIncludes(1) puts the boot layout at slot 2 under winningWidgetLayoutContainer (slot 1).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"gamified_challenge_dynamic_cta"}, new int[] {3}, new int[] {R.layout.gamified_challenge_dynamic_cta});
        sIncludes.setIncludes(1, new String[] {"gamified_boot_layout"}, new int[] {2}, new int[] {R.layout.gamified_boot_layout});
        // Slots 4 to 11 are found by view id. Slot 1, the container, has no id entry and is found
        // by binding tag, so its tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBackground, 4);
        sViewsWithIds.put(R.id.ivDottedBg, 5);
        sViewsWithIds.put(R.id.bgTimer, 6);
        sViewsWithIds.put(R.id.tvExpiring, 7);
        sViewsWithIds.put(R.id.timerIcon, 8);
        sViewsWithIds.put(R.id.vBottomDescription, 9);
        sViewsWithIds.put(R.id.tvBottomDescription, 10);
        // ivBottomDescription fills bottomDescriptionIcon and vBottomDescription (slot 9) fills
        // bottomDescriptionView, so the field names differ from these ids.
        sViewsWithIds.put(R.id.ivBottomDescription, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GamifiedDraftScreenBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the 12 given to IncludedLayouts; slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public GamifiedDraftScreenBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count for the two observed nested bindings. For example,
        // bindings[10] is tvBottomDescription and bindings[11] is the icon, per the id map.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (com.velvonix.tictokgame.databinding.GamifiedChallengeDynamicCtaBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (com.velvonix.tictokgame.databinding.GamifiedBootLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each nested binding to this one so that rebinding reaches it.
        setContainedBinding(this.winningWidgetLayout);
        setContainedBinding(this.incCTA);
        this.winningWidgetLayoutContainer.setTag(null);
        setRootTag(root);
        // Sets 0x4, invalidates both nested bindings and schedules one pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing local to bind, every flag value (0x1, 0x2 or 0x4) leads to the same
            // result: the flags are cleared and both nested passes run.
            mDirtyFlags = 0;
        }
        // The nested passes run after the lock is released.
        ViewDataBinding.executeBindingsOn(this.winningWidgetLayout);
        ViewDataBinding.executeBindingsOn(this.incCTA);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    // 0x1L: winningWidgetLayout changed, 0x2L: incCTA changed, 0x4L: full rebind

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either nested binding with pending work keeps this one pending.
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
        // Invalidating the nested bindings first ensures that the scheduled pass finds them dirty.
        winningWidgetLayout.invalidateAll();
        incCTA.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is winningWidgetLayout and field 1 is incCTA. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeWinningWidgetBinding((com.velvonix.tictokgame.databinding.GamifiedBootLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCtaBinding((com.velvonix.tictokgame.databinding.GamifiedChallengeDynamicCtaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWinningWidgetBinding(com.velvonix.tictokgame.databinding.GamifiedBootLayoutBinding WinningWidgetBinding, int fieldId) {
        // Field id 0 signals a change to the whole nested binding; other ids are not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit only keeps hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtaBinding(com.velvonix.tictokgame.databinding.GamifiedChallengeDynamicCtaBinding CtaBinding, int fieldId) {
        // A change to incCTA is recorded in bit 0x2 under the same rule.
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
        // No variables exist. Every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
