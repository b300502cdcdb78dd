/*
 * Completes the social agent profile binding, whose layout includes one item layout. mapBindings
 * creates that included binding and fills a 14-slot array: tagged views in slots 0 to 4, the
 * include in slot 5, and id-mapped views in slots 6 to 13. There are two dirty bits. Bit 0x2, set
 * by invalidateAll, loads four fixed images and a gradient resource on nameText. Bit 0x1 is set
 * when the included binding reports a change. invalidateAll and hasPendingBindings both pass
 * through to the included binding, and every executeBindings also runs it.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.BR;
import com.cydeno.priviZa.R;

public class PriviZaSocialAgentProfileBindingImpl extends PriviZaSocialAgentProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the 14 slots. The single include sits under the root (index 0), is
        // named ai_companion_social_profile_item, is stored in slot 5 and is bound as R.layout.d.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"ai_companion_social_profile_item"}, new int[]{5}, new int[]{R.layout.d});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.A1, 6);
        sViewsWithIds.put(R.id.k, 7);
        sViewsWithIds.put(R.id.H, 8);
        sViewsWithIds.put(R.id.r0, 9);
        sViewsWithIds.put(R.id.j0, 10);
        sViewsWithIds.put(R.id.n0, 11);
        sViewsWithIds.put(R.id.f0, 12);
        // R.id.s fills slot 13, the highest index, so 14 slots are needed. It becomes
        // actionButton.
        sViewsWithIds.put(R.id.s, 13);
    }

    // dirty flag; 0x1 = included profile item changed, 0x2 = static bindings pending
    public long mDirtyFlags = -1L;

    public PriviZaSocialAgentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PriviZaSocialAgentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the included binding in slot 5 is field 0, the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[13]
            , (android.view.View) bindings[8]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (android.view.View) bindings[9]
            , (com.cydeno.priviZa.databinding.PriviZaSocialProfileItemBinding) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The root and slots 1 to 4 were found by layout tag, so those tags are cleared.
        this.messageNotifDrawable.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.messageIcon.setTag(null);
        this.notificationIcon.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding
        // rather than being scheduled on their own.
        setContainedBinding(this.profileItemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, which also drops a pending 0x1. The included binding is invalidated
            // alongside, so both redo their work on the next pass.
            mDirtyFlags = 0x2L;
        }
        profileItemBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (profileItemBinding.hasPendingBindings()) {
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
		switch (localFieldId) {
			case 0 :
			{
				return onChangeProfileItemBinding((com.cydeno.priviZa.databinding.PriviZaSocialProfileItemBinding) object, fieldId);
			}
		}
		return false;
	}

	public final boolean onChangeProfileItemBinding(com.cydeno.priviZa.databinding.PriviZaSocialProfileItemBinding ProfileItemBinding, int fieldId) {
		switch (fieldId) {
			// Only the field id BR.all sets bit 0x1 and reports the change as handled. Any other
			// id falls through to false.
			case BR.all: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds an array resource id, R.array.a, and stays 0 unless bit 0x2 is set.
        int androidxConstraintSetVisible = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                androidxConstraintSetVisible = R.array.a;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.messageNotifDrawable, "no_land_support/aic_unseen_msg.png", null);
            // Passes null and the array id to the gradient setter for nameText.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.nameText, null, androidxConstraintSetVisible);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.messageIcon, "no_land_support/aic_msg_icon.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.notificationIcon, "no_land_support/aic_ic_notification.png", null);
        }
        // Runs the included binding on every pass, whichever bits are set. Bit 0x1 is not tested
        // here; it only keeps hasPendingBindings true until this pass clears it.
        executeBindingsOn(profileItemBinding);
    }
}
