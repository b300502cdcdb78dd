/*
 * Binds the landscape result-screen layout the same way the portrait binding does, but with a
 * 29-slot map and a smaller static pass: two string resources, six text weights and two remote
 * backgrounds. Base-constructor slots with no view in this binding are passed as null. The static
 * pass reaches several views through the base class's alias fields rather than their primary
 * names. Dirty state uses the same three bits in mDirtyFlags under the instance lock:
 * invalidateAll sets the static bit, each included binding sets its own bit through onFieldChange,
 * and executeBindings clears the flags before applying them.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.BR;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentArenaResultBindingLandImpl extends FragmentArenaResultBinding {

    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // The 29 slots are laid out like this: 0 to 9 are tagged views, 10 and 11 are the
        // includes, and 12 to 28 are the ids below. dottedBackground again takes slot 3.
        INCLUDED_LAYOUTS = new IncludedLayouts(29);
        INCLUDED_LAYOUTS.setIncludes(
            0, new String[]{"item_progress_round_full", "free_pass"}, new int[]{10, 11}, new int[]{com.cydeno.arena.R.layout.item_progress_round_full, com.cydeno.arena.R.layout.free_pass});
        VIEW_ID_MAP = new SparseIntArray();
        // topGuideline and middleDivider get ids only in this binding, so they are non-null only
        // here.
        VIEW_ID_MAP.put(R.id.topGuideline, 12);
        VIEW_ID_MAP.put(R.id.rightDivider, 13);
        VIEW_ID_MAP.put(R.id.middleDivider, 14);
        VIEW_ID_MAP.put(R.id.leftDivider, 15);
        VIEW_ID_MAP.put(R.id.badgeOrCrown, 16);
        VIEW_ID_MAP.put(R.id.ribbonView, 17);
        VIEW_ID_MAP.put(R.id.closeIcon, 18);
        VIEW_ID_MAP.put(R.id.footerDivider, 19);
        VIEW_ID_MAP.put(R.id.buttonDivider, 20);
        VIEW_ID_MAP.put(R.id.separatorView, 21);
        VIEW_ID_MAP.put(R.id.playerList, 22);
        VIEW_ID_MAP.put(R.id.overlayView, 23);
        VIEW_ID_MAP.put(R.id.resultGroup, 24);
        VIEW_ID_MAP.put(R.id.bottomDivider, 25);
        VIEW_ID_MAP.put(R.id.contentLayout, 26);
        VIEW_ID_MAP.put(R.id.confettiAnimation, 27);
        VIEW_ID_MAP.put(R.id.coinAnimation, 28);
    }

    @NonNull
    public final View dottedBackground;

    public FragmentArenaResultBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public FragmentArenaResultBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight nulls fill rewardGroup, loadingSpinner, scoreText, bottomTimer, statusText,
        // progressText, bonusText and spacerView. Code that reads those fields must expect null in
        // landscape.
        super(bindingComponent, root, 2
            , (ImageView) bindings[16]
            , (ItemProgressRoundFullBinding) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (View) bindings[23]
            , (CydenoTextView) bindings[6]
            , (CydenoTextView) bindings[5]
            , (LottieAnimationView) bindings[28]
            , (ConstraintLayout) bindings[26]
            , (LottieAnimationView) bindings[27]
            , (CydenoTextView) bindings[2]
            , (FreePassBinding) bindings[11]
            , (ImageView) bindings[17]
            , null
            , (View) bindings[25]
            , null
            , (CydenoButton) bindings[7]
            , (RecyclerView) bindings[22]
            , (View) bindings[20]
            , (View) bindings[21]
            , (CydenoTextView) bindings[4]
            , null
            , (Group) bindings[24]
            , (View) bindings[15]
            , (View) bindings[13]
            , (View) bindings[14]
            , null
            , null
            , null
            , null
            , (CydenoTextView) bindings[8]
            , (GradientTextView) bindings[9]
            , null
            , (Guideline) bindings[12]
            , (View) bindings[19]
            , (ImageView) bindings[18]
            );
        // Registers the include as a child before invalidateAll calls invalidateAll on it.
        setContainedBinding(this.progressRound);
        this.rootLayout.setTag(null);
        // trapezoidShadow is the base alias of topBarParent, so this clears slot 1's tag.
        // actionButton, prizeText and gradientTitle below reach slots 7, 8 and 9 in the same way.
        this.trapezoidShadow.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setContainedBinding(this.freePass);
        // Only this subclass holds slot 3, because the base constructor has no parameter for it.
        this.dottedBackground = (View) bindings[3];
        this.dottedBackground.setTag(null);
        this.actionButton.setTag(null);
        this.rankText.setTag(null);
        this.prizeText.setTag(null);
        this.gradientTitle.setTag(null);
        setRootTag(root);
        // Called last so that every field it will bind is already assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bits set before this call are dropped, leaving only the static bit.
                mDirtyFlags = 0x4L;
        }
        progressRound.invalidateAll();
        freePass.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressRound.hasPendingBindings()) {
            return true;
        }
        if (freePass.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores both arguments and always returns true.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Uses the same numbering as the portrait binding: 0 is freePass, 1 is progressRound, and
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFreePass((com.cydeno.arena.databinding.FreePassBinding) object, fieldId);
            case 1 :
                return onChangeProgressRound((com.cydeno.arena.databinding.ItemProgressRoundFullBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Private here, and called only from onFieldChange. A change other than BR._all returns false
     * and marks nothing.
     */
    private boolean onChangeProgressRound(com.cydeno.arena.databinding.ItemProgressRoundFullBinding ProgressRound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreePass(com.cydeno.arena.databinding.FreePassBinding FreePass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits set during the pass survive
            // into the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only two resource ids are needed, because the portrait texts for the timer, status,
        // progress and bonus views have null fields in this binding.
        int stringResultRematchComCydenoArena = 0;
        int stringResultStatusQuiet = 0;

        // Example: after invalidateAll the snapshot is 0x4, so both blocks run. With only 0x2 from
        // progressRound, 0x2 & 0x4 is 0, so the static work is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            stringResultStatusQuiet = R.string.result_status;
            stringResultRematchComCydenoArena = R.string.result_rematch;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Writes through the alias trapezoidShadow, which is the same view the portrait
            // binding reaches as topBarParent.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.trapezoidShadow, "no_land_support/trapezium_shadow.webp", null, null);
            TextViewUtilsKt.setTextWeight(this.titleText, TextWeight.BOLD, false);
            ExtensionsKt.setTextRes(this.subtitleText, stringResultStatusQuiet);
            TextViewUtilsKt.setTextWeight(this.subtitleText, TextWeight.REGULAR, false);
            TextViewUtilsKt.setTextWeight(this.descriptionText, TextWeight.SEMI_BOLD, false);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.dottedBackground, "land_support/bg_dotted.webp", null, null);
            // actionButton is playNextButton under its alias, so both orientations set the rematch
            // string on the same field.
            ExtensionsKt.setTextRes(this.actionButton, stringResultRematchComCydenoArena);
            TextViewUtilsKt.setTextWeight(this.rankText, TextWeight.BOLD, false);
            // prizeText and gradientTitle are tvCongratulations and tvTournamentWon, and they get
            // the same weights as in portrait.
            TextViewUtilsKt.setTextWeight(this.prizeText, TextWeight.BOLD, false);
            TextViewUtilsKt.setTextWeight(this.gradientTitle, TextWeight.EXTRA_BOLD, false);
        }
        // These calls run on every pass, whatever the snapshot holds, so each include applies its
        // own pending changes.
        executeBindingsOn(progressRound);
        executeBindingsOn(freePass);
    }
    // dirty flags: 0x1 freePass, 0x2 progressRound, 0x4 static bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
