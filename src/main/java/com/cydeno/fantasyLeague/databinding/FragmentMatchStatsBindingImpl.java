/*
 * Builds FragmentMatchStatsBinding from an inflated tree and passes binding work on to four
 * included stats-view bindings. mapBindings fills nine slots: 0 is the root ConstraintLayout, 1 to
 * 4 are the includes declared in sIncludes, and 5 to 8 are the views listed in sViewsWithIds. A
 * child change for BR.BINDING_ID_0 sets one bit in mDirtyFlags. invalidateAll sets 0x10 and resets
 * every child. executeBindings clears the bits and runs each child's pending bindings.
 * hasPendingBindings stays true while the local bits are nonzero or any child still has work.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

public class FragmentMatchStatsBindingImpl extends FragmentMatchStatsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Nine slots in all. setIncludes on index 0 places the four includes inside the root view,
        // in slots 1 to 4, each inflated from the same stats_view_layout.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"stats_view_layout", "stats_view_layout", "stats_view_layout", "stats_view_layout"},
                new int[] {1, 2, 3, 4},
                new int[] {R.layout.stats_view_layout, R.layout.stats_view_layout, R.layout.stats_view_layout, R.layout.stats_view_layout});
        sViewsWithIds = new SparseIntArray();
        // The array constructor turns slots 5 to 8 into guideline, dividerView, imageView and
        // matchStatsRecyclerView.
        sViewsWithIds.put(R.id.a1, 5);
        sViewsWithIds.put(R.id.A2, 6);
        sViewsWithIds.put(R.id.z5, 7);
        sViewsWithIds.put(R.id.z2, 8);
    }

    public FragmentMatchStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length and covers slots 0 to 8, the range the array constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: ids 0 to 3 go to the handlers for One to Four, which set
        // bits 0x1, 0x2, 0x4 and 0x8. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsViewOne((StatsViewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeStatsViewTwo((StatsViewLayoutBinding) object, fieldId);
            case 2 :
                return onChangeStatsViewThree((StatsViewLayoutBinding) object, fieldId);
            case 3 :
                return onChangeStatsViewFour((StatsViewLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // allowed
        return true;
    }

    /**
     * All four handlers follow the same rule. Only BR.BINDING_ID_0 marks the handler's bit and
     * returns true, and other field ids leave mDirtyFlags untouched. Bits are merged with OR, so
     * changes on Three and One before a pass leave 0x4 | 0x1 = 0x5.
     */
    public final boolean onChangeStatsViewThree(StatsViewLayoutBinding object, int fieldId) {
        if (fieldId == BR.BINDING_ID_0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatsViewOne(StatsViewLayoutBinding object, int fieldId) {
        if (fieldId == BR.BINDING_ID_0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatsViewTwo(StatsViewLayoutBinding object, int fieldId) {
        if (fieldId == BR.BINDING_ID_0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatsViewFour(StatsViewLayoutBinding object, int fieldId) {
        if (fieldId == BR.BINDING_ID_0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local bits are cleared under the lock, and each included binding is handed to executeBindingsOn() outside
     * it. Nothing in this layout reads the bits.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The same second, third, first, fourth order is used by hasPendingBindings and
        // invalidateAll.
        executeBindingsOn(this.secondStatsView);
        executeBindingsOn(this.thirdStatsView);
        executeBindingsOn(this.firstStatsView);
        executeBindingsOn(this.fourthStatsView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Local bits are checked under the lock first. The children are then queried outside it,
        // and the first one with work ends the search. So a child can keep this binding pending
        // even when mDirtyFlags is 0.
        if (secondStatsView.hasPendingBindings()) {
            return true;
        }
        if (thirdStatsView.hasPendingBindings()) {
            return true;
        }
        if (firstStatsView.hasPendingBindings()) {
            return true;
        }
        if (fourthStatsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 sits above the per-include bits 0x1 to 0x8, so a full reset never looks like an
            // include change. The included bindings are reset as well before requestRebind().
            mDirtyFlags = 0x10L;
        }
        // Each child is reset before requestRebind, so the parent and all four children are dirty
        // when the scheduled pass runs.
        secondStatsView.invalidateAll();
        thirdStatsView.invalidateAll();
        firstStatsView.invalidateAll();
        fourthStatsView.invalidateAll();
        requestRebind();
    }

    public FragmentMatchStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four cases in F(). Field names do not follow slot
        // order: firstStatsView comes from slot 3, Two from 1, Three from 2 and Four from 4.
        super(bindingComponent, root, 4
                , (StatsViewLayoutBinding) bindings[3]
                , (Guideline) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[8]
                , (View) bindings[6]
                , (StatsViewLayoutBinding) bindings[1]
                , (StatsViewLayoutBinding) bindings[2]
                , (ImageView) bindings[7]
                , (StatsViewLayoutBinding) bindings[4]
        );
        // setContainedBinding links each child to this binding, so a child's rebind request is
        // routed through this parent. The inherited rootLayout has its tag cleared once
        // mapBindings has read it.
        setContainedBinding(this.firstStatsView);
        this.rootLayout.setTag(null);
        setContainedBinding(this.secondStatsView);
        setContainedBinding(this.thirdStatsView);
        setContainedBinding(this.fourthStatsView);
        // setRootTag stores this binding on root. invalidateAll then replaces the initial -1 with
        // 0x10 and resets the children.
        setRootTag(root);
        invalidateAll();
    }

}
