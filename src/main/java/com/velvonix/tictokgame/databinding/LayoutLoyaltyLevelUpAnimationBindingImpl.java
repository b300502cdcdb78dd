/*
 * Wires the loyalty level-up layout to its view fields and fills two of them with fixed content.
 * The constructor maps seven binding slots: the root at 0, sunray at 1, the button at 2, and four
 * views found by id at 3 to 6. It then clears binding tags and calls invalidateAll, which sets bit
 * 0x1 and schedules a rebind. executeBindings sets the button text and the sunray image, then
 * clears the flags. No variables or observable fields are bound, so a later rebind happens only
 * after another invalidateAll.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.zoplay.entertainment.R;

public class LayoutLoyaltyLevelUpAnimationBindingImpl extends LayoutLoyaltyLevelUpAnimationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the constructor's bindings array. Slots 0 to 2 are
        // filled from binding tags, so only these four views need ids here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blackBg, 3);
        sViewsWithIds.put(R.id.confetti, 4);
        sViewsWithIds.put(R.id.fromLoyaltyImg, 5);
        sViewsWithIds.put(R.id.toLoyaltyImg, 6);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1;

    public LayoutLoyaltyLevelUpAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutLoyaltyLevelUpAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (CydenoButton) bindings[2]
                , (LottieAnimationView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
        );
        this.btn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sunray.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags together under the lock means an invalidateAll racing
            // with this call is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.btn, R.string.all_clubs_and_benefits);
            // Passes a fixed relative path and null; the image is requested only when bit 0x1 was
            // set.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.sunray, "no_land_support/sunray_image_new.webp", null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
