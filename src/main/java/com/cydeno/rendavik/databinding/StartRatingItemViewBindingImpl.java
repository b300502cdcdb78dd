/*
 * Resolves the ten view slots of the rating item layout and passes nine of them to the parent in
 * its field order. On the first bind it styles four text views with setSairaFont and loads a
 * remote image into rendavikDp. Slots 6 to 9 are found by view id, while slots 0 to 5 are found by
 * their binding tags, which the constructor then clears. The only mutable state is mDirtyFlags:
 * invalidateAll sets bit 0x1, and executeBindings takes and zeroes it under lock, then applies the
 * fixed styling only if that bit was set.
 */
package com.cydeno.rendavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.rendavik.R;

public class StartRatingItemViewBindingImpl extends StartRatingItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only views without binding tags need an id entry. The array that mapBindings builds has
        // 10 slots, so every index here must stay below 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_image, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.rating_container, 8);
        sViewsWithIds.put(R.id.rating_bar, 9);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public StartRatingItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public StartRatingItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 1 rendavikDp, 2 titleText, 3 valueText, 4 captionText, 5
        // subtitleText, 6 arrowImage, 7 guideline, 8 ratingContainer and 9 ratingBar. Slot 0 is
        // the root, which is kept in mboundView0.
        super(bindingComponent, root, 0
                , (CydenoTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[8]
                , (CydenoTextView) bindings[5]
                , (Guideline) bindings[7]
                , (RatingBar) bindings[9]
                , (CydenoTextView) bindings[3]
                , (CydenoTextView) bindings[4]
                , (AppCompatImageView) bindings[6]
        );
        // Clears the tags only on the views that were located by tag; the id-located views keep
        // theirs.
        this.titleText.setTag(null);
        this.rendavikDp.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Reads and zeroes the flags in one locked step, so an invalidateAll that races with this
        // pass sets the bit again instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, flags of 0x1 give 0x1 & 0x1 = 1, so all five
        // calls run, while a second executeBindings sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.REGULAR, false);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.rendavikDp, "no_land_support/chat_tooltip.png", null);
            TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.valueText, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.captionText, TextWeight.MEDIUM, false);
        }
    }

}
