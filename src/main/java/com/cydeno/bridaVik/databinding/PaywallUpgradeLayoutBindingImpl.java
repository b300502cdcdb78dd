/*
 * Binds the upgrade paywall layout. Sixteen slots are filled from the inflated views, two of them
 * wrapped as view stub proxies, and passed by position to the base type. The first rebind after
 * construction loads a fixed remote image path into the info icon through setRemoteImageSrc. Each
 * executeBindings call also runs the pending bindings of whichever stubs have been inflated. Dirty
 * state is one bit kept under the object lock; invalidateAll sets it and executeBindings consumes
 * it.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class PaywallUpgradeLayoutBindingImpl extends PaywallUpgradeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot map; slot 0, the root, and slot 1, the info image, have no entries and are found
     * by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.paywall_header_divider, 2);
        sViewsWithIds.put(R.id.paywall_separator, 3);
        sViewsWithIds.put(R.id.paywall_icon_image, 4);
        sViewsWithIds.put(R.id.paywall_action_text, 5);
        sViewsWithIds.put(R.id.paywall_scroll_view, 6);
        sViewsWithIds.put(R.id.paywall_content_layout, 7);
        sViewsWithIds.put(R.id.paywall_close_button, 8);
        sViewsWithIds.put(R.id.paywall_banner_stub, 9);
        sViewsWithIds.put(R.id.paywall_content_barrier, 10);
        sViewsWithIds.put(R.id.paywall_overlay_stub, 11);
        sViewsWithIds.put(R.id.paywall_feature_group, 12);
        sViewsWithIds.put(R.id.paywall_footer_divider, 13);
        sViewsWithIds.put(R.id.paywall_title_text, 14);
        sViewsWithIds.put(R.id.paywall_bottom_spacer, 15);
    }

    public PaywallUpgradeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 through 15; using a slot above 15 means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PaywallUpgradeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id paywall_close_button (slot 8) is passed as ivHeader and
        // paywall_icon_image (slot 4) as thumbNail; the separator id in slot 3 goes to
        // itemsDivider, while the content layout in slot 7 goes to separator.
        super(bindingComponent, root, 0, (Barrier) bindings[10], (View) bindings[2], (ConstraintLayout) bindings[7], (CydenoTextView) bindings[14], new ViewStubProxy((ViewStub) bindings[9]), (View) bindings[3], (Group) bindings[12], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (View) bindings[13], (View) bindings[15], (ScrollView) bindings[6], new ViewStubProxy((ViewStub) bindings[11]), (AppCompatImageView) bindings[8], (CydenoTextView) bindings[5]);
        // All bits start set; invalidateAll below leaves only bit 1.
        this.mDirtyFlags = -1L;
        // Registers this binding as the parent of the banner stub's future binding; overlayStub
        // gets the same a few lines down.
        this.bannerStub.setContainingBinding(this);
        // Clears the binding tag that located the info image.
        this.ivInfo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlayStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under the lock so a rebind request during execution is kept for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            // Runs only when bit 1 is set, so the image request is issued on the first pass and
            // after each invalidateAll, but not on passes where the flag is clear.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivInfo, "no_land_support/popup_info_icon.png", null);
        }
        // getBinding stays null until the stub is inflated, so uninflated stubs are skipped.
        if (this.bannerStub.getBinding() != null) {
            executeBindingsOn(this.bannerStub.getBinding());
        }
        if (this.overlayStub.getBinding() != null) {
            executeBindingsOn(this.overlayStub.getBinding());
        }
    }
}
