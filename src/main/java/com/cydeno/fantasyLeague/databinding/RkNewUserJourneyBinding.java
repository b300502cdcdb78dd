/*
 * Holds the view references for the new-user journey screen: title and subtitle texts, a steps
 * list, four step texts, two team logos, a live marker, gradient heading, footer and highlight
 * texts, dividers and a call-to-action button. The constructor stores each view once in a final
 * field. The footer view is stored twice, also as timer. Finding the views in the layout is left
 * to a subclass.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkNewUserJourneyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final CydenoButton cta;
    @NonNull
    public final ImageView bottomBackground;
    @NonNull
    public final View liveDot;
    @NonNull
    public final CydenoTextView firstStepText;
    /**
     * The subclass sets this view's text from a string resource on each full rebind.
     */
    @NonNull
    public final GradientTextView footerText;

    /** The same view as footerText: the new-user screen writes its countdown there. */
    @NonNull
    public final GradientTextView timer;
    @NonNull
    public final GradientTextView headingText;
    @NonNull
    public final GradientTextView highlightText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final ImageView teamALogo;
    @NonNull
    public final CydenoTextView fourthStepText;
    @NonNull
    public final CydenoTextView liveText;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final ImageView teamBLogo;
    @NonNull
    public final CydenoTextView secondStepText;
    /**
     * Only a reference to the list is held here; this binding sets no adapter on it.
     */
    @NonNull
    public final RecyclerView stepsList;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView thirdStepText;
    @NonNull
    public final View topDivider;

    /**
     * The parameter order is not the field order. The subclass passes views by position, and many
     * parameters share a type (CydenoTextView, View, ImageView, GradientTextView). Moving one would
     * bind the wrong view with no compile error.
     */
    public RkNewUserJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ImageView bgImage, @NonNull CydenoButton cta,
            @NonNull ImageView bottomBackground, @NonNull View liveDot, @NonNull View topDivider,
            @NonNull CydenoTextView titleText, @NonNull CydenoTextView subtitleText,
            @NonNull RecyclerView stepsList, @NonNull CydenoTextView firstStepText,
            @NonNull ImageView teamALogo, @NonNull CydenoTextView secondStepText,
            @NonNull CydenoTextView thirdStepText, @NonNull ImageView teamBLogo,
            @NonNull CydenoTextView fourthStepText, @NonNull CydenoTextView liveText,
            @NonNull GradientTextView headingText, @NonNull GradientTextView footerText,
            @NonNull GradientTextView highlightText, @NonNull View firstDivider,
            @NonNull View secondDivider) {
        // The subclass passes 0 because this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned exactly once here, so a missed assignment fails to
        // compile.
        this.bgImage = bgImage;
        this.cta = cta;
        this.bottomBackground = bottomBackground;
        this.liveDot = liveDot;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.stepsList = stepsList;
        this.firstStepText = firstStepText;
        this.teamALogo = teamALogo;
        this.secondStepText = secondStepText;
        this.thirdStepText = thirdStepText;
        this.teamBLogo = teamBLogo;
        this.fourthStepText = fourthStepText;
        this.liveText = liveText;
        this.headingText = headingText;
        this.footerText = footerText;
        // Reuses the footerText parameter, so timer and footerText are the same object. Text
        // written through either field shows in one view.
        this.timer = footerText;
        this.highlightText = highlightText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
}
