/*
 * Connects the pre-signup screen's layout to typed view fields but binds no data to them. The
 * static table gives each view id a slot in a 26-entry array, and mapBindings fills that array
 * from the root view. The second constructor then passes those slots to the superclass and marks
 * the binding dirty. There is only one dirty bit and no variable, so a rebind clears the flag and
 * never writes to any view.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.authentication.R;

public class FragmentPreSignupBindingImpl extends FragmentPreSignupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so mapBindings gets null and finds every view through the
        // id table below.
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array, running 1 to 25 without
        // gaps. Slot 0 is not listed because it holds the root, which the constructor casts to
        // ConstraintLayout for mainLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.S0, 1);
        sViewsWithIds.put(R.id.j1, 2);
        sViewsWithIds.put(R.id.e0, 3);
        sViewsWithIds.put(R.id.n, 4);
        sViewsWithIds.put(R.id.u1, 5);
        sViewsWithIds.put(R.id.f3, 6);
        sViewsWithIds.put(R.id.c3, 7);
        sViewsWithIds.put(R.id.d3, 8);
        sViewsWithIds.put(R.id.t2, 9);
        sViewsWithIds.put(R.id.a3, 10);
        sViewsWithIds.put(R.id.I, 11);
        sViewsWithIds.put(R.id.G, 12);
        sViewsWithIds.put(R.id.H, 13);
        sViewsWithIds.put(R.id.E0, 14);
        sViewsWithIds.put(R.id.u, 15);
        sViewsWithIds.put(R.id.j2, 16);
        sViewsWithIds.put(R.id.T, 17);
        sViewsWithIds.put(R.id.X1, 18);
        sViewsWithIds.put(R.id.W1, 19);
        sViewsWithIds.put(R.id.V1, 20);
        sViewsWithIds.put(R.id.h0, 21);
        sViewsWithIds.put(R.id.K, 22);
        sViewsWithIds.put(R.id.u2, 23);
        sViewsWithIds.put(R.id.v, 24);
        sViewsWithIds.put(R.id.g, 25);
    }

    public FragmentPreSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot, 25, because slot 0 is the root. If a view id is
        // added above without raising this count, it points past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentPreSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. Each cast must match the real view type at its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.cydeno.authentication.auth.compoundViews.AuthStateCompoundView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (com.velvonix.tictokgame.view.RippleWrapper) bindings[17]
            , (android.view.View) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[18]
            , (com.cydeno.authentication.auth.compoundViews.SSOLoginModesView) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            );
        // mainLayout is slot 0, the root view itself. Its tag is cleared here, and setRootTag then
        // stores this binding on that same view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with bit 0, the
                // only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when they
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, although nothing is stored, because this
        // layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written. Resetting the flags to zero is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
