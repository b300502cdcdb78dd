/*
 * Resolves the team switch education layout into ten slots, the root plus nine views looked up by
 * id, and passes them to the parent by position. The root ConstraintLayout becomes
 * teamSwitchUserEduParent. No expressions are bound, so the constructor requests a first rebind
 * through invalidateAll and executeBindings only clears mDirtyFlags, which turns
 * hasPendingBindings back to false.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;

public class TeamSwitchUserEduViewBindingImpl extends TeamSwitchUserEduViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is teamSwitchUserEduParent, so the nine id-only views take slots 1 to 9.
        sViewsWithIds.put(R.id.d, 1);
        sViewsWithIds.put(R.id.H, 2);
        sViewsWithIds.put(R.id.I, 3);
        sViewsWithIds.put(R.id.v2, 4);
        sViewsWithIds.put(R.id.C2, 5);
        sViewsWithIds.put(R.id.p3, 6);
        sViewsWithIds.put(R.id.q3, 7);
        sViewsWithIds.put(R.id.D, 8);
        sViewsWithIds.put(R.id.m, 9);
    }

    public TeamSwitchUserEduViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 10: the root at 0 plus the nine ids at 1 to 9. Any id slot of 10 or
        // more would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TeamSwitchUserEduViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views of the same type are told apart only by slot (ctaGlowWrapper at 8 and eduTextContainerWrapper at 2;
        // topDivider at 6 and bottomDivider at 7). Changing the id table without these casts would
        // swap them silently.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Only the root's tag is cleared, since it is the one view that setRootTag then tags.
        this.teamSwitchUserEduParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then asks for a rebind. The lock keeps this write and the reset
     * in executeBindings from interleaving.
     */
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
            // No variables exist, so any id is accepted and the value is dropped.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // The reset is the whole pass here, and the views keep what the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
