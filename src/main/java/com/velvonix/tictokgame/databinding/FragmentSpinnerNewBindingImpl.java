/*
 * Builds the spinner screen binding from an inflated view tree: it gathers 60 views into numbered
 * slots, casts each into the base class field and applies one-time text, font, gradient and remote
 * image settings. Slots 27 to 59 are found by layout id through a static table, slots 0 to 26 by
 * binding tags that the constructor then clears. A single dirty bit, set by invalidateAll, gates
 * the one-time work in executeBindings, while the inflated bindings of the four stub proxies run
 * on every pass. setVariable and onFieldChange never mark anything dirty.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.ProgressRounds;
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class FragmentSpinnerNewBindingImpl extends FragmentSpinnerNewBinding  {

    /**
     * No included layouts, so mapBindings resolves no includes for this tree.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout id to its slot in the bindings array for views that carry no binding tag; for
     * example R.id.uiStreak goes to slot 47, which the constructor passes in as progressRounds.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load; every slot here must stay within 0 to 59, the array size
        // given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 27);
        sViewsWithIds.put(R.id.bgGradientTopViolet, 28);
        sViewsWithIds.put(R.id.bgGradientBottomPurple, 29);
        sViewsWithIds.put(R.id.vsBgSpinnerTheme, 30);
        sViewsWithIds.put(R.id.ivTitleBgImage, 31);
        sViewsWithIds.put(R.id.vsSpinnerThemeTopBg, 32);
        sViewsWithIds.put(R.id.vBgTitleSpinner, 33);
        sViewsWithIds.put(R.id.clSpinnerBeforeSpin, 34);
        sViewsWithIds.put(R.id.clSpinner, 35);
        sViewsWithIds.put(R.id.ivSpinner, 36);
        sViewsWithIds.put(R.id.spinnerLottie, 37);
        sViewsWithIds.put(R.id.vsSpinnerThemeTopFrontCover, 38);
        sViewsWithIds.put(R.id.ivLoyaltyIcon, 39);
        sViewsWithIds.put(R.id.clAfterSpinnerSpinned, 40);
        sViewsWithIds.put(R.id.ivLoyaltyRim, 41);
        sViewsWithIds.put(R.id.ivResultIcon, 42);
        sViewsWithIds.put(R.id.sflStreakLayout, 43);
        sViewsWithIds.put(R.id.tvCta, 44);
        sViewsWithIds.put(R.id.vDailyStreakLabel, 45);
        sViewsWithIds.put(R.id.tvLabelDailySpinnerStreak, 46);
        sViewsWithIds.put(R.id.uiStreak, 47);
        sViewsWithIds.put(R.id.groupStreak, 48);
        sViewsWithIds.put(R.id.groupPostSpin, 49);
        sViewsWithIds.put(R.id.barrierCtaStreakDayLabel, 50);
        sViewsWithIds.put(R.id.barrierStreakDayLabelDailySpinnerStreakLabel, 51);
        sViewsWithIds.put(R.id.viewBgTimer, 52);
        sViewsWithIds.put(R.id.viewDashedViewLeft, 53);
        sViewsWithIds.put(R.id.viewDashedViewRight, 54);
        sViewsWithIds.put(R.id.vStreakCompleteAnimationBackground, 55);
        sViewsWithIds.put(R.id.confetti_animation, 56);
        sViewsWithIds.put(R.id.giftBoxLottie, 57);
        sViewsWithIds.put(R.id.loading_container, 58);
        sViewsWithIds.put(R.id.additionalRewards, 59);
    }
    /**
     * Slot 0, the layout root, kept only in this subclass because the abstract base has no field
     * for it.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentSpinnerNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the slot count, one more than the highest slot used (59); a view added at a higher
        // slot needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each array element is cast to its base-class parameter type, so a slot holding a view of
     * another type fails here with ClassCastException; ViewStubs are wrapped in ViewStubProxy so
     * their later inflation can be tracked.
     */
    public FragmentSpinnerNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[59])
            , (Barrier) bindings[50]
            , (Barrier) bindings[51]
            , (View) bindings[29]
            , (View) bindings[28]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[34]
            , (LottieAnimationView) bindings[56]
            , (LottieAnimationView) bindings[57]
            , (Group) bindings[49]
            , (Group) bindings[48]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[39]
            , (AppCompatImageView) bindings[41]
            , (AppCompatImageView) bindings[42]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[36]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[31]
            , (ImageView) bindings[24]
            , (ConstraintLayout) bindings[58]
            , (ConstraintLayout) bindings[27]
            , (CydenoTextView) bindings[25]
            , (GradientTextView) bindings[26]
            , (ShimmerFrameLayout) bindings[43]
            , (LottieAnimationView) bindings[37]
            , (CydenoButton) bindings[44]
            , (CydenoTextView) bindings[20]
            , (CydenoTextView) bindings[8]
            , (CydenoTextView) bindings[46]
            , (CydenoTextView) bindings[18]
            , (CydenoTextView) bindings[16]
            , (CydenoTextView) bindings[10]
            , (CydenoTextView) bindings[9]
            , (CydenoTextView) bindings[19]
            , (CydenoTextView) bindings[22]
            , (CydenoTextView) bindings[11]
            , (CydenoTextView) bindings[15]
            , (CydenoTextView) bindings[21]
            , (CydenoTextView) bindings[17]
            , (GradientTextView) bindings[5]
            , (CydenoTextView) bindings[3]
            , (CydenoTextView) bindings[13]
            , (CydenoTextView) bindings[14]
            , (ProgressRounds) bindings[47]
            , (View) bindings[33]
            , (View) bindings[45]
            , (CydenoTextView) bindings[12]
            , (View) bindings[55]
            , (View) bindings[52]
            , (View) bindings[53]
            , (View) bindings[54]
            , new ViewStubProxy((ViewStub) bindings[30])
            , new ViewStubProxy((ViewStub) bindings[32])
            , new ViewStubProxy((ViewStub) bindings[38])
            );
        // Ties the stub proxy to this binding so the binding created when the stub inflates
        // belongs to this one; the three theme stubs are linked the same way below.
        this.additionalRewards.setContainingBinding(this);
        // Clears the binding tags that mapBindings used to locate slots 0 to 26, leaving those
        // views' tags free for other use.
        this.ivCross.setTag(null);
        this.ivGlowBehindSubtitle.setTag(null);
        this.ivSmallGiftBox.setTag(null);
        this.ivSpinnerTopBehind.setTag(null);
        this.ivSpinnerTopFront.setTag(null);
        this.ivSunrayImageBg.setTag(null);
        this.loaderImage.setTag(null);
        // Set after super because the base constructor has no parameter for the root.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.retryBtn.setTag(null);
        this.tvLabelCompleteTask.setTag(null);
        this.tvLabelCongratualtions.setTag(null);
        this.tvLabelNextSpinIn.setTag(null);
        this.tvLabelStreakDay.setTag(null);
        this.tvResultInfo.setTag(null);
        this.tvResultTitle.setTag(null);
        this.tvTimer.setTag(null);
        this.tvStreakBonus.setTag(null);
        this.tvStreakBubbleInfo.setTag(null);
        this.tvStreakCompletedText.setTag(null);
        this.tvStreakCongratulations.setTag(null);
        this.tvStreakDay.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitleSpinner.setTag(null);
        this.tvWinUptoText.setTag(null);
        this.tvWinUptoValue.setTag(null);
        this.vStreakBubbleInfo.setTag(null);
        this.vsBgSpinnerTheme.setContainingBinding(this);
        this.vsSpinnerThemeTopBg.setContainingBinding(this);
        this.vsSpinnerThemeTopFrontCover.setContainingBinding(this);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Sets the first-binding bit and schedules executeBindings, so fonts and images are
        // applied later rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0 is the only bit this class reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, then false
            // until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields and no change here
        // can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so an invalidateAll that lands after this
        // point sets bit 0 again and causes one more full pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static texts, fonts and remote drawables are applied on the first binding only
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.loadRemoteImage(this.ivCross, "no_land_support/ic_cross_white_spinner.webp", null);
            EvnoRenViewExtensionsKt.loadRemoteImage(this.ivGlowBehindSubtitle, "no_land_support/glow_title_spinner.webp", null);
            EvnoRenViewExtensionsKt.loadRemoteImage(this.ivSmallGiftBox, "no_land_support/gift_box.webp", null);
            EvnoRenViewExtensionsKt.loadRemoteImage(this.ivSpinnerTopBehind, "no_land_support/arrow_spinner_top_behind.png", null);
            EvnoRenViewExtensionsKt.loadRemoteImage(this.ivSpinnerTopFront, "no_land_support/arrow_spinner_top_front_new.webp", null);
            EvnoRenViewExtensionsKt.loadRemoteImage(this.ivSunrayImageBg, "no_land_support/sun_ray_image_new.webp", null);
            EvnoRenViewExtensionsKt.loadRemoteImage(this.loaderImage, "no_land_support/spinner_colored_loader.webp", null);
            // Any later invalidateAll runs this whole block again, resetting the texts set here,
            // such as tvLabelNextSpinIn back to next_spin_in, over whatever was written to those
            // views since.
            TextViewUtilsKt.setSairaFont(this.messageView, TextWeight.SEMI_BOLD, false);
            // Gradient colours come from an array resource; the null means no stroke array, unlike
            // tvSubTitle below, which passes one.
            GradientTextViewKt.setTextGradientResources(this.retryBtn, R.array.spinnerLoaderText, null);
            ExtensionsKt.setTextResource(this.retryBtn, R.string.retry);
            TextViewUtilsKt.setSairaFont(this.tvLabelCompleteTask, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(this.tvLabelCongratualtions, TextWeight.BOLD, false);
            ExtensionsKt.setTextResource(this.tvLabelNextSpinIn, R.string.next_spin_in);
            TextViewUtilsKt.setSairaFont(this.tvLabelNextSpinIn, TextWeight.MEDIUM, false);
            ExtensionsKt.setTextResource(this.tvLabelStreakDay, R.string.streak_day);
            TextViewUtilsKt.setSairaFont(this.tvLabelStreakDay, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.tvResultInfo, TextWeight.BOLD, true);
            TextViewUtilsKt.setSairaFont(this.tvResultTitle, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.tvTimer, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.tvStreakBonus, TextWeight.BOLD, true);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.tvStreakBubbleInfo, "no_land_support/spinner_bubble_streak_complete.png", null, null);
            ExtensionsKt.setTextResource(this.tvStreakCompletedText, R.string.streak_is_completed);
            TextViewUtilsKt.setSairaFont(this.tvStreakCompletedText, TextWeight.MEDIUM, true);
            TextViewUtilsKt.setSairaFont(this.tvStreakCongratulations, TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(this.tvStreakDay, TextWeight.MEDIUM, false);
            GradientTextViewKt.setTextGradientResources(this.tvSubTitle, R.array.spinnerTitleTextGradient, R.array.spinnerTitleTextStroke);
            TextViewUtilsKt.setSairaFont(this.tvSubTitle, TextWeight.BOLD, false);
            ExtensionsKt.setTextResource(this.tvTitleSpinner, R.string.cydeno_spinner);
            TextViewUtilsKt.setSairaFont(this.tvTitleSpinner, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextResource(this.tvWinUptoText, R.string.win_upto);
            TextViewUtilsKt.setSairaFont(this.tvWinUptoText, TextWeight.MEDIUM, true);
            TextViewUtilsKt.setSairaFont(this.tvWinUptoValue, TextWeight.BOLD, true);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.vStreakBubbleInfo, "no_land_support/spinner_bubble_streak_complete.png", null, null);
        }
        // Sits outside the bit-0 check, so every pass also executes the nested binding of any stub
        // already inflated; before inflation getBinding is null and the stub is skipped.
        if (additionalRewards.getBinding() != null) {
            executeBindingsOn(additionalRewards.getBinding());
        }
        if (vsBgSpinnerTheme.getBinding() != null) {
            executeBindingsOn(vsBgSpinnerTheme.getBinding());
        }
        if (vsSpinnerThemeTopBg.getBinding() != null) {
            executeBindingsOn(vsSpinnerThemeTopBg.getBinding());
        }
        if (vsSpinnerThemeTopFrontCover.getBinding() != null) {
            executeBindingsOn(vsSpinnerThemeTopFrontCover.getBinding());
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any binding runs; each write in this class happens under the binding's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
