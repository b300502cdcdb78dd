/*
 * Builds the landscape player layout binding from one root and four included player cards, with no
 * views looked up by id. Include slots run local player (1), second opponent (2), third opponent
 * (3) and first opponent (4), and invalidateAll, hasPendingBindings and executeBindings visit the
 * cards in that slot order. Changes from a card arrive through onFieldChange. There, local field
 * ids 0 to 3 follow local player, first, second and third opponent rather than slot order, and set
 * bits 0x1 to 0x8; 0x10 marks a full invalidation.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.BR;

public class ManiaMmPlayersLandscapeLayoutBindingImpl extends ManiaMmPlayersLandscapeLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root plus four cards. The layout name, slot and resource arrays must
        // stay index-aligned, so the first opponent's entries come last in all three.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"mania_mm_self_player_layout", "mania_mm_second_opponent_layout", "mania_mm_third_opponent_layout", "mania_mm_first_opponent_layout"},
            new int[] {1, 2, 3, 4},
            new int[] {com.cydeno.baazi.R.layout.mania_mm_self_player_layout,
                com.cydeno.baazi.R.layout.mania_mm_second_opponent_layout,
                com.cydeno.baazi.R.layout.mania_mm_third_opponent_layout,
                com.cydeno.baazi.R.layout.mania_mm_first_opponent_layout});
        // Null means mapBindings looks nothing up by id; only the root and the four includes get
        // slots.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public ManiaMmPlayersLandscapeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ManiaMmPlayersLandscapeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to the first opponent type and slots 2 and 3 to the second and third,
        // matching the include arrays above.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.baazi.databinding.ManiaMmSelfPlayerLayoutBinding) bindings[1]
            , (com.cydeno.baazi.databinding.ManiaMmFirstOpponentLayoutBinding) bindings[4]
            , (com.cydeno.baazi.databinding.ManiaMmSecondOpponentLayoutBinding) bindings[2]
            , (com.cydeno.baazi.databinding.ManiaMmThirdOpponentLayoutBinding) bindings[3]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.selfPlayerBinding);
        setContainedBinding(this.firstOpponentBinding);
        setContainedBinding(this.secondOpponentBinding);
        setContainedBinding(this.thirdOpponentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits above the four per-card bits and marks the parent itself as
                // needing a pass; each card is then invalidated on its own.
                mDirtyFlags = 0x10L;
        }
        selfPlayerBinding.invalidateAll();
        secondOpponentBinding.invalidateAll();
        thirdOpponentBinding.invalidateAll();
        firstOpponentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first binding with work: the parent, then the cards in slot order.
        if (selfPlayerBinding.hasPendingBindings()) {
            return true;
        }
        if (secondOpponentBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdOpponentBinding.hasPendingBindings()) {
            return true;
        }
        if (firstOpponentBinding.hasPendingBindings()) {
            return true;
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
        // Here local field id 1 maps to the first opponent even though that card sits in slot 4;
        // ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfPlayer((com.cydeno.baazi.databinding.ManiaMmSelfPlayerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFirstOpponent((com.cydeno.baazi.databinding.ManiaMmFirstOpponentLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSecondOpponent((com.cydeno.baazi.databinding.ManiaMmSecondOpponentLayoutBinding) object, fieldId);
            case 3 :
                return onChangeThirdOpponent((com.cydeno.baazi.databinding.ManiaMmThirdOpponentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfPlayer(com.cydeno.baazi.databinding.ManiaMmSelfPlayerLayoutBinding SelfPlayer, int fieldId) {
        // Only BR._all on a card sets its bit. For example, a full change on the third opponent
        // (id 3) sets 0x8 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstOpponent(com.cydeno.baazi.databinding.ManiaMmFirstOpponentLayoutBinding FirstOpponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondOpponent(com.cydeno.baazi.databinding.ManiaMmSecondOpponentLayoutBinding SecondOpponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdOpponent(com.cydeno.baazi.databinding.ManiaMmThirdOpponentLayoutBinding ThirdOpponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because this layout binds nothing itself; each
        // card binds through its own executeBindingsOn call.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(selfPlayerBinding);
        executeBindingsOn(secondOpponentBinding);
        executeBindingsOn(thirdOpponentBinding);
        executeBindingsOn(firstOpponentBinding);
    }
}
