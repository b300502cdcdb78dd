/*
 * Binds a result screen whose content is fixed: no variables or observable fields feed it.
 * mapBindings gathers 27 views into an array. The constructor passes 26 of them to the superclass
 * fields, keeps slot 3 as bgDotted, clears the binding tags and calls invalidateAll. The dirty bit
 * that invalidateAll sets makes the next executeBindings load remote images, fonts and string
 * resources onto the views. Within this class, only invalidateAll sets that bit again.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentArenaResultCrowdBindingImpl extends FragmentArenaResultCrowdBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve for this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than by binding tag. Its
     * 16 entries fill slots 11 to 26 of the 27-slot array, which leaves slots 0 to 10 for tagged
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 3 of the bindings array. It is kept in this class, while the superclass receives every
     * other slot.
     */
    @NonNull
    public final android.view.View bgDotted;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j3, 11);
        sViewsWithIds.put(R.id.e, 12);
        sViewsWithIds.put(R.id.H0, 13);
        sViewsWithIds.put(R.id.D4, 14);
        sViewsWithIds.put(R.id.z4, 15);
        sViewsWithIds.put(R.id.R2, 16);
        sViewsWithIds.put(R.id.P2, 17);
        sViewsWithIds.put(R.id.Q2, 18);
        sViewsWithIds.put(R.id.D2, 19);
        sViewsWithIds.put(R.id.h4, 20);
        sViewsWithIds.put(R.id.p2, 21);
        sViewsWithIds.put(R.id.O0, 22);
        sViewsWithIds.put(R.id.I1, 23);
        sViewsWithIds.put(R.id.a0, 24);
        sViewsWithIds.put(R.id.f0, 25);
        sViewsWithIds.put(R.id.V, 26);
    }

    /**
     * Pending-work bits, read and written under synchronized(this). The start value -1L has all
     * bits set, so a pass is pending from construction. Only bit 0x1 is ever tested, and
     * executeBindings resets the whole value to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * The 27 is the array size and must exceed the highest slot index used, 26. Tagged views land
     * in slots 0 to 10 and the id-listed views in 11 to 26 before the array constructor wires
     * them.
     */
    public FragmentArenaResultCrowdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public FragmentArenaResultCrowdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The casts are positional: each index must hold the view type the layout places in that
        // slot, or the cast throws ClassCastException. Slot 3 is absent from this list and is
        // taken as bgDotted below.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (com.airbnb.lottie.LottieAnimationView) bindings[25]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[22]
                , (com.velvonix.tictokgame.core.GradientTextView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[23]
                , (android.widget.ProgressBar) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[18]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
                , (android.view.View) bindings[11]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
                , (com.velvonix.tictokgame.core.GradientTextView) bindings[10]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[15]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
                , (android.widget.ImageView) bindings[14]
        );
        // These clears cover the 11 tagged views in slots 0 to 10, removing the binding tags that
        // mapBindings matched on.
        this.winningAmountProgressBg.setTag(null);
        this.trapeziumShadow.setTag(null);
        this.rootLayout.setTag(null);
        this.X.setTag(null);
        this.highlightText.setTag(null);
        this.sunRaysImage.setTag(null);
        this.bgDotted = (android.view.View) bindings[3];
        this.bgDotted.setTag(null);
        this.valueLabel.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.bannerText.setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // again from that view.
        this.setRootTag(root);
        // Runs after every field is assigned, because the pass it schedules touches those views.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock that invalidateAll and executeBindings use, so a value written on
        // another thread is seen here.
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
            // Assigns rather than ORs the bit. With only bit 0x1 in use, the effect is the same.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * The local field count passed to super is 0, so no observable is registered and this always
     * reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value, so setting a variable changes no view
     * and schedules no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int subtitleTextRes = 0;
        int bannerTextRes = 0;
        synchronized (this) {
            // Copying and clearing happen in one locked step. If invalidateAll runs after the
            // copy, it sets the bit again and requests a new pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags -1L or 1L, bit 0x1 is set and both resource ids are chosen. With 0, both stay
        // 0, and the same test below skips applying them.
        if ((dirtyFlags & 0x1L) != 0) {
            subtitleTextRes = com.cydeno.baazi.R.string.r0;
            bannerTextRes = R.string.D;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each asset path is passed as a relative path exactly as written, with null for the
            // remaining arguments.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.winningAmountProgressBg, "no_land_support/bg_progress_winning_amount.webp", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.trapeziumShadow, "no_land_support/trapezium_shadow.webp", null, null);
            TextViewUtilsKt.setSairaFont(this.X, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.highlightText, TextWeight.BOLD, false);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.sunRaysImage, "no_land_support/bg_sun_rays_new.webp", null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.bgDotted, "land_support/bg_dotted.webp", null, null);
            TextViewUtilsKt.setSairaFont(this.valueLabel, TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(this.valueText, TextWeight.EXTRA_BOLD, false);
            ExtensionsKt.setTextRes(this.subtitleText, subtitleTextRes);
            TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.bannerText, bannerTextRes);
            // bannerText is the only view here that receives true as the last font argument.
            TextViewUtilsKt.setSairaFont(this.bannerText, TextWeight.BLACK, true);
        }
    }
}
