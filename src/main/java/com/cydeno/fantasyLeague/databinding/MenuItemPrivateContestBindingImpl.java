/*
 * Binds the private-contest menu item. The three-slot array from mapBindings holds the root
 * ConstraintLayout in slot 0, the text view in slot 1 and the divider in slot 2, and
 * executeBindings gives the text view a semi-bold font. The dirty flag starts with every bit set,
 * invalidateAll resets it to 1, and it is read and cleared under the object lock before the font
 * is applied.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class MenuItemPrivateContestBindingImpl extends MenuItemPrivateContestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Views without bound expressions, mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Slot 2 becomes the divider, which is found by id rather than by a binding tag.
        viewIndexes.put(R.id.N5, 2);
    }
    
    /**
     * Only this subclass keeps the root; the parent takes just the text view and the divider.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public MenuItemPrivateContestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexes));
    }
    public MenuItemPrivateContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the text view were found by tag, so only their tags are reset; the
        // divider keeps its own.
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since executeBindings reads no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0) {
                    // This runs only when bit 0 is set, which happens on the first pass and after
                    // each invalidateAll.
                    TextViewUtilsKt.setSairaFont(this.textView, TextWeight.SEMI_BOLD, false);
        }
    }
}
