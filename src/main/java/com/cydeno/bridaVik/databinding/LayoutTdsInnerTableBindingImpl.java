/*
 * Binds the inner table block and applies one style. Three views are found by id, and the
 * container and the value text through binding tags; all five go into a bindings array that the
 * constructor passes to the base class. The constructor then clears the two tags and calls
 * invalidateAll. Each invalidation leads to one setSairaFont call on valueText with SEMI_BOLD,
 * while the label and dividers stay as inflated.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.bridaVik.R;

public class LayoutTdsInnerTableBindingImpl extends LayoutTdsInnerTableBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // 2 is labelText, 4 is horizontalDivider and 3 is bottomDivider. The count of 5 covers slots 0 to
        // 4.
        sViewsWithIds.put(R.id.D8, 2);
        sViewsWithIds.put(R.id.x3, 4);
        sViewsWithIds.put(R.id.Sa, 3);
    }

    public LayoutTdsInnerTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    public LayoutTdsInnerTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so slot 4 comes first and slot 0 third.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Only the two tag-mapped views are cleared; the views found by id carry no binding tag.
        this.tableLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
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
        // With the flags at 0x1 from the constructor, the first pass sets the font; later passes
        // skip it until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.valueText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
