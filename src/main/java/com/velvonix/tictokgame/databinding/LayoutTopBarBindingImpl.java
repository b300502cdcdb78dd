/*
 * Binds the top bar layout. It maps each view of the inflated tree to a slot in an array, hands
 * those slots to the parent's fields, and on a binding pass loads four remote images into the
 * spinner lock, the pass background and the two wallet views. There are no variables and no
 * observed fields, so the only dirty bit is the one invalidateAll sets. The constructor sets that
 * bit and requests a rebind, and executeBindings later clears it and applies the images. Any later
 * invalidateAll call repeats the image loads.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class LayoutTopBarBindingImpl extends LayoutTopBarBinding  {

    /**
     * There are no included layouts, so mapBindings resolves every view from this layout's own
     * tree.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. Slot 0 is the root. Slots 1 to 4 are left out because
        // those views carry image bindings and are found by binding tag: 1 spinnerLock, 2
        // walletBg, 3 walletAddIcon, 4 vZoPassBg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vNudgeHandle, 5);
        sViewsWithIds.put(R.id.topBarBackground, 6);
        sViewsWithIds.put(R.id.topGunShapeDrawable, 7);
        sViewsWithIds.put(R.id.notificationBellIcon, 8);
        sViewsWithIds.put(R.id.badgeNotificationCount, 9);
        sViewsWithIds.put(R.id.dailyCheckIn, 10);
        sViewsWithIds.put(R.id.spinnerIcon, 11);
        sViewsWithIds.put(R.id.spinnerIconGlow, 12);
        sViewsWithIds.put(R.id.spinnerTimer, 13);
        sViewsWithIds.put(R.id.spinnerTimerContainer, 14);
        sViewsWithIds.put(R.id.spinnerTimerNew, 15);
        sViewsWithIds.put(R.id.slantBarrier, 16);
        sViewsWithIds.put(R.id.walletContainer, 17);
        sViewsWithIds.put(R.id.walletAmountBg, 18);
        sViewsWithIds.put(R.id.walletTypeIcon, 19);
        sViewsWithIds.put(R.id.walletAmount, 20);
        sViewsWithIds.put(R.id.profile, 21);
        sViewsWithIds.put(R.id.profilePic, 22);
        sViewsWithIds.put(R.id.ivZoPassTitle, 23);
        sViewsWithIds.put(R.id.vZoPassStatusBg, 24);
        sViewsWithIds.put(R.id.vZoPassStatus, 25);
        sViewsWithIds.put(R.id.tvZoPassStatus, 26);
        sViewsWithIds.put(R.id.loyaltyImage, 27);
        sViewsWithIds.put(R.id.loyaltyText, 28);
        sViewsWithIds.put(R.id.loyaltyGroup, 29);
        sViewsWithIds.put(R.id.zoPassGroup, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 31 is the array size and covers slots 0 to 30. An id given a slot above 30 would fall
     * outside the array unless this count is raised.
     */
    public LayoutTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot for the parent parameter at that position. For example, the first
     * parameter, badgeNotificationCount, takes bindings[9], matching the id put at slot 9 above.
     * The 0 says this binding tracks no observable fields.
     */
    public LayoutTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[26]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            );
        // The root at slot 0 is kept here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags mapBindings matched on, so the root and the four tagged views
        // keep no leftover tag values once mapped.
        this.mboundView0.setTag(null);
        this.spinnerLock.setTag(null);
        this.vZoPassBg.setTag(null);
        this.walletAddIcon.setTag(null);
        this.walletBg.setTag(null);
        // Stores this binding on the root view, which is how the library finds the binding again
        // for a view that is already inflated.
        setRootTag(root);
        // This must run last, after every field is set, because it schedules executeBindings,
        // which reads spinnerLock and the three other image views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the lock on this because executeBindings reads and clears
        // them under the same lock, so a set here cannot be lost between that read and clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings rather than applying the images here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass was requested but has not run yet. With no included
            // bindings, nothing else needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so any change report is answered as needing no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen in one locked step. An invalidateAll that arrives during
        // the pass sets the bit again and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0 is used. The starting all-ones value also has it set, so a pass that runs
        // before invalidateAll still loads the images.
        if ((dirtyFlags & 0x1L) != 0) {

                // spinnerLock gets its image as a source, while the other three views get theirs
                // as backgrounds, each named by a relative asset path.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.spinnerLock, "no_land_support/ic_spinner_lock_new.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.vZoPassBg, "no_land_support/ic_home_top_zo_pass_bg.png", null, null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.walletAddIcon, "no_land_support/zo_play_plus_icon.png", null, null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.walletBg, "no_land_support/zo_play_wallet_bg.png", null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
