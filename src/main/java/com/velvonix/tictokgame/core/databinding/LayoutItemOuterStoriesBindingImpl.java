/*
 * Concrete binding that only locates views. Four ids fill slots 1 to 4, and the root fills slot 0.
 * executeBindings just clears the dirty flags without touching any view. invalidateAll still sets
 * bit 0 and requests a pass, so hasPendingBindings stays true until that empty pass runs.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class LayoutItemOuterStoriesBindingImpl extends LayoutItemOuterStoriesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There are no bound expressions, so resetting the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // Every child is found by id, so no child binding tag needs clearing. Only the root's tag
        // is cleared in the constructor.
        sViewsWithIds.put(R.id.k8, 1);
        sViewsWithIds.put(R.id.j3, 2);
        sViewsWithIds.put(R.id.l8, 3);
        sViewsWithIds.put(R.id.W6, 4);
    }

    public LayoutItemOuterStoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutItemOuterStoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping: 2 ivStory, 4 titleText, 1 storyBackground, 3 whiteBackground. A different view
        // type in a slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (CydenoTextView) bindings[4], (View) bindings[1], (View) bindings[3]);
        // -1 marks everything pending until invalidateAll sets 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
