/*
 * Builds FragmentHowToPlayTabsBinding from an inflated view tree. The two-argument constructor
 * runs mapBindings over five slots. The root ConstraintLayout lands in slot 0, and the four views
 * with ids listed in sViewsWithIds fill slots 1 to 4. The array constructor then casts each slot
 * to its field. No variables, observable fields or included layouts are bound, so executeBindings
 * only clears mDirtyFlags, and hasPendingBindings reports whether that value is nonzero.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.fantasyLeague.R;
import com.cydeno.fantasyleague.compoundViews.TopTrapeziumView;

public class FragmentHowToPlayTabsBindingImpl extends FragmentHowToPlayTabsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * This starts with every bit set, so w() reports pending work until executeBindings() or invalidateAll() replaces the
     * value.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the array constructor: slot 1 becomes
        // trapeziumView, 2 tabLayoutBarBg, 3 tabLayoutBar and 4 viewPager.
        sViewsWithIds.put(R.id.n5, 1);
        sViewsWithIds.put(R.id.E4, 2);
        sViewsWithIds.put(R.id.D4, 3);
        sViewsWithIds.put(R.id.Q6, 4);
    }

    public FragmentHowToPlayTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // allowed
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        synchronized(this) {
            // 1 << 0 is 1. Any nonzero value keeps hasPendingBindings true until the scheduled
            // executeBindings writes 0.
            mDirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    public FragmentHowToPlayTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange returning false for every input, since
        // nothing is observed.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[3]
                , (View) bindings[2]
                , (TopTrapeziumView) bindings[1]
                , (ViewPager2) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root layout's tag is cleared once mapBindings has read it. setRootTag then stores
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the binding starts dirty with the value 1 and a rebind is already
        // scheduled.
        invalidateAll();
    }

}
