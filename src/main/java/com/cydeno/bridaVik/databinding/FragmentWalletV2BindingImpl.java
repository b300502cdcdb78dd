/*
 * Fills FragmentWalletV2Binding from a 27-slot array. Slot 0 is the root ConstraintLayout, slots 1
 * to 4 are found by binding tag, and slots 5 to 26 by the ids in sViewsWithIds. The constructor
 * clears the tags, keeps slot 1 locally and calls invalidateAll(), which sets bit 0x1. The next
 * executeBindings() pass loads three remote images. Later passes change nothing unless the bit is
 * set again. mDirtyFlags is read and written under the instance lock.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class FragmentWalletV2BindingImpl extends FragmentWalletV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 1, found by tag. No base field holds it, and the only thing done to it is clearing its
     * tag.
     */
    @NonNull
    public final ConstraintLayout mboundView1;

    static {
        // Each id needs a unique slot below the 26 passed to mapBindings(). The last one, separatorFive,
        // sits at 25.
        sViewsWithIds.put(R.id.topDivider, 5);
        sViewsWithIds.put(R.id.scrollContainer, 6);
        sViewsWithIds.put(R.id.accentView, 7);
        sViewsWithIds.put(R.id.zoPassWidget, 8);
        sViewsWithIds.put(R.id.buttonRow, 9);
        sViewsWithIds.put(R.id.footerText, 10);
        sViewsWithIds.put(R.id.sideDivider, 11);
        sViewsWithIds.put(R.id.separatorTwo, 12);
        sViewsWithIds.put(R.id.actionsRow, 13);
        sViewsWithIds.put(R.id.statsGroup, 14);
        sViewsWithIds.put(R.id.separatorThree, 15);
        sViewsWithIds.put(R.id.starIconThree, 16);
        sViewsWithIds.put(R.id.titleText, 17);
        sViewsWithIds.put(R.id.separatorOne, 18);
        sViewsWithIds.put(R.id.iconFour, 19);
        sViewsWithIds.put(R.id.subtitleText, 20);
        sViewsWithIds.put(R.id.separatorFour, 21);
        sViewsWithIds.put(R.id.contentGroup, 22);
        sViewsWithIds.put(R.id.iconSix, 23);
        sViewsWithIds.put(R.id.captionText, 24);
        sViewsWithIds.put(R.id.separatorFive, 25);
        // bannerCarousel takes slot 26, the highest index, which the count of 27 passed to
        // mapBindings() must cover.
        sViewsWithIds.put(R.id.bannerCarousel, 26);
    }

    public FragmentWalletV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots give indices 0 to 26; a smaller count would leave no room for bannerCarousel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentWalletV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor order; slot 26, bannerCarousel, is the last
        // argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[24]
            , (android.view.View) bindings[25]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.cydeno.bridaVik.payins.wallet.ZoPassWidgetCompoundView) bindings[8]
            , (android.view.View) bindings[26]
            );
        // Slots 0 to 4 were found by their binding tags; the tags are cleared once the references
        // are stored.
        this.rootLayout.setTag(null);
        this.ivThreeDotsMenu.setTag(null);
        this.topBg.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.starIconTwo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the first pass loads the three images.
        invalidateAll();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Resets the flags to just bit 0x1, the only bit k() tests. The field starts as all ones,
     * which hasPendingBindings() also counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true for the initial all-ones value as well as for 1L.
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
     * The layout declares no variables, so any id is ignored yet reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * No observable fields are registered, so no field change marks a bit.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a copy and clearing under the lock means a concurrent invalidateAll() after the
        // clear re-marks the binding for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With mDirtyFlags at 1L, dirtyFlags & 0x1 is 1 and all three images load. A pass with 0
        // leaves the images as they were.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivThreeDotsMenu, "no_land_support/ic_three_white_dots.png", null);
            // topBg and starIconTwo are given the same remote image path.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.topBg, "no_land_support/wallet_star_icon.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.starIconTwo, "no_land_support/wallet_star_icon.png", null);
        }
    }
}
