/*
 * Binds an option item. The four-slot array holds the root layout in 0, the content text in 1, the
 * heading text in 2 and the bullet image in 3, which is found by id. After the constructor marks
 * the binding dirty, executeBindings gives the heading a regular font and the content text a
 * semi-bold one.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class OptionItemBindingImpl extends OptionItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Views without bound expressions, mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.B, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public OptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexes));
    }

    public OptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes headingText and slot 1 becomes contentText, the reverse of their order in
        // the parameter list.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (CydenoTextView) bindings[2], (CydenoTextView) bindings[1]);
        this.headingText.setTag(null);
        this.contentText.setTag(null);
        // rootLayout is assigned only after super returns, because Java allows no field writes
        // before that call.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock keeps the 64-bit flag consistent with concurrent
            // invalidateAll and executeBindings calls.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every id falls to default and reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            // The weights follow the slot mapping in the constructor, so swapping those slots
            // would swap the fonts as well.
            TextViewUtilsKt.setSairaFont(this.headingText, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(this.contentText, TextWeight.SEMI_BOLD, false);
        }

    }
}
