/*
 * Binds the seven views of a bottom widget layout that can have several root views, and loads
 * fixed remote assets into five of them on the first pass and after each full invalidation. The
 * constructor maps views to slots, clears their binding tags and calls invalidateAll, which sets
 * the single dirty bit and requests a rebind. executeBindings later takes and clears that bit and
 * applies the assets. With no variables or observed fields, only invalidateAll can make the
 * binding dirty again.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ManiaMmBottomWidgetFourStateBindingImpl extends ManiaMmBottomWidgetFourStateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true from construction until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ManiaMmBottomWidgetFourStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots, with no includes and no lookups by id; the second constructor casts each
        // slot to its view type, and the slot order differs from the field order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    public ManiaMmBottomWidgetFourStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            );
        this.iconImage.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.animationView.setTag(null);
        this.backgroundView.setTag(null);
        this.highlightView.setTag(null);
        this.labelText.setTag(null);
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
        // Reading and clearing under the lock keeps an invalidateAll that arrives during binding:
        // it sets the bit again and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Slots 1 to 4 get the first to fourth state images in slot order: dividerTop
                // (slot 1) first, backgroundView (2) second, highlightView (3) third and
                // dividerBottom (4) fourth; animationView and labelText are not touched here.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.iconImage, "no_land_support/mania_mm_bottom_widget_background.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.dividerTop, "no_land_support/mania_mm_bottom_widget_big_first_state.png", null, null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.dividerBottom, "no_land_support/mania_mm_bottom_widget_big_fourth_state.png", null, null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.backgroundView, "no_land_support/mania_mm_bottom_widget_big_second_state.png", null, null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.highlightView, "no_land_support/mania_mm_bottom_widget_big_third_state.png", null, null);
        }
    }
}
