/*
 * Binds the notification promotion layout: it collects eleven view slots, fills the parent's
 * fields and loads three remote icons into the close, play/pause and zoom image views. The
 * one-argument constructor asks ViewDataBinding.mapBindings for an array whose slots follow
 * sViewsWithIds, and the array constructor casts each slot into a parent field. mDirtyFlags is
 * shared, under the instance lock, by invalidateAll, which sets it and requests a rebind,
 * hasPendingBindings, which reads it, and executeBindings, which consumes it. No variables or
 * observed fields exist, so the icons are applied after construction and again only after another
 * invalidateAll.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class ViewNotificationPromotionBindingImpl extends ViewNotificationPromotionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0 set means every binding must be reapplied. It is read and written only under the
     * instance lock.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Every slot put here must stay below 11, the array size passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.carousel_container, 4);
        sparseIntArray.put(R.id.video_view, 5);
        sparseIntArray.put(R.id.view_bg_cta, 6);
        sparseIntArray.put(R.id.tv_primary_cta, 7);
        sparseIntArray.put(R.id.image_view, 8);
        sparseIntArray.put(R.id.view_bg_title, 9);
        sparseIntArray.put(R.id.tv_title, 10);
    }

    public ViewNotificationPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, ivPlayPause, crossIcon and zoomIcon at 1 to 3, and the
        // id-mapped views at 4 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing together under the lock means an invalidateAll that arrives during
        // the image loading below sets the flag again and is handled by a later pass, not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is the only flag, set by invalidateAll. For example, flags 1 gives 1 & 1 = 1, so
        // all three icons load; after the reset, flags 0 skips them.
        if ((dirtyFlags & 1) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.crossIcon, "no_land_support/ic_cross_black_notification_promo_view.webp", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivPlayPause, "no_land_support/cydeno_icon_white.png", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.zoomIcon, "no_land_support/ic_zoom_in_notification_promo_view.webp", null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; the id and value are ignored.
        return true;
    }

    public ViewNotificationPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: crossIcon comes from slot 2, ivPlayPause from 1
        // and zoomIcon from 3, matching their tags, while the rest follow sViewsWithIds.
        super(bindingComponent, root, 0, (View) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[1], (CydenoTextView) bindings[7], (CydenoTextView) bindings[10], (PlayerView) bindings[5], (View) bindings[6], (View) bindings[9], (AppCompatImageView) bindings[3]);
        // invalidateAll at the end of this constructor replaces this with 1.
        this.mDirtyFlags = -1L;
        // Removes the binding tags by which mapBindings located these views, so those tags do not
        // stay on the views.
        this.crossIcon.setTag(null);
        this.ivPlayPause.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.zoomIcon.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Schedules the first executeBindings, which loads the three icons without the caller
        // having to invalidate.
        invalidateAll();
    }
}
