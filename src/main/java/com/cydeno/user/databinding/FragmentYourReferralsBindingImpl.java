/*
 * Maps a seven-slot hierarchy onto FragmentYourReferralsBinding. The layout has no expressions, so
 * executeBindings() only clears the dirty flag that the constructor's invalidateAll() sets. The
 * root ConstraintLayout is kept separately as mboundView0, since the base class has no field for
 * it.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

public class FragmentYourReferralsBindingImpl extends FragmentYourReferralsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // sViewsWithIds is created in its declaration, which runs before this block because static
        // initializers execute in textual order, so the puts below find a live map.
        sIncludes = null;
        // Slots: 1 dividerView, 2 emptyText, 3 backButton, 4 referralsList, 5 rvReferrals, 6
        // rvProgressBar; slot 0 is the root.
        sViewsWithIds.put(R.id.u2, 1);
        sViewsWithIds.put(R.id.t2, 2);
        sViewsWithIds.put(R.id.i, 3);
        sViewsWithIds.put(R.id.T1, 4);
        sViewsWithIds.put(R.id.a2, 5);
        sViewsWithIds.put(R.id.Z1, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentYourReferralsBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, slots 0 through 6.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentYourReferralsBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (com.velvonix.tictokgame.BackButton) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.ProgressBar) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2],
                (android.view.View) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag left on the root after mapping; setRootTag() then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object bindingVariable) {
        return true;
    }

    /**
     * Nothing is bound, so a pass only marks the binding clean, and hasPendingBindings() then
     * returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
