/*
 * Binds a single-root leaderboard layout: mapBindings fills five slots, and the constructor casts
 * them into LeaderboardFragmentBinding, clears the tags of the two tag-found views and marks bit 0
 * dirty. executeBindings takes and clears mDirtyFlags under the instance lock. When bit 0 was set,
 * it calls setSairaFont on titleText with REGULAR weight and true.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class LeaderboardFragmentBindingImpl extends LeaderboardFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bottomDivider, topDivider and leaderBoardRecyclerView are found by id in slots 2, 3 and 4.
        // rootLayout and titleText come from binding tags in slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids R.id.x4, R.id.r0 and R.id.S1 go to slots 2, 3 and 4, which leaves slots 0
        // and 1 for views that carry binding tags.
        sViewsWithIds.put(R.id.x4, 2);
        sViewsWithIds.put(R.id.r0, 3);
        sViewsWithIds.put(R.id.S1, 4);
    }

    public LeaderboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LeaderboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed first and slot 0 third, following the superclass parameter order rather
        // than slot order.
        super(bindingComponent, root ,0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        // Only rootLayout and titleText came from binding tags, so only their tags are cleared;
        // topDivider, leaderBoardRecyclerView and bottomDivider were found by id and keep their
        // tags.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0 is set only by the starting value and by invalidateAll, so the font is reapplied
        // only after construction or a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
