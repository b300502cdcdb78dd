/*
 * Concrete binding for the small portrait card. mapBindings fills 18 slots, and the base
 * constructor receives slots 1 through 17 in its parameter order. Slot 0, the root, is kept here
 * as rootLayout16. One binding runs: a remote star image load into ratingStar. mDirtyFlags,
 * guarded by synchronized(this), links the calls: invalidateAll sets bit 0 and requests a rebind,
 * executeBindings takes and clears the flags and loads the image if bit 0 was set, and
 * hasPendingBindings reports any set bit.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gallador.R;

public class SocialPortraitSmallCardBindingImpl extends SocialPortraitSmallCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;
    /**
     * The binding's root view, from slot 0; it is a different view from the inherited rootLayout,
     * which comes from slot 2.
     */
    @NonNull
    public final ConstraintLayout rootLayout16;

    static {
        sIncludes = null;
        // Ids take slots 2 through 17. Slot 1 is ratingStar, which mapBindings places by its
        // binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.portrait_root_layout, 2);
        sViewsWithIds.put(R.id.portrait_image_view, 3);
        sViewsWithIds.put(R.id.portrait_divider, 4);
        sViewsWithIds.put(R.id.portrait_bottom_divider, 5);
        sViewsWithIds.put(R.id.portrait_price_text, 6);
        sViewsWithIds.put(R.id.portrait_badge_group, 7);
        sViewsWithIds.put(R.id.portrait_title_text, 8);
        sViewsWithIds.put(R.id.portrait_flow_layout, 9);
        sViewsWithIds.put(R.id.subtitle_text, 10);
        sViewsWithIds.put(R.id.portrait_overlay, 11);
        sViewsWithIds.put(R.id.portrait_badge_icon, 12);
        sViewsWithIds.put(R.id.portrait_label_text2, 13);
        sViewsWithIds.put(R.id.portrait_label_text3, 14);
        sViewsWithIds.put(R.id.portrait_label_text4, 15);
        sViewsWithIds.put(R.id.portrait_label_text5, 16);
        sViewsWithIds.put(R.id.description_text, 17);
    }

    public SocialPortraitSmallCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot in sViewsWithIds, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public SocialPortraitSmallCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[17]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        );
        // Assigned after super because the base constructor has no parameter for the root view.
        this.rootLayout16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that let mapBindings place the root and ratingStar in slots 0 and 1.
        this.rootLayout16.setTag(null);
        this.ratingStar.setTag(null);
        setRootTag(root);
        // Queues the first pass so the star image loads without an explicit call.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means an invalidation during the load
        // sets bit 0 again and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The path and null argument are fixed, so each pass with bit 0 set reloads the same
            // image.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ratingStar, "no_land_support/ic_rating_star.png", null);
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
    public  void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to report a change for.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id; nothing is stored and no flag changes.
        return true;
    }
}
