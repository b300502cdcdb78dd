/*
 * Builds the tutorial dialog binding from an eight-slot view array. On a binding pass it loads the
 * trump card image from a remote path and sets Saira font weights on the three text views. The
 * constructor clears the tags of the five tagged views, links the root to this binding and
 * requests a rebind. There are no variables or observed fields, so executeBindings does work only
 * after invalidateAll.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class ItemCllBrkTutDialogBindingImpl extends ItemCllBrkTutDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indices cast in the constructor: 5 is vBgWinText, 6 is
        // ivDots and 7 is grpWinText.
        sViewsWithIds.put(R.id.vBgWinText, 5);
        sViewsWithIds.put(R.id.ivDots, 6);
        sViewsWithIds.put(R.id.grpWinText, 7);
    }

    public ItemCllBrkTutDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root, four tagged views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemCllBrkTutDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 is the root, 1 tvWinTitle, 2 ivTrumpCard, 3 tvWinDescription and 4
        // tvDescription. These are the views whose tags are cleared below.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (CydenoTextView) bindings[4]
                , (CydenoTextView) bindings[3]
                , (CydenoTextView) bindings[1]
                , (View) bindings[5]
        );
        this.clRoot.setTag(null);
        this.ivTrumpCard.setTag(null);
        this.tvDescription.setTag(null);
        this.tvWinDescription.setTag(null);
        this.tvWinTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwritten with 1 by the constructor's invalidateAll; any non-zero value means a pass is
     * pending.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs once per invalidateAll. The title gets SEMI_BOLD, and both descriptions get MEDIUM.
        if ((dirtyFlags & 0x1L) != 0) {
            // The image comes from a fixed path literal with a null third argument, so changing
            // the asset means editing this string.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivTrumpCard, "no_land_support/ic_trump_card.webp", null);
            TextViewUtilsKt.setSairaFont(this.tvDescription, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.tvWinDescription, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.tvWinTitle, TextWeight.SEMI_BOLD, false);
        }
    }
}
