/*
 * Builds the reward binding from a layout whose top level is an array of views, and applies two
 * gradient bindings. The array constructor has mapBindings search every root view for seven tagged
 * slots, with no id table; the second constructor casts the slots, hands the first root to the
 * parent, clears all seven tags and calls invalidateAll. executeBindings then takes and clears
 * dirtyFlags under the lock and, when bit 0 is set, gives both gradient text views the same
 * gradient resource.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.zoplay.entertainment.R;

public class SpinnerRewardViewBindingImpl extends SpinnerRewardViewBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all seven views are located by tag rather than id, which is also why the
        // constructor clears each of their tags.
        sViewsWithIds = null;
    }
    public long dirtyFlags = -1L;
    /**
     * Size 7 covers slots 0 to 6.
     */
    public SpinnerRewardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(
            bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SpinnerRewardViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] goes to the parent as the binding root; the whole array is tagged by
        // setRootTag below.
        super(bindingComponent, root[0], 0
            , (AppCompatImageView) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (Group) bindings[6]
            , (GradientTextView) bindings[2]
            , (GradientTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
        );
        this.backgroundView.setTag(null);
        this.expiresInTimer.setTag(null);
        this.negativeRewardText.setTag(null);
        this.positiveRewardGroup.setTag(null);
        this.positiveRewardPrimaryText.setTag(null);
        this.positiveRewardSecondaryText.setTag(null);
        this.rewardTextBgView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll, which the constructor calls, so both gradients are
        // applied on the first bind.
        if ((dirtyFlags & 0x1L) != 0) {
            GradientTextViewKt.setTextGradientResources(this.positiveRewardPrimaryText, R.array.spinner_reward_text_gradient, null);
            GradientTextViewKt.setTextGradientResources(this.positiveRewardSecondaryText, R.array.spinner_reward_text_gradient, null);
        }
    }
}
