/*
 * Mirrors InGameBootSelectionFragmentBindingImpl for the Land layout, with the same nine view
 * slots, the same dirty-bit handling and the same images and title text. mapBindings fills the
 * array, the constructor hands the slots to the base fields and clears their tags, and
 * invalidateAll marks the single bit so that the first executeBindings pass runs in full.
 * mDirtyFlags is guarded by synchronizing on this.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.baazi.R;

public class InGameBootSelectionFragmentBindingLandImpl extends InGameBootSelectionFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.boot_container, 5);
        sViewsWithIds.put(R.id.boot_animation, 6);
        sViewsWithIds.put(R.id.overlay_animation, 7);
        sViewsWithIds.put(R.id.boot_fragment_container, 8);
    }

    public InGameBootSelectionFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InGameBootSelectionFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order: for example, slot 8 is the
        // fragment container and slot 1 the close button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            );
        // The tags only located these views for mapBindings, so they are cleared once the fields
        // are assigned.
        this.bootBackground.setTag(null);
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.contentLayout.setTag(null);
        this.badgeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit stands for a full rebind of every bound view.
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
        // With no variables declared, no id is checked and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing the flags under the lock keeps a concurrent invalidateAll from
        // being lost; its bit survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextTextRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            titleTextTextRes = R.string.boot_selection_title;
        }
        // Same bit as the check above. On a full pass the three images and the title are all set
        // together.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.bootBackground, "no_land_support/purple_grad_circle.png", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextTextRes);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.closeButton, "no_land_support/baazi_cross_x.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.badgeImage, "no_land_support/sunray_image_new.webp", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
