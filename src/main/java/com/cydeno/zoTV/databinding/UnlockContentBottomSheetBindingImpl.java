/*
 * Maps the inflated unlock-content bottom sheet into the 28 fields of
 * UnlockContentBottomSheetBinding and, on a binding pass, sets the arrow image and the pay-via
 * text. mDirtyFlags is the only state: invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings swaps the flags for zero under synchronized(this) before it touches any view.
 * ivArrowUp and tvPayVia are the only views the binding pass writes.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.zoTV.R;

public class UnlockContentBottomSheetBindingImpl extends UnlockContentBottomSheetBinding  {

    /**
     * Null, so mapBindings gets no included-layout table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Links view ids to slots 3 to 28. Slot 0 is the root, and slots 1 and 2 hold tvPayVia and
     * ivArrowUp, the two views executeBindings writes; neither has an id entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.ivHeader, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.thumbNail, 6);
        sViewsWithIds.put(R.id.containerBg, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.subDescription, 9);
        sViewsWithIds.put(R.id.amountBg, 10);
        sViewsWithIds.put(R.id.amount, 11);
        sViewsWithIds.put(R.id.infoBg, 12);
        sViewsWithIds.put(R.id.ivInfo, 13);
        sViewsWithIds.put(R.id.infoMsg, 14);
        sViewsWithIds.put(R.id.bottomView, 15);
        sViewsWithIds.put(R.id.upiView, 16);
        sViewsWithIds.put(R.id.upiGroupView, 17);
        sViewsWithIds.put(R.id.ivUpiLogo, 18);
        sViewsWithIds.put(R.id.tvUpiName, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.upiGroup, 21);
        sViewsWithIds.put(R.id.infoGroup, 22);
        sViewsWithIds.put(R.id.shimmerLoading, 23);
        sViewsWithIds.put(R.id.ivIcon, 24);
        sViewsWithIds.put(R.id.payViaLoadingView, 25);
        sViewsWithIds.put(R.id.upiNameLoadingView, 26);
        sViewsWithIds.put(R.id.cta, 27);
        sViewsWithIds.put(R.id.touchableView, 28);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UnlockContentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 29 slots because touchableView sits at 28, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public UnlockContentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parent's parameter type, in that parameter order. A slot whose
        // view has another class in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[27]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[25]
            , (com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.view.View) bindings[28]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[16]
            );
        // Clears the tags on the two bound views and on the root after mapping, then ties the root
        // to this binding.
        this.ivArrowUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPayVia.setTag(null);
        setRootTag(root);
        // Changes the flags from all ones to 0x1 and requests the first pass, which sets the arrow
        // image and the pay-via text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True from construction until executeBindings has cleared the flags.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x1 outright, since executeBindings tests no other bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field can mark this binding dirty.
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it; executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so an invalidateAll that races with this
        // pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int payViaTextString = 0;

        // With the flags of 1 set by the constructor, the string id is resolved here and applied
        // below; with 0 both blocks are skipped and tvPayVia keeps its last text.
        if ((dirtyFlags & 0x1L) != 0) {
                    // The string comes from the bridaVik module's R class, not from this module's.
                    payViaTextString = com.cydeno.bridaVik.R.string.payVia;
        }

            if ((dirtyFlags & 0x1L) != 0) {
                        // Loads the arrow from a relative asset path and sets tvPayVia from the
                        // resolved string id, so both depend on the same 0x1 bit.
                        EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivArrowUp, "no_land_support/ic_left_arrow_icon.png", null);
                    ExtensionsKt.setTextRes(this.tvPayVia, payViaTextString);
            }
        }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
