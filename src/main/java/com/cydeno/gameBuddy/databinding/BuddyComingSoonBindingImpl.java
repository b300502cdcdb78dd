/*
 * Binds the coming-soon screen, whose seven slots are all found by tag because neither includes
 * nor id lookups are declared. The constructor hands the two images and the title to the parent,
 * keeps the root and three star views itself, and untags each of them. executeBindings then loads
 * remote images, sets the title's text and applies its gradient. A single dirty bit, 0x1, set by
 * invalidateAll, drives the whole pass, and there are no observed fields.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gameBuddy.R;

public class BuddyComingSoonBindingImpl extends BuddyComingSoonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no include or id table and fills every slot
        // from 0 to 6 from a tagged view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View starBottom;
    @NonNull
    public final View starMiddle;
    @NonNull
    public final View starTop;

    public BuddyComingSoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BuddyComingSoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is ivComingSoon, slot 2 is blurImage and slot 6 is titleText. Because the two
        // ImageViews share a type, mixing up their slots would not fail the cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (GradientTextView) bindings[6]
            );
        this.ivComingSoon.setTag(null);
        this.blurImage.setTag(null);
        // These four views have no field in the parent, so this subclass holds them for
        // executeBindings.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.starBottom = (View) bindings[3];
        this.starBottom.setTag(null);
        this.starMiddle = (View) bindings[4];
        this.starMiddle.setTag(null);
        this.starTop = (View) bindings[5];
        this.starTop.setTag(null);
        this.titleText.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxSuggestions = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTextColorsSuggestions = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTextGradientStopsSuggestions = 0;

        // The resource ids are chosen in one block and applied in the next, and both test the same
        // bit, so they always run together.
        if ((dirtyFlags & 0x1L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSuggestions = R.string.j;
            androidxDatabindingViewDataBindingSafeUnboxTextColorsSuggestions = R.array.c;
            androidxDatabindingViewDataBindingSafeUnboxTextGradientStopsSuggestions = R.array.d;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // ivComingSoon gets an image source while the other four views get backgrounds, and
            // the three stars share one asset path.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivComingSoon, "no_land_support/bg_coming_soon_dotted.png", null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.blurImage, "no_land_support/ic_buddy_blur.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.starBottom, "no_land_support/ic_star_coming_soon.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.starMiddle, "no_land_support/ic_star_coming_soon.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.starTop, "no_land_support/ic_star_coming_soon.png", null, null);
            // This sets the title's text, and the next line applies its gradient from two array
            // resources, the stops array first and then the colors array.
            ExtensionsKt.setTextRes(this.titleText, androidxDatabindingViewDataBindingSafeUnboxSuggestions);
            GradientTextViewKt.setTextGradientResources(this.titleText, androidxDatabindingViewDataBindingSafeUnboxTextGradientStopsSuggestions, androidxDatabindingViewDataBindingSafeUnboxTextColorsSuggestions);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
