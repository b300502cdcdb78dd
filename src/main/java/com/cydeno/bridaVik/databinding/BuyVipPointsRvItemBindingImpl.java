/*
 * Fills the eight-view list item binding and gives three views fixed values: a string resource on
 * subtitleText, a remote image on ivTick and a remote background on topHeader. mapBindings builds
 * an eight-slot array. viewIdIndexes places slots 4 to 7, and slots 0 to 3 are the views whose
 * tags the constructor clears. invalidateAll() sets bit 0 and requests a rebind. executeBindings()
 * takes and zeroes the flags under the lock, and applies the values only when bit 0 was set.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class BuyVipPointsRvItemBindingImpl extends BuyVipPointsRvItemBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Slots 4 to 7 become ivCenter, valueText, dividerView and titleText in turn, matching the
        // casts in the constructor.
        viewIdIndexes.put(R.id.k4, 4);
        viewIdIndexes.put(R.id.nb, 5);
        viewIdIndexes.put(R.id.L2, 6);
        viewIdIndexes.put(R.id.w, 7);
    }
    // Bit 0 set means the bindings still have to be executed.
    public long dirtyFlags = -1;

    public BuyVipPointsRvItemBindingImpl(@Nullable DataBindingComponent s, @NonNull View v) {
        // The size of 8 covers slots 0 to 7, and the constructor reads all of them.
        this(s, v, mapBindings(s, v, 8, includedLayouts, viewIdIndexes));
    }

    public BuyVipPointsRvItemBindingImpl(DataBindingComponent s, View v, Object[] d) {
        // Slots are passed in parameter order. titleText is d[7], subtitleText d[3], itemLayout
        // d[0], dividerView d[6], ivCenter d[4], ivTick d[2], topHeader d[1] and valueText d[5].
        super(s, v, 0, (CydenoTextView)d[7]
            , (CydenoTextView)d[3]
            , (androidx.constraintlayout.widget.ConstraintLayout)d[0]
            , (View)d[6]
            , (android.widget.ImageView)d[4]
            , (android.widget.ImageView)d[2]
            , (CydenoTextView)d[1]
            , (CydenoTextView)d[5]
            );
        // These four views fill slots 0 to 3, and their tags are reset to null after mapping.
        this.subtitleText.setTag(null);
        this.itemLayout.setTag(null);
        this.ivTick.setTag(null);
        this.topHeader.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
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

        int androidBindDataBindingString112 = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // The id stays 0 unless bit 0 is set, and the block below reads it only under the
                // same bit.
                androidBindDataBindingString112 = R.string.P2;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The string resource id is applied through the setTextRes extension.
                ExtensionsKt.setTextRes(this.subtitleText, androidBindDataBindingString112);

                // Asset paths are literal. tickIcon takes setRemoteImage, while headerStrip, a
                // CydenoTextView, takes applyRemoteDrawable.
                EvnoRenViewExtensionsKt.setRemoteImage(this.ivTick, "no_land_support/tick.webp", null);

                // topHeader is a CydenoTextView and receives setRemoteBackground with two null
                // arguments, while ivTick above receives setRemoteImage with one.
                EvnoRenViewExtensionsKt.setRemoteBackground(this.topHeader, "no_land_support/top_header_strip.webp", null, null);
        }
    }
}
