/*
 * Binds the portrait result-screen layout. It maps the inflated view tree into a 35-slot array,
 * passes the slots to the shared base constructor, and on each static pass fills in fixed string
 * resources, text weights and two remote backgrounds. The two included layouts, progress round and
 * free pass, are child bindings: their whole-object changes set dirty bits here, and
 * executeBindings always finishes by running them. State lives in mDirtyFlags, which is guarded by
 * the instance lock. invalidateAll sets the static bit, requestRebind schedules a pass, and
 * executeBindings clears the flags before applying them.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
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

public class FragmentArenaResultBindingImpl extends FragmentArenaResultBinding {

    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // The 35 slots are indices 0 to 34. Slots 0 to 13 are views found by their layout tags, 14
        // and 15 are the two includes, and 16 to 34 are the ids mapped below.
        INCLUDED_LAYOUTS = new IncludedLayouts(35);
        // Both includes sit under root slot 0 and land in slots 14 and 15. The constructor casts
        // those same slots to the two child binding types, so any index change here needs the same
        // change there.
        INCLUDED_LAYOUTS.setIncludes(
            0, new String[]{"item_progress_round_full", "free_pass"}, new int[]{14, 15}, new int[]{com.cydeno.arena.R.layout.item_progress_round_full, com.cydeno.arena.R.layout.free_pass});
        // Each id maps to the slot the constructor reads. An id that is not found in the tree
        // leaves its slot null.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.leftDivider, 16);
        VIEW_ID_MAP.put(R.id.rightDivider, 17);
        VIEW_ID_MAP.put(R.id.badgeOrCrown, 18);
        VIEW_ID_MAP.put(R.id.ribbonView, 19);
        VIEW_ID_MAP.put(R.id.closeIcon, 20);
        VIEW_ID_MAP.put(R.id.footerDivider, 21);
        VIEW_ID_MAP.put(R.id.buttonDivider, 22);
        VIEW_ID_MAP.put(R.id.separatorView, 23);
        VIEW_ID_MAP.put(R.id.playerList, 24);
        VIEW_ID_MAP.put(R.id.scoreText, 25);
        VIEW_ID_MAP.put(R.id.spacerView, 26);
        VIEW_ID_MAP.put(R.id.loadingSpinner, 27);
        VIEW_ID_MAP.put(R.id.crownGroup, 28);
        VIEW_ID_MAP.put(R.id.overlayView, 29);
        VIEW_ID_MAP.put(R.id.resultGroup, 30);
        VIEW_ID_MAP.put(R.id.bottomDivider, 31);
        VIEW_ID_MAP.put(R.id.contentLayout, 32);
        VIEW_ID_MAP.put(R.id.confettiAnimation, 33);
        VIEW_ID_MAP.put(R.id.coinAnimation, 34);
    }

    @NonNull
    public final View dottedBackground;

    public FragmentArenaResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array, which the
        // three-argument constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public FragmentArenaResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls go to middleDivider and topGuideline, which this binding maps to no view.
        // Every other argument is a cast slot, and the order must match the base constructor's
        // parameters.
        super(bindingComponent, root, 2
            , (ImageView) bindings[18]
            , (ItemProgressRoundFullBinding) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (View) bindings[29]
            , (CydenoTextView) bindings[10]
            , (CydenoTextView) bindings[9]
            , (LottieAnimationView) bindings[34]
            , (ConstraintLayout) bindings[32]
            , (LottieAnimationView) bindings[33]
            , (CydenoTextView) bindings[2]
            , (FreePassBinding) bindings[15]
            , (ImageView) bindings[19]
            , (Group) bindings[28]
            , (View) bindings[31]
            , (ProgressBar) bindings[27]
            , (CydenoButton) bindings[11]
            , (RecyclerView) bindings[24]
            , (View) bindings[22]
            , (View) bindings[23]
            , (CydenoTextView) bindings[4]
            , (CydenoTextView) bindings[25]
            , (Group) bindings[30]
            , (View) bindings[16]
            , (View) bindings[17]
            , null
            , (CydenoTextView) bindings[8]
            , (CydenoTextView) bindings[7]
            , (CydenoTextView) bindings[6]
            , (CydenoTextView) bindings[5]
            , (CydenoTextView) bindings[12]
            , (GradientTextView) bindings[13]
            , (View) bindings[26]
            , null
            , (View) bindings[21]
            , (ImageView) bindings[20]
            );
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.progressRound);
        // Clears the tag that mapBindings used to find this view; the same is done for every
        // tagged slot from 0 to 13.
        this.rootLayout.setTag(null);
        this.topBarParent.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setContainedBinding(this.freePass);
        // The base class has no field for slot 3, so only this subclass holds it. It must be
        // assigned before its tag is cleared and before invalidateAll binds it.
        this.dottedBackground = (View) bindings[3];
        this.dottedBackground.setTag(null);
        this.playNextButton.setTag(null);
        this.rankText.setTag(null);
        this.bottomTimer.setTag(null);
        this.statusText.setTag(null);
        this.progressText.setTag(null);
        this.bonusText.setTag(null);
        this.tvCongratulations.setTag(null);
        this.tvTournamentWon.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Runs last, after every field is set, because the pass it schedules touches those fields.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call only the static bit 0x4 is set. The
                // includes are invalidated separately just after.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is freePass and 1 is progressRound. Any other id returns false, which
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFreePass((com.cydeno.arena.databinding.FreePassBinding) object, fieldId);
            case 1 :
                return onChangeProgressRound((com.cydeno.arena.databinding.ItemProgressRoundFullBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressRound(com.cydeno.arena.databinding.ItemProgressRoundFullBinding ProgressRound, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x2. A single-property change returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFreePass(com.cydeno.arena.databinding.FreePassBinding FreePass, int fieldId) {
        // Same rule as for progressRound, but it sets bit 0x1.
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
        // Takes a snapshot of the flags and zeroes them under the lock. A change that arrives
        // during this pass then sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These resource ids stay 0 unless the static bit is set, and they are only read inside
        // the block guarded by that same bit.
        int stringResultDescriptionComQuietBattleHas = 0;
        int stringResultRematchComCydenoArena = 0;
        int stringResultBattleBonusAddedComWin = 0;
        int stringResultStatusQuiet = 0;
        int stringCoinsComCydenoArenaRes0x7fSubtitleStatus = 0;

        // Example: right after invalidateAll the snapshot is 0x4, so both guarded blocks run. On a
        // later pass with only 0x1 set by freePass, 0x1 & 0x4 is 0, so only the two child passes
        // at the end run.
        if ((dirtyFlags & 0x4L) != 0) {
            stringResultStatusQuiet = R.string.result_status;
            stringResultRematchComCydenoArena = R.string.result_rematch;
            stringResultBattleBonusAddedComWin = R.string.result_battle_bonus_added;
            stringResultDescriptionComQuietBattleHas = R.string.result_description;
            stringCoinsComCydenoArenaRes0x7fSubtitleStatus = R.string.coins;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Passes a fixed asset path and leaves both trailing arguments null; dottedBackground
            // gets the same kind of call below.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.topBarParent, "no_land_support/trapezium_shadow.webp", null, null);
            TextViewUtilsKt.setTextWeight(this.titleText, TextWeight.BOLD, false);
            ExtensionsKt.setTextRes(this.subtitleText, stringResultStatusQuiet);
            TextViewUtilsKt.setTextWeight(this.subtitleText, TextWeight.REGULAR, false);
            TextViewUtilsKt.setTextWeight(this.descriptionText, TextWeight.SEMI_BOLD, false);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.dottedBackground, "land_support/bg_dotted.webp", null, null);
            ExtensionsKt.setTextRes(this.playNextButton, stringResultRematchComCydenoArena);
            TextViewUtilsKt.setTextWeight(this.rankText, TextWeight.BOLD, false);
            ExtensionsKt.setTextRes(this.bottomTimer, stringResultDescriptionComQuietBattleHas);
            TextViewUtilsKt.setTextWeight(this.bottomTimer, TextWeight.REGULAR, true);
            TextViewUtilsKt.setTextWeight(this.statusText, TextWeight.BOLD, true);
            // progressText receives the coins string resource, not a computed value.
            ExtensionsKt.setTextRes(this.progressText, stringCoinsComCydenoArenaRes0x7fSubtitleStatus);
            TextViewUtilsKt.setTextWeight(this.progressText, TextWeight.REGULAR, false);
            ExtensionsKt.setTextRes(this.bonusText, stringResultBattleBonusAddedComWin);
            TextViewUtilsKt.setTextWeight(this.bonusText, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setTextWeight(this.tvCongratulations, TextWeight.BOLD, false);
            TextViewUtilsKt.setTextWeight(this.tvTournamentWon, TextWeight.EXTRA_BOLD, false);
        }
        // These two calls run on every pass, whatever the snapshot holds, so each include applies
        // its own pending changes whenever this binding executes.
        executeBindingsOn(progressRound);
        executeBindingsOn(freePass);
    }
    // dirty flags: 0x1 freePass, 0x2 progressRound, 0x4 static bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
