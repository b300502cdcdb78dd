/*
 * Fills the limit-reached panel's fields from a sixteen-slot view array and styles the panel once:
 * four image views get drawables from relative paths and seven text views get font weights. The
 * short constructor calls mapBindings, and the long one passes slots to the base class in a fixed
 * order. It then clears the tags of the tagged views, registers the binding on the root and marks
 * everything dirty. executeBindings runs on the next rebind and does its work only when bit 0x1 is
 * set. With no variables or observable fields, only invalidateAll can schedule more work.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

public class TaxFreeLimitReachedBindingImpl
        extends TaxFreeLimitReachedBinding
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        // Four views are found by id and land in slots 12 to 15; slots 0 to 11 hold the tagged
        // views, which is why only those get setTag(null) below.
        sViewIdMap.put(R.id.a7, 12);
        sViewIdMap.put(R.id.c9, 13);
        sViewIdMap.put(R.id.b3, 14);
        sViewIdMap.put(R.id.Qa, 15);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TaxFreeLimitReachedBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 16 is one more than the highest slot index read in the next constructor (15).
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 16, sIncludes, sViewIdMap));
    }
    public TaxFreeLimitReachedBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot numbers do not follow field order: dottedLineStart is slot 7, title slot 10,
        // netRange slot 5 and statusIcon slot 1, so each cast must sit at the parameter position
        // of its field.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
                , (android.view.View) bindings[12]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
                , (android.view.View) bindings[13]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[15]
                , (android.widget.ImageView) bindings[1]
        );
        // These calls clear every slot from 0 to 11 once the views are captured; the id-found
        // views (guideline, redDashedLayout, bottomDivider, verifyPanNow) are left as they are.
        this.dottedLineStart.setTag(null);
        this.dottedLineEnd.setTag(null);
        this.title.setTag(null);
        this.netRange.setTag(null);
        this.progressBar.setTag(null);
        // rootLayout belongs to this class, not the base, so it can only be set after super
        // returns; slot 0 is the root view itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lowTdsRate.setTag(null);
        this.description.setTag(null);
        this.grossRange.setTag(null);
        this.descriptionBottom.setTag(null);
        this.highTdsRate.setTag(null);
        this.statusIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has just set every bit; this narrows dirtyFlags to 0x1 and
        // requests a rebind, so the styling runs at least once.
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
            // This returns true from construction until executeBindings zeroes the flag, and again
            // after any later invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because the class keeps no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock and the view work runs outside it, so an
        // invalidateAll arriving mid-pass leaves a bit set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each image is set from a path string with null as the third argument; both dotted
            // lines use the same file.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.dottedLineStart, "no_land_support/circular_dotted_line.png",null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.dottedLineEnd, "no_land_support/circular_dotted_line.png",null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.title, TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.netRange, TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.progressBar, "no_land_support/full_bar_ss_tds.png",null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.lowTdsRate, TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.description, TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.grossRange, TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.descriptionBottom, TextWeight.REGULAR, false);
            // highTdsRate alone gets BOLD; the other headings use MEDIUM and the two description
            // views REGULAR, all with false as the third argument.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.highTdsRate, TextWeight.BOLD, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.statusIcon, "no_land_support/limit_reached_icon.png",null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
