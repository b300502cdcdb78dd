/*
 * Wires the achievements item binding to an inflated view tree without binding any data to it. The
 * constructor maps three slots, passes them to the parent, clears the root's tag and calls
 * invalidateAll. executeBindings only clears the dirty bits, so the views keep whatever the layout
 * or the caller put in them.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

public class SuperstarAchievementsItemLayoutBindingImpl extends SuperstarAchievementsItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The map is built once per class in this static block and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root container, and the achievementsImage and title are found by id into slots 1 and 2.
        sViewsWithIds.put(R.id.b, 1);
        sViewsWithIds.put(R.id.d, 2);
    }

    public SuperstarAchievementsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-element array; a view whose id is not found
        // leaves its slot null, and the casts below pass that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SuperstarAchievementsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[0]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        );
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b1L;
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
        // Nothing is bound, so clearing under the lock is the whole step, and afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
