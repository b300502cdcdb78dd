/*
 * Concrete binding for the streak reward animation layout. The static tables tell mapBindings
 * which slot each view and included layout goes in, and the constructor casts those slots into the
 * superclass fields. The one value this class binds itself is a gradient on tvCongratulations,
 * applied only on a full rebind; every pass also forwards to the four included bindings.
 * mDirtyFlags is the shared state: invalidateAll and the onChange handlers set bits in it under
 * the object lock, and executeBindings reads and clears it under the same lock before doing any
 * work.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.zoplay.entertainment.R;

public class StreakRewardAnimLayoutBindingImpl extends StreakRewardAnimLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. Each include listed below sits under the view in slot 0, the root
        // ConstraintLayout, and fills one of slots 2 through 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three arrays are parallel, so entry i's name, slot and layout id must stay aligned.
        // The three card entries share one layout, so the left, center and right rewards are
        // separate instances of the same binding type.
        sIncludes.setIncludes(0, new String[] { "streak_reward_card_layout", "streak_reward_card_layout", "streak_reward_card_layout", "streak_reward_anim_text"},
            new int[] { 2, 3, 4, 5},
            new int[] { R.layout.streak_reward_card_layout, R.layout.streak_reward_card_layout, R.layout.streak_reward_card_layout, R.layout.streak_reward_anim_text});
        // Views found by id. This table has no entry for slot 1, so tvCongratulations is found by
        // its tag instead, which is why the constructor clears that tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBlackBg, 6);
        sViewsWithIds.put(R.id.sunray, 7);
        sViewsWithIds.put(R.id.confettiLottie, 8);
        sViewsWithIds.put(R.id.lottie, 9);
        sViewsWithIds.put(R.id.tvRewardDescription, 10);
        sViewsWithIds.put(R.id.grpRewards, 11);
    }

    public StreakRewardAnimLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view whose id is R.id.sunray is stored at bindings[7] and later cast to
        // AppCompatImageView for the sunray field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public StreakRewardAnimLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 is leftReward, slot 3 is centerReward and
        // slot 4 is rightReward. Editing either list therefore needs the other checked. The 4 is
        // the local field count, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (StreakRewardCardLayoutBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[8]
            , (Group) bindings[11]
            , (StreakRewardCardLayoutBinding) bindings[2]
            , (LottieAnimationView) bindings[9]
            , (StreakRewardAnimTextBinding) bindings[5]
            , (StreakRewardCardLayoutBinding) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (GradientTextView) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (View) bindings[6]
            );
        // setContainedBinding registers each included binding as contained by this one, so their
        // rebinds are driven from this binding's pass.
        setContainedBinding(this.centerReward);
        // Clears the tags mapBindings read to place the root and, below, tvCongratulations in
        // their slots.
        this.clStreakRoot.setTag(null);
        setContainedBinding(this.leftReward);
        setContainedBinding(this.rewardText);
        setContainedBinding(this.rightReward);
        this.tvCongratulations.setTag(null);
        // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding
        // finds it from the view.
        setRootTag(root);
        // Runs last, so every field and contained binding is set before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any per-child bits already pending are dropped; the
                // full-rebind bit covers them.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, because the 0x10 bit alone makes executeBindings
        // apply only the tvCongratulations gradient.
        leftReward.invalidateAll();
        centerReward.invalidateAll();
        rightReward.invalidateAll();
        rewardText.invalidateAll();
        // Schedules a later executeBindings pass; nothing is applied on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock; the children are then asked in turn,
        // stopping at the first that has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftReward.hasPendingBindings()) {
            return true;
        }
        if (centerReward.hasPendingBindings()) {
            return true;
        }
        if (rightReward.hasPendingBindings()) {
            return true;
        }
        if (rewardText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores no variable and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the superclass's local field slots: 0 center, 1 right, 2 rewardText, 3 left.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCenterReward((StreakRewardCardLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRightReward((StreakRewardCardLayoutBinding) object, fieldId);
            case 2 :
                return onChangeRewardText((StreakRewardAnimTextBinding) object, fieldId);
            case 3 :
                return onChangeLeftReward((StreakRewardCardLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCenterReward(StreakRewardCardLayoutBinding CenterReward, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other field id from the child returns
        // false. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRightReward(StreakRewardCardLayoutBinding RightReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRewardText(StreakRewardAnimTextBinding RewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLeftReward(StreakRewardCardLayoutBinding LeftReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a bit set while bindings run
        // stays for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit reaches this branch; bits 0x1 to 0x8 have no branch here, so a
        // child change only leads to the calls below.
        if ((dirtyFlags & 0x10L) != 0) {
                // The gradient comes from the resource array spinnerRewardTextGradient, with null
                // as the third argument.
                GradientTextViewKt.setTextGradientResources(this.tvCongratulations, R.array.spinnerRewardTextGradient, null);
        }
        // Each child runs its own pending bindings on every pass, whatever bits were set.
        executeBindingsOn(leftReward);
        executeBindingsOn(centerReward);
        executeBindingsOn(rightReward);
        executeBindingsOn(rewardText);
    }
    /* dirty flags:
        0x1L: centerReward, 0x2L: rightReward, 0x4L: rewardText, 0x8L: leftReward,
        0x10L: full rebind */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
