/*
 * Binds the suggestions card: its root ConstraintLayout, title, divider and content container are
 * found by id and passed to the parent. Nothing in the layout is bound to data, so a bind pass
 * only clears the dirty flag that invalidateAll sets.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.gallador.R;

public class SocialSuggestionsCardBindingImpl extends SocialSuggestionsCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 3 follow these ids. Slot 0 is the root, which the parent stores as
        // rootLayout.
        VIEW_IDS.put(R.id.title_text, 1);
        VIEW_IDS.put(R.id.divider_view, 2);
        VIEW_IDS.put(R.id.content_layout, 3);
    }

    public SocialSuggestionsCardBindingImpl(@Nullable DataBindingComponent b, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(b, root, ViewDataBinding.mapBindings(b, root, 4, INCLUDES, VIEW_IDS));
    }
    public SocialSuggestionsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order, not slot order: content_layout (slot 3) comes
        // before divider_view (slot 2).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (View) bindings[2]
                , (CydenoTextView) bindings[1]
                );
        this.rootLayout.setTag(null);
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only invalidateAll sets this bit, and the constructor calls it, so a new card starts
            // with a pass pending.
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        // Nothing is bound to data, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
