/*
 * Declares the holders for the offer story layout and inflates R.layout.s2. The subclass casts its
 * slots in constructor order, and the constructor copies each one into a public final field,
 * storing clRoot as rootLayout.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class StoryActionOfferBinding extends ViewDataBinding {

    /**
     * Assigned from the clRoot parameter, while the other fields keep their parameter names.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final GradientTextView spanText;
    @NonNull
    public final CydenoTextView tvOfferDesc;
    @NonNull
    public final CydenoButton wbButton;

    /**
     * Views arrive by position, matching the subclass's casts. ivBg and ivIcon share
     * a type, so swapping their order would compile and run with the two images exchanged.
     */
    public StoryActionOfferBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout clRoot
        , @NonNull ImageView ivBg
        , @NonNull ImageView ivIcon
        , @NonNull GradientTextView spanText
        , @NonNull CydenoTextView tvOfferDesc
        , @NonNull CydenoButton wbButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clRoot;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.spanText = spanText;
        this.tvOfferDesc = tvOfferDesc;
        this.wbButton = wbButton;
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static StoryActionOfferBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryActionOfferBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        // The cast throws ClassCastException if R.layout.s2 maps to another binding type.
        return (StoryActionOfferBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.s2, null, false, _bindingComponent);
    }

}
