/*
 * Hosts the review step. On first creation it parses review data from the launch intent and then
 * does one of two things. It either runs the Google Play in-app review flow, records a rating
 * through the view model and finishes once that flow completes, or it shows InternalReviewFragment
 * with the parsed data. start() forwards the "data" string that parseReviewData later reads back.
 */
package com.velvonix.tictokgame.ui.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.zoplay.entertainment.R

class ReviewHandlerActivity : BaseLayoutActivity() {
    override fun getLayoutId() = R.layout.activity_review
    val viewModel: ReviewHandlerViewModel by viewModels()

    override fun shouldUseBrandColors() = false

    companion object {

        fun start(context: Context, reviewData: Bundle) {
            // Only the "data" string is copied out of the bundle; any other bundle entries are
            // dropped.
            val intent = Intent(context, ReviewHandlerActivity::class.java).putExtra("data", reviewData.getString("data"))
            context.startActivity(intent)
        }
    }

    fun requestReview() {
        val activity = this
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            when {
                request.isSuccessful -> {
                    // We got the ReviewInfo object
                    val reviewInfo: ReviewInfo = request.result
                    // The activity finishes only after the launched review flow completes; a
                    // failed request only posts an error event.
                    manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(this::finishAfterReview)
                }
                else ->
                    Throwable(request.exception as ReviewException).run {
                        // There was some problem, log or handle the error code.
                        EventX.post(CrashlyticsEventLogError(this))
                    }
            }
        }
    }

    private fun finishAfterReview(task: Task<Void>): Unit {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_review)
        super.onCreate(savedInstanceState)
        // A restored instance returns here, so recreation does not launch the review flow again or
        // replace the fragment.
        if (savedInstanceState != null)
            return
        // Null review data, from a missing extra or a failed parse, falls back to the internal
        // fragment.
        val reviewFlow = (reviewData?.reviewGoogleFlow ?: false)
        if (reviewFlow) {
            requestReview()
            viewModel.submitRating(RatingSubmitData(-2f))
        } else navigator.replace(R.id.fragmentContainerReview, InternalReviewFragment.newInstance(reviewData), null)
        return
    }

    val reviewData by lazy { parseReviewData(this) }

}
