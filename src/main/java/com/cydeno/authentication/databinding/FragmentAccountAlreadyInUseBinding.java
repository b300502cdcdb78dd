/*
 * Holds final references to the eight views of the account-already-in-use screen: a header, a
 * warning text and a message text, a Lottie animation, two constraint layouts, a button and a
 * logout text. The constructor sets up ViewDataBinding first and then stores each view passed in.
 * Callers read the public fields directly, and those fields never change after construction.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentAccountAlreadyInUseBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView headerText;
    /**
     * This field is not the binding's root: the subclass passes bindings[3] here, while the root
     * view (bindings[0]) goes to contentLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView accountInUseLottie;
    @NonNull
    public final CydenoTextView warningMessageText;
    @NonNull
    public final CydenoTextView messageText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CydenoButton useAnotherNumberButton;
    @NonNull
    public final CydenoTextView logoutText;

    /**
     * Views are assigned by position, and five of the parameters share the types CydenoTextView or
     * ConstraintLayout, so swapping two of them compiles but stores the wrong views.
     */
    public FragmentAccountAlreadyInUseBinding(Object bindingComponent, View root,
        int localFieldCount, CydenoTextView headerText,
        ConstraintLayout rootLayout,
        LottieAnimationView accountInUseLottie,
        CydenoTextView warningMessageText,
        CydenoTextView messageText,
        ConstraintLayout contentLayout,
        CydenoButton useAnotherNumberButton,
        CydenoTextView logoutText) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.rootLayout = rootLayout;
        this.accountInUseLottie = accountInUseLottie;
        this.warningMessageText = warningMessageText;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.useAnotherNumberButton = useAnotherNumberButton;
        this.logoutText = logoutText;
    }
 
}
