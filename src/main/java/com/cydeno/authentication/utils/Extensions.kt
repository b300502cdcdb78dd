/*
 * Top-level and extension helpers for the authentication flow. Three of them choose between
 * LanguageComposeFragment and LanguageFragment with the same AppConfig flag, so the fragment
 * class, its arguments and its string fetching match as long as the flag does not change between
 * calls. Others build the signup bundle, highlight one checkbox row of a LinearLayout with Lottie
 * animations, route back to login, bind the error view, and swap a text view into and out of a
 * looping loading icon. showLoadingState and hideLoadingState work as a pair: the visible text is
 * kept in a view tag in between.
 */
package com.cydeno.authentication.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.ProfileImageChangeBroadcast
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.user.supportId
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.FinishLoginNavigation
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadLottie
import com.velvonix.tictokgame.utils.setCompoundDrawableTint
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.databinding.LayoutCheckboxLottieBinding
import com.cydeno.authentication.databinding.ManualLoginErrorViewBinding
import com.cydeno.authentication.pref.AuthenticationPref
import com.cydeno.authentication.remote.AppConfig
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.authentication.ui.fragment.LanguageComposeFragment
import com.cydeno.authentication.ui.fragment.LanguageFragment
import com.cydeno.stringsModule.StringsFetchState
import com.cydeno.uitoolkit.ui.CydenoTextView

import kotlinx.coroutines.flow.Flow

/**
 * The receiver, when non-null, goes under "animationSignupData". The asset URL is assetsUrl, else
 * the value from getSignupAnimAssetFileUrl2. If both are null, the bundle returns with only the
 * animation data, or empty when the receiver is also null. A resolved URL is saved through
 * setSignupAnimAssetFileUrl before it is added, so calling this has a side effect on preferences.
 */
fun String?.buildSignupBundle(assetsUrl: String? = null): Bundle {
    val resultBundle = bundleOf()
    // Add animation data if present
    this?.let { data1 ->
        resultBundle.putString("animationSignupData", data1)
    }

    // Only proceed with next URL if it is not null
    val nextUrl: String = assetsUrl
        ?: AuthenticationPref.getSignupAnimAssetFileUrl2() ?: return resultBundle
    AuthenticationPref.setSignupAnimAssetFileUrl(nextUrl)
    resultBundle.putString("signUpAssetsUrl", nextUrl)
    return resultBundle
}

//language screen fragment helper functions

fun createLanguageFragment(): BaseFragment = when (AppConfig.isComposeLanguageFragmentEnabled()) {
    true -> LanguageComposeFragment()
    false -> LanguageFragment()
}

/**
 * Creates the bundle for whichever language fragment is enabled.
 */
fun buildLanguageBundle(
    cameFrom: String,
    fallbackAssetUrl: String? = null
): Bundle = when (AppConfig.isComposeLanguageFragmentEnabled()) {
    // Uses the same flag check as createLanguageFragment so these arguments are built for the
    // fragment class that is actually created.
    true -> LanguageComposeFragment.Companion.createArguments(cameFrom, fallbackAssetUrl)
    false -> LanguageFragment.Companion.createArguments(cameFrom, fallbackAssetUrl)
}


/**
 * Marks the child at index as selected. First, for each of the first count children that has a
 * binding of type T, it hides the Lottie view and that position's arrow. Then it shows and loops
 * the checkbox animation on the selected child. With addArrow it re-shows an existing arrow or
 * inflates a new one into the parent. It returns at once if there is no child at index.
 */
fun <T : androidx.databinding.ViewDataBinding> LinearLayout.setupCheckBox(
    index: Int,
    count: Int,
    addArrow: Boolean,
    getLottieView: (T) -> LottieAnimationView?,
    getCheckBoxView: (T) -> View?,
) {
    val layout = this
    val view = layout.getChildAt(index) ?: return
    // The parent must be a ViewGroup or this cast throws; arrows are added to the parent so they
    // can sit over this layout.
    val parent = layout.parent as ViewGroup
    val binding: T? = DataBindingUtil.getBinding<T>(view)
    for (i in 0..<count) {
        // Indexes past the last child give null and are skipped, so count larger than the child
        // count is tolerated.
        val childView = layout.getChildAt(i)
        if (childView != null) {
            val childBinding = DataBindingUtil.getBinding<T>(childView)
            if (childBinding != null) {
                getLottieView(childBinding)?.let { setGone(it) }
                // Arrow views use ids offset from 1122 by the checkbox position
                parent.findViewById<View?>(i + 1122)?.let { setGone(it) }
            }
        }
    }

    // Only the selected child's animation is restarted, and it repeats forever.
    binding?.let { getLottieView(it) }?.run {
        setVisible(this)
        repeatCount = LottieDrawable.INFINITE
        loadLottie(this, LottieHelper.LottieDetails.LOTTIE_CHECK_BOX.url)
        playAnimation()
    }
    if (addArrow.not()) return

    // An arrow for this position already exists, so it is only shown again and no duplicate is
    // inflated.
    parent.findViewById<View?>(index + 1122)?.let {
        setVisible(it)
        return
    }
    // Posting runs after layout, so view.x, view.y and the checkbox y hold measured values. For
    // example, a layout at x=0 with a child at x=40 places the arrow at 40 minus R.dimen.g in
    // pixels.
    view.post {
        val inflater = LayoutInflater.from(layout.context)
        val arrowBinding = LayoutCheckboxLottieBinding.inflate(inflater, parent, true)
        // Falls back to 0 when there is no binding or no checkbox view, so the arrow then aligns
        // with the child's top.
        val checkBoxY = binding?.let { getCheckBoxView(it) }?.y ?: 0f
        val arrowView = arrowBinding.root as LottieAnimationView
        with(arrowView) {
            id = index + 1122
            loadLottie(this, LottieHelper.LottieDetails.LOTTIE_CHECK_BOX_ARROW.url)
            x = layout.x + view.x - getDimensionPx(R.dimen.g)
            y = layout.y + view.y - getDimensionPx(R.dimen.M0) + checkBoxY
        }
    }
}

