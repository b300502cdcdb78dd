/*
 * Abstract binding for an error-details screen. It holds a BackButton, a help ImageView, a
 * separator View, a content LinearLayout and four CydenoTextView texts: statusTitle,
 * statusSubtitle, buttonText and footer. ErrorDetailsFragmentBindingImpl fills every field from
 * its mapped array.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ErrorDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BackButton back;
    @NonNull
    public final CydenoTextView footer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CydenoTextView buttonText;
    @NonNull
    public final ImageView help;
    @NonNull
    public final CydenoTextView statusTitle;
    @NonNull
    public final CydenoTextView statusSubtitle;
    @NonNull
    public final View separatorView;

    /**
     * Arguments in order: back, separatorView, contentLayout, statusTitle, help, statusSubtitle,
     * buttonText, footer. Four of them share the CydenoTextView type, so two can be swapped
     * without a compile error.
     */
    public ErrorDetailsFragmentBinding(Object obj, View view, int i, BackButton backButton2, View view2, LinearLayout linearLayout, CydenoTextView cydenoTextView, ImageView imageView, CydenoTextView cydenoTextView2, CydenoTextView cydenoTextView3, CydenoTextView cydenoTextView4) {
        super(obj, view, i);
        this.back = backButton2;
        this.separatorView = view2;
        this.contentLayout = linearLayout;
        this.statusTitle = cydenoTextView;
        this.help = imageView;
        this.statusSubtitle = cydenoTextView2;
        this.buttonText = cydenoTextView3;
        this.footer = cydenoTextView4;
    }
}
