package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.BR;

/**
 * Binds the contest tab screen, whose only bound content is the included scoreboard layout.
 * mapBindings fills a six-slot array with the root at 0, the include at 1 and four views found by
 * id at 2 to 5. Bit 1 of the dirty flags marks a full rebind and bit 0 a whole-object change in
 * the scoreboard, yet executeBindings reads neither: it clears the flags and always executes the
 * scoreboard binding. invalidateAll and hasPendingBindings reach into the scoreboard so both
 * levels stay in step.
 */
public class ContestTabFragmentBindingImpl extends ContestTabFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, the same count that is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root's include of layout_contest_scoreboard is placed at slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_contest_scoreboard"},
            new int[] {1}, new int[] {com.cydeno.fantasyLeague.R.layout.layout_contest_scoreboard});
        sViewsWithIds = new android.util.SparseIntArray();
        // Trapezium view, background image, tab layout and view pager map to slots 2 to 5,
        // matching the casts in the constructor.
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.trapezium_view, 2);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.image_view, 3);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.tab_layout, 4);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.view_pager, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContestTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ContestTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the scoreboard listener slot 0.
        super(bindingComponent, root, 1
            , (com.cydeno.fantasyLeague.databinding.LayoutContestScoreboardBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.cydeno.fantasyleague.compoundViews.TopTrapeziumView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the scoreboard makes this binding its parent for execution and change
        // events.
        setContainedBinding(this.scoreboard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarding the invalidation makes the scoreboard rebind along with this binding.
        scoreboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the scoreboard counts as pending here.
        if (scoreboard.hasPendingBindings()) {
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
                // Only slot 0 is observed; any other slot reports no change.
                return onChangeScoreboard((com.cydeno.fantasyLeague.databinding.LayoutContestScoreboardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeScoreboard(com.cydeno.fantasyLeague.databinding.LayoutContestScoreboardBinding Scoreboard, int fieldId) {
        // Only BR._all sets bit 0; per-property notifications from the scoreboard return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are zeroed without being read, since no view in this layout depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass regardless of which bit was set.
        executeBindingsOn(scoreboard);
    }

    // bit 0: included scoreboard changed, bit 1: full rebind; all set until the first invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
