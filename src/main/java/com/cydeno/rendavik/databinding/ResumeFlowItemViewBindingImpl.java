/*
 * Holds the views of one layout and tracks whether a bind pass is pending. The constructor has
 * mapBindings fill five view slots, hands four of them to the parent and keeps the root
 * ConstraintLayout itself, then marks the binding dirty. No expression or variable is bound. The
 * dirty-flag cycle therefore only records that a pass is pending, and executeBindings clears the
 * flag without touching any view.
 */
package com.cydeno.rendavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fd_rendavik.TicketCardView;
import com.cydeno.rendavik.R;

public class ResumeFlowItemViewBindingImpl extends ResumeFlowItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indexes in the array that mapBindings fills. Slot 0 is the root
        // and has no entry here, so the size passed to mapBindings is 5, covering slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_image, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.ticket_card, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1,
     * executeBindings resets it to 0, and hasPendingBindings reports on this value.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ResumeFlowItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ResumeFlowItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (TicketCardView) bindings[3]
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout before setRootTag links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind through requestRebind, so hasPendingBindings returns true until
        // that pass runs.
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, under the same lock that invalidateAll uses, because there is
        // nothing to copy to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
