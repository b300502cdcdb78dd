/*
 * Binds a seven-view layout whose root is a constraint layout: ivBackArrowOffer and titleText sit
 * in slots 1 and 2 by tag, and five more views in slots 3 to 7 by id. After clearing tags the
 * constructor calls invalidateAll, setting the single dirty bit 0x1. executeBindings then sets the
 * title string and bold font and passes a fixed asset path to the back-arrow image through
 * loadRemoteDrawable. No setter or listener here sets the bit, so that work repeats only after
 * another invalidateAll.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class FragmentOffersBaseBindingImpl extends FragmentOffersBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps an id to its bindings slot and must agree with the casts in the
        // constructor, for example R.id.Z3 goes to slot 4, which is cast to BackButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Ha, 3);
        sViewsWithIds.put(R.id.Z3, 4);
        sViewsWithIds.put(R.id.b6, 5);
        sViewsWithIds.put(R.id.a6, 6);
        sViewsWithIds.put(R.id.B8, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOffersBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root, ivBackArrowOffer, titleText and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentOffersBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Only ivBackArrowOffer, titleText and the root carry binding tags. Their tags are cleared once
        // the views are captured.
        this.ivBackArrowOffer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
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
            // G1 is taken from the core package's resources by full name, since the imported R is
            // the app package's.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, com.velvonix.tictokgame.core.R.string.G1);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.ivBackArrowOffer, "no_land_support/ic_my_offers.png", null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
