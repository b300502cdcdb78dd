/*
 * Binds an eleven-slot layout with a constraint-layout root: totalText and amountText are tagged
 * into slots 1 and 2, and eight more views are found by id into slots 3 to 10. The constructor
 * clears those tags and calls invalidateAll, which sets the single dirty bit 0x1. While that bit
 * is set, executeBindings gives both text views a bold font and sets totalText from a core-package
 * string; amountText's text is not set by this binding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class FragmentPaymentModeOgBindingImpl extends FragmentPaymentModeOgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 come from here, and each index must match the cast for that slot in the
        // constructor, such as slot 10 for subtitleText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.x6, 3);
        sViewsWithIds.put(R.id.C, 4);
        sViewsWithIds.put(R.id.M6, 5);
        sViewsWithIds.put(R.id.H5, 6);
        sViewsWithIds.put(R.id.S7, 7);
        sViewsWithIds.put(R.id.d8, 8);
        sViewsWithIds.put(R.id.T7, 9);
        sViewsWithIds.put(R.id.K6, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentModeOgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, two tagged views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentModeOgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.bridaVik.payins.utils.compoundViews.ProductPurchaseInfoView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Space) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // subtitleText is found by id, not tag, so it has no tag to clear.
        this.amountText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Field initializers left mDirtyFlags at all ones; invalidateAll replaces it with 0x1.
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
        // Clearing under the lock and updating outside it lets an invalidateAll during the update
        // keep 0x1 for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.amountText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            // m comes from the core package's resources by full name, since the imported R is the
            // app package's.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.totalText, com.velvonix.tictokgame.core.R.string.m);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.totalText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
