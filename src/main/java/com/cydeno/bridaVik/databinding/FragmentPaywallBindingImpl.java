/*
 * Connects the paywall layout to its binding. A static table maps view ids to slots in an array of
 * found views, and the constructors cast those slots into the superclass fields. There are no
 * variables and no observed fields, so one dirty bit, set by invalidateAll, is the only trigger.
 * When it is set, executeBindings passes an image path for backArrow to setRemoteImageSrc and a
 * string resource for headerText to setTextRes, then runs any binding of the inflated loader stub.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydeno.bridaVik.R;

public class FragmentPaywallBindingImpl extends FragmentPaywallBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each id to its slot in the bindings array, slots 3 to 20. Slots 0, 1 and 2 (root,
     * headerText, backArrow) have no entry because they are found through their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paywall_separator_view, 3);
        sViewsWithIds.put(R.id.paywall_logo_image, 4);
        sViewsWithIds.put(R.id.paywall_title_text, 5);
        sViewsWithIds.put(R.id.paywall_subtitle_text, 6);
        sViewsWithIds.put(R.id.paywall_loader_stub, 7);
        sViewsWithIds.put(R.id.paywall_header_view, 8);
        sViewsWithIds.put(R.id.paywall_scrim_view, 9);
        sViewsWithIds.put(R.id.paywall_empty_view, 10);
        sViewsWithIds.put(R.id.paywall_close_icon, 11);
        sViewsWithIds.put(R.id.paywall_info_text, 12);
        sViewsWithIds.put(R.id.paywall_guideline, 13);
        sViewsWithIds.put(R.id.paywall_content_group, 14);
        sViewsWithIds.put(R.id.paywall_shimmer_layout, 15);
        sViewsWithIds.put(R.id.paywall_divider_view, 16);
        sViewsWithIds.put(R.id.paywall_footer_view, 17);
        sViewsWithIds.put(R.id.paywall_overlay_view, 18);
        sViewsWithIds.put(R.id.paywall_pay_button, 19);
        sViewsWithIds.put(R.id.paywall_disclosure_view, 20);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, one slot for each index from 0 to 20; an index above 20 in
        // sViewsWithIds needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot must land in the superclass parameter at the same position. Slot 7 is a
     * ViewStub and is wrapped in a ViewStubProxy before it is passed.
     */
    public FragmentPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[19]
            , (com.cydeno.bridaVik.payins.utils.compoundViews.DisclosureCompoundView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout) bindings[15]
            , (android.view.View) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            );
        // The three views found by tag have their tags cleared once captured; setRootTag then
        // gives the root a tag pointing to this binding.
        this.backArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loaderStub.setContainingBinding(this);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change made while views are updating
        // marks the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int headerTextRes = 0;

        // Bit 0x1 is the only flag in use, and the initial all-ones value contains it.
        if ((dirtyFlags & 0x1L) != 0) {
            headerTextRes = R.string.paywall_header;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.backArrow, ("no_land_support/ic_left_arrow_icon.png"), null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.headerText, headerTextRes);
        }
        // getBinding returns null until the stub has been inflated, so the loader's bindings run
        // only once it exists.
        if (this.loaderStub.getBinding() != null) {
            executeBindingsOn(this.loaderStub.getBinding());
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no change is ever accepted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
