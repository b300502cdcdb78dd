/*
 * Binds a suggestion item whose root ConstraintLayout is kept only in this class as rootLayout.
 * The other five views are found by id into slots 1 to 5 of a six-slot array. The constructor
 * casts and passes them to the superclass, clears the root's binding tag, registers the binding
 * and calls invalidateAll. No values are applied to views, so a binding pass only resets
 * mDirtyFlags under the object's lock.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public class AicSuggestMessageBindingImpl extends AicSuggestMessageBinding
    {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

        static {
            includedLayouts = null;
            viewsWithIds = new SparseIntArray();
            // Slots 1 to 5 come from ids; slot 0 is the root, the one view found by its binding
            // tag.
            viewsWithIds.put(R.id.t, 1);
            viewsWithIds.put(R.id.v, 2);
            viewsWithIds.put(R.id.u, 3);
            viewsWithIds.put(R.id.f0, 4);
            viewsWithIds.put(R.id.W0, 5);
        }
        /**
         * Starts with every bit set, then invalidateAll narrows it to 0x1. It is accessed only
         * under synchronized(this).
         */
        public long mDirtyFlags = -1L;
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public AicSuggestMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 6 covers slot indices 0 to 5.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
        }
        public AicSuggestMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The Guidelines take slots out of order: startGuideline is slot 3 and endGuideline is
            // slot 2.
            super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                );
            // The superclass constructor has no parameter for the root, so this class assigns it
            // from slot 0 itself.
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Schedules a pass that only clears the flags; until it runs, hasPendingBindings
            // returns true.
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
            // No variables are declared, so the value is dropped and true is returned for any id.
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            // Nothing is bound to the views, so this only clears the flags, and later calls to
            // hasPendingBindings return false.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
