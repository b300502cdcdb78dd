package com.velvonix.tictokgame.view.genericForm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.model.GetFormDataApiResponse

/**
 * Hosts a server-defined form. Callers start it for a result and read the filled form, as JSON,
 * from the EXTRA_USER_FILLED_FORM_DATA extra of an OK result.
 *
 * The form screen itself (GenericFormFragment) is not in the tree yet, so for now the activity
 * closes at once with RESULT_CANCELED, which every caller treats as "no form submitted".
 */
class GenericFormActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_FORM_DATA = "form_data"
        const val EXTRA_FORM_SCREEN_TYPE = "form_screen_type"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_USER_FILLED_FORM_DATA = "user_filled_form_data"

        fun createIntent(
            context: Context,
            formData: GetFormDataApiResponse,
            screenType: FormScreenType,
            source: String? = null,
        ): Intent = Intent(context, GenericFormActivity::class.java)
            .putExtra(EXTRA_FORM_DATA, formData)
            .putExtra(EXTRA_FORM_SCREEN_TYPE, screenType.type)
            .putExtra(EXTRA_SOURCE, source)
    }
}
