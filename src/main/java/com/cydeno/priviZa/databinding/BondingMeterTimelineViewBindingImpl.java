/*
 * Builds the timeline binding for a layout that yields several top-level views instead of one
 * root. With no id map, mapBindings finds the four views only through their tags, so each tag is
 * cleared after mapping. The first top-level view becomes the binding's root, and a fourth view,
 * fireworkImage, is held only in this class. invalidateAll sets bit 1, and executeBindings loads
 * the firework image when that bit is set.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;

public class BondingMeterTimelineViewBindingImpl extends BondingMeterTimelineViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Both are null: there are no includes and no id-matched views.
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    public final AppCompatImageView fireworkImage;

    public long dirtyFlags = -1L;

    public BondingMeterTimelineViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View[] viewsToBind) {
        // Four slots, each filled by tag.
        this(bindingComponent, viewsToBind,
                ViewDataBinding.mapBindings(bindingComponent, viewsToBind, 4, includedLayouts, viewIdMap));
    }

    public BondingMeterTimelineViewBindingImpl(DataBindingComponent component,
                                               View[] viewsToBind,
                                               Object[] bindings) {
        // The first top-level view serves as root. Slot 0 becomes segmentThree, and slots 1 and 2
        // become segmentOne and timelineProgressForeground.
        super(component,
                viewsToBind[0],
                0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[0]);
        this.fireworkImage = (AppCompatImageView) bindings[3];
        this.fireworkImage.setTag(null);
        this.segmentOne.setTag(null);
        this.timelineProgressForeground.setTag(null);
        this.segmentThree.setTag(null);
        // Every view in the array is tagged, so the binding can be found from any of its top-level
        // views.
        this.setRootTag(viewsToBind);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int functionId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Example: the constructor's invalidateAll sets the flags to 1, so 1 & 1 is nonzero and
        // the image loads once. A later executeBindings sees 0 and skips the reload.
        if ((dirtyFlagsSnapshot & 1L) != 0L) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.fireworkImage,
                    "no_land_support/ic_progress_firework.png", null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
