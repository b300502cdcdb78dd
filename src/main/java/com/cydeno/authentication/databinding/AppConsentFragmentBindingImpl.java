/*
 * Builds the consent screen binding and sets one fixed text. mapBindings fills a 7-entry array:
 * the root in slot 0, cta in slot 1 found by its binding tag, and five id-mapped views in slots 2
 * to 6. The constructor casts these into the parent's fields, clears the tags on the two tagged
 * views and requests a pass. executeBindings then sets the button text from R.string.i whenever
 * bit 0x1 is set.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppConsentFragmentBindingImpl extends AppConsentFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is absent because cta is found by tag. For example, R.id.K goes to slot 5 and
        // becomes checkboxList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.authentication.R.id.M0, 2);
        sViewsWithIds.put(com.cydeno.authentication.R.id.z1, 3);
        sViewsWithIds.put(com.cydeno.authentication.R.id.x1, 4);
        sViewsWithIds.put(com.cydeno.authentication.R.id.K, 5);
        sViewsWithIds.put(com.cydeno.authentication.R.id.u2, 6);
    }

    public AppConsentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppConsentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags left on the tagged button and on the root.
        this.cta.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the first pass applies the button text.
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
        long dirtyFlags = 0;
        // Copies and clears under the lock, so an invalidateAll that arrives during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int actionButtonTextRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // Only invalidateAll sets bit 0x1, so the text is reapplied after each full
            // invalidation and at no other time.
            actionButtonTextRes = com.cydeno.authentication.R.string.i;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.cta, actionButtonTextRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
