/*
 * Supplies the concrete binding for the permission item layout. The constructor maps the inflated
 * tree into seven slots: slot 0 holds the root ConstraintLayout and slots 1 to 6 hold the views
 * found by id. It hands six of those views to the superclass and marks the binding dirty. No
 * variables or observable fields take part, so executeBindings only clears the dirty flags and
 * never changes a view.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

public class CydenoTvPermissionItemBindingImpl extends CydenoTvPermissionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array: permission_image lands in slot 1 and becomes
        // ivImageIcon, while permission_subtitle_text in slot 6 becomes tvStatus.
        sViewsWithIds.put(R.id.permission_image, 1);
        sViewsWithIds.put(R.id.permission_detail_text, 2);
        sViewsWithIds.put(R.id.permission_title_text, 3);
        sViewsWithIds.put(R.id.permission_toggle, 4);
        sViewsWithIds.put(R.id.permission_progress_bar, 5);
        sViewsWithIds.put(R.id.permission_subtitle_text, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CydenoTvPermissionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CydenoTvPermissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the slot-0 view once mapping has used it; setRootTag then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with bit 0x1, so hasPendingBindings returns true
                // until executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and every read
     * and write synchronizes on this.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
