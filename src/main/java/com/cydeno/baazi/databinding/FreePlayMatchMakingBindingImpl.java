/*
 * Binds a free-play layout that has no variables and three copies of an included opponent layout.
 * The view constructor maps 46 slots: slots 21 to 23 hold the included bindings and slots 24 to 45
 * are found by id. The second constructor casts them into the superclass, clears tags on slots 0
 * to 20, registers the nested bindings and calls invalidateAll, which sets bit 8 and invalidates
 * each nested binding. executeBindings applies every text, font, gradient and remote image only
 * when bit 8 is set, and it runs the nested bindings on every pass. onFieldChange turns a nested
 * change into bit 1, 2 or 4.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.baazi.BR;
import com.cydeno.baazi.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FreePlayMatchMakingBindingImpl extends FreePlayMatchMakingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 1, an ImageView with no field in the superclass. Only this class binds it, loading a
     * remote image on each bit-8 pass.
     */
    @NonNull
    public final ImageView mboundView1;
    // Bit 8 requests a full rebind; bits 1, 2 and 4 track the included opponent bindings.
    public long mDirtyFlags = -1L;

    static {
        // The three includes share one layout name and resource, and only their slots 21, 22 and
        // 23 tell them apart.
        String[] strArr = {"opponent_free_play_multi", "opponent_free_play_multi", "opponent_free_play_multi"};
        int[] iArr = {21, 22, 23};
        int[] iArr2 = {R.layout.opponent_free_play_multi, R.layout.opponent_free_play_multi, R.layout.opponent_free_play_multi};
        // Sized to the 46 slots. Index 0 passed to setIncludes means the includes sit under the
        // root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, strArr, iArr, iArr2);
        sViewsWithIds = new SparseIntArray();
        // Slots 24 to 45 are found by id and only handed to the superclass. None of them is tagged
        // or bound in this class.
        sViewsWithIds.put(R.id.hint_divider, 24);
        sViewsWithIds.put(R.id.top_divider, 25);
        sViewsWithIds.put(R.id.caption_divider, 26);
        sViewsWithIds.put(R.id.bottom_divider, 27);
        sViewsWithIds.put(R.id.avatar_image, 28);
        sViewsWithIds.put(R.id.back_button, 29);
        sViewsWithIds.put(R.id.level_image, 30);
        sViewsWithIds.put(R.id.reward_group, 31);
        sViewsWithIds.put(R.id.player_group, 32);
        sViewsWithIds.put(R.id.info_group, 33);
        sViewsWithIds.put(R.id.controller_image, 34);
        sViewsWithIds.put(R.id.spacer_view, 35);
        sViewsWithIds.put(R.id.center_guideline, 36);
        sViewsWithIds.put(R.id.loading_animation, 37);
        sViewsWithIds.put(R.id.score_group, 38);
        sViewsWithIds.put(R.id.action_group, 39);
        sViewsWithIds.put(R.id.second_divider, 40);
        sViewsWithIds.put(R.id.first_divider, 41);
        sViewsWithIds.put(R.id.third_divider, 42);
        sViewsWithIds.put(R.id.status_group, 43);
        sViewsWithIds.put(R.id.footer_group, 44);
        sViewsWithIds.put(R.id.right_group, 45);
    }

    public FreePlayMatchMakingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 46 is the slot count, covering indexes 0 to 45, and matches the IncludedLayouts size
        // above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 46, sIncludes, sViewsWithIds));
    }

    public FreePlayMatchMakingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 is the number of observed local fields, one for each opponent binding. Slot order
        // differs from field order: slot 21 is opponentMultiOne, 23 is opponentMultiTwo and 22 is
        // opponentMultiThree.
        super(dataBindingComponent, view, 3, (BackButton) objArr[29], (Group) objArr[33], (GradientTextView) objArr[9], (ImageView) objArr[8], (Group) objArr[32], (View) objArr[25], (CydenoTextView) objArr[2], (Group) objArr[45], (CydenoTextView) objArr[20], (View) objArr[19], (ImageView) objArr[28], (View) objArr[27], (ImageView) objArr[30], (CydenoTextView) objArr[18], (Group) objArr[38], (LottieAnimationView) objArr[37], (CydenoTextView) objArr[13], (Guideline) objArr[36], (View) objArr[14], (Group) objArr[43], (View) objArr[41], (View) objArr[40], (View) objArr[42], (Group) objArr[44], (OpponentFreePlayMultiBinding) objArr[21], (OpponentFreePlayMultiBinding) objArr[23], (OpponentFreePlayMultiBinding) objArr[22], (CydenoTextView) objArr[17], (ConstraintLayout) objArr[0], (ImageView) objArr[10], (View) objArr[35], (ImageView) objArr[34], (GradientTextView) objArr[11], (Group) objArr[31], (ImageView) objArr[6], (CydenoTextView) objArr[7], (CydenoTextView) objArr[16], (Group) objArr[39], (CydenoTextView) objArr[15], (CydenoTextView) objArr[12], (View) objArr[24], (CydenoTextView) objArr[3], (View) objArr[26], (GradientTextView) objArr[5], (CydenoTextView) objArr[4]);
        // Each view that this class binds, slots 0 to 20, has its tag cleared once it is mapped.
        // Views found only by id are skipped.
        this.gradientTitle.setTag(null);
        this.backgroundImage.setTag(null);
        // (Object) null and plain null make the same call; the cast only selects the
        // setTag(Object) overload.
        this.subtitleText.setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.messageBackground.setTag((Object) null);
        this.levelText.setTag(null);
        this.bonusText.setTag((Object) null);
        this.mboundView1 = (ImageView) objArr[1];
        this.mboundView1.setTag(null);
        this.opponentBg.setTag((Object) null);
        // setContainedBinding links each nested binding to this one, so rebind requests raised by
        // a nested binding go through this binding's scheduling.
        setContainedBinding(this.opponentMultiOne);
        setContainedBinding(this.opponentMultiTwo);
        setContainedBinding(this.opponentMultiThree);
        this.youLabel.setTag((Object) null);
        this.parentContainer.setTag(null);
        this.playerIconPhoto.setTag((Object) null);
        this.rewardText.setTag(null);
        this.gameIcon.setTag(null);
        this.timerText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.scoreAmount.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.captionText.setTag((Object) null);
        this.footerGradientText.setTag(null);
        this.footerText.setTag((Object) null);
        setRootTag(view);
        // invalidateAll runs last, after every field is set, because it touches the nested
        // bindings and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 marks bit 1, field 1 marks bit 2 and field 2 marks bit 4. Any other index
        // reports no change.
        if (i == 0) {
            return onASecondOpponent((OpponentFreePlayMultiBinding) obj, i2);
        }
        if (i == 1) {
            return onThirdOpponent((OpponentFreePlayMultiBinding) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onFirstOpponent((OpponentFreePlayMultiBinding) obj, i2);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables are stored, and every id is reported as handled.
        return true;
    }

    public final boolean onASecondOpponent(OpponentFreePlayMultiBinding opponentFreePlayMultiBinding, int i) {
        // Only a change reported as BR._all counts. Any other property id returns false and leaves
        // the flags alone.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // executeBindings never tests bit 1. Its only effect is that hasPendingBindings turns
            // true and the next pass still happens, and that pass always runs the nested bindings.
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    public final boolean onThirdOpponent(OpponentFreePlayMultiBinding opponentFreePlayMultiBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
            return true;
        }
    }

    public final boolean onFirstOpponent(OpponentFreePlayMultiBinding opponentFreePlayMultiBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // j2 keeps only bit 8, which only invalidateAll sets. After the constructor j is 8, so
        // every view below is set. If only onFirstOpponent fired, j is 4 and j2 is 0, so no view
        // here is touched.
        long j2 = j & 8;
        int countRes;
        int footerRes;
        int titleColors;
        int timerRes;
        int captionRes;
        int titleSecondaryColors;
        int rewardRes;
        int youRes;
        int rewardColors;
        int bonusRes;
        int rewardSecondaryColors;
        int subtitleRes;
        int footerColors;
        if (j2 != 0) {
            countRes = R.string.free_play_count;
            footerRes = R.string.free_play_footer;
            titleColors = com.velvonix.tictokgame.core.R.array.free_play_title_colors;
            timerRes = R.string.free_play_timer;
            captionRes = com.velvonix.tictokgame.core.R.string.free_play_caption;
            titleSecondaryColors = com.velvonix.tictokgame.core.R.array.free_play_title_secondary_colors;
            rewardRes = R.string.free_play_reward;
            youRes = R.string.free_play_you;
            rewardColors = com.velvonix.tictokgame.core.R.array.free_play_reward_colors;
            bonusRes = com.velvonix.tictokgame.core.R.string.free_play_bonus;
            rewardSecondaryColors = com.velvonix.tictokgame.core.R.array.free_play_reward_secondary_colors;
            subtitleRes = R.string.free_play_subtitle;
            footerColors = com.velvonix.tictokgame.core.R.array.free_play_footer_colors;
        } else {
            countRes = 0;
            footerRes = 0;
            titleColors = 0;
            timerRes = 0;
            captionRes = 0;
            titleSecondaryColors = 0;
            rewardRes = 0;
            youRes = 0;
            rewardColors = 0;
            bonusRes = 0;
            rewardSecondaryColors = 0;
            subtitleRes = 0;
            footerColors = 0;
        }
        if (j2 != 0) {
            // The title gets two color arrays, while the footer gradient further down passes null
            // as its second.
            GradientTextViewKt.setTextGradientResources(this.gradientTitle, titleColors, titleSecondaryColors);
            TextViewUtilsKt.setSairaFont(this.gradientTitle, TextWeight.EXTRA_BOLD, true);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.backgroundImage, "no_land_support/bg_bonus_play.webp", null);
            ExtensionsKt.setTextRes(this.subtitleText, subtitleRes);
            TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.MEDIUM, false);
            // messageText, statusText and hintText get only a font here, and this class sets no
            // text on them.
            TextViewUtilsKt.setSairaFont(this.messageText, TextWeight.REGULAR, false);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.messageBackground, "no_land_support/bg_bottom_message_freeplay.png", null, null);
            // levelText gets a remote background image and a bold font but no text from this
            // class.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.levelText, "no_land_support/bg_level_freeplay_easy.png", null, null);
            TextViewUtilsKt.setSairaFont(this.levelText, TextWeight.BOLD, false);
            ExtensionsKt.setTextRes(this.bonusText, bonusRes);
            TextViewUtilsKt.setSairaFont(this.bonusText, TextWeight.SEMI_BOLD, true);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.mboundView1, "land_support/bg_freeplay_match_making.webp", null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.opponentBg, "no_land_support/bg_opponent_freeplay_without_score.png", null, null);
            ExtensionsKt.setTextRes(this.youLabel, youRes);
            TextViewUtilsKt.setSairaFont(this.youLabel, TextWeight.BOLD, true);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.playerIconPhoto, "no_land_support/bg_free_play_you.png", null);
            ExtensionsKt.setTextRes(this.rewardText, rewardRes);
            GradientTextViewKt.setTextGradientResources(this.rewardText, rewardColors, rewardSecondaryColors);
            TextViewUtilsKt.setSairaFont(this.rewardText, TextWeight.BOLD, true);
            // The controller icon is loaded into gameIcon (slot 6), not into controllerImage,
            // which this class leaves alone.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.gameIcon, "no_land_support/ic_cotroller_free_play.png", null);
            ExtensionsKt.setTextRes(this.timerText, timerRes);
            TextViewUtilsKt.setSairaFont(this.timerText, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.statusText, TextWeight.BOLD, true);
            ExtensionsKt.setTextRes(this.scoreAmount, countRes);
            TextViewUtilsKt.setSairaFont(this.scoreAmount, TextWeight.SEMI_BOLD, true);
            TextViewUtilsKt.setSairaFont(this.hintText, TextWeight.BOLD, false);
            ExtensionsKt.setTextRes(this.captionText, captionRes);
            TextViewUtilsKt.setSairaFont(this.captionText, TextWeight.SEMI_BOLD, false);
            GradientTextViewKt.setTextGradientResources(this.footerGradientText, footerColors, null);
            TextViewUtilsKt.setSairaFont(this.footerGradientText, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.footerText, footerRes);
            TextViewUtilsKt.setSairaFont(this.footerText, TextWeight.MEDIUM, false);
        }
        // The nested bindings run on every pass whatever the flags, so a change inside one is
        // applied even when j2 is 0. The order One, Three, Two follows slots 21, 22 and 23.
        ViewDataBinding.executeBindingsOn(this.opponentMultiOne);
        ViewDataBinding.executeBindingsOn(this.opponentMultiThree);
        ViewDataBinding.executeBindingsOn(this.opponentMultiTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock, and the nested checks run outside
            // it. The result is true if any of the four bindings has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.opponentMultiOne.hasPendingBindings()) {
            return true;
        }
        if (this.opponentMultiThree.hasPendingBindings()) {
            return true;
        }
        return this.opponentMultiTwo.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops bits 1, 2 and 4. Nothing is lost, because the nested bindings are
            // invalidated next and executeBindings runs them on every pass.
            this.mDirtyFlags = 8;
        }
        this.opponentMultiOne.invalidateAll();
        this.opponentMultiThree.invalidateAll();
        this.opponentMultiTwo.invalidateAll();
        // The rebind is requested only after the nested bindings are invalidated, so the scheduled
        // pass finds bit 8 set and pending work in all three.
        requestRebind();
    }
}
