/*
 * Builds the host profile card binding over several root views. mapBindings fills 43 slots purely
 * from binding tags, because both lookup tables are null, and the constructor casts those slots
 * into the parent's fields and clears the tags. The layout observes no fields and has no
 * variables, so a single dirty bit set by invalidateAll drives everything. executeBindings
 * snapshots and clears that bit under the lock, picks resource ids, and, while the bit is set,
 * applies text resources, remote background paths and gradient arrays to fixed views through
 * Kotlin extension functions.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gameBuddy.R;
import com.cydeno.gameBuddy.compoundViews.HostStatusSwitch;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class CardHostProfileBindingImpl extends CardHostProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // There are no includes and no id table, so every one of the 43 views is located by its
        // binding tag.
        includedLayouts = null;
        viewIdMap = null;
    }

    public long dirtyFlags;

    /**
     * The layout has more than one root, so mapBindings walks every view in roots and fills one
     * shared slot array.
     */
    public CardHostProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 43, includedLayouts, viewIdMap));
    }

    public CardHostProfileBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the root handed to ViewDataBinding. Zero fields are observed, and slot 0
        // becomes trapeziumBackground.
        super(bindingComponent, roots[0], 0
                , (CydenoTextView) bindings[35]
                , (CydenoTextView) bindings[36]
                , (CydenoTextView) bindings[21]
                , (CydenoTextView) bindings[22]
                , (CydenoTextView) bindings[27]
                , (View) bindings[0]
                , (CydenoTextView) bindings[20]
                , (ImageView) bindings[31]
                , (Group) bindings[37]
                , (CydenoTextView) bindings[34]
                , (ProgressBar) bindings[41]
                , (View) bindings[30]
                , (ImageView) bindings[25]
                , (CydenoTextView) bindings[26]
                , (CydenoTextView) bindings[29]
                , (View) bindings[24]
                , (Group) bindings[33]
                , (LottieAnimationView) bindings[14]
                , (View) bindings[15]
                , (Group) bindings[18]
                , (CydenoTextView) bindings[17]
                , (LottieAnimationView) bindings[16]
                , (ImageView) bindings[32]
                , (View) bindings[19]
                , (Group) bindings[23]
                , (View) bindings[8]
                , (View) bindings[2]
                , (LottieAnimationView) bindings[1]
                , (ImageView) bindings[3]
                , (GradientTextView) bindings[4]
                , (CydenoTextView) bindings[6]
                , (View) bindings[28]
                , (ImageView) bindings[7]
                , (View) bindings[38]
                , (FlexboxLayout) bindings[40]
                , (Group) bindings[42]
                , (CydenoTextView) bindings[39]
                , (Barrier) bindings[13]
                , (HostStatusSwitch) bindings[9]
                , (CydenoTextView) bindings[12]
                , (CydenoTextView) bindings[11]
                , (View) bindings[10]
                , (CydenoTextView) bindings[5]
                );
        // All bits stay set until invalidateAll replaces them with 0x1.
        this.dirtyFlags = -1L;
        // Each bound view's tag is cleared after mapping, which drops the binding tag it was found
        // by. setRootTag then records this binding on every root.
        guestUserName.setTag(null);
        levelText.setTag(null);
        guestUserRating.setTag(null);
        callDuration.setTag(null);
        priceText.setTag(null);
        trapeziumBackground.setTag(null);
        endCallQuestion.setTag(null);
        guestUserImage.setTag(null);
        reasonsGroup.setTag(null);
        tagText.setTag(null);
        loadingBar.setTag(null);
        ratingBg.setTag(null);
        profileImageUrl.setTag(null);
        btnEndCallYes.setTag(null);
        btnEndCallNo.setTag(null);
        divider1.setTag(null);
        inCallDialogGroup.setTag(null);
        lottieView.setTag(null);
        onlineStatus.setTag(null);
        matchingBuddyGroup.setTag(null);
        matchingBuddyText.setTag(null);
        matchingLottie.setTag(null);
        countryImage.setTag(null);
        divider3.setTag(null);
        ratingGroup.setTag(null);
        endCallButton.setTag(null);
        muteMicButton.setTag(null);
        profileImageLottie.setTag(null);
        guestRatingStar.setTag(null);
        gradientText.setTag(null);
        descriptionText.setTag(null);
        divider6.setTag(null);
        ratingStar.setTag(null);
        divider7.setTag(null);
        tagLayout.setTag(null);
        offlineRequestDialogGroup.setTag(null);
        extraText.setTag(null);
        infoBarrier.setTag(null);
        hostStatusSwitch.setTag(null);
        actionText0.setTag(null);
        btnYes.setTag(null);
        divider8.setTag(null);
        btnNo.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, and only the copy is used afterwards. An
        // invalidation that arrives mid-pass therefore leaves its bit set for the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // Each id is chosen by whether any bit is set. After invalidateAll the copy is 0x1, so
        // nameTextVsw becomes core string N1 and ratingTextVsw gets the same id, just as v5 goes
        // to both level and count.
        final int nameTextVsw = dirtyFlags != 0L ? com.velvonix.tictokgame.core.R.string.N1 : 0;
        final int levelTextVsw = dirtyFlags != 0L ? com.velvonix.tictokgame.core.R.string.v5 : 0;
        final int ratingTextVsw = dirtyFlags != 0L ? com.velvonix.tictokgame.core.R.string.N1 : 0;
        final int countTextVsw = dirtyFlags != 0L ? com.velvonix.tictokgame.core.R.string.v5 : 0;
        // bioTextVsw is applied to endCallQuestion. The tag, extra and action ids are applied to
        // tagText, extraText, btnYes and btnNo.
        final int bioTextVsw = dirtyFlags != 0L ? R.string.b : 0;
        final int tagTextVsw = dirtyFlags != 0L ? R.string.s : 0;
        final int extraTextVsw = dirtyFlags != 0L ? R.string.N : 0;
        // These are the two array resources for the gradient. The call below passes the f array
        // first and the e array second.
        final int ratingTextGradientStringRes = dirtyFlags != 0L ? R.array.e : 0;
        final int ratingTextGradientStringMid = dirtyFlags != 0L ? R.array.f : 0;
        final int actionText1Vsw = dirtyFlags != 0L ? R.string.Z : 0;
        final int actionText2Vsw = dirtyFlags != 0L ? R.string.g0 : 0;
        // 0x1 is the only bit ever set, so this block runs on every pass after invalidateAll and
        // is skipped when the copy is 0.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.guestUserName, nameTextVsw);
            ExtensionsKt.setTextRes(this.levelText, levelTextVsw);
            ExtensionsKt.setTextRes(this.guestUserRating, ratingTextVsw);
            ExtensionsKt.setTextRes(this.callDuration, countTextVsw);
            // Each remote background is given as a path string plus two null arguments. The same
            // rating_star path is used for both ratingBg and ratingStar.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.trapeziumBackground, "no_land_support/country_bg_img.png", null, null);
            ExtensionsKt.setTextRes(this.endCallQuestion, bioTextVsw);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.guestUserImage, "no_land_support/cancel_call_icon.png", null, null);
            ExtensionsKt.setTextRes(this.tagText, tagTextVsw);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.ratingBg, "no_land_support/rating_star.png", null, null);
            GradientTextViewKt.setTextGradientResources(this.gradientText, ratingTextGradientStringMid, ratingTextGradientStringRes);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.ratingStar, "no_land_support/rating_star.png", null, null);
            ExtensionsKt.setTextRes(this.extraText, extraTextVsw);
            ExtensionsKt.setTextRes(this.btnYes, actionText1Vsw);
            ExtensionsKt.setTextRes(this.btnNo, actionText2Vsw);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending only while the single dirty bit is still set. There are no nested
        // bindings to ask.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one dirty bit and asks for a rebind, which runs executeBindings later.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }
}
