/*
 * Binds a loading-screen layout whose root ConstraintLayout holds four text views, a seek bar and
 * a Lottie animation. Its only binding work is a one-time font setup. mapBindings fills a
 * seven-slot array from the root view, and the constructor hands those slots to the parent fields
 * before calling invalidateAll. invalidateAll sets the single dirty bit and schedules a rebind.
 * When executeBindings runs, it sees that bit and calls setSairaFont on the four text views.
 * Nothing observable is tracked, so the flags then stay zero until invalidateAll is called again.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.zoplay.entertainment.R;

public class LayoutChatRoomLoadingBindingImpl extends LayoutChatRoomLoadingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 5 and 6 are views found by resource id instead of a binding tag; the numbers are
        // their indices in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieLoading, 5);
        sViewsWithIds.put(R.id.loadingSeekbar, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutChatRoomLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: index 0 is the root and indices 1 to 6 are the child views
        // passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutChatRoomLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, which leaves the tag free for
        // other code.
        this.loadingPercentage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of the field; 0x1 is the only bit
                // executeBindings reads.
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
        // Accepts any variable id and stores nothing, so callers always get true.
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
        synchronized(this) {
            // The flags are read and cleared under the lock, so a bit set by an invalidateAll
            // during binding is not wiped and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction dirtyFlags is 0x1, so the fonts are applied: BOLD for the
        // percentage, subtitle and title, MEDIUM for the description.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.loadingPercentage, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(this.tvDescription, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.tvSubTitle, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(this.tvTitle, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
