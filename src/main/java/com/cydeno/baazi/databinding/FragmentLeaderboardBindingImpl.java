/*
 * Binds a leaderboard layout that has no variables. The view constructor maps three slots and the
 * second casts them into the superclass. executeBindings sets the title from a string resource on
 * any pass that finds bit 1, and only invalidateAll sets that bit.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.baazi.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class FragmentLeaderboardBindingImpl extends FragmentLeaderboardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 2 and only handed to the superclass. Unlike
        // the root and the title, its tag is not cleared.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentLeaderboardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public FragmentLeaderboardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[2], (CydenoTextView) objArr[1]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // titleRes is 0 unless bit 1 is set, and that 0 never reaches setTextRes because the same
        // test guards the call. After invalidateAll, j is 1 and the title is set; a second pass
        // with no new invalidation has j equal to 0 and does nothing.
        int titleRes = (j & 1) != 0 ? com.velvonix.tictokgame.core.R.string.leaderboard_title : 0;
        if ((j & 1) != 0) {
            ExtensionsKt.setTextRes(this.titleText, titleRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
