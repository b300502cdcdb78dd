/*
 * Binds the team card. mapBindings fills 19 slots: the root in 0, text views in 1 to 7, the two
 * included captain layouts in 8 and 9, and id-mapped views in 10 to 18. Each captain include is
 * registered as a child, so invalidateAll, hasPendingBindings and executeBindings also reach it. A
 * change a child reports through onFieldChange sets that child's own bit. This binding's bit 0x4
 * drives a one-time setup: fonts on seven text views and a string resource for vCopy. After that
 * pass the bit stays clear until invalidateAll. The children still get their own binding passes on
 * every call.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

public class ItemBigTeamsCardBindingImpl extends ItemBigTeamsCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes attach under slot 0, the root, and use the same layout, so only their
        // slots, 8 and 9, tell them apart.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[]{"item_big_captain", "item_big_captain"},
            new int[]{8, 9},
            new int[]{R.layout.item_big_captain, R.layout.item_big_captain});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 18 come from ids. Slots 1 to 7 are the text views, which are not in this
        // map.
        sViewsWithIds.put(R.id.w1, 10);
        sViewsWithIds.put(R.id.W5, 11);
        sViewsWithIds.put(R.id.d6, 12);
        sViewsWithIds.put(R.id.U0, 13);
        sViewsWithIds.put(R.id.B6, 14);
        sViewsWithIds.put(R.id.n6, 15);
        sViewsWithIds.put(R.id.T0, 16);
        sViewsWithIds.put(R.id.N0, 17);
        sViewsWithIds.put(R.id.r2, 18);
    }

    public ItemBigTeamsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemBigTeamsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, one per captain child, matching cases 0 and 1 in
        // onFieldChange. Argument order is not slot order. Slot 9 becomes captainBinding and slot
        // 8 becomes viceCaptainBinding. Slot 1 becomes vCopy. The Groups take slots 17, 16 and 13
        // for grpTeamCount, grpPoint and grpTeamEdit.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.cydeno.fantasyLeague.databinding.ItemBigCaptainBinding) bindings[9]
            , (com.cydeno.fantasyLeague.databinding.ItemBigCaptainBinding) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Tags are cleared on the root and on each text view once they are held in fields.
        // setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.captainBinding);
        setContainedBinding(this.viceCaptainBinding);
        this.textTeamName.setTag(null);
        this.tvTeamAShortName.setTag(null);
        this.textPlayerOne.setTag(null);
        this.tvTeamBShortName.setTag(null);
        this.textPlayerThree.setTag(null);
        this.vCopy.setTag(null);
        this.textRoleValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's 0x4 bit is set. The children's bits, 0x1 and 0x2, stay clear
                // because each child is invalidated directly. The field initializer's all-ones
                // value is replaced here during construction.
                mDirtyFlags = 0x4L;
        }
        viceCaptainBinding.invalidateAll();
        captainBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The vice captain child is checked before the captain child, the same order used by
        // invalidateAll and executeBindings.
        if (viceCaptainBinding.hasPendingBindings()) {
            return true;
        }
        if (captainBinding.hasPendingBindings()) {
            return true;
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
        // Case 0 is the captain child and case 1 the vice captain, following the include order in
        // the local field count. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCaptainBinding((com.cydeno.fantasyLeague.databinding.ItemBigCaptainBinding) object, fieldId);
            case 1 :
                return onChangeViceCaptainBinding((com.cydeno.fantasyLeague.databinding.ItemBigCaptainBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCaptainBinding(com.cydeno.fantasyLeague.databinding.ItemBigCaptainBinding CaptainBinding, int fieldId) {
        // Only BR.BINDING_ID_0 counts as a change. It ORs in 0x1 and returns true; any other field
        // id returns false and sets no bit.
        if (fieldId == BR.BINDING_ID_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViceCaptainBinding(com.cydeno.fantasyLeague.databinding.ItemBigCaptainBinding ViceCaptainBinding, int fieldId) {
        // Follows the same rule as the captain child, but sets 0x2 for the vice captain.
        if (fieldId == BR.BINDING_ID_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Holds a string resource id. It stays 0 unless bit 0x4 is set, and it is read only inside
        // the same check, so the 0 is never passed on.
        int javaLangStringViceCaptain = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both checks test the same bit. The first picks R.string.T1 and the second applies it
        // along with the fonts, so either both run or neither does.
        if ((dirtyFlags & 0x4L) != 0) {
            javaLangStringViceCaptain = R.string.T1;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.textTeamName, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTeamAShortName, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.textPlayerOne, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTeamBShortName, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.textPlayerThree, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            // vCopy first gets its text from the resource id chosen above, then its font, both in
            // the same pass.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.vCopy, javaLangStringViceCaptain);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.vCopy, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.textRoleValue, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
        // The children run after this binding's own work even when only a child bit was set. In
        // that case the font block above is skipped.
        executeBindingsOn(viceCaptainBinding);
        executeBindingsOn(captainBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): captainBinding
        flag 1 (0x2L): viceCaptainBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
