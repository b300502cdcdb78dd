/*
 * Fills the video item binding from nine view slots and gives four of its views fixed fonts and
 * remote images. The constructor collects the slots, passes them to the parent in its parameter
 * order, clears tags on the root and the views found by tag, and schedules a rebind.
 * executeBindings takes and clears the dirty flags under the object's lock, then styles the views
 * when bit 0 is set. No variables or observed fields exist, so nothing else triggers this work.
 */
package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.rendavik.R;

public class VideoFlowItemViewBindingImpl extends VideoFlowItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 are found by id; slots 1 to 4 are not listed and are the views whose tags
        // are cleared below.
        sViewsWithIds.put(R.id.H0, 5);
        sViewsWithIds.put(R.id.R, 6);
        sViewsWithIds.put(R.id.w, 7);
        sViewsWithIds.put(R.id.W, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoFlowItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in 0, four tagged views in 1 to 4, and the four ids above in 5 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VideoFlowItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: for example slot 3 becomes
        // titleText, slot 1 tooltipImage, slot 8 rendavikDp and slot 5 ivThumbnail. rendavikDp and
        // ivThumbnail are id-mapped and keep their tags.
        super(bindingComponent, root, 0
            , (CydenoTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (CydenoTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.titleText.setTag(null);
        this.tooltipImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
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

    // Applies the static images and fonts once, then clears the dirty flags.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag this class sets, so every pass styles all four views together.
        // rootLayout, contentLayout, guideline, rendavikDp and ivThumbnail get nothing here.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.REGULAR, false);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.tooltipImage, "no_land_support/chat_tooltip.png", null);
            TextViewUtilsKt.setSairaFont(this.nameText, TextWeight.MEDIUM, false);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.playIcon, "no_land_support/ic_vd_play.png", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
