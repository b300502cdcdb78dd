/*
 * Wires the in-game boot selection screen's views and fills them in once. mapBindings builds a
 * nine-slot view array, and the constructor passes its slots to the base class fields, clears the
 * view tags and calls invalidateAll. That call sets the single dirty bit and requests a rebind.
 * executeBindings then loads three remote images and the title string. mDirtyFlags is the shared
 * state and is only read or written while holding the lock on this.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.baazi.R;

public class InGameBootSelectionFragmentBindingImpl extends InGameBootSelectionFragmentBinding {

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

    public InGameBootSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InGameBootSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: for example, slot 0 is the
        // content layout and slot 5 the boot container.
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
        // These five views only needed their tags so mapBindings could place them in slots, so the
        // tags are cleared once the fields hold the views.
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
                // 0x1 is the only bit this class uses, and it means a full rebind.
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
        // No variables are declared here, so nothing is stored, and any id gets true back.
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
        // Copying and zeroing under the lock means an invalidateAll that arrives during this pass
        // sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextTextRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            titleTextTextRes = R.string.boot_selection_title;
        }
        // Both checks test the same bit. When it is set, the title resource is picked first and
        // then all four views are updated; when it is clear, nothing changes.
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
