/*
 * Builds the match-screen binding from one root: mapBindings fills five slots. The root comes from
 * its binding tag in slot 0, and the header, tab underline, tabs and content container are found
 * by id in slots 1 to 4. No variables, includes or observed fields exist, so the only state is
 * mDirtyFlags, with bit 0x1 for a full rebind. invalidateAll sets that bit and requests a rebind,
 * and executeBindings does no view work beyond clearing the flags.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.fantasyLeague.R;
import com.cydeno.rankKings.compoundViews.TopHeaderView;

public class RkFragmentMatchBindingImpl extends RkFragmentMatchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout embeds no other binding layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.tab_underline, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.content_container, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public RkFragmentMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the largest slot index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RkFragmentMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[3]
            , (View) bindings[2]
            , (FrameLayout) bindings[4]
            , (TopHeaderView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag 0 (0x1L): full rebind requested */
}
