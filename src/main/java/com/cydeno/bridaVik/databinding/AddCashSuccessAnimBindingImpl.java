/*
 * Binds the views of the add-cash success animation layout and applies fixed text resources,
 * gradient colours, font weights and remote images to them once per invalidation. The constructor
 * maps the inflated hierarchy into a 24-slot array, passes the slots to the parent binding, clears
 * the layout tags and calls invalidateAll. invalidateAll sets the single dirty bit and schedules a
 * rebind. executeBindings then reads and clears that bit under the lock and, if it was set, styles
 * every bound view. There are no variables or observable fields, so only invalidateAll marks this
 * binding dirty.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

public class AddCashSuccessAnimBindingImpl extends AddCashSuccessAnimBinding {

    /**
     * No included layouts, so mapBindings finds every view either by its binding tag or through
     * viewIdMap.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    // Views with ids but no binding expressions, mapped to their binding index.
    static {
        // Indices 11 to 23 follow the tagged slots 0 to 10, so the 24-slot array given to
        // mapBindings covers them; each index here must stay unique and below 24.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.P, 11);
        viewIdMap.put(R.id.e0, 12);
        viewIdMap.put(R.id.y1, 13);
        viewIdMap.put(R.id.P8, 14);
        viewIdMap.put(R.id.qb, 15);
        viewIdMap.put(R.id.F3, 16);
        viewIdMap.put(R.id.X8, 17);
        viewIdMap.put(R.id.v1, 18);
        viewIdMap.put(R.id.ua, 19);
        viewIdMap.put(R.id.n0, 20);
        viewIdMap.put(R.id.m0, 21);
        viewIdMap.put(R.id.jb, 22);
        viewIdMap.put(R.id.kb, 23);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to bit 0x1. It is read and written only inside synchronized(this)
     * blocks.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout12;

    public AddCashSuccessAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count and must exceed the largest index used, here 23 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }

    public AddCashSuccessAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. Each cast must match the view type in its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0,
                (com.velvonix.tictokgame.core.GradientTextView) bindings[6],
                (android.widget.ImageView) bindings[5],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (android.view.View) bindings[12],
                (com.airbnb.lottie.LottieAnimationView) bindings[21],
                (com.airbnb.lottie.LottieAnimationView) bindings[20],
                (android.widget.ImageView) bindings[1],
                (com.airbnb.lottie.LottieAnimationView) bindings[18],
                (com.airbnb.lottie.LottieAnimationView) bindings[13],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3],
                (com.velvonix.tictokgame.core.GradientTextView) bindings[10],
                (com.airbnb.lottie.LottieAnimationView) bindings[16],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9],
                (android.widget.ImageView) bindings[2],
                (com.airbnb.lottie.LottieAnimationView) bindings[14],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8],
                (android.widget.LinearLayout) bindings[17],
                (com.airbnb.lottie.LottieAnimationView) bindings[19],
                (com.airbnb.lottie.LottieAnimationView) bindings[22],
                (com.airbnb.lottie.LottieAnimationView) bindings[23],
                (com.airbnb.lottie.LottieAnimationView) bindings[15]);

        // Removes the binding tags that mapBindings used to locate the views in slots 0 to 10.
        this.titleGradientText.setTag(null);
        this.amountBg.setTag(null);
        this.messageText.setTag(null);
        this.checkImage.setTag(null);
        this.amountText.setTag(null);
        this.subtitleGradientText.setTag(null);
        this.rootLayout12 = (FrameLayout) bindings[0];
        this.rootLayout12.setTag(null);
        this.titleText.setTag(null);
        this.title.setTag(null);
        this.badgeImage.setTag(null);
        this.subTitle.setTag(null);
        // Tags the root with this binding; invalidateAll then queues the first bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false because no observable objects are registered, so no field change can dirty
        // this binding.
        return false;
    }
    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a concurrent invalidateAll is either
        // seen now or leaves its bit for the next pass. Example: after construction the copy is 1,
        // 1 & 0x1 is nonzero and every view is styled; a second call without invalidateAll copies
        // 0 and changes nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int titleTextRes = 0;
        int gradientColorsRes = 0;
        int gradientTextColorsRes = 0;
        int messageTextRes = 0;
        int amountTextRes = 0;

        // The resource ids are chosen only when bit 0x1 is set; otherwise they stay 0 and the
        // following block is skipped as well, so a 0 id is never applied.
        if ((dirtyFlags & 0x1L) != 0) {
            gradientColorsRes = R.array.e;
            gradientTextColorsRes = R.array.f;
            messageTextRes = R.string.O2;
            titleTextRes = R.string.r1;
            amountTextRes = R.string.C;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            GradientTextViewKt.setTextGradientResource(this.titleGradientText, gradientColorsRes);
            GradientTextViewKt.setTextGradientResources(this.titleGradientText, null, gradientTextColorsRes);
            TextViewUtilsKt.setSairaFont(this.titleGradientText, TextWeight.EXTRA_BOLD, false);
            EvnoRenViewExtensionsKt.setRemoteImage(this.amountBg, "no_land_support/add_cash_anim_amount_bg.webp", null);
            ExtensionsKt.setTextRes(this.messageText, messageTextRes);
            TextViewUtilsKt.setSairaFont(this.messageText, TextWeight.MEDIUM, false);
            EvnoRenViewExtensionsKt.setRemoteImage(this.checkImage, "no_land_support/purple_grad_circle.png", null);
            ExtensionsKt.setTextRes(this.amountText, amountTextRes);
            TextViewUtilsKt.setSairaFont(this.amountText, TextWeight.EXTRA_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.subtitleGradientText, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.titleText, titleTextRes);
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(this.title, TextWeight.MEDIUM, false);
            EvnoRenViewExtensionsKt.setRemoteImage(this.badgeImage, "no_land_support/sunray_image_new.webp", null);
            TextViewUtilsKt.setSairaFont(this.subTitle, TextWeight.BOLD, false);
        }
    }
    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        // Stores nothing and returns true whatever index or value is passed, since this layout
        // declares no variables.
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the initial all-ones value with the one bit
            // that executeBindings checks.
            dirtyFlags = 1L;
        }
        // Schedules executeBindings through the library's rebind path instead of running it now.
        requestRebind();
    }
}
