/*
 * Maps a card layout with a ConstraintLayout root into four slots and hands three of them to the
 * parent by position. On the first binding pass it sets subtitleText from a string resource.
 * mDirtyFlags carries a single bit that invalidateAll sets and executeBindings clears. titleText
 * and tagsLayout are located but never written here.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;

public class TeamBattleCardAnimationBindingImpl extends TeamBattleCardAnimationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 become tagsLayout and titleText. Slot 1, subtitleText, is absent from this
        // table, as is slot 0, the root.
        sViewsWithIds.put(R.id.n, 2);
        sViewsWithIds.put(R.id.a, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TeamBattleCardAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TeamBattleCardAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and subtitleText, the one view that executeBindings writes, have their
        // tags cleared.
        this.subtitleText.setTag(null);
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock, so a bit set by invalidateAll during
            // the pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subtitleTextResId = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                    subtitleTextResId = com.cydeno.gt.R.string.q0;
        }
        // With bit 0 set, the resource id chosen above is applied. Otherwise subtitleText keeps
        // its current text.
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.subtitleText, subtitleTextResId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
