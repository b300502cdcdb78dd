/*
 * Binds the add-card details form by finding its views once and then applying fixed hint strings
 * and regular-weight fonts to them. The two constructors give mapBindings a twelve-slot array, and
 * the superclass takes the typed views from it. invalidateAll then schedules the first pass.
 * executeBindings is the only method that writes to the views, and it acts only when dirty bit 0x1
 * is set, because the layout has no variables or observable fields. Every read and write of
 * mDirtyFlags shown here happens under the binding's own lock.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

public class AddNewCardDetailsBindingImpl extends AddNewCardDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get the fixed slots 9 to 11, after the root
     * and the tagged views in slots 0 to 8, and mapBindings finds them by id rather than by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.d, 9);
        sViewsWithIds.put(R.id.Q8, 10);
        sViewsWithIds.put(R.id.J7, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddNewCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must reach the highest slot, 11: the root at 0, eight tagged views
        // at 1 to 8, and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AddNewCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts fix which slot feeds each
        // superclass parameter, so changing the order on one side without the other gives a
        // ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.velvonix.tictokgame.utils.SafeEditText) bindings[6]
            , (com.velvonix.tictokgame.utils.SafeEditText) bindings[2]
            , (com.velvonix.tictokgame.utils.SafeEditText) bindings[4]
            , (com.velvonix.tictokgame.utils.SafeEditText) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.velvonix.tictokgame.utils.SafeEditText) bindings[3]
            );
        // Clearing the binding tags that mapBindings used to find the views frees the views' tags
        // for other code. The id-only slots 9 to 11 carry no such tag and are skipped.
        this.titleText.setTag(null);
        this.cardNickname.setTag(null);
        this.extraInput.setTag(null);
        this.cvvInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameOnCard.setTag(null);
        this.tvError.setTag(null);
        this.tvTickSavedCard.setTag(null);
        this.expiryInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass; without it the hints and fonts would not reach the views.
        invalidateAll();
    }

    /**
     * No local field is observed, so no field change can make this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables, so any id is ignored and still reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidate that arrives while the
        // views are updated sets the bit again for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxFeature = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFeature1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFeature2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxOld10 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxNewNameNewTypeOld10 = 0;

        int androidxDatabindingViewDataBindingSafeUnboxOld11 = 0;

        // The resource ids are assigned only on a full refresh. For example, dirtyFlags 0x1 runs
        // both blocks, while 0 leaves every view untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            // androidxDatabindingViewDataBindingSafeUnboxFeature
            androidxDatabindingViewDataBindingSafeUnboxFeature = R.string.t0;
            // androidxDatabindingViewDataBindingSafeUnboxFeature1
            androidxDatabindingViewDataBindingSafeUnboxFeature1 = R.string.u0;
            // androidxDatabindingViewDataBindingSafeUnboxFeature2
            androidxDatabindingViewDataBindingSafeUnboxFeature2 = R.string.v0;
            // androidxDatabindingViewDataBindingSafeUnboxOld10
            androidxDatabindingViewDataBindingSafeUnboxOld10 = R.string.K;
            // androidxDatabindingViewDataBindingSafeUnboxNewNameNewTypeOld10
            androidxDatabindingViewDataBindingSafeUnboxNewNameNewTypeOld10 = R.string.H1;
            // androidxDatabindingViewDataBindingSafeUnboxOld11
            androidxDatabindingViewDataBindingSafeUnboxOld11 = R.string.w;
        }

        // Each input gets its hint before its font, and every view uses TextWeight.REGULAR with
        // false as the last argument. tvTickSavedCard is the one view that gets text instead of a
        // hint.
        if ((dirtyFlags & 0x1L) != 0) {

                // com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(titleText, TextWeight.REGULAR, false)
                TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.REGULAR, false);
                // com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(cardNickname, R.string.t0)
                com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.cardNickname, androidxDatabindingViewDataBindingSafeUnboxFeature);
                // com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(cardNickname, TextWeight.REGULAR, false)
                TextViewUtilsKt.setSairaFont(this.cardNickname, TextWeight.REGULAR, false);
                // com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(cardNumberMessageText, R.string.w)
                com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.extraInput, androidxDatabindingViewDataBindingSafeUnboxOld11);
                // com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(cardNumberMessageText, TextWeight.REGULAR, false)
                TextViewUtilsKt.setSairaFont(this.extraInput, TextWeight.REGULAR, false);
                // com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(cvvInput, R.string.K)
                com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.cvvInput, androidxDatabindingViewDataBindingSafeUnboxOld10);
                // com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(cvvInput, TextWeight.REGULAR, false)
                TextViewUtilsKt.setSairaFont(this.cvvInput, TextWeight.REGULAR, false);
                // com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(nameOnCard, R.string.u0)
                com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.nameOnCard, androidxDatabindingViewDataBindingSafeUnboxFeature1);
                // com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(nameOnCard, TextWeight.REGULAR, false)
                TextViewUtilsKt.setSairaFont(this.nameOnCard, TextWeight.REGULAR, false);
                // com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(nameMessageText, TextWeight.REGULAR, false)
                TextViewUtilsKt.setSairaFont(this.tvError, TextWeight.REGULAR, false);
                // com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(nameMessageText1, R.string.H1)
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvTickSavedCard, androidxDatabindingViewDataBindingSafeUnboxNewNameNewTypeOld10);
                // com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(nameMessageText1, TextWeight.REGULAR, false)
                TextViewUtilsKt.setSairaFont(this.tvTickSavedCard, TextWeight.REGULAR, false);
                // com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(upiInput, R.string.v0)
                com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.expiryInput, androidxDatabindingViewDataBindingSafeUnboxFeature2);
                // com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(upiInput, TextWeight.REGULAR, false)
                TextViewUtilsKt.setSairaFont(this.expiryInput, TextWeight.REGULAR, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the all-ones value mDirtyFlags starts with
        // before the constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x1 is the only bit this binding defines; this also
            // replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
