/*
 * Fills the player-selection screen from a sixteen-slot view map and drives three included
 * sort-option bindings. Each nested binding has its own dirty bit (0x1, 0x2 and 0x4 for local
 * fields 0 to 2), set when it reports a whole-binding change, and bit 0x8 marks a full refresh.
 * The constructor maps the views, links the three nested bindings and calls invalidateAll.
 * executeBindings then sets the header text and text weights only on a full refresh, and flushes
 * the nested bindings on every pass.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

public class FragmentFantasyCreateTeamPlayerSelectionBindingImpl extends FragmentFantasyCreateTeamPlayerSelectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 to 3 are tagged texts, 4 is rootLayout, 5 to 7 are the
        // sort items, and 8 to 15 are views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits under slot 4, rootLayout, which holds three copies of item_contest_sort
        // in slots 5, 6 and 7.
        sIncludes.setIncludes(4, 
            new String[] {"item_contest_sort",
                            "item_contest_sort",
                            "item_contest_sort"},
            new int[] {5,
                            6,
                            7},
            new int[] {com.cydeno.fantasyLeague.R.layout.item_contest_sort,
                            com.cydeno.fantasyLeague.R.layout.item_contest_sort,
                            com.cydeno.fantasyLeague.R.layout.item_contest_sort});
        // Id-mapped views take slots 8 to 15; guideline_bottom takes 12 and guideline_top 13, so
        // the constructor reads them in that crossed order to match the base class's
        // top-then-bottom parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.team_spinner, 8);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.divider, 9);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.guideline_left, 10);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.guideline_right, 11);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.guideline_bottom, 12);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.guideline_top, 13);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.player_list, 14);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.spinner_click, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The header text view in slot 2; the base class has no field for it, so it is kept here to
     * receive player_selection_label.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView mboundView2;

    /**
     * The starting all-bits value is replaced by 0x8 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the base class's option order, not slot order: id 0 is
        // sortOptionOne, which lives in slot 7.
        switch (localFieldId) {
            case 0: {
                return onChangeSortOne((com.cydeno.fantasyLeague.databinding.ItemContestSortBinding) object, fieldId);
            }
            case 1: {
                return onChangeSortTwo((com.cydeno.fantasyLeague.databinding.ItemContestSortBinding) object, fieldId);
            }
            case 2: {
                return onChangeSortThree((com.cydeno.fantasyLeague.databinding.ItemContestSortBinding) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeSortTwo(com.cydeno.fantasyLeague.databinding.ItemContestSortBinding SortTwo, int fieldId) {
        // Any field id other than BR._all returns false, so only a whole-binding change of this
        // option sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeSortThree(com.cydeno.fantasyLeague.databinding.ItemContestSortBinding SortThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeSortOne(com.cydeno.fantasyLeague.databinding.ItemContestSortBinding SortOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    public FragmentFantasyCreateTeamPlayerSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentFantasyCreateTeamPlayerSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 3 reserves one observed local field for each sort option; sortOptionOne is read
        // from slot 7 and sortOptionThree from slot 5, the reverse of the include order in the
        // static block.
        super(bindingComponent, root, 3
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.cydeno.fantasyLeague.databinding.ItemContestSortBinding) bindings[7]
            , (com.cydeno.fantasyLeague.databinding.ItemContestSortBinding) bindings[6]
            , (com.cydeno.fantasyLeague.databinding.ItemContestSortBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.Spinner) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[15]
            );
        this.errorMsgView.setTag(null);
        setContainedBinding(this.sortOptionOne);
        setContainedBinding(this.sortOptionTwo);
        setContainedBinding(this.sortOptionThree);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first under the lock; pending work in any nested sort option also
        // counts, because this binding's pass is what flushes them.
        if (sortOptionThree.hasPendingBindings()) {
            return true;
        }
        if (sortOptionTwo.hasPendingBindings()) {
            return true;
        }
        if (sortOptionOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Each sort option is invalidated directly below, so a full refresh reaches all
                // three nested layouts as well as this binding's own views.
                mDirtyFlags = 0x8L;
        }
            sortOptionThree.invalidateAll();
            sortOptionTwo.invalidateAll();
            sortOptionOne.invalidateAll();
        requestRebind();
    }

    @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change reported during the pass sets a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        int headerTextRes = 0;

        // Only the full-refresh bit is tested here. Example: a whole-binding change in
        // sortOptionTwo sets 0x2, and 0x2 & 0x8 is 0, so this block is skipped and only the
        // flushes below run.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.errorMsgView, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            headerTextRes = R.string.player_selection_label;
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.mboundView2, headerTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.mboundView2, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
        // Flushed on every pass whatever the bits, in the order three, two, one, the same order
        // used in hasPendingBindings and invalidateAll.
        executeBindingsOn(sortOptionThree);
        executeBindingsOn(sortOptionTwo);
        executeBindingsOn(sortOptionOne);
    }
}
