/*
 * Fills the header binding and, on the first bind, styles two views. mapBindings collects 12
 * views. Slots 1 and 2 (gameName and headerMenuDots) are found by their binding tags, and slots 3
 * to 11 are found by the ids in the static block. executeBindings takes a snapshot of mDirtyFlags
 * under the lock and then, when bit 0x1 is set, sets the dots image and the title gradient and
 * stroke. invalidateAll is the only method that sets that bit again.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;
import com.zoplay.entertainment.R;

public class GcdHeaderBindingImpl extends GcdHeaderBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1. The constructor's invalidateAll replaces it with 0x1, so the first
     * executeBindings sees bit 0x1 and styles the views.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Only views found by id appear here, from slot 3 up. Slots 0 to 2 hold the root and the
        // two views located by their binding tags.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.headerBackground, 3);
        viewsWithIds.put(R.id.chamferBackground, 4);
        viewsWithIds.put(R.id.ivGameIcon, 5);
        viewsWithIds.put(R.id.headerMenu, 6);
        viewsWithIds.put(R.id.headerMenuContent, 7);
        viewsWithIds.put(R.id.headerMenuLoading, 8);
        viewsWithIds.put(R.id.menuItem1, 9);
        viewsWithIds.put(R.id.menuItem2, 10);
        viewsWithIds.put(R.id.menuItem3, 11);

    }

    public GcdHeaderBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 12 covers slots 0 through 11: the root, the two tagged views and the nine
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, and the views are touched outside it.
        // An invalidateAll arriving during the view calls therefore sets the bit again and
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so 0x1 & 0x1 is non-zero and the three
        // calls run. The flags are now 0, so a later executeBindings without invalidateAll skips
        // them.
        if ((dirtyFlags & 0x1L) != 0) {
            // Gives setRemoteImageSrc the headerMenuDots view, a fixed relative image path and
            // null as its last argument.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(headerMenuDots, "no_land_support/ic_gcd_header_three_dots_menu.png", null);
            // The gradient colors come from the gcdHeaderGameTitleColor array resource. The next
            // call passes null as its first resource argument and the gcdHeaderGameTitleStroke
            // array as its second.
            GradientTextViewKt.setTextGradientResource(gameName, R.array.gcdHeaderGameTitleColor);
            GradientTextViewKt.setTextGradientResources(gameName, null, R.array.gcdHeaderGameTitleStroke);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    public GcdHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // chamferBackground comes from slot 4 and gameName from slot 1.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (View) bindings[3]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[2]
                , (ShimmerFrameLayout) bindings[8]
                , (ImageView) bindings[5]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
                , (GradientTextView) bindings[1]
        );
        // Clears the binding tags on the three views that mapBindings located by tag
        // (headerMenuDots, the root and gameName). setRootTag then marks the root with this
        // binding.
        this.headerMenuDots.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameName.setTag(null);
        setRootTag(root);
        // rebind variables
        invalidateAll();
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

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
