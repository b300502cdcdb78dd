/*
 * Binds a streak layout of twenty view slots into the typed fields of StreakViewBinding and tracks
 * whether a binding pass is pending. The one-argument constructor has mapBindings collect the
 * views into a slot array, using the id table from the static block for slots 1 to 19. It then
 * passes each slot, cast to its widget type, to the superclass in that class's parameter order. No
 * view property is set from data here; a pass clears the flag and then hands work on to the nested
 * progress layout.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StreakViewBindingImpl extends StreakViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so every bit reads dirty; hasPendingBindings returns true for any nonzero
     * value until executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    static {
        // No included layouts; the progress layout comes in through the ViewStub held in slot 16
        // instead.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoplay.entertainment.R.id.clBigReward, 1);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.ivBgStreakRewardBig, 2);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.ltvBigReward, 3);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tvWinUpto, 4);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.gtvBigRewardAmount, 5);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tvYourRewards, 6);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.ivYourRewardInfo, 7);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.grpBigReward, 8);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.clStreakRoot, 9);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vBgTitle, 10);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.tvTitle, 11);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vBgGradient, 12);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vBgBlack, 13);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.llItems, 14);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.gtvStreakCompleted, 15);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.streak_view_progress_stub, 16);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.gtvStreakIntermediateDayText, 17);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.streakProgressLottie, 18);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.movingPointer, 19);
    }

    public StreakViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the slot count, one more than the highest slot (19) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public StreakViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to the type the superclass expects, in the superclass
        // parameter order, so every slot number must agree with sViewsWithIds. Slot 16 is wrapped
        // in a ViewStubProxy rather than cast, because its content is inflated later.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[15]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.view.View) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , (android.widget.TextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Clears the tag left on this view after mapping; setRootTag below then stores this
        // binding on the root so it can be found again from that view.
        this.clRoot.setTag(null);
        // Lets the proxy tie the layout it later inflates from the stub to this binding;
        // executeBindings reads that binding back through getBinding.
        this.streakProgressStub.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so a first pass runs even though there are
        // no variables.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The flag is cleared under the lock before any work, so an invalidateAll that
                // arrives during the work sets it again instead of being lost.
                mDirtyFlags = 0;
        }
        // run the pending bindings of the progress stub once it has been inflated
        if (this.streakProgressStub.getBinding() != null) {
            executeBindingsOn(this.streakProgressStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
