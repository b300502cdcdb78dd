/*
 * Declares the typed holder for the add-cash success animation layout. It groups twenty-three
 * views: ten Lottie animation views, five text views of the project's text class, two gradient
 * text views, three image views, a ConstraintLayout, a LinearLayout and a plain View. The
 * constructor only stores the views a subclass passes in, and the static inflate methods inflate
 * the layout resource and cast the resulting binding to this type. It declares no variables or
 * binding logic of its own.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class AddCashSuccessAnimBinding extends ViewDataBinding {
    /**
     * One of two gradient text views, alongside subtitleGradientText, kept apart from the plain
     * text view fields such as title and titleText.
     */
    @NonNull
    public final GradientTextView titleGradientText;
    @NonNull
    public final ImageView amountBg;
    @NonNull
    public final CydenoTextView messageText;
    @NonNull
    public final ConstraintLayout baseCL;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final LottieAnimationView incDecAnim;
    @NonNull
    public final LottieAnimationView unplayedIconLottie;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final LottieAnimationView sparkleAnimationLeft;
    @NonNull
    public final LottieAnimationView sparkleAnimationRight;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final GradientTextView subtitleGradientText;
    @NonNull
    public final LottieAnimationView vipPointsIconGemsLottie;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView title;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LottieAnimationView glowAnimation;
    @NonNull
    public final CydenoTextView subTitle;
    @NonNull
    public final LinearLayout titleSubtitle;
    @NonNull
    public final LottieAnimationView bonusIconLottie;
    @NonNull
    public final LottieAnimationView bonusIconCoinsLottie;
    @NonNull
    public final LottieAnimationView vipPointsIconLottie;
    @NonNull
    public final LottieAnimationView burstAnimationFour;
    /**
     * Parameters are matched by position. Ten share the Lottie type and five share the text view
     * type, so a swapped pair still compiles and puts the wrong animation or text in a field.
     */
    public AddCashSuccessAnimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GradientTextView titleGradientText, ImageView amountBg, CydenoTextView messageText, ConstraintLayout baseCL, View backgroundView
        , LottieAnimationView incDecAnim, LottieAnimationView unplayedIconLottie, ImageView checkImage
        , LottieAnimationView sparkleAnimationLeft, LottieAnimationView sparkleAnimationRight, CydenoTextView amountText
        , GradientTextView subtitleGradientText, LottieAnimationView vipPointsIconGemsLottie, CydenoTextView titleText, CydenoTextView title
        , ImageView badgeImage, LottieAnimationView glowAnimation, CydenoTextView subTitle
        , LinearLayout titleSubtitle, LottieAnimationView bonusIconLottie, LottieAnimationView bonusIconCoinsLottie
        , LottieAnimationView vipPointsIconLottie, LottieAnimationView burstAnimationFour) {
        // _localFieldCount sizes the base class's table of observed fields; this class observes
        // nothing itself, so the count comes from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleGradientText = titleGradientText;
        this.amountBg = amountBg;
        this.messageText = messageText;
        this.baseCL = baseCL;
        this.backgroundView = backgroundView;
        this.incDecAnim = incDecAnim;
        this.unplayedIconLottie = unplayedIconLottie;
        this.checkImage = checkImage;
        this.sparkleAnimationLeft = sparkleAnimationLeft;
        this.sparkleAnimationRight = sparkleAnimationRight;
        this.amountText = amountText;
        this.subtitleGradientText = subtitleGradientText;
        this.vipPointsIconGemsLottie = vipPointsIconGemsLottie;
        this.titleText = titleText;
        this.title = title;
        this.badgeImage = badgeImage;
        this.glowAnimation = glowAnimation;
        this.subTitle = subTitle;
        this.titleSubtitle = titleSubtitle;
        this.bonusIconLottie = bonusIconLottie;
        this.bonusIconCoinsLottie = bonusIconCoinsLottie;
        this.vipPointsIconLottie = vipPointsIconLottie;
        // Every field is final and set only here, so the views cannot be replaced later; a fresh
        // inflation yields a new binding.
        this.burstAnimationFour = burstAnimationFour;
    }

    /**
     * Inflates with the default binding component. The parent only supplies layout parameters
     * unless attachToParent is true, in which case the root is also added to it.
     */
    @NonNull
    public static AddCashSuccessAnimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddCashSuccessAnimBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // This works only if the binding produced for this layout resource extends this class; any
        // other binding fails with ClassCastException.
        return (AddCashSuccessAnimBinding)inflateInternal(inflater, R.layout.k, parent, attachToParent, bindingComponent);
    }
}
