/*
 * Binds the match-list home tab: it holds an ActivityAreaModel, passes it to the included
 * activity-area binding, and drives a second included empty-list binding. The bits are 0x1 for a
 * whole-binding change in emptyMessageView, 0x2 for one in activityArea, 0x4 for a new model and
 * 0x8 for a full refresh. Setting the model or calling invalidateAll schedules a pass;
 * executeBindings hands the model over only when bit 0x4 or 0x8 is set, and flushes both nested
 * bindings on every pass.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvonix.tictokgame.data.model.ActivityAreaModel;
import com.cydeno.fantasyLeague.BR;

public class FragmentFantasyHomeMatchBindingImpl extends FragmentFantasyHomeMatchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the app bar, includes layout_activity_area into slot 3, and slot 2, a
        // ConstraintLayout, includes my_matches_empty_list_view into slot 4; slot 0 is the
        // coordinator root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_activity_area"},
            new int[] {3},
            new int[] {com.velvonix.tictokgame.core.R.layout.layout_activity_area});
        sIncludes.setIncludes(2, 
            new String[] {"my_matches_empty_list_view"},
            new int[] {4},
            new int[] {com.cydeno.fantasyLeague.R.layout.my_matches_empty_list_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the match list is found by id, in slot 5.
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.matches_list, 5);
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public long mDirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is emptyMessageView and 1 is activityArea, the two slots reserved by the
        // constructor's count of 2.
        switch (localFieldId) {
            case 0: {
                return onChangeEmptyList((com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding) object, fieldId);
            }
            case 1: {
                return onChangeActivityArea((com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeEmptyList(com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding EmptyList, int fieldId) {
        // Only BR._all sets bit 0x1; any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeActivityArea(com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding ActivityArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    public FragmentFantasyHomeMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentFantasyHomeMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding) bindings[3]
            , (com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(this.activityArea);
        setContainedBinding(this.emptyMessageView);
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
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
        if (activityArea.hasPendingBindings()) {
            return true;
        }
        if (emptyMessageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 alone is enough because executeBindings tests 0x4 and 0x8 together under
                // mask 0xc, and both nested bindings are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
            activityArea.invalidateAll();
            emptyMessageView.invalidateAll();
        requestRebind();
    }

    @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; other ids return false, and a value that is not an
        // ActivityAreaModel fails the cast.
        if (BR.model == variableId) {
                    setModel((com.velvonix.tictokgame.data.model.ActivityAreaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ActivityAreaModel Model) {
        // A null model is stored as is and later passed on to activityArea.setData.
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit and does not invalidate either included layout.
            mDirtyFlags |= 0x4L;
        }
        // Listeners observing this binding's model property are told before the rebind is
        // requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so setData gets one consistent model even if setModel runs
        // again during the pass; that later call sets its bit and schedules another pass.
        com.velvonix.tictokgame.data.model.ActivityAreaModel model = mModel;

        // Mask 0xc covers a new model (0x4) and a full refresh (0x8). Example: setModel(m) on a
        // bound screen sets 0x4, and 0x4 & 0xc is 4, so setData(m) runs; a change in
        // emptyMessageView sets only 0x1, 0x1 & 0xc is 0, and setData is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                this.activityArea.setData(model);
        }
        // Flushed on every pass, after setData, so the nested binding runs its pass after it has
        // received the model.
        executeBindingsOn(activityArea);
        executeBindingsOn(emptyMessageView);
    }
}
