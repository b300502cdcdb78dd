/*
 * Binds the paywall subscription section. The binding code drives only the arrow image and the
 * view-all text; seven more views are found by id. The constructor maps ten slots, keeps the root
 * ConstraintLayout, clears the binding tags and calls invalidateAll, which sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock. When bit 0x1 is
 * set, it loads the arrow image, underlines the view-all text and sets its string. No fields are
 * observed and setVariable ignores its input, so invalidateAll is the only trigger.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPaywallSubscriptionSectionBindingImpl extends LayoutPaywallSubscriptionSectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 hold views found only by id; slots 0 to 2 are found by binding tag.
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.P9, 3);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.K4, 4);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.L9, 5);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.G4, 6);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.ja, 7);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.M9, 8);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.F7, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPaywallSubscriptionSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array: the root, two tagged views and seven views found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutPaywallSubscriptionSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 tvViewAllPlans, 2 ivArrowRight, 3 tvBuy, 4 logo, 5 divider, 6 ivTrust,
        // 7 priceText, 8 trustGroup, 9 plansList; each cast must match the layout's view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.ivArrowRight.setTag(null);
        // The root is not a parent field, so it is stored here before its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvViewAllPlans.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-render to refresh them.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit executeBindings reads.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Has any binding expressions that will be bound again due to a state change.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Re-evaluate all binding expressions based on the state (since the last re-render).
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a later invalidateAll sets a fresh bit for the next
            // pass rather than being lost.
            this.mDirtyFlags = 0;
        }
        int messageTextViewTextTest = 0;

        if ((dirtyFlags & 0x1L) != 0) {



                        // The string is the same resource the packs section uses for its view-all
                        // text.
                        messageTextViewTextTest = com.cydeno.bridaVik.R.string.p2;

            // Passes the relative image path with the last two arguments null.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.ivArrowRight, "no_land_support/right_arrow.webp", null, null);
            com.velvonix.tictokgame.utils.BindingAdapterKt.setTextUnderline(this.tvViewAllPlans, true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvViewAllPlans, messageTextViewTextTest);
        }
    }
    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObj, int branchNumber) {
        // No observed fields, so every change id returns false and marks nothing dirty.
        switch (fieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and drops the value.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
