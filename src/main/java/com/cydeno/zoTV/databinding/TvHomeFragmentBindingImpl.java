/*
 * Binds the home fragment layout and its included empty-screen layout. Six slots are mapped: the
 * root ConstraintLayout, a FrameLayout that hosts the include, the included binding itself and
 * three views found by id. The empty-screen binding is the one observed field, so its changes set
 * bit 0x1, while invalidateAll sets 0x2 and also invalidates the child. executeBindings clears the
 * flags and runs the child's pending bindings.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.view.WSwipeRefreshLayout;
import com.cydeno.zoTV.BR;
import com.cydeno.zoTV.R;
import com.cydeno.zoTV.compoundViews.ContinueWatchingFloatingView;

public class TvHomeFragmentBindingImpl extends TvHomeFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1, and its binding fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"empty_tv_home_screen"},
            new int[] {2},
            new int[] {R.layout.q});
        // Slots 3, 4 and 5 feed swipeRefreshLayout, rv and continueWatchingFloating.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.F3, 3);
        sViewsWithIds.put(R.id.v2, 4);
        sViewsWithIds.put(R.id.H, 5);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    public long mDirtyFlags = -1L;
    public TvHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TvHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 covers emptyScreen, which onFieldChange treats as local field 0.
        super(bindingComponent, root, 1
            , (ContinueWatchingFloatingView) bindings[5]
            , (EmptyTvHomeScreenBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (WSwipeRefreshLayout) bindings[3]
            );
        // Slots 0 and 1 have no public field in the base class, so they are kept here and their
        // tags cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.emptyScreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sits above the child's 0x1, so a full rebind and a child change stay
                // distinct.
                mDirtyFlags = 2;
        }
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The fragment also counts as pending while the included screen has work left.
        if (emptyScreen.hasPendingBindings()) {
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
                return onChangeEmptyScreen((EmptyTvHomeScreenBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyScreen(EmptyTvHomeScreenBinding EmptyScreen, int fieldId) {
        // Reports true only for BR.allId; any other id leaves the flags as they were.
        if (fieldId == BR.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are zeroed without being inspected, since no view in this layout takes a bound
        // value and only the child is refreshed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyScreen);
    }
}
