/*
 * Builds the leaderboard binding from eight slots: five views come from binding tags (slots 0 to
 * 4) and three untagged views come by id (slots 5 to 7). All eight are passed to the base class by
 * position, and the root itself fills slot 0 as scrollView. The constructor clears the five tags
 * and calls invalidateAll. executeBindings then takes and clears the dirty flags under the lock
 * and gives four text views a semi-bold Saira font.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;

public class FragmentArenaLeaderBoardBindingImpl extends FragmentArenaLeaderBoardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // topBar, footerDivider and cardViewRecycler have no binding tag and are found by id into
        // slots 5 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.H2, 5);
        sViewsWithIds.put(R.id.h3, 6);
        sViewsWithIds.put(R.id.T, 7);
    }
    public long mDirtyFlags = -1L;

    public FragmentArenaLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one more than the highest index, 7, used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentArenaLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the base scrollView, so no separate root field is kept here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // These five calls cover every tagged slot, 0 to 4; the three id-mapped views have no tag
        // to clear.
        this.playerText.setTag(null);
        this.rankText.setTag(null);
        this.scrollView.setTag(null);
        this.statusText.setTag(null);
        this.noPlayerMsg.setTag(null);
        setRootTag(root);
        // Runs after every tag is cleared and the root tag is set, so the scheduled rebind sees a
        // fully built binding.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four text views get the same weight and flag, and the single dirty bit redoes all of
        // them at once.
        if ((dirtyFlags & 0x1L) != 0) {
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.rankText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.playerText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.statusText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.noPlayerMsg, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
        }
    }
}
