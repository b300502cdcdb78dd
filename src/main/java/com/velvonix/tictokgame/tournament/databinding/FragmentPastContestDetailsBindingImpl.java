/*
 * Builds a details layout binding that embeds one included layout binding. The include table
 * places that binding at slot 1 inside the root at slot 0, and five more views go to slots 2 to 6.
 * The constructor links the included binding as contained, then invalidates both. As a result,
 * every invalidation, pending check and rebind here is forwarded to the included binding as well.
 * The dirty word uses two bits: 0x2 for a full invalidation and 0x1 when the included binding
 * reports a change through onFieldChange.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.tournament.BR;
import com.velvonix.tictokgame.tournament.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class FragmentPastContestDetailsBindingImpl extends FragmentPastContestDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized 7 to match the binding array. The include sits inside the view at
        // slot 0, its binding goes to slot 1, and it is inflated from the layout resource in the
        // last array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"item_tournament_list_new"}, new int[]{1}, new int[]{R.layout.p});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 hold plain views; slot 1 is already taken by the include.
        sViewsWithIds.put(R.id.h, 2);
        sViewsWithIds.put(R.id.v0, 3);
        sViewsWithIds.put(R.id.u0, 4);
        sViewsWithIds.put(R.id.j, 5);
        sViewsWithIds.put(R.id.O0, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentPastContestDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers the root at slot 0, the include at slot 1, and slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentPastContestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0, which onFieldChange maps to the included
        // binding. The arguments come in the order 2, 5, 4, 3, 1, 6, so each cast must match what
        // its slot holds.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (View) bindings[5]
            , (BackButton) bindings[4]
            , (CydenoTextView) bindings[3]
            , (ItemTournamentListNewBinding) bindings[1]
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This must follow super, which assigns tournamentCard, and come before invalidateAll, so
        // the included binding's rebind requests go through this binding.
        setContainedBinding(this.tournamentCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is kept for changes from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too means a full rebind reaches the card's views as
        // well as this binding's.
        tournamentCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are 0.
        if (tournamentCard.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the only field the constructor's count of
                // 1 reserves.
                return onChangeItemTournamentList((ItemTournamentListNewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemTournamentList(ItemTournamentListNewBinding ItemTournamentList, int fieldId) {
        // BR.all signals a change to the whole object and returns true, which is what asks for a
        // rebind. Any other field id returns false and requests nothing.
        if (fieldId == BR.all) {
                synchronized(this) {
                        // The OR keeps a pending full invalidation: 0x2 | 0x1 gives 0x3, and
                        // executeBindings then clears both bits.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Once this binding's flags are cleared, the included binding runs its own pending
        // bindings through this call.
        executeBindingsOn(tournamentCard);
    }
}
