/*
 * Binds the same NewMatchMakingBinding base to a variant layout of 38 views, using the same flow
 * as NewMatchMakingBindingImpl. mapBindings fills a slot array, the long constructor casts slots
 * into base parameters, invalidateAll sets bit 0 and requests a rebind, and executeBindings
 * applies fixed content once per invalidation. This variant fills base parameters the other
 * implementation passes as null, such as a Barrier, an AppCompatImageView and three plain Views.
 * It passes null for some the other fills, such as the LottieAnimationView and two Guidelines.
 * executeBindings writes the same eight views as the other class but gives arrowImage a different
 * background path.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.baazi.R;

public class NewMatchMakingBindingLandImpl extends NewMatchMakingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 37 come from view ids, and 37 is the top slot, hence 38 in the mapBindings
        // call. R.id.L sits at slot 8 here but at slot 9 in NewMatchMakingBindingImpl, so slot
        // numbers cannot be carried from one class to the other.
        sViewsWithIds.put(R.id.L, 8);
        sViewsWithIds.put(R.id.x3, 9);
        sViewsWithIds.put(R.id.z3, 10);
        sViewsWithIds.put(R.id.y3, 11);
        sViewsWithIds.put(R.id.L0, 12);
        sViewsWithIds.put(R.id.r0, 13);
        sViewsWithIds.put(R.id.X2, 14);
        sViewsWithIds.put(R.id.y0, 15);
        sViewsWithIds.put(R.id.t0, 16);
        sViewsWithIds.put(R.id.g0, 17);
        sViewsWithIds.put(R.id.e0, 18);
        sViewsWithIds.put(R.id.f0, 19);
        sViewsWithIds.put(R.id.j, 20);
        sViewsWithIds.put(R.id.f, 21);
        sViewsWithIds.put(R.id.Z2, 22);
        sViewsWithIds.put(R.id.Y2, 23);
        sViewsWithIds.put(R.id.Q2, 24);
        sViewsWithIds.put(R.id.z0, 25);
        sViewsWithIds.put(R.id.W2, 26);
        sViewsWithIds.put(R.id.b0, 27);
        sViewsWithIds.put(R.id.a0, 28);
        sViewsWithIds.put(R.id.b3, 29);
        sViewsWithIds.put(R.id.L2, 30);
        sViewsWithIds.put(R.id.n3, 31);
        sViewsWithIds.put(R.id.P2, 32);
        sViewsWithIds.put(R.id.k1, 33);
        sViewsWithIds.put(R.id.m0, 34);
        sViewsWithIds.put(R.id.l0, 35);
        sViewsWithIds.put(R.id.h0, 36);
        sViewsWithIds.put(R.id.i0, 37);
    }

    public NewMatchMakingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public NewMatchMakingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow base-parameter order, not slot order: the second parameter takes slot 21
        // and the third takes slot 20. Whether a base parameter receives a view or null depends on
        // which of the two implementations was constructed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.media3.ui.PlayerView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , null
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (com.velvonix.tictokgame.BackButton) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , null
            , (android.widget.FrameLayout) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.StrikeTextView) bindings[30]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[32]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[24]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[26]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[29]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[31]
            , null
            , null
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            );
        // These eight are the views found through binding tags (slots 0 to 7), which are also the
        // views executeBindings writes, so their tags are cleared here.
        this.avatarImage.setTag(null);
        this.parentContainer.setTag(null);
        this.originalBootAmount.setTag(null);
        this.footerText.setTag(null);
        this.dividerView.setTag(null);
        this.separatorView.setTag(null);
        this.arrowImage.setTag(null);
        this.closeImage.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view
        // afterwards.
        setRootTag(root);
        // Invalidating at the end of construction schedules the only pass that applies the fixed
        // images and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 carries meaning, so it is assigned rather than OR-ed, replacing the
                // all-ones initial field value.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to a later executeBindings call instead of binding inside invalidateAll.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for the all-ones initial value as well as for 0x1 after an invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared (0 passed to the super constructor), so there is nothing
        // to observe and false is always returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means an invalidateAll racing with this pass is
        // either consumed now or left as 0x1 for the next one, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay 0 unless bit 0 is set, and they are used only inside the block with the same
        // guard, so setTextRes never sees 0.
        int getStringRes0 = 0;
        int offerCashStr = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                getStringRes0 = R.string.h0;
                offerCashStr = com.velvonix.tictokgame.core.R.string.J;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Example: with a snapshot of 0x1 the guard is true and all eight calls run, while a
            // snapshot of 0 skips them and leaves the views as last set.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.avatarImage, "no_land_support/ic_green_info.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.parentContainer, "land_support/bg_mm_home_stadium.webp", null, null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.originalBootAmount, offerCashStr);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.footerText, getStringRes0);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.dividerView, "land_support/bg_mm_bottom_pink.webp", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.separatorView, "land_support/bg_mm_bottom_black.webp", null, null);
            // This path is the only argument in executeBindings that differs from
            // NewMatchMakingBindingImpl.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.arrowImage, "no_land_support/bg_title_bottom_border.webp", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.closeImage, "land_support/bg_video_with_shadow.webp", null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
