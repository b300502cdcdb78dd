/*
 * Binds the paywall packs section: a root ConstraintLayout, an arrow image and a view-all text
 * view driven by binding code, and a title, buy image and list found by id. The constructor maps
 * six slots, clears the binding tags and calls invalidateAll, which sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock. When bit 0x1 is set, it loads
 * the arrow image from a relative path, underlines the view-all text and sets its string. Nothing
 * is observed, so only invalidateAll triggers that work.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPaywallPacksSectionBindingImpl extends LayoutPaywallPacksSectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 hold views found only by id; slots 0 to 2 are found by binding tag.
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.Q9, 3);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.h4, 4);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.H7, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPaywallPacksSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutPaywallPacksSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the buy title is slot 3, the buy image slot 4
        // and the list slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.ivArrowRightVip.setTag(null);
        // The parent does not expose the root ConstraintLayout, so it is kept here and its tag is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvViewAllVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-render to refresh them.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit executeBindings tests.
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
            this.mDirtyFlags = 0;
        }
        // Holds the string resource for the view-all text. It stays 0 when bit 0x1 is clear, but
        // it is then never passed on.
        int messageTextViewTextTest = 0;

        if ((dirtyFlags & 0x1L) != 0) {



                        messageTextViewTextTest = com.cydeno.bridaVik.R.string.p2;

            // Passes the relative image path with the last two arguments null.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.ivArrowRightVip, "no_land_support/right_arrow.webp", null, null);
            com.velvonix.tictokgame.utils.BindingAdapterKt.setTextUnderline(this.tvViewAllVip, true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvViewAllVip, messageTextViewTextTest);
        }
    }
    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObj, int branchNumber) {
        // With no observed fields, every change id is ignored and returns false.
        switch (fieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, because nothing here reads a variable.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
