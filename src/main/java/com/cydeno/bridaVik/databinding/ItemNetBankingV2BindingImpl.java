/*
 * Concrete binding for a ConstraintLayout row with no variables. The two-argument constructor has
 * mapBindings fill four slots, finding the divider by id through viewIndexes and the name text and
 * next icon by tag. The array constructor casts them, clears the tag-found views' tags and calls
 * invalidateAll. The following executeBindings sets the name text's font and loads the next icon
 * from a fixed asset path; later passes do nothing until invalidateAll runs again.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

public class ItemNetBankingV2BindingImpl extends ItemNetBankingV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.H, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemNetBankingV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexes));
    }
    public ItemNetBankingV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the divider and slot 2 the next icon, so slot order and parameter order differ
        // for the two ImageViews.
        super(bindingComponent, root, 0
            , (CydenoTextView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        // The divider is found by id, not tag, so only these two views and the root have tags to
        // clear.
        this.nameText.setTag(null);
        this.nextIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewUtilsKt.setSairaFont(this.nameText, TextWeight.SEMI_BOLD, false);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.nextIcon, "no_land_support/ic_bank_name_next.png", null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1, the only bit this binding checks.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
