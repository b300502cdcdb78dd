/*
 * Binds a chat message item and, on each binding pass, gives four fixed asset paths to
 * setRemoteBackground for the agent tooltip, lock icon, tick icon and user tooltip. mapBindings
 * fills a thirteen-slot array. Five slots come from binding tags: the root messageLayout and those
 * four views. The other eight come from the id map. The second constructor passes the slots to the
 * superclass, clears the five tags, registers itself on the root and calls invalidateAll.
 * executeBindings then takes and clears mDirtyFlags under the object's lock and applies the
 * backgrounds only when bit 0x1 was set.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.priviZa.R;

public class AicItemMessageBindingImpl extends AicItemMessageBinding
    {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

        static {
            includedLayouts = null;
            viewsWithIds = new SparseIntArray();
            // Slots 5 to 12 come from view ids. Slots 0 to 4 belong to the tagged views
            // messageLayout, icTick, agentTooltip, userTooltip and icLocked.
            viewsWithIds.put(R.id.t, 5);
            viewsWithIds.put(R.id.v, 6);
            viewsWithIds.put(R.id.u, 7);
            viewsWithIds.put(R.id.f0, 8);
            viewsWithIds.put(R.id.m1, 9);
            viewsWithIds.put(R.id.q, 10);
            viewsWithIds.put(R.id.x1, 11);
            viewsWithIds.put(R.id.D1, 12);
        }
        /**
         * -1 means every bit is dirty until the constructor's invalidateAll narrows it to 0x1. It
         * is accessed only under synchronized(this).
         */
        public long mDirtyFlags = -1L;

        public AicItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 13 covers slot indices 0 to 12 and must exceed every index used above.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
        }
        public AicItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Same-typed arguments take slots out of numeric order. startGuideline is slot 7 and
            // endGuideline is slot 6, and the five plain Views come from slots 2, 5, 4, 1 and 3.
            super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.Barrier) bindings[10]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[1]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (android.view.View) bindings[3]
                , (android.widget.ProgressBar) bindings[12]
                );
            // Each of these five views was found by its binding tag. Clearing the tags frees them
            // once mapping is done.
            this.agentTooltip.setTag(null);
            this.messageLayout.setTag(null);
            this.icLocked.setTag(null);
            this.icTick.setTag(null);
            this.userTooltip.setTag(null);
            setRootTag(root);
            // Must follow the assignments, because the pass it schedules reads the four background
            // views.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            // Called outside the lock; it schedules executeBindings instead of running it here.
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Stays true from construction until the first pass, and again after each
                // invalidateAll.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so the value is discarded and true is returned for every
            // id.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No fields are observed (localFieldCount 0), so this never requests a rebind.
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Snapshot and reset in one locked step, so a concurrent invalidateAll sets the
                // bit again and causes another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Only the initial value and invalidateAll set this bit, so all four backgrounds are
            // applied together on the first pass and after each invalidation.
            if ((dirtyFlags & 0x1L) != 0) {

                    EvnoRenViewExtensionsKt.setRemoteBackground(this.agentTooltip, "no_land_support/aic_agent_message_tip.png", null, null);
                    EvnoRenViewExtensionsKt.setRemoteBackground(this.icLocked, "no_land_support/aic_ic_locked.png", null, null);
                    EvnoRenViewExtensionsKt.setRemoteBackground(this.icTick, "no_land_support/aic_ic_sent_check_mark.png", null, null);
                    EvnoRenViewExtensionsKt.setRemoteBackground(this.userTooltip, "no_land_support/aic_user_message_tip.png", null, null);
            }
        }
}
