/*
 * Applies fixed fonts and string resources to the views of one layout that has no bound variables.
 * The constructor maps the inflated views into eight slots, clears their binding tags and calls
 * invalidateAll(), which sets bit 0x1 and schedules a pass. executeBindings() reads and clears the
 * flags under the lock and, while 0x1 was set, gives three text views a font weight and two of
 * them a string resource. hasPendingBindings() stays true until such a pass has cleared the flags.
 */
package com.cydeno.deviceauthenication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.deviceauthenication.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;

public class VoiceOtpWarningLayoutBindingImpl extends VoiceOtpWarningLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 hold views known only by id; slots 0 to 3 are filled from the views'
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r, 4);
        sViewsWithIds.put(R.id.e, 5);
        sViewsWithIds.put(R.id.j, 6);
        sViewsWithIds.put(R.id.i, 7);
    }

    public VoiceOtpWarningLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() fills an eight-element array, one element per slot 0 to 7, which the
        // three-argument constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VoiceOtpWarningLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.messageText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so this replaces the all-ones initial
        // mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // Stores nothing and returns true for any id; no expression in this layout reads a
          // variable.
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means an invalidateAll() arriving during the
            // pass sets the flag again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay 0 when bit 0x1 is clear, but they are read only under that same bit, so 0
        // never reaches setTextRes().
        int footerTextRes = 0;
        int subtitleTextRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                footerTextRes = R.string.s;
                subtitleTextRes = R.string.g;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // messageText gets only a SEMI_BOLD font here; subtitleText gets REGULAR and
            // footerText MEDIUM, each after its string resource is set.
            TextViewUtilsKt.setSairaFont(this.messageText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.subtitleText, subtitleTextRes);
            TextViewUtilsKt.setSairaFont(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            ExtensionsKt.setTextRes(this.footerText, footerTextRes);
            TextViewUtilsKt.setSairaFont(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
    // non-zero while a rebind of the views is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
