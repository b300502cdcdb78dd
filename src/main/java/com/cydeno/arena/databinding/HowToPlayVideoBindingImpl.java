/*
 * Fills HowToPlayVideoBinding from a four-slot array, with tagged views in slots 0 and 1 and
 * id-listed views in slots 2 and 3. On each pass where bit 0x1 is set, it only applies a bold font
 * to titleText. invalidateAll in the constructor ensures that pass runs once after inflation.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class HowToPlayVideoBindingImpl extends HowToPlayVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 becomes tournamentRulesVideo and slot 3 becomes startVideoButton, as set by the
        // casts in the constructor.
        sViewsWithIds.put(R.id.v3, 2);
        sViewsWithIds.put(R.id.N2, 3);
    }

    /**
     * -1L has bit 0x1 set, so hasPendingBindings reports true from the moment the object exists.
     */
    public long mDirtyFlags = -1L;

    public HowToPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, covering index 3 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HowToPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        );
        // Only the two tagged views have binding tags to clear. The image views found by id are
        // left as they are.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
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
        // Reading and zeroing under one lock keeps an invalidateAll made during the pass from
        // being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // titleText is the only view this binding styles. The two image views get no binding
            // work.
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.BOLD, true);
        }
    }
}
