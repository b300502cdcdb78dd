/*
 * Builds the call-state binding by mapping the inflated view tree into a 40-slot array and casting
 * each slot into the base constructor. Slot 0 is the root ConstraintLayout, slots 5 to 7 are three
 * inclusions of the call_state_player layout, and the remaining slots come from view ids or
 * binding tags. A 64-bit dirty mask records what needs rebinding: invalidateAll marks the static
 * texts and icon, and onFieldChange marks individual players. executeBindings then consumes the
 * mask, applies text resources and a remote drawable on ivEndCall, and runs each nested binding.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.gameBuddy.BR;
import com.cydeno.gameBuddy.R;

public class FragmentCallStateBindingImpl extends FragmentCallStateBinding {

    /**
     * Describes the layouts included under slot 0. It is sized 40 to match the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three arrays are read position by position. The first include lands in slot 5 with
        // the first layout resource, the second in slot 6, and the third in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"call_state_player", "call_state_player", "call_state_player"},
            new int[] {5, 6, 7},
            new int[] {R.layout.call_state_player, R.layout.call_state_player, R.layout.call_state_player});
        // Maps view resource ids to slots 8 to 39 for views that carry an id but no binding
        // expression. Slots 1 to 4 are absent because those views are located by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.call_mute_icon, 8);
        sViewsWithIds.put(R.id.call_quality_text, 9);
        sViewsWithIds.put(R.id.call_subtitle_text, 10);
        sViewsWithIds.put(R.id.call_network_text, 11);
        sViewsWithIds.put(R.id.call_timer_text, 12);
        sViewsWithIds.put(R.id.call_center_guideline, 13);
        sViewsWithIds.put(R.id.call_ring_animation, 14);
        sViewsWithIds.put(R.id.call_pulse_animation, 15);
        sViewsWithIds.put(R.id.call_loading_animation, 16);
        sViewsWithIds.put(R.id.call_top_divider, 17);
        sViewsWithIds.put(R.id.call_title_text, 18);
        sViewsWithIds.put(R.id.call_divider_view, 19);
        sViewsWithIds.put(R.id.call_row_divider, 20);
        sViewsWithIds.put(R.id.call_callee_name_text, 21);
        sViewsWithIds.put(R.id.call_caller_name_text, 22);
        sViewsWithIds.put(R.id.call_bottom_divider, 23);
        sViewsWithIds.put(R.id.call_status_text, 24);
        sViewsWithIds.put(R.id.call_name_text, 25);
        sViewsWithIds.put(R.id.call_footer_divider, 26);
        sViewsWithIds.put(R.id.call_end_text, 27);
        sViewsWithIds.put(R.id.call_mute_text, 28);
        sViewsWithIds.put(R.id.call_icon_divider, 29);
        sViewsWithIds.put(R.id.call_speaker_text, 30);
        sViewsWithIds.put(R.id.call_mic_text, 31);
        sViewsWithIds.put(R.id.call_buttons_group, 32);
        sViewsWithIds.put(R.id.call_overlay_group, 33);
        sViewsWithIds.put(R.id.call_right_divider, 34);
        sViewsWithIds.put(R.id.call_speaker_icon, 35);
        sViewsWithIds.put(R.id.call_avatar_image, 36);
        sViewsWithIds.put(R.id.call_hint_text, 37);
        sViewsWithIds.put(R.id.call_controls_group, 38);
        sViewsWithIds.put(R.id.call_left_divider, 39);
    }
    /**
     * The root view, kept here because no base-class field covers slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point. mapBindings walks root once and fills a 40-element array, which the
     * three-argument constructor then unpacks.
     */
    public FragmentCallStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public FragmentCallStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 3 is the number of observed local fields, matching onFieldChange's cases 0
        // to 2. Each cast must match the view at that slot, or construction throws
        // ClassCastException. Arguments follow the base parameter order, not slot order; for
        // example, firstPlayer takes slot 6 while secondPlayer takes slot 5.
        super(bindingComponent, root, 3
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.cydeno.gameBuddy.databinding.CallStatePlayerBinding) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.view.View) bindings[19]
            , (com.cydeno.gameBuddy.databinding.CallStatePlayerBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.cydeno.gameBuddy.databinding.CallStatePlayerBinding) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[25]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[31]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[28]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            );
        // Slots 0 to 4 are the views found by tag, and each has its lookup tag cleared here so
        // View.setTag is free for application use.
        this.btnEndCall.setTag(null);
        this.btnCancelEndCall.setTag(null);
        // Links each nested player binding to this one, so a rebind the nested binding requests is
        // routed through this binding.
        setContainedBinding(this.firstPlayer);
        setContainedBinding(this.secondPlayer);
        this.ivEndCall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.thirdPlayer);
        this.titleText.setTag(null);
        // Stores this binding on the root, so lookups that start from that view return this
        // instance.
        setRootTag(root);
        // Runs last, after every field is set, because it touches the nested bindings and
        // schedules the first pass. It also replaces the all-ones initial mask with 0x8.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8 and leaves the player bits 0x1 to 0x4 clear. It then invalidates the
     * nested bindings in the order second, first, third before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds the lock on this instance.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        secondPlayer.invalidateAll();
        firstPlayer.invalidateAll();
        thirdPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this mask or any nested binding reports pending work, checking
        // second, first, third in that order. It returns false only when all four are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondPlayer.hasPendingBindings()) {
            return true;
        }
        if (firstPlayer.hasPendingBindings()) {
            return true;
        }
        if (thirdPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is accepted, nothing is stored, and true is
     * returned whatever is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstPlayer((com.cydeno.gameBuddy.databinding.CallStatePlayerBinding) object, fieldId);
            case 1 :
                return onChangeSecondPlayer((com.cydeno.gameBuddy.databinding.CallStatePlayerBinding) object, fieldId);
            case 2 :
                return onChangeThirdPlayer((com.cydeno.gameBuddy.databinding.CallStatePlayerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
     * property of the nested binding returns false and leaves the mask unchanged.
     */
    public final boolean onChangeFirstPlayer(com.cydeno.gameBuddy.databinding.CallStatePlayerBinding FirstPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeFirstPlayer, using bit 0x2.
     */
    public final boolean onChangeSecondPlayer(com.cydeno.gameBuddy.databinding.CallStatePlayerBinding SecondPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, using bit 0x4.
     */
    public final boolean onChangeThirdPlayer(com.cydeno.gameBuddy.databinding.CallStatePlayerBinding ThirdPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the mask and zeroing it under the lock means a change arriving during this pass
        // sets a fresh bit and triggers another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These ids stay 0 unless bit 0x8 is set. The block that uses them has the same condition,
        // so a zero id is never passed on.
        int androidStringPrimaryButton = 0;
        int androidStringSecondaryButton = 0;
        int androidStringDurationText = 0;

        if ((dirtyFlags & 0x8L) != 0) {
                androidStringPrimaryButton = R.string.call_primary_button;
                androidStringSecondaryButton = R.string.call_secondary_button;
                androidStringDurationText = R.string.call_duration_label;
        }
        // Runs only when bit 0x8 is set, that is on the first pass or after invalidateAll. With a
        // mask of 0x3 from two player changes, this block is skipped and only the nested bindings
        // below run.
        if ((dirtyFlags & 0x8L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.btnEndCall, androidStringPrimaryButton);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.btnCancelEndCall, androidStringSecondaryButton);
            // The image comes from a fixed path each time bit 0x8 is set, not from any layout
            // variable.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.ivEndCall, "no_land_support/ic_end_call.png", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, androidStringDurationText);
        }
        // The nested bindings run on every pass whatever the mask holds. Bits 0x1 to 0x4 are
        // cleared above but never tested.
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondPlayer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstPlayer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(thirdPlayer);
    }
    // dirty flags: 0x1 firstPlayer, 0x2 secondPlayer, 0x4 thirdPlayer, 0x8 static texts and icon
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
