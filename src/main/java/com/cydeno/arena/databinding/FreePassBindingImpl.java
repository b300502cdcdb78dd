/*
 * Binds the free-pass layout, whose three views are all found by binding tag. The constructor maps
 * slots 2, 1 and 0 to subtitleText, titleText and rootLayout, clears their tags, tags the root and
 * calls invalidateAll. The pass that follows sets both texts from string resources and gives each
 * the semi-bold font. No variable or observable can trigger a later pass; only another
 * invalidateAll can.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FreePassBindingImpl extends FreePassBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no view here is looked up by id, so mapBindings relies on binding tags for
        // all slots.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public FreePassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 for rootLayout, 1 for titleText and 2 for subtitleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FreePassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // All three views were tagged, so each has its binding tag cleared.
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int titleTextRes = 0;
        int subtitleTextRes = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed together under the lock, so an invalidateAll racing
            // this pass leaves the bit set for one more pass.
            mDirtyFlags = 0;
        }
        // A start value of -1L or a later 1L both pass this test. Either way titleText gets
        // R.string.n and subtitleText gets R.string.m.
        if ((dirtyFlags & 0x1L) != 0) {
            titleTextRes = R.string.n;
            subtitleTextRes = R.string.m;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.subtitleText, subtitleTextRes);
            TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.titleText, titleTextRes);
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.SEMI_BOLD, false);
        }
    }
}
