/*
 * Binds the buddy screen, whose root includes six child layouts and holds no bindable values of
 * its own. mapBindings fills eight slots: the root at 0, the six child bindings at 1 to 6 from
 * sIncludes, and the border view at 7. The constructor registers each child as a contained
 * binding, then calls invalidateAll, which invalidates every child and requests a rebind.
 * executeBindings clears this binding's flags and runs each child's bindings. The onChange methods
 * record one dirty bit per child, and hasPendingBindings reports work while this binding or any
 * child has some.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gameBuddy.BR;
import com.cydeno.gameBuddy.R;

public class FragmentBuddyBindingImpl extends FragmentBuddyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three arrays are read in parallel, and setIncludes(0, ...) places the includes
        // inside the root at slot 0. For example, the third name, "call_connecting_layout", pairs
        // with slot 3 and R.layout.call_connecting_layout, and the constructor casts slot 3 to
        // CallConnectingLayoutBinding. The size 8 covers slots 0 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[]{"buddy_top_bar","call_selection_layout","call_connecting_layout","ongoing_call_layout","buddy_coming_soon","buddy_locked"},
            new int[]{1,2,3,4,5,6},
            new int[]{ R.layout.buddy_top_bar,
                R.layout.call_selection_layout,
                R.layout.call_connecting_layout,
                R.layout.ongoing_call_layout,
                R.layout.buddy_coming_soon,
                R.layout.buddy_locked
            });
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is the only view found by id; the constructor passes it as buddyParent.
        sViewsWithIds.put(R.id.border, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentBuddyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches slots 0 to 7 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            // localFieldId picks the child: 0 ongoing call, 1 coming soon, 2 selection, 3
            // connecting, 4 top bar, 5 locked. Any other id returns false and marks nothing.
            switch (localFieldId) {
        case 0: {
            return onChangeOngoingCall((com.cydeno.gameBuddy.databinding.OngoingCallLayoutBinding) variable, variableId);
        }
        case 1: {
            return onChangeComingSoon((com.cydeno.gameBuddy.databinding.BuddyComingSoonBinding) variable, variableId);
        }
        case 2: {
            return onChangeSelection((com.cydeno.gameBuddy.databinding.CallSelectionLayoutBinding) variable, variableId);
        }
        case 3: {
            return onChangeConnecting((com.cydeno.gameBuddy.databinding.CallConnectingLayoutBinding) variable, variableId);
        }
        case 4: {
            return onChangeTopBar((com.cydeno.gameBuddy.databinding.BuddyTopBarBinding) variable, variableId);
        }
        case 5: {
            return onChangeLocked((com.cydeno.gameBuddy.databinding.BuddyLockedBinding) variable, variableId);
        }
        }
        return false;
    }
    public final boolean onChangeTopBar(com.cydeno.gameBuddy.databinding.BuddyTopBarBinding TopBar, int fieldId) {
        // Only BR.all counts; any other field id returns false without setting a bit.
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Each child has its own bit, ORed in so bits gather until executeBindings
                    // clears them: ongoing 0x1, coming soon 0x2, selection 0x4, connecting 0x8,
                    // top bar 0x10, locked 0x20.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConnecting(com.cydeno.gameBuddy.databinding.CallConnectingLayoutBinding connecting, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelection(com.cydeno.gameBuddy.databinding.CallSelectionLayoutBinding selection, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeComingSoon(com.cydeno.gameBuddy.databinding.BuddyComingSoonBinding ComingSoon, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocked(com.cydeno.gameBuddy.databinding.BuddyLockedBinding Locked, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOngoingCall(com.cydeno.gameBuddy.databinding.OngoingCallLayoutBinding OngoingCall, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Stores nothing and returns true for any id; executeBindings reads no variable.
                return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so which child bits were set does not
            // change what runs. Every child goes to executeBindingsOn on each pass.
            mDirtyFlags = 0;
        }
        // Children run in this fixed order: top bar, selection, connecting, ongoing call, coming
        // soon, locked.
        ViewDataBinding.executeBindingsOn(this.topBar);
        ViewDataBinding.executeBindingsOn(this.callSelectionLayout);
        ViewDataBinding.executeBindingsOn(this.callConnectingLayout);
        ViewDataBinding.executeBindingsOn(this.ongoingCallLayout);
        ViewDataBinding.executeBindingsOn(this.buddyComingSoon);
        ViewDataBinding.executeBindingsOn(this.lockedLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBuddyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one per onFieldChange case. Casts follow the superclass parameter order,
        // so slot 7 goes first as buddyParent.
        super(bindingComponent, root, 6,
            (android.view.View) bindings[7],
            (com.cydeno.gameBuddy.databinding.BuddyTopBarBinding) bindings[1],
            (com.cydeno.gameBuddy.databinding.CallConnectingLayoutBinding) bindings[3],
            (com.cydeno.gameBuddy.databinding.CallSelectionLayoutBinding) bindings[2],
            (com.cydeno.gameBuddy.databinding.BuddyComingSoonBinding) bindings[5],
            (com.cydeno.gameBuddy.databinding.BuddyLockedBinding) bindings[6],
            (com.cydeno.gameBuddy.databinding.OngoingCallLayoutBinding) bindings[4]
        );
        // Each child registered here gets this binding as its container, so its rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.topBar);
        setContainedBinding(this.callConnectingLayout);
        setContainedBinding(this.callSelectionLayout);
        setContainedBinding(this.buddyComingSoon);
        setContainedBinding(this.lockedLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.ongoingCallLayout);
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
        // Children are checked outside the lock, after this binding's own flags. The first one
        // with pending work ends the search.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (callSelectionLayout.hasPendingBindings()) {
            return true;
        }
        if (callConnectingLayout.hasPendingBindings()) {
            return true;
        }
        if (ongoingCallLayout.hasPendingBindings()) {
            return true;
        }
        if (buddyComingSoon.hasPendingBindings()) {
            return true;
        }
        if (lockedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is a bit no onChange method sets. Because this is an assignment, it also drops
            // any child bits gathered so far.
            mDirtyFlags = 0x40L;
        }
        topBar.invalidateAll();
        callSelectionLayout.invalidateAll();
        callConnectingLayout.invalidateAll();
        ongoingCallLayout.invalidateAll();
        buddyComingSoon.invalidateAll();
        lockedLayout.invalidateAll();
        // The children are invalidated first; this binding's own rebind is requested last.
        requestRebind();
    }
}
