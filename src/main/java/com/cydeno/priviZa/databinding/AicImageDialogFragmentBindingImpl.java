/*
 * Binds a dialog layout whose root is a ConstraintLayout and, on each binding pass, passes one
 * fixed asset path to setRemoteBackground for ivCross. The first constructor walks the inflated
 * tree with mapBindings into a five-slot array. The second constructor casts the slots, clears
 * binding tags, registers itself on the root and calls invalidateAll. invalidateAll sets bit 0x1
 * in mDirtyFlags and schedules executeBindings, which takes and clears the flags under the
 * object's lock before applying the background. The layout has no variables or observed fields, so
 * setVariable and onFieldChange do no work.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.priviZa.R;

public class AicImageDialogFragmentBindingImpl extends AicImageDialogFragmentBinding
    {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

        static {
            includedLayouts = null;
            // Views found by android:id go to the slots given here (2 to 4). Slots 0 and 1 come
            // from binding tags, so new entries must not reuse those indices.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.Q, 2);
            viewsWithIds.put(R.id.F, 3);
            viewsWithIds.put(R.id.D1, 4);
        }
        /**
         * Starts as -1 with every bit set, and the constructor narrows it to 0x1. It is read and
         * written only inside synchronized(this).
         */
        public long mDirtyFlags = -1L;
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public AicImageDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 5 is the array length and must exceed the largest slot index, 4. Adding an id entry
            // at slot 5 would need a count of 6.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
        }
        public AicImageDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                );
            // Removes the binding tag that marked this view during mapping, which leaves the
            // view's tag free for other use.
            this.ivCross.setTag(null);
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            // Stores this binding on the root view so it can be found from the view later.
            setRootTag(root);
            // Runs last, because the pass it schedules reads ivCross, which must already be
            // assigned.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            // Called after the lock is released; it schedules executeBindings rather than running
            // it inside this call.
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
            // The layout declares no variables, so the id and value are ignored and true is
            // returned for any id.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With localFieldCount 0 nothing is observed, so no field change can mark this binding
            // dirty.
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copy and clear happen in one locked step, so an invalidateAll that arrives while
                // views are updated sets the bit again and leads to another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Only the initial value and invalidateAll set bit 0x1, so the background is applied
            // on the first pass and after each invalidation.
            if ((dirtyFlags & 0x1L) != 0) {

                    EvnoRenViewExtensionsKt.setRemoteBackground(this.ivCross, "no_land_support/aic_permission_close.webp", null, null);
            }
        }
}
