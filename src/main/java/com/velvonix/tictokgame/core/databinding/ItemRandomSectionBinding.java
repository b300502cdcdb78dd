/*
 * Base binding for the random section layout, holding eleven final view references. These are four
 * images, a button container and its label, a nested RecyclerView, a gradient card name, and three
 * plain View references for the button, card and section. The constructor stores each argument in
 * its field exactly once, and a subclass supplies them from its mapped view array.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew;

public abstract class ItemRandomSectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView buttonBackgroundImage;

    @NonNull
    public final FrameLayout buttonFrontContainer;

    @NonNull
    public final ImageView buttonFrontImage;

    @NonNull
    public final StrokeStrikeTextVIew buttonText;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final RecyclerView innerRecyclerView;

    @NonNull
    public final ImageView strokeImage;

    @NonNull
    public final GradientTextView cardName;

    @NonNull
    public final View buttonView;

    @NonNull
    public final View cardView;

    @NonNull
    public final View randomSectionView;

    /**
     * Four arguments are renamed on assignment, in this order: tvCardName goes to cardName, and
     * vwButton, vwCard and vwRandomSection go to buttonView, cardView and randomSectionView.
     */
    public ItemRandomSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView buttonBackgroundImage, FrameLayout buttonFrontContainer, ImageView buttonFrontImage
    , StrokeStrikeTextVIew buttonText, ImageView cardImage, RecyclerView innerRecyclerView
    , ImageView strokeImage, GradientTextView tvCardName, View vwButton, View vwCard
    , View vwRandomSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBackgroundImage = buttonBackgroundImage;
        this.buttonFrontContainer = buttonFrontContainer;
        this.buttonFrontImage = buttonFrontImage;
        this.buttonText = buttonText;
        this.cardImage = cardImage;
        this.innerRecyclerView = innerRecyclerView;
        this.strokeImage = strokeImage;
        this.cardName = tvCardName;
        this.buttonView = vwButton;
        this.cardView = vwCard;
        this.randomSectionView = vwRandomSection;
    }
}
