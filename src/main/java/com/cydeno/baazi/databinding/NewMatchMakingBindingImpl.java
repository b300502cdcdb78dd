/*
 * Connects the views of an inflated layout to the fields of NewMatchMakingBinding and fills eight
 * of them with fixed images and texts. The short constructor has mapBindings collect 34 views into
 * an array, finding slots 0 to 7 by their binding tags and the rest by the ids in sViewsWithIds.
 * The long constructor then casts the slots into the base-class parameters. invalidateAll sets bit
 * 0 of mDirtyFlags and requests a rebind, and executeBindings takes and clears the flags under the
 * object lock and, if bit 0 was set, pushes six asset paths and two string resources onto the
 * views. No variables or observable fields are tracked, so only invalidateAll marks the binding
 * dirty again.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.baazi.R;

public class NewMatchMakingBindingImpl extends NewMatchMakingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots start at 8 because 0 through
        // 7 are located by binding tags, and 33 is the highest slot, which is why mapBindings is
        // asked for 34 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s3, 8);
        sViewsWithIds.put(R.id.L, 9);
        sViewsWithIds.put(R.id.L0, 10);
        sViewsWithIds.put(R.id.r0, 11);
        sViewsWithIds.put(R.id.X2, 12);
        sViewsWithIds.put(R.id.y0, 13);
        sViewsWithIds.put(R.id.t0, 14);
        sViewsWithIds.put(R.id.d0, 15);
        sViewsWithIds.put(R.id.c0, 16);
        sViewsWithIds.put(R.id.v3, 17);
        sViewsWithIds.put(R.id.Y2, 18);
        sViewsWithIds.put(R.id.Q2, 19);
        sViewsWithIds.put(R.id.I0, 20);
        sViewsWithIds.put(R.id.W2, 21);
        sViewsWithIds.put(R.id.b0, 22);
        sViewsWithIds.put(R.id.a0, 23);
        sViewsWithIds.put(R.id.b3, 24);
        sViewsWithIds.put(R.id.L2, 25);
        sViewsWithIds.put(R.id.n3, 26);
        sViewsWithIds.put(R.id.P2, 27);
        sViewsWithIds.put(R.id.k1, 28);
        sViewsWithIds.put(R.id.m0, 29);
        sViewsWithIds.put(R.id.l0, 30);
        sViewsWithIds.put(R.id.h0, 31);
        sViewsWithIds.put(R.id.j0, 32);
        sViewsWithIds.put(R.id.i0, 33);
    }

    public NewMatchMakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public NewMatchMakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast moves one slot into the base-class parameter at the same position, and a null
        // means this layout supplies no view for that parameter. Slot 0 is cast to
        // ConstraintLayout, so the root of the inflated layout must be one or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , null
            , null
            , (androidx.media3.ui.PlayerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (com.velvonix.tictokgame.BackButton) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , null
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.FrameLayout) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.StrikeTextView) bindings[25]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[27]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
            , null
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[24]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags on exactly the eight views executeBindings writes to, which are
        // the ones mapBindings found by tag rather than by id.
        this.avatarImage.setTag(null);
        this.parentContainer.setTag(null);
        this.originalBootAmount.setTag(null);
        this.footerText.setTag(null);
        this.dividerView.setTag(null);
        this.separatorView.setTag(null);
        this.arrowImage.setTag(null);
        this.closeImage.setTag(null);
        // Associates this binding with the root view so the framework can find it from that view
        // later.
        setRootTag(root);
        // Without this first invalidation the fixed images and texts would never be applied, since
        // nothing else here sets a dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so plain assignment is enough. This also narrows the
                // all-ones value from the field initializer to 0x1.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the all-ones initial value and 0x1 report pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The super constructor was given 0 local fields, so no observable is registered and there is
     * never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share the lock invalidateAll uses. A concurrent invalidateAll
        // therefore either lands before the snapshot and is consumed here, or lands after it and
        // leaves 0x1 for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both locals stay 0 unless bit 0 is set, and they are only read inside the block guarded
        // by that same bit, so a 0 resource id never reaches setTextRes.
        int getStringRes0 = 0;
        int offerCashStr = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                getStringRes0 = R.string.h0;
                offerCashStr = com.velvonix.tictokgame.core.R.string.J;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Example: right after construction the snapshot is 0x1, 0x1 & 0x1 is 1, and all eight
            // calls run. A second pass without another invalidateAll sees 0 and skips them.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.avatarImage, "no_land_support/ic_green_info.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.parentContainer, "land_support/bg_mm_home_stadium.webp", null, null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.originalBootAmount, offerCashStr);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.footerText, getStringRes0);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.dividerView, "land_support/bg_mm_bottom_pink.webp", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.separatorView, "land_support/bg_mm_bottom_black.webp", null, null);
            // arrowImage and closeImage go through setRemoteBackground, while the other four views
            // take their path through setRemoteDrawable.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.arrowImage, "no_land_support/bg_mm_home_topbar.webp", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.closeImage, "land_support/bg_video_with_shadow.webp", null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
