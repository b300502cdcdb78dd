/*
 * Wires a portrait layout whose root ConstraintLayout holds two included child bindings,
 * selfPlayer and firstOpponent, plus two Guidelines. The static tables tell mapBindings where each
 * view lands in a five-slot array, and the second constructor casts those slots into the base
 * class fields. Dirty tracking is a bit mask guarded by synchronized(this). invalidateAll and the
 * child-change callbacks set bits, executeBindings clears them and passes the work down to both
 * children, and hasPendingBindings reports true while any bit or either child is still pending.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.BR;
import com.cydeno.baazi.R;

public class ManiaMmTwoPlayersPortraitLayoutBindingImpl extends ManiaMmTwoPlayersPortraitLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root, 1 and 2 are the included layouts, and 3 and 4 are the
        // id-mapped guidelines. The same count of 5 is passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off slot 0, so the first named layout's binding is stored at index 1
        // and the second at index 2, matching the casts in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"mania_mm_self_player_layout", "mania_mm_first_opponent_layout"},
            new int[] {1, 2},
            new int[] {R.layout.D,
                R.layout.z});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.C0, 3);
        sViewsWithIds.put(R.id.Z1, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll() runs. Bit 0x1 is for
     * selfPlayer, 0x2 for firstOpponent, and 0x4 is set by invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public ManiaMmTwoPlayersPortraitLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ManiaMmTwoPlayersPortraitLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per child binding, and onFieldChange uses ids 0 and
        // 1. The remaining arguments must follow the base constructor's order.
        super(bindingComponent, root, 2
            , (Guideline) bindings[3]
            , (ManiaMmSelfPlayerLayoutBinding) bindings[1]
            , (ManiaMmFirstOpponentLayoutBinding) bindings[2]
            , (Guideline) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Links each child to this binding before invalidateAll below reaches into them.
        setContainedBinding(this.selfPlayer);
        setContainedBinding(this.firstOpponent);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The flags are cleared without being read, because no view in this layout is set
                // here; the only work is running each child's bindings.
                mDirtyFlags = 0L;
        }
        executeBindingsOn(selfPlayer);
        executeBindingsOn(firstOpponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, so a child with pending work makes this
        // binding report pending even when its own mask is 0.
        if (selfPlayer.hasPendingBindings()) {
            return true;
        }
        if (firstOpponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any 0x1 or 0x2 bits already set are dropped;
            // the full pass covers them.
            mDirtyFlags = 0x4L;
        }
        selfPlayer.invalidateAll();
        firstOpponent.invalidateAll();
        // Runs after both children are marked, so the pass this requests finds them dirty and
        // executeBindings re-runs both.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to selfPlayer and 1 to firstOpponent. Any other id returns false, and
        // nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfPlayerBinding((ManiaMmSelfPlayerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFirstOpponentBinding((ManiaMmFirstOpponentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfPlayerBinding(ManiaMmSelfPlayerLayoutBinding SelfPlayerBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR.ALL) sets bit 0x1 and returns true. Any other field
            // id returns false and leaves the mask alone.
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstOpponentBinding(ManiaMmFirstOpponentLayoutBinding FirstOpponentBinding, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
