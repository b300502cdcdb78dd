/*
 * Holds the twelve views of the verify-email screen that code reaches directly. The fields are
 * final and set once in the constructor, which a subclass calls with views cast from its binding
 * slots.
 */
package com.cydeno.user.databinding;

public abstract class VerifyEmailFragmentBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.velvonix.tictokgame.BackButton backButton;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView headerText;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView messageText;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView hintText;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group group;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    @androidx.annotation.NonNull
    public final com.velvonix.tictokgame.otpView.OtpView otpView;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView descriptionText;

    /**
     * submitButton is a CydenoButton, yet the subclass sets its text through the same setTextRes
     * helper as the text views.
     */
    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton submitButton;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView actionText;

    /**
     * Six parameters share the CydenoTextView type, so passing two of them in swapped order still
     * compiles but fills the wrong fields. VerifyEmailFragmentBindingImpl, for instance, passes
     * headerText from slot 12 and actionText from slot 1. Null arguments are stored without a
     * check despite the NonNull annotations.
     */
    public VerifyEmailFragmentBinding(Object bindingComponent, android.view.View root, int localFieldCount, com.velvonix.tictokgame.BackButton backButton, androidx.constraintlayout.widget.Barrier barrier, com.cydeno.uitoolkit.ui.CydenoTextView headerText, com.cydeno.uitoolkit.ui.CydenoTextView messageText, android.widget.FrameLayout frameLayout, com.cydeno.uitoolkit.ui.CydenoTextView hintText, androidx.constraintlayout.widget.Group group, com.cydeno.uitoolkit.ui.CydenoTextView titleText, com.velvonix.tictokgame.otpView.OtpView otpView, com.cydeno.uitoolkit.ui.CydenoTextView descriptionText, com.cydeno.uitoolkit.ui.CydenoButton submitButton, com.cydeno.uitoolkit.ui.CydenoTextView actionText
    ) {
        // localFieldCount is handed to ViewDataBinding as is, and the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.barrier = barrier;
        this.headerText = headerText;
        this.messageText = messageText;
        this.frameLayout = frameLayout;
        this.hintText = hintText;
        this.group = group;
        this.titleText = titleText;
        this.otpView = otpView;
        this.descriptionText = descriptionText;
        this.submitButton = submitButton;
        this.actionText = actionText;
    }
}
