/*
 * Fills the thirty-view binding of its parent and gives four views fixed content: remote
 * backgrounds on vBackArrow and bannerImage, and string resources on two cash-out text views.
 * mapBindings builds a thirty-slot array in which viewIdIndexes places slots 5 to 29. The
 * constructor casts the slots in the parent's parameter order, clears five tags and calls
 * invalidateAll(). executeBindings() takes and zeroes dirtyFlags under the object lock. When bit 0
 * was set, it resolves two string ids and applies all four values.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;
import com.cydeno.bridaVik.payins.utils.compoundViews.TrustBadgesView;

public class BuyVipPointsFragmentBindingImpl extends BuyVipPointsFragmentBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Indices 5 to 29 come from this table. Indices 0 to 4 are topBar, pointsText,
        // titleText, bannerImage and backArrow, the five views whose tags the constructor clears.
        viewIdIndexes.put(R.id.a9, 5);
        viewIdIndexes.put(R.id.Ba, 6);
        viewIdIndexes.put(R.id.eb, 7);
        viewIdIndexes.put(R.id.db, 8);
        viewIdIndexes.put(R.id.ob, 9);
        viewIdIndexes.put(R.id.W4, 10);
        viewIdIndexes.put(R.id.o7, 11);
        viewIdIndexes.put(R.id.L6, 12);
        viewIdIndexes.put(R.id.pb, 13);
        viewIdIndexes.put(R.id.d1, 14);
        viewIdIndexes.put(R.id.j1, 15);
        viewIdIndexes.put(R.id.e1, 16);
        viewIdIndexes.put(R.id.i1, 17);
        viewIdIndexes.put(R.id.c1, 18);
        viewIdIndexes.put(R.id.g1, 19);
        viewIdIndexes.put(R.id.M8, 20);
        viewIdIndexes.put(R.id.f1, 21);
        viewIdIndexes.put(R.id.h1, 22);
        viewIdIndexes.put(R.id.K, 23);
        viewIdIndexes.put(R.id.K9, 24);
        viewIdIndexes.put(R.id.L2, 25);
        viewIdIndexes.put(R.id.H1, 26);
        viewIdIndexes.put(R.id.p2, 27);
        viewIdIndexes.put(R.id.gb, 28);
        viewIdIndexes.put(R.id.F1, 29);
    }
    // Bit 0 set means the bindings still have to be executed.
    public long dirtyFlags = -1;

    public BuyVipPointsFragmentBindingImpl(@Nullable DataBindingComponent s, @NonNull View v) {
        // The size of 30 covers slots 0 through 29, and the constructor reads every one of them.
        this(s, v, mapBindings(s, v, 30, includedLayouts, viewIdIndexes));
    }

    /**
     * Each slot from 0 to 29 is passed exactly once, so no view is bound to two fields.
     */
    public BuyVipPointsFragmentBindingImpl(DataBindingComponent s, View v, Object[] d) {
        // Slots follow the parent constructor's parameter order: closeIcon is d[23], topBar
        // d[0], and so on. A wrong index with a matching type still compiles.
        super(s, v, 0, (android.widget.ImageView)d[23]
            , (androidx.constraintlayout.widget.ConstraintLayout)d[0]
            , (androidx.constraintlayout.widget.Barrier)d[18]
            , (androidx.constraintlayout.widget.Group)d[14]
            , (android.widget.ImageView)d[16]
            , (androidx.constraintlayout.widget.Group)d[21]
            , (android.widget.ImageView)d[4]
            , (CydenoTextView)d[19]
            , (CydenoButton)d[22]
            , (CydenoTextView)d[17]
            , (View)d[15]
            , (androidx.constraintlayout.widget.Group)d[29]
            , (CydenoButton)d[26]
            , (androidx.appcompat.widget.AppCompatImageView)d[27]
            , (View)d[25]
            , (android.widget.ImageView)d[3]
            , (View)d[10]
            , (CydenoTextView)d[12]
            , (View)d[11]
            , (android.widget.Space)d[20]
            , (CydenoTextView)d[1]
            , (View)d[5]
            , (TrustBadgesView)d[24]
            , (BackButton)d[6]
            , (androidx.core.widget.NestedScrollView)d[8]
            , (CydenoTextView)d[7]
            , (androidx.constraintlayout.widget.Group)d[28]
            , (CydenoTextView)d[2]
            , (androidx.constraintlayout.widget.ConstraintLayout)d[9]
            , (androidx.recyclerview.widget.RecyclerView)d[13]
            );
        // These five views fill slots 0 to 4: topBar d[0], cashOutSecondaryButton d[1],
        // cashOutPrimaryButtonText d[2], bannerImage d[3] and vBackArrow d[4]. Their tags are
        // reset to null after mapping.
        this.vBackArrow.setTag(null);
        this.bannerImage.setTag(null);
        this.cashOutSecondaryButton.setTag(null);
        this.topBar.setTag(null);
        this.cashOutPrimaryButtonText.setTag(null);
        setRootTag(v);
        // This call comes after every field is assigned, so the requested rebind never reaches a
        // field that is still null.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        // No observed fields exist, so this never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        // The value is ignored for every id, yet the call reports success.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Both ids start at 0 and are set only when bit 0 is set. The block that applies them
        // tests the same bit, so a 0 never reaches setTextRes.
        int androidBindDataBindingString112 = 0;
        int androidBindDataBindingStringId112 = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // This id comes from the R class of the com.velvonix.tictokgame.core package,
                // while the next one comes from this module's R.
                androidBindDataBindingString112 = com.velvonix.tictokgame.core.R.string.K;

                androidBindDataBindingStringId112 = R.string.s2;
        }
        // The condition is the same as in the previous block, so both blocks run on the same
        // passes.
        if ((dirtyFlags & 0x1L) != 0) {

                // The asset paths are literal strings, and the two trailing nulls are passed
                // through as they are. These calls repeat on every pass where bit 0 is set.
                EvnoRenViewExtensionsKt.setRemoteBackground(this.vBackArrow, "no_land_support/eggplant_arrow_left.png", null, null);

                EvnoRenViewExtensionsKt.setRemoteBackground(this.bannerImage, "no_land_support/diamond_image.png", null, null);

                // cashOutSecondaryButton receives the core package string, and
                // cashOutPrimaryButtonText receives this module's string.
                ExtensionsKt.setTextRes(this.cashOutSecondaryButton, androidBindDataBindingString112);

                ExtensionsKt.setTextRes(this.cashOutPrimaryButtonText, androidBindDataBindingStringId112);
        }
    }
}
