/*
 * Binds the empty my-matches view. It maps four views into slots, passes them to the parent in
 * that class's constructor order, and styles the message text with a medium-weight font once
 * bindings run. dirtyFlags starts with every bit set; invalidateAll resets it to 1 and requests a
 * rebind, and executeBindings takes and clears the flags under the lock before styling.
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

public class MyMatchesEmptyListViewBindingImpl extends MyMatchesEmptyListViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Views without bound expressions, mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // The image view and noListButton are found by id only, in slots 2 and 3. Their tags are not
        // reset below.
        viewIndexes.put(R.id.p0, 2);
        viewIndexes.put(R.id.M2, 3);
    }
    
    /**
     * A nonzero value means a pass is pending; -1 has bit 0 set, so the first executeBindings
     * styles the text.
     */
    public long dirtyFlags = -1L;

    public MyMatchesEmptyListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: container 0, text view 1, image view 2, noListButton 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexes));
    }
    public MyMatchesEmptyListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.textView.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use, so
        // the 64-bit value is seen whole, never half updated.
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
        // Returns true for every id without keeping the value, as no variable feeds
        // executeBindings.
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
                    // This is the only view styled; no other change reaches it, because bit 0 is
                    // the only flag checked.
                    TextViewUtilsKt.setSairaFont(this.textView, TextWeight.MEDIUM, true);
        }
    }
}
