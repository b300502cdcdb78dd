/*
 * Binds a rectangular withdraw card layout that takes no data variables, so its views only change
 * when the binding is invalidated. The constructors locate 32 views through mapBindings, hand them
 * by position to the parent binding and schedule a first bind. On that bind, executeBindings
 * applies fixed text resources, Saira font weights and remote images. The single bit 0x1 in
 * mDirtyFlags is the only state shared between invalidateAll, hasPendingBindings and
 * executeBindings, and each of them reads or writes it while holding the binding's own lock.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class WithdrawRectangularCardBindingImpl extends WithdrawRectangularCardBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 12 to 31 of the bindings array; slots 0 to 11 are views
        // found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.F2, 12);
        sViewsWithIds.put(R.id.G2, 13);
        sViewsWithIds.put(R.id.r5, 14);
        sViewsWithIds.put(R.id.U7, 15);
        sViewsWithIds.put(R.id.u6, 16);
        sViewsWithIds.put(R.id.L, 17);
        sViewsWithIds.put(R.id.Z4, 18);
        sViewsWithIds.put(R.id.ra, 19);
        sViewsWithIds.put(R.id.M2, 20);
        sViewsWithIds.put(R.id.N2, 21);
        sViewsWithIds.put(R.id.E5, 22);
        sViewsWithIds.put(R.id.x1, 23);
        sViewsWithIds.put(R.id.w1, 24);
        sViewsWithIds.put(R.id.O3, 25);
        sViewsWithIds.put(R.id.P3, 26);
        sViewsWithIds.put(R.id.N3, 27);
        sViewsWithIds.put(R.id.r0, 28);
        sViewsWithIds.put(R.id.l2, 29);
        sViewsWithIds.put(R.id.O1, 30);
        sViewsWithIds.put(R.id.t6, 31);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks for 32 slots, the highest index cast below (31) plus one; a smaller count would make
     * those casts read past the end of the array.
     */
    public WithdrawRectangularCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public WithdrawRectangularCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every argument is picked by array index, so this order must match the parent
        // constructor's parameter order. Swapping two views of the same type, such as two
        // TextViews, still compiles but binds the wrong view. The 0 means no observable fields are
        // tracked, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            );
        // Clears the tags that mapBindings used to find the twelve tagged views in slots 0 to 11;
        // the id-mapped views keep theirs.
        this.footnoteText.setTag(null);
        this.refIdText.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.paymentModeIcon.setTag(null);
        this.bottomSmallPaymentText.setTag(null);
        this.subtitleText.setTag(null);
        this.topSmallPaymentText.setTag(null);
        this.largePaymentText.setTag(null);
        // The root ConstraintLayout is held only by this subclass because the parent constructor
        // takes no root parameter.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editIconText.setTag(null);
        this.badgeText.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // Runs last, so the 0x1 bit replaces the all-ones field initializer and the first bind is
        // queued only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; executeBindings tests no other bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until the next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout binds no variables: the argument is dropped whatever variableId is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields were registered, so no field change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int statusTextRes = 0;
        int valueTextRes = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so an invalidateAll that arrives while
            // views are being set raises the bit again and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // descriptionText gets I2 and footnoteText gets G0. The square card applies the same two
                // resources to different views.
                statusTextRes = com.cydeno.bridaVik.R.string.G0;
                valueTextRes = com.cydeno.bridaVik.R.string.I2;
        }
        // Applies every view setting in one pass, because invalidateAll is the only source of the
        // bit. Example: after construction mDirtyFlags is 0x1, so both blocks run and the flags
        // drop to 0; a later call with nothing new skips both.
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.paymentModeIcon, "no_land_support/add_circle_new.png", null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.topSmallPaymentText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            // valueTextRes is non-zero here only because the block above ran under the same bit
            // test.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.descriptionText, valueTextRes);
            // descriptionText and footnoteText are the two views set with true as the last
            // argument; every other view here gets false.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.descriptionText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.descriptionText, "no_land_support/coming_soon_bg_text.png", null, null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.nameText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.largePaymentText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.bottomSmallPaymentText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.refIdText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.footnoteText, statusTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.footnoteText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.badgeText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.editIconText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
