/*
 * Binds a layout inflated as several top-level views. The constructor receives the roots array,
 * uses roots[0] as the binding root, and lets mapBindings fill fourteen slots across all the
 * roots. With no id map, every slot is found by its binding tag, so each of the fourteen fields
 * has that tag cleared after mapping. No values are bound; the dirty flag only tracks that a bind
 * pass is pending, and executeBindings just resets it.
 */
package com.cydeno.rendavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public class TicketCardCompoundViewBindingImpl extends TicketCardCompoundViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because every slot is located by tag, so no slot needs an id lookup.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    /**
     * The next constructor reads roots[0], so the array must hold at least one view.
     */
    public TicketCardCompoundViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }

    public TicketCardCompoundViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in the parent's field order rather than slot order; for example,
        // description is slot 9 and amountText is slot 0.
        super(bindingComponent, roots[0], 0
                , (CydenoTextView) bindings[9]
                , (Barrier) bindings[12]
                , (View) bindings[8]
                , (CydenoTextView) bindings[13]
                , (CydenoTextView) bindings[6]
                , (CydenoTextView) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (LinearLayoutCompat) bindings[2]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (View) bindings[3]
                , (CydenoTextView) bindings[0]
                , (CydenoTextView) bindings[1]
                , (CydenoTextView) bindings[5]
        );
        this.description.setTag(null);
        this.ticketBarrier.setTag(null);
        this.dashedLine.setTag(null);
        this.dateLabel.setTag(null);
        this.detailText.setTag(null);
        this.additionalInfo.setTag(null);
        this.ivIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.thumbsUp.setTag(null);
        this.thumbsDown.setTag(null);
        this.bottomDivider.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        // Registers this binding with every root in the array, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied here. Zeroing the flag makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
