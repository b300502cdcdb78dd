/*
 * Creates the migration screen binding from an inflated root and applies its fixed styling.
 * mapBindings fills a thirty-nine-slot array: slots 16 to 38 come from viewIdMap by id, while
 * slots 0 to 15 hold the root and the views executeBindings writes, whose tags are cleared after
 * casting. invalidateAll sets a single dirty bit, and executeBindings, on seeing it, sets Saira
 * font weights, string resources and a remote background image on those views. With no variables
 * or observed fields, that bit is only set by invalidateAll and by the field's initial all-ones
 * value.
 */
package com.cydeno.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.authentication.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentPlaystoreToGoldMigrateBindingImpl extends FragmentPlaystoreToGoldMigrateBinding {

    /**
     * null because this layout includes no other layouts.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Each id fixes a slot for the constructor's casts; for example slot 16 is cast to
        // PlayerView and becomes video, and slot 38 to Group and becomes videoGroup.
        viewIdMap.put(R.id.M2, 16);
        viewIdMap.put(R.id.O2, 17);
        viewIdMap.put(R.id.h, 18);
        viewIdMap.put(R.id.c2, 19);
        viewIdMap.put(R.id.b2, 20);
        viewIdMap.put(R.id.S, 21);
        viewIdMap.put(R.id.F0, 22);
        viewIdMap.put(R.id.w1, 23);
        viewIdMap.put(R.id.O, 24);
        viewIdMap.put(R.id.G2, 25);
        viewIdMap.put(R.id.h1, 26);
        viewIdMap.put(R.id.L0, 27);
        viewIdMap.put(R.id.L, 28);
        viewIdMap.put(R.id.t, 29);
        viewIdMap.put(R.id.y, 30);
        viewIdMap.put(R.id.k1, 31);
        viewIdMap.put(R.id.Y, 32);
        viewIdMap.put(R.id.Z, 33);
        viewIdMap.put(R.id.X, 34);
        viewIdMap.put(R.id.T2, 35);
        viewIdMap.put(R.id.Q0, 36);
        viewIdMap.put(R.id.S2, 37);
        viewIdMap.put(R.id.N2, 38);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * hintText exists only in this subclass, taken from slot 14; the parent has no field for it.
     */
    @NonNull
    public final CydenoTextView hintText;

    public FragmentPlaystoreToGoldMigrateBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 39, includedLayouts, viewIdMap));
    }

    public FragmentPlaystoreToGoldMigrateBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: the first argument, amount,
        // is slot 11, and the ninth, secondaryLabel, is slot 2. Every slot except 0 and 14 appears
        // here; those two are assigned below.
        super(bindingComponent, root, 0
            , (CydenoTextView) bindings[11]
            , (CydenoTextView) bindings[9]
            , (ImageView) bindings[18]
            , (Group) bindings[29]
            , (ConstraintLayout) bindings[30]
            , (LottieAnimationView) bindings[28]
            , (LinearLayout) bindings[24]
            , (CydenoTextView) bindings[21]
            , (CydenoTextView) bindings[2]
            , (CydenoTextView) bindings[10]
            , (View) bindings[34]
            , (ConstraintLayout) bindings[32]
            , (ProgressBar) bindings[33]
            , (CydenoTextView) bindings[13]
            , (CydenoTextView) bindings[8]
            , (LottieAnimationView) bindings[22]
            , (LottieAnimationView) bindings[27]
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[36]
            , (CydenoTextView) bindings[6]
            , (CydenoTextView) bindings[15]
            , (CydenoTextView) bindings[7]
            , (ImageView) bindings[26]
            , (ProgressBar) bindings[31]
            , (CydenoTextView) bindings[12]
            , (LottieAnimationView) bindings[23]
            , (ImageView) bindings[20]
            , (LottieAnimationView) bindings[19]
            , (CydenoTextView) bindings[5]
            , (CydenoTextView) bindings[4]
            , (ConstraintLayout) bindings[25]
            , (PlayerView) bindings[16]
            , (Group) bindings[38]
            , (ImageView) bindings[17]
            , (Group) bindings[37]
            , (LottieAnimationView) bindings[35]
            , (CydenoTextView) bindings[3]
            );
        // Tags are cleared on the views found through them, once their slots have been read.
        this.amount.setTag(null);
        this.amountTitle.setTag(null);
        this.secondaryLabel.setTag(null);
        this.tertiaryLabel.setTag(null);
        this.progressBarText.setTag(null);
        this.loginHintText.setTag(null);
        this.backgroundImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (CydenoTextView) bindings[14];
        this.hintText.setTag(null);
        this.headingText.setTag(null);
        this.bodyText.setTag(null);
        this.noteText.setTag(null);
        this.creditAmount.setTag(null);
        this.caption.setTag(null);
        this.footnote.setTag(null);
        this.skipText.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the first executeBindings applies every font, text and the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No layouts are included, so only this binding's own flags decide.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every setter below depends on this one bit; a pass with the bit clear, such as a second
        // executeBindings with no new invalidateAll, writes nothing.
        boolean fullRebind = (dirtyFlags & 0x1L) != 0;
        // The resource ids start at 0 and get real values only under fullRebind; they are read
        // only inside the second fullRebind block, so setTextRes never receives 0.
        int loginHintTextRes = 0;
        int labelTextRes = 0;
        int hintTextRes = 0;
        int subtitleTextRes = 0;

        if (fullRebind) {
            // The first two ids come from the core module's R class and the last two from this
            // module's R; subtitleTextRes is used for both amountTitle and skipText, and
            // labelTextRes for both secondaryLabel and tertiaryLabel.
            loginHintTextRes = com.velvonix.tictokgame.core.R.string.w0;
            labelTextRes = com.velvonix.tictokgame.core.R.string.e0;
            hintTextRes = R.string.m;
            subtitleTextRes = R.string.V;
        }
        if (fullRebind) {

            // Fonts and texts are applied view by view; the third argument of setSairaFont is
            // false for every view except creditAmount, which is also the only one given BLACK
            // weight.
            TextViewUtilsKt.setSairaFont(this.amount, TextWeight.BOLD, false);
            ExtensionsKt.setTextRes(this.amountTitle, subtitleTextRes);
            TextViewUtilsKt.setSairaFont(this.amountTitle, TextWeight.MEDIUM, false);
            ExtensionsKt.setTextRes(this.secondaryLabel, labelTextRes);
            ExtensionsKt.setTextRes(this.tertiaryLabel, labelTextRes);
            TextViewUtilsKt.setSairaFont(this.tertiaryLabel, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.progressBarText, TextWeight.BOLD, false);
            ExtensionsKt.setTextRes(this.loginHintText, loginHintTextRes);
            TextViewUtilsKt.setSairaFont(this.loginHintText, TextWeight.SEMI_BOLD, false);
            // The same remote-background helper that the SSO list binding uses for its warning
            // icon, with a path in the same no_land_support folder.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.backgroundImage, "no_land_support/playstore_login_bg.webp", null, null);
            ExtensionsKt.setTextRes(this.hintText, hintTextRes);
            TextViewUtilsKt.setSairaFont(this.hintText, TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(this.headingText, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.bodyText, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(this.noteText, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.creditAmount, TextWeight.BLACK, true);
            TextViewUtilsKt.setSairaFont(this.caption, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(this.footnote, TextWeight.BOLD, false);
            ExtensionsKt.setTextRes(this.skipText, subtitleTextRes);
        }
    }
    // dirty flag: 0x1L full rebind
    public  long dirtyFlags = 0xffffffffffffffffL;
}
