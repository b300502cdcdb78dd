/*
 * Binds a typing-indicator item and, on each binding pass, gives one fixed asset path to
 * setRemoteBackground for agentTooltip. mapBindings fills a five-slot array. The root rootLayout
 * and agentTooltip come from binding tags, and userTipView, startGuideline and typingLottie come
 * from view ids. The constructor clears the two tags, registers itself on the root and calls
 * invalidateAll. executeBindings reads and clears mDirtyFlags under the object's lock and sets the
 * background when bit 0x1 was set.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.priviZa.R;

public class AicItemTypingMessageBindingImpl extends AicItemTypingMessageBinding
    {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

        static {
            includedLayouts = null;
            viewsWithIds = new SparseIntArray();
            // Slots 2 to 4 come from ids. Slots 0 and 1 belong to the tagged rootLayout and
            // agentTooltip, so new entries must not reuse them.
            viewsWithIds.put(R.id.t, 2);
            viewsWithIds.put(R.id.v, 3);
            viewsWithIds.put(R.id.x1, 4);
        }
        public long mDirtyFlags = -1L;

        public AicItemTypingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 5 covers slot indices 0 to 4.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
        }
        public AicItemTypingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // agentTooltip is slot 1 and userTipView is slot 2; both are plain View, so the index
            // alone decides which view each field gets.
            super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                );
            // Only the two tagged views have tags to clear; userTipView was found by id.
            this.agentTooltip.setTag(null);
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Placed after the assignments because the scheduled pass reads agentTooltip.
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
            long dirtyFlags = 0;
            synchronized(this) {
                // Snapshot and reset in one locked step, so an invalidation during the update
                // below is kept for another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Bit 0x1 is set only initially and by invalidateAll, so the background is applied on
            // the first pass and after each invalidation.
            if ((dirtyFlags & 0x1L) != 0) {

                    // userTipView gets no background here; only agentTooltip is set.
                    EvnoRenViewExtensionsKt.setRemoteBackground(this.agentTooltip, "no_land_support/aic_agent_message_tip.png", null, null);
            }
        }
}
