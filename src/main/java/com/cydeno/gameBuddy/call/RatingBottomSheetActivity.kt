/*
 * Shows the rating bottom sheet in its own activity. The intent carries a RatingSheetModel under
 * the "ratingModel" key, and onCreate builds the sheet from it.
 */
package com.cydeno.gameBuddy.call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvonix.tictokgame.core.BaseActivity
import com.cydeno.gameBuddy.bottomSheet.CallBottomSheet
import com.cydeno.gameBuddy.data.model.RatingSheetModel

class RatingBottomSheetActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, ratingModel: RatingSheetModel): Intent {
            val intent = Intent(context, RatingBottomSheetActivity::class.java)
            intent.putExtra("ratingModel", ratingModel)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ratingModel = intent.getParcelableExtra<RatingSheetModel?>("ratingModel")
        // Without a model there is nothing to rate, so the activity closes at once.
        if (ratingModel == null) {
            finish()
            return
        }
        // On recreation the fragment manager restores the sheet already shown, so showing it again
        // would duplicate it.
        if (savedInstanceState == null) {
            CallBottomSheet.newRatingInstance(ratingModel).show(supportFragmentManager, null)
        }
    }
}
