/*
 * Binds the outer arena game card, which includes four copies of one inner-card layout, and
 * forwards invalidation, pending checks and binding execution to those four children. The outer
 * card binds no expressions itself: executeBindings clears its bits and then runs each child's
 * bindings. Each child's whole-binding change arrives through onFieldChange, which sets one dirty
 * bit per child. invalidateAll sets the parent's own bit 0x10 and invalidates all four children
 * before scheduling a rebind.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;

public class ItemZoPlayWwArenaGameCardBindingImpl extends ItemZoPlayWwArenaGameCardBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root in 0, the four includes in 1 to 4, and the id-mapped
        // views in 5 to 8.
        sIncludes = new IncludedLayouts(9);
        // All four includes sit inside root slot 0 and name the same inner layout, so gameItem0 to
        // gameItem3 are separate instances of one binding type.
        sIncludes.setIncludes(0, 
            new String[] {"item_zo_play_ww_arena_inner_game_card", "item_zo_play_ww_arena_inner_game_card", "item_zo_play_ww_arena_inner_game_card", "item_zo_play_ww_arena_inner_game_card"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.d1, R.layout.d1, R.layout.d1, R.layout.d1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.q, 5);
        sViewsWithIds.put(R.id.W5, 6);
        sViewsWithIds.put(R.id.Y5, 7);
        sViewsWithIds.put(R.id.L, 8);
    }

    public ItemZoPlayWwArenaGameCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count described in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemZoPlayWwArenaGameCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 reserves four local observed fields, one per included child. onFieldChange
        // receives them as ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (com.velvonix.tictokgame.BackButton) bindings[8]
            , (com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding) bindings[1]
            , (com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding) bindings[2]
            , (com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding) bindings[3]
            , (com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Each child's rebind requests are tied to this parent binding, which then runs them
        // through executeBindingsOn.
        this.setContainedBinding(this.gameItem0);
        this.setContainedBinding(this.gameItem1);
        this.setContainedBinding(this.gameItem2);
        this.setContainedBinding(this.gameItem3);
        // Only the root layout's tag is cleared, because the other outer views receive no bound
        // values.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view code here depends on the bits, so they are simply reset and the children do the
        // work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, in order from gameItem0 to gameItem3.
        executeBindingsOn(gameItem0);
        executeBindingsOn(gameItem1);
        executeBindingsOn(gameItem2);
        executeBindingsOn(gameItem3);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the parent's own bit. Child bits 0x1 to 0x8 are set only by the change
                // callbacks below.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind, so the single scheduled pass finds all of
        // them dirty.
        gameItem0.invalidateAll();
        gameItem1.invalidateAll();
        gameItem2.invalidateAll();
        gameItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child is. Children are checked from 0 to 3 and the
        // method returns on the first one that is pending.
        if (gameItem0.hasPendingBindings()) {
            return true;
        }
        if (gameItem1.hasPendingBindings()) {
            return true;
        }
        if (gameItem2.hasPendingBindings()) {
            return true;
        }
        if (gameItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids run opposite to the child numbers. Example: id 0 is gameItem3 and sets bit
        // 0x1, while id 3 is gameItem0 and sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onGameItem3Changed((com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding) object, fieldId);
            case 1 :
                return onGameItem2Changed((com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding) object, fieldId);
            case 2 :
                return onGameItem1Changed((com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding) object, fieldId);
            case 3 :
                return onGameItem0Changed((com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding) object, fieldId);
        }
        // Any other id is reported as not handled.
        return false;
    }
    public final boolean onGameItem3Changed(com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding GameItem3, int fieldId) {
        // Only a BR._all change marks the child. A change to a single property returns false and
        // sets no bit. The other three callbacks follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGameItem2Changed(com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding GameItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGameItem1Changed(com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding GameItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGameItem0Changed(com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding GameItem0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted, and nothing is stored.
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameItem3
        flag 1 (0x2L): gameItem2
        flag 2 (0x4L): gameItem1
        flag 3 (0x8L): gameItem0
        flag 4 (0x10L): null
    flag mapping end*/
}
