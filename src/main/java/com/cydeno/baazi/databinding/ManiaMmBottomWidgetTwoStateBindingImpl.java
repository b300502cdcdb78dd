/*
 * Binds the five views of the small two-state bottom widget and loads fixed remote assets into
 * three of them. Construction clears the view tags and calls invalidateAll. executeBindings then
 * consumes the one dirty bit and sets a background image, plus one background for each state view.
 * With no variables or observed fields, nothing but invalidateAll schedules another pass.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ManiaMmBottomWidgetTwoStateBindingImpl extends ManiaMmBottomWidgetTwoStateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public ManiaMmBottomWidgetTwoStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots. The slot order differs from the field order, so stateAnimation is slot 3 and
        // secondStateView is slot 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public ManiaMmBottomWidgetTwoStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (android.view.View) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            );
        this.backgroundImage.setTag(null);
        this.firstStateView.setTag(null);
        this.stateAnimation.setTag(null);
        this.secondStateView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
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
        // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll: it
        // sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // stateAnimation and titleText get nothing here, while firstStateView and
                // secondStateView get the small first and second state images, the same pattern
                // the four-state widget follows with its big images.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.backgroundImage, "no_land_support/mania_mm_bottom_widget_background.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.firstStateView, "no_land_support/mania_mm_bottom_widget_small_first_state.png", null, null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.secondStateView, "no_land_support/mania_mm_bottom_widget_small_second_state.png", null, null);
        }
    }
}
