/*
 * Applies fixed fonts and a remote image to an eight-view layout. The constructor finds the root
 * and four tagged views, plus three more by id, with mapBindings. It clears the tags on the tagged
 * views, links the root and calls invalidateAll to set dirty bit 0x1. executeBindings takes that
 * bit once and styles chatBtn, headerText and bodyText with setSairaFont, and loads a remote image
 * path into rendavikDp.
 */
package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.rendavik.R;

public class FreshchatFlowItemViewBindingImpl extends FreshchatFlowItemViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids fill slots 5 to 7: badgeImage, guideline and the inherited rootLayout.
        // Slots 1 to 4 are the tagged views rendavikDp, headerText, chatBtn and bodyText.
        sViewsWithIds.put(R.id.H0, 5);
        sViewsWithIds.put(R.id.R, 6);
        sViewsWithIds.put(R.id.w, 7);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;

    public FreshchatFlowItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, four tagged views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FreshchatFlowItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.chatBtn.setTag(null);
        this.headerText.setTag(null);
        this.rendavikDp.setTag(null);
        this.bodyText.setTag(null);
        // Slot 0 is the layout's root. It is distinct from the inherited rootLayout, which is the
        // ConstraintLayout in slot 7.
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become just 0x1, the only bit executeBindings checks.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.chatBtn, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.headerText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            // The image path is fixed, so this is set once per invalidation rather than from data.
            // The last argument is passed as null.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.rendavikDp, "no_land_support/chat_tooltip.png", null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.bodyText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
