/*
 * Fills the card's six view slots and, on the first rebind, loads two images, sets the title from
 * a string resource and applies fonts to both text views. mapBindings fills a six-element array.
 * The long constructor hands the views to the base class, clears tags on slots 0 to 4, registers
 * the binding on the root and marks everything dirty. executeBindings consumes that mark; with no
 * variables or observable fields, only invalidateAll can request another pass.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

/**
 * Has no separate root field. The root CardView sits in slot 0 and is exposed as tdsLayout.
 */
public class TdsContainerLayoutBindingImpl
        extends TdsContainerLayoutBinding
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        // Slot 5, the inner ConstraintLayout, is found by view id; every other slot is reached by
        // tag.
        sViewIdMap.put(R.id.I8, 5);
    }

    public TdsContainerLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots, indices 0 to 5, cover the highest index read in the next constructor.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewIdMap));
    }
    public TdsContainerLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        );
        // Slots 1, 4, 0, 2 and 3 are cleared; tdsContainer in slot 5 is skipped because it was
        // found by id.
        this.ivMyTds.setTag(null);
        this.arrowIcon.setTag(null);
        this.tdsLayout.setTag(null);
        this.tvMyTds.setTag(null);
        this.tvMyTdsDesc.setTag(null);
        setRootTag(root);
        // Lowers dirtyFlags from the all-ones initializer to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock, then working outside it, means an
            // invalidateAll arriving mid-pass sets a fresh bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            int titleTextRes = R.string.X0;

            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.ivMyTds, "no_land_support/ic_my_offers_icon.png",null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.arrowIcon, "no_land_support/wallet_my_offers_arrow_right.png",null);
            // The title text is set before the font call on the same view; tvMyTdsDesc receives no
            // text here, only a REGULAR font.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvMyTds, titleTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvMyTds, TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvMyTdsDesc, TextWeight.REGULAR, false);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
