/*
 * Binds a layout whose root ScrollView holds a ConstraintLayout with one included
 * profile_background_layout binding, plus an ImageView and a LinearLayout found by id. The binding
 * has no variables or expressions of its own. Construction maps the views, links the included
 * binding and marks everything dirty. executeBindings() clears the flags and runs the included
 * binding's pending work. onFieldChange() and onChangeLayout() set bit 0x1 when the included
 * binding reports a full change, and hasPendingBindings() reports dirty state from either this
 * binding or the included one.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.BR;
import com.cydeno.user.R;

public class FragmentProfileSuperstarBindingImpl extends FragmentProfileSuperstarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root ScrollView, 1 is the ConstraintLayout that holds the include,
        // 2 is the included binding, and 3 and 4 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                1, new String[] {"profile_background_layout"}, new int[] {2}, new int[] {R.layout.profile_background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.o2, 3);
        sViewsWithIds.put(R.id.z3, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll() then replaces it with 2L.
     */
    public long mDirtyFlags = -1L;

    public FragmentProfileSuperstarBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentProfileSuperstarBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the one observed field, id 0 in onFieldChange(),
        // which is the included binding.
        super(
                bindingComponent,
                root,
                1,
                (com.cydeno.user.databinding.ProfileBackgroundLayoutBinding) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ImageView) bindings[3],
                (android.widget.ScrollView) bindings[0],
                (android.widget.LinearLayout) bindings[4]);
        setContainedBinding(this.incProfileBgLayout);
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Runs after the lock is released, so this binding's monitor is not held while the
        // included binding is queried.
        if (incProfileBgLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        incProfileBgLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object bindingVariable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(incProfileBgLayout);
    }

    public final boolean onChangeLayout(
            com.cydeno.user.databinding.ProfileBackgroundLayoutBinding Layout, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayout(
                        (com.cydeno.user.databinding.ProfileBackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
}
