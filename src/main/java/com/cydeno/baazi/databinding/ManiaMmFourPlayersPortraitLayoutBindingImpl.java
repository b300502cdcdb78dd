/*
 * Builds the portrait four-player layout binding by mapping the four included player card layouts
 * into slots 1 to 4, with the two guidelines in slots 5 and 6. The parent has no bindings of its
 * own: invalidateAll, hasPendingBindings and executeBindings pass straight through to the four
 * card bindings in slot order. Each card reports changes through onFieldChange with a local field
 * id from 0 to 3, which sets one of the low four dirty bits; the fifth bit, 0x10, marks a full
 * invalidation.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.BR;
import com.cydeno.baazi.R;

public class ManiaMmFourPlayersPortraitLayoutBindingImpl extends ManiaMmFourPlayersPortraitLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The includes all sit under the root view in slot 0, listed by
        // layout name, target slot and layout resource in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"mania_mm_self_player_layout", "mania_mm_first_opponent_layout", "mania_mm_second_opponent_layout", "mania_mm_third_opponent_layout"},
            new int[] {1, 2, 3, 4},
            new int[] {com.cydeno.baazi.R.layout.mania_mm_self_player_layout,
                com.cydeno.baazi.R.layout.mania_mm_first_opponent_layout,
                com.cydeno.baazi.R.layout.mania_mm_second_opponent_layout,
                com.cydeno.baazi.R.layout.mania_mm_third_opponent_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topGuideline, 5);
        sViewsWithIds.put(R.id.bottomGuideline, 6);
    }
    public long mDirtyFlags = -1L;

    public ManiaMmFourPlayersPortraitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills every slot, including the four card bindings, before the second
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ManiaMmFourPlayersPortraitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one observed field for each card binding.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.cydeno.baazi.databinding.ManiaMmSelfPlayerLayoutBinding) bindings[1]
            , (com.cydeno.baazi.databinding.ManiaMmFirstOpponentLayoutBinding) bindings[2]
            , (com.cydeno.baazi.databinding.ManiaMmSecondOpponentLayoutBinding) bindings[3]
            , (com.cydeno.baazi.databinding.ManiaMmThirdOpponentLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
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
                // 0x10 lies above the four per-card bits 0x1 to 0x8, so a full invalidation stays
                // distinct from a single card change; each card is then invalidated separately
                // below.
                mDirtyFlags = 0x10L;
        }
        selfPlayerBinding.invalidateAll();
        firstOpponentBinding.invalidateAll();
        secondOpponentBinding.invalidateAll();
        thirdOpponentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first card with work pending, checking the local player, then the
        // first, second and third opponent.
        if (selfPlayerBinding.hasPendingBindings()) {
            return true;
        }
        if (firstOpponentBinding.hasPendingBindings()) {
            return true;
        }
        if (secondOpponentBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdOpponentBinding.hasPendingBindings()) {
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
        // Ids outside 0 to 3 fall through and report no change.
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
    public final boolean onChangeSelfPlayer(com.cydeno.baazi.databinding.ManiaMmSelfPlayerLayoutBinding SelfPlayer, int fieldId) {
        // Only a whole-object change (BR._all) marks a card; other field ids return false and set
        // nothing. For example, BR._all on the card with id 2 sets 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstOpponent(com.cydeno.baazi.databinding.ManiaMmFirstOpponentLayoutBinding FirstOpponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondOpponent(com.cydeno.baazi.databinding.ManiaMmSecondOpponentLayoutBinding SecondOpponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdOpponent(com.cydeno.baazi.databinding.ManiaMmThirdOpponentLayoutBinding ThirdOpponent, int fieldId) {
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
        // All dirty bits, 0x10 included, are dropped without being read, because this layout has
        // no expressions; each executeBindingsOn call hands the work to a card, which tracks its
        // own dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(selfPlayerBinding);
        executeBindingsOn(firstOpponentBinding);
        executeBindingsOn(secondOpponentBinding);
        executeBindingsOn(thirdOpponentBinding);
    }
}
