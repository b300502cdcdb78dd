package com.velvonix.tictokgame.ui.review

import android.app.Activity
import android.os.Looper
import android.view.View
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReviewHandlerActivityTest {

    /** The app_rating link opens the in-app review; a 3-star rating with a comment is posted and the thanks stage shows. */
    @Test
    fun ratingLinkPostsTheUsersRatingAndThanks() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/app_rating?is_google_rating=false")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ReviewHandlerActivity::class.java.name, intent?.component?.className)
        val activity = Robolectric.buildActivity(ReviewHandlerActivity::class.java, intent).setup().get()
        val review = activity.supportFragmentManager.fragments.filterIsInstance<InternalReviewFragment>().single()

        assertEquals(View.GONE, review.getBinding().thanksGroup.visibility)
        review.getBinding().ratingBar.rating = 3f
        review.getBinding().commentInput.setText("Fun games")
        review.getBinding().submitButton.performClick()
        val rated = "{\"RATING_SUBMIT\":{\"RATING_GIVEN\":3.0,\"COMMENTS\":\"Fun games\"}}"
        val posted = { b.received.filter { it.line.contains("POST /loyalty/user/rating") }.map { it.body } }
        val end = System.currentTimeMillis() + 30_000
        while ((rated !in posted() || review.getBinding().thanksGroup.visibility != View.VISIBLE) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(posted().toString(), rated in posted())
        assertEquals(View.VISIBLE, review.getBinding().thanksGroup.visibility)
    }
}
