/*
 * Builds the first opponent card binding from a single root view by mapping eleven views into
 * slots, then applies a name gradient to playerIconText. As with the other bindings here,
 * construction calls invalidateAll, and executeBindings consumes the single dirty bit and sets the
 * gradient. No variables or observed fields exist to make the card dirty again.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;

public class ManiaMmFirstOpponentLayoutBindingImpl extends ManiaMmFirstOpponentLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 2 to 10. Slot 0 is the root
        // and slot 1 is playerIconText, which are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Several fields hold views whose ids differ from the field name: ivMic is badgeImage (2),
        // flProfileGlowWrapper is frameContainer (3), playerStatusIndicator is bottomDivider (4),
        // profileBorder is topDivider (6), playerCardBg is frameImage (7), playerCountryFlag is
        // avatarImage (8) and speakingLottie is emojiAnimation (9).
        sViewsWithIds.put(R.id.badgeImage, 2);
        sViewsWithIds.put(R.id.frameContainer, 3);
        sViewsWithIds.put(R.id.bottomDivider, 4);
        sViewsWithIds.put(R.id.winAnimation, 5);
        sViewsWithIds.put(R.id.topDivider, 6);
        sViewsWithIds.put(R.id.frameImage, 7);
        sViewsWithIds.put(R.id.avatarImage, 8);
        sViewsWithIds.put(R.id.emojiAnimation, 9);
        sViewsWithIds.put(R.id.avatarAnimation, 10);
    }
    /**
     * Every bit starts set, so the card reports pending bindings until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ManiaMmFirstOpponentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots. mapBindings fills them before the second constructor casts each one to its
        // field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ManiaMmFirstOpponentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            );
        // Only rootLayout and playerIconText carry binding tags, so only those two are cleared.
        this.rootLayout.setTag(null);
        this.playerIconText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps an invalidateAll that arrives
        // mid-bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero means no resource. Both are filled only when the dirty bit is set, and the setter
        // below runs under the same condition, so it never receives the zeros.
        int nameGradientColors = 0;
        int nameGradientPositions = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                // These are resource ids of the gradient arrays, not their contents.
                // setTextGradientResources resolves them for playerIconText.
                nameGradientColors = R.array.name_gradient_colors;
                nameGradientPositions = R.array.name_gradient_positions;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.playerIconText, nameGradientColors, nameGradientPositions);
        }
    }
}
