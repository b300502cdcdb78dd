/*
 * Wires a bottom sheet's views into the fields of its parent binding and tracks whether a rebind
 * is pending. The two-argument constructor walks the root with mapBindings and fills a seven-slot
 * array: slot 0 holds the root layout, and slots 1 to 6 hold the views whose ids are listed in
 * sViewsWithIds. The three-argument constructor casts each slot and passes it up by position.
 * Binding state is one long, mDirtyFlags, read and written under the object's lock: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.cydeno.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class BottomSheetFragmentUserBlockKycBindingImpl extends BottomSheetFragmentUserBlockKycBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number stored with each id is the view's slot in the bindings array, so it is the
        // constructor's index, not the order of these puts, that decides which field gets which
        // view.
        sViewsWithIds.put(R.id.u0, 1);
        sViewsWithIds.put(R.id.B2, 2);
        sViewsWithIds.put(R.id.z2, 3);
        sViewsWithIds.put(R.id.w2, 4);
        sViewsWithIds.put(R.id.x2, 5);
        sViewsWithIds.put(R.id.e2, 6);
    }

    public BottomSheetFragmentUserBlockKycBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BottomSheetFragmentUserBlockKycBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[6]
            , (CydenoTextView) bindings[4]
            , (CydenoTextView) bindings[5]
            , (CydenoTextView) bindings[3]
            , (CydenoTextView) bindings[2]
            );
        // The root layout is found through its tag rather than an id, and its tag is cleared once
        // it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is -1 here; invalidateAll
        // replaces that with 0x1 and asks for the first rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flag is what makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
