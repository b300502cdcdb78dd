package com.velvonix.tictokgame.view.genericForm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData

/**
 * Hosts a server-defined form (GenericFormFragment). Callers start it for a result and read the
 * filled form, as JSON, from the EXTRA_USER_FILLED_FORM_DATA extra of an OK result; a cancelled
 * form closes with RESULT_CANCELED.
 */
class GenericFormActivity : AppCompatActivity(), GenericFormFragment.FormActionsListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val formData = intent.getParcelableExtra<GetFormDataApiResponse>(EXTRA_FORM_DATA)
        if (formData == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, GenericFormFragment.newInstance(formData))
                .commit()
        }
    }

    override fun onFormSubmitted(submittedData: UserFilledFormData) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_USER_FILLED_FORM_DATA, Gson().toJson(submittedData)))
        finish()
    }

    override fun onFormCancelled() {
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
