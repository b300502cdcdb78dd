/*
 * Concrete binding for the mobile-number row. The constructor collects six views with mapBindings,
 * clears the binding tags of the root and the three text views it styles, and calls invalidateAll.
 * On the requested pass, executeBindings clears the dirty flags under the lock. When bit 0 was
 * set, it gives the error text, the edit field and the code label the REGULAR Saira font with
 * false as the third argument. No variables or observed fields exist, so setVariable and
 * onFieldChange change nothing.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class LayoutFormMobileNumberBindingImpl extends LayoutFormMobileNumberBinding {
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
        long dirtyFlags;
        // Snapshot and reset under the lock, so a concurrent invalidateAll is kept for the next
        // pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // bit 0 is set by invalidateAll()
        if ((dirtyFlags & 1) != 0) {
            TextWeight textWeight = TextWeight.REGULAR;
            TextViewUtilsKt.setSairaFont(this.errorMessage, textWeight, false);
            TextViewUtilsKt.setSairaFont(this.formField, textWeight, false);
            TextViewUtilsKt.setSairaFont(this.codeText, textWeight, false);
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
        // Only the title (slot 4) and the lock icon (slot 5) are found by id. Slots 1 to 3 are the
        // views that executeBindings styles, and mapBindings finds them through their binding
        // tags.
        sViewsWithIds.put(R.id.W6, 4);
        sViewsWithIds.put(R.id.X2, 5);
    }

    public LayoutFormMobileNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, code 1, field 2, error 3, title 4, lock 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutFormMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's parameter order differs from the slot order. When editing,
        // check each index against both the parent signature and the slot map, or a cast will
        // throw ClassCastException.
        super(bindingComponent, root, 0, (CydenoTextView) bindings[3], (AppCompatEditText) bindings[2], (AppCompatImageView) bindings[5], (CydenoTextView) bindings[1], (CydenoTextView) bindings[4]);
        // -1 marks all bits dirty until invalidateAll narrows the set to bit 0.
        this.dirtyFlags = -1L;
        this.errorMessage.setTag(null);
        this.formField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because the pass it requests reads
        // errorMessage, formField and codeText.
        invalidateAll();
    }
}
