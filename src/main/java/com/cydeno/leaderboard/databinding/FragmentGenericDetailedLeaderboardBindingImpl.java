/*
 * Concrete binding for the detailed leaderboard layout, which has three slots: the root
 * ConstraintLayout at 0, and the tab layout and view pager found by id at 1 and 2. No variables,
 * observed fields or bound attributes exist. executeBindings therefore only clears the single
 * dirty bit that invalidateAll sets, and hasPendingBindings reports whether that bit is still set.
 */
package com.cydeno.leaderboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.leaderboard.R;

public class FragmentGenericDetailedLeaderboardBindingImpl extends FragmentGenericDetailedLeaderboardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();
    /**
     * Begins at -1, so the binding counts as pending until the first executeBindings clears it.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdSparseArray.put(R.id.detailed_tab_layout, 1);
        viewIdSparseArray.put(R.id.detailed_view_pager, 2);
    }

    public FragmentGenericDetailedLeaderboardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdSparseArray));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is applied to the views; clearing the flag is the whole pass, which makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public FragmentGenericDetailedLeaderboardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observed fields; slot 1 is cast to TabLayout and slot 2 to ViewPager, matching the
        // sparse-array entries.
        super(dataBindingComponent, view, 0, (TabLayout) objArr[1], (ViewPager) objArr[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
