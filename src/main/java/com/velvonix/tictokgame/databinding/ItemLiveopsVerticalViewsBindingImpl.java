/*
 * Binds the vertical live-ops item layout: it finds the layout's views, including the nested timer
 * and progress bindings, passes them to the base class, and sets one remote background on
 * coinText. All state is in mDirtyFlags, guarded by synchronizing on this. invalidateAll,
 * onChangeTimer and onChangeProgress set bits. executeBindings takes and clears those bits, sets
 * the coin background when the static bit is set, and then always runs the two nested bindings.
 * hasPendingBindings reports work pending here or in either nested binding.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ItemLiveopsVerticalViewsBindingImpl extends ItemLiveopsVerticalViewsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0Dc;
    // bit 0: timer changed, bit 1: progress changed, bit 2: static bindings pending
    public long mDirtyFlags = -1;
    static {
        // The 28 slots work like this: 0 is the root, 1 is the only other view outside the id
        // table, 2 and 3 are the two included layouts, and 4 to 27 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Both includes sit directly under the root at slot 0. The timer fills slot 2 and the
        // progress layout fills slot 3, which matches the casts of bindings[2] and bindings[3]
        // below.
        sIncludes.setIncludes(0, new String[]{"item_liveops_timer", "item_liveops_progress"},
                        new int[]{2, 3},
                        new int[]{R.layout.item_liveops_timer, R.layout.item_liveops_progress});
        // Each put pairs a view id with its slot. For example, amountDiscount goes to slot 19, and
        // bindings[19] is the first view passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.depositImage1, 5);
        sViewsWithIds.put(R.id.depositValue1, 6);
        sViewsWithIds.put(R.id.deposit1PlusSign, 7);
        sViewsWithIds.put(R.id.deposit2PlusSign, 8);
        sViewsWithIds.put(R.id.depositImage2, 9);
        sViewsWithIds.put(R.id.depositValue2, 10);
        sViewsWithIds.put(R.id.depositImage3, 11);
        sViewsWithIds.put(R.id.depositValue3, 12);
        sViewsWithIds.put(R.id.depositGroup, 13);
        sViewsWithIds.put(R.id.priceTitle, 14);
        sViewsWithIds.put(R.id.discountPercentBG, 15);
        sViewsWithIds.put(R.id.discountPercent, 16);
        sViewsWithIds.put(R.id.bgStrikeAmount, 17);
        sViewsWithIds.put(R.id.strikeAmount, 18);
        sViewsWithIds.put(R.id.amountDiscount, 19);
        sViewsWithIds.put(R.id.discountCouponGroup, 20);
        sViewsWithIds.put(R.id.missionValue, 21);
        sViewsWithIds.put(R.id.rankValue, 22);
        sViewsWithIds.put(R.id.rankImage, 23);
        sViewsWithIds.put(R.id.rankTitle, 24);
        sViewsWithIds.put(R.id.winValue, 25);
        sViewsWithIds.put(R.id.winTitle, 26);
        sViewsWithIds.put(R.id.leaderbaordGroup, 27);
    }

    public ItemLiveopsVerticalViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ItemLiveopsVerticalViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the timer binding and field 1 is
        // the progress binding. Several arguments share a type, so a swap still compiles but binds
        // the wrong view.
        super(bindingComponent, root, 2
            , (com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[7]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[6]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[10]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (com.velvonix.tictokgame.databinding.ItemLiveopsProgressBinding) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[24]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[22]
            , (com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew) bindings[18]
            , (com.velvonix.tictokgame.databinding.ItemLiveopsTimerBinding) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[26]
            , (com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew) bindings[25]
            );
        // Clearing the tags removes the markers mapBindings used to find coinText and the root.
        this.coinText.setTag(null);
        this.mboundView0Dc = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0Dc.setTag(null);
        // Registering both nested bindings as children routes their change notices to this
        // binding.
        setContainedBinding(this.progressBinding);
        setContainedBinding(this.timerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops any pending timer or progress
                // bits. Both nested bindings are invalidated next and run on every pass, so
                // nothing is lost.
                mDirtyFlags = 0x4L;
        }
        timerBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are checked after this binding's own flags, so a change waiting only
        // in the timer or progress layout still counts as pending.
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTimer((com.velvonix.tictokgame.databinding.ItemLiveopsTimerBinding) object, fieldId);
            case 1 :
                return onChangeProgress((com.velvonix.tictokgame.databinding.ItemLiveopsProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimer(com.velvonix.tictokgame.databinding.ItemLiveopsTimerBinding Timer, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.velvonix.tictokgame.databinding.ItemLiveopsProgressBinding Progress, int fieldId) {
        // Same rule as onChangeTimer, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock. A change that arrives while the views are
        // updating sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For flags 0x3 (timer and progress only) this block is skipped. The background is set
        // only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.coinText, "no_land_support/liveops_gameplay_coin_1.webp", null, null);
        }
        // The nested bindings run on every pass, whatever bits were set, and only after the outer
        // view is updated.
        ViewDataBinding.executeBindingsOn(timerBinding);
        ViewDataBinding.executeBindingsOn(progressBinding);
    }
}