/**
 * Walks every installed application returned by the package manager and returns true on the first
 * exact package-name match, otherwise false.
 */
fun isGoldInstalled(): Boolean {
    val application = BaseUI.instance.application.applicationContext
    val intentApplication = application.packageManager.getInstalledApplications(
        PackageManager.GET_META_DATA
    )
    for (app in intentApplication) {
        if (app.packageName == "com.cydeno.gold") {
            return true
        }
    }
    return false
}


/**
 * Delegates to the fetchStrings of whichever fragment the flag selects; the returned flow itself
 * may be null.
 */
fun fetchLanguageStrings(
    context: Context,
    lang: String,
    iso2Code: String,
    isBanner: Boolean,
    isFallback: Boolean
): Flow<StringsFetchState?>? = when (AppConfig.isComposeLanguageFragmentEnabled()) {
    true -> LanguageComposeFragment.Companion.fetchStrings(
        context, lang, iso2Code, isBanner, isFallback
    )

    false -> LanguageFragment.Companion.fetchStrings(
        context, lang, iso2Code, isBanner, isFallback
    )

}


fun launchGoldApp() {
    // Nothing happens unless the package is found and the package manager returns a launch intent
    // for it.
    if (isGoldInstalled().not()) return
    val application = BaseUI.instance.application.applicationContext
    val pm = application.packageManager
    val intent = pm.getLaunchIntentForPackage("com.cydeno.gold")
    if (intent != null) application.startActivity(intent)

}

fun BaseActivity.navigateToLogin(
    animData: String?,
     assetsUrl: String?,
    freshLaunch: Boolean,
) {
    // A fresh launch clears the task and restarts from SplashScreenActivity; animData and
    // assetsUrl are ignored on this path.
    if (freshLaunch) {
        val intent = Intent(this, SplashScreenActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        this.startActivity(intent)
        return
    }

    // buildSignupBundle may also store assetsUrl in AuthenticationPref as part of building the
    // bundle.
    val bundle = bundleOf().also {
        it.putAll(animData.buildSignupBundle(assetsUrl))
    }

    // Navigation goes through an EventX post of FinishLoginNavigation carrying the bundle and
    // flags, not a direct startActivity.
    EventX.post(
        FinishLoginNavigation(
            this,
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            bundle
        )
    )

    // Remove signup transition extra
    intent.removeExtra("generic_screen_transition_type")
}

/**
 * errorHeading fills messageText and heading fills titleText, with a default string when heading
 * is null; a tap on retry calls onRetry if one was given.
 */
fun ManualLoginErrorViewBinding.bindErrorView(
    errorHeading: String,
     heading: String?,
    onRetry: (() -> Unit)?,
) {
    // The fallback drawable is shown if the Lottie animation fails to load, so the view is not
    // left blank.
    animationView.setFallbackResource(com.cydeno.uitoolkit.R.drawable.b)
    animationView.playAnimation()
    messageText.text = errorHeading
    titleText.text = heading ?: getStringFromHelper(com.cydeno.authentication.R.string.D)
    retryButton.setCydenoClickListener {
        onRetry?.invoke()
    }
}

/**
 * Saves the current text in the R.id.z tag, clears the text and puts a start drawable in its
 * place. Call it once before each hideLoadingState, because a second call would save the
 * already-cleared empty text.
 */
fun CydenoTextView.showLoadingState(
    withTint: Boolean,
) {
    setTag(com.cydeno.authentication.R.id.z, text.toString())
    text = ""
    setCompoundDrawablesWithIntrinsicBounds(com.cydeno.uitoolkit.R.drawable.a, 0, 0, 0)
    if (withTint) setCompoundDrawableTint(
        this,
        com.cydeno.uitoolkit.R.color.Q
    )
    (compoundDrawables[0] as? AnimatedVectorDrawable)?.run {
        start()
        // Restarting from onAnimationEnd makes the animated vector loop for as long as it stays
        // attached.
        registerAnimationCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                start()
            }
        })
    }
}

fun CydenoTextView.hideLoadingState() {
    // Restores the saved text, or empty text if no string was saved, and removes every compound
    // drawable.
    text = getTag(com.cydeno.authentication.R.id.z) as? String ?: ""
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun updateProfileImage( imageUrl: String?) {
    // A null URL does nothing. Otherwise the value is stored on User.defaultUser before the
    // broadcast, so receivers see the new value when they react.
    if (imageUrl != null) {
        val user: User = User.defaultUser
        user.supportId = imageUrl //to update avatar
        LocalBroadcastManager
            .getInstance(BaseUI.instance.application)
            .sendBroadcast(ProfileImageChangeBroadcast.Companion.createIntent())
    }
}
