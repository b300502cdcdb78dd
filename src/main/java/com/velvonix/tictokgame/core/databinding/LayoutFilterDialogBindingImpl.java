/*
 * Concrete binding for the filter dialog, rooted in a NestedScrollView. Four views are found by id
 * and the two action texts through layout tags, after which the constructor invalidates. The first
 * executeBindings sees bit 0 set and loads string resources o and V into the apply and clear-all
 * texts through setTextRes. With no variables or observed fields, only another invalidateAll
 * repeats that.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class LayoutFilterDialogBindingImpl extends LayoutFilterDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 3 to 6, which the constructor casts to filterBottomSheet,
        // filterTitle, crossIcon and filterContainer; slots 1 and 2 are the tagged texts.
        sViewsWithIds.put(R.id.c1, 3);
        sViewsWithIds.put(R.id.e1, 4);
        sViewsWithIds.put(R.id.s0, 5);
        sViewsWithIds.put(R.id.d1, 6);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public long mDirtyFlags = -1L;
    /**
     * This constructor creates a new instance of the Bindings File
     *
     * @param bindingComponent reference to the BindingComponent
     * @param root holds the View elements
     */
    public LayoutFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two tagged texts and four id-registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            );
        this.applyFilterText.setTag(null);
        this.clearAllText.setTag(null);
        // Slot 0 is the root scroll view, which is kept only in this subclass.
        this.rootScrollView =  (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay at 0 when bit 0 is clear, but in that case the apply step below is skipped as
        // well.
        int apply = 0;
        int clear = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            apply = R.string.o;
            clear = R.string.V;
        }
        // This uses the same test as above, so the texts are set only in a pass where the resource
        // ids were loaded. For example, a mDirtyFlags value of 1 loads both ids and sets both
        // texts.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.applyFilterText, apply);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.clearAllText, clear);
        }
    }

}
