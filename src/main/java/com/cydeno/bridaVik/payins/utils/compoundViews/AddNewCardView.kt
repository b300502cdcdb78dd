/*
 * Shows a form for entering a new card, formats the card number and expiry as they are typed,
 * validates them and hands a SaveCardDetails to an AddNewCardClickListener. setup must run first:
 * it stores the listener and the NewCardDetails that the submit path reads, and bindDetails then
 * configures the save-card option, the two watchers and the submit button. On submit, validateForm
 * decides whether anything is sent. The save option and its checkbox then choose between
 * onCardSubmitted with tokenizing on, onCardSubmittedWithoutSave, or onCardSubmitted with
 * tokenizing off. Typing into either formatted field hides any error left by a failed validation.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.applyBackgroundStyle
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.AddNewCardDetailsBinding
import com.cydeno.bridaVik.payins.models.NewCardDetails
import com.cydeno.bridaVik.payins.models.SaveCardDetails

import java.util.Calendar

class AddNewCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Both lateinit fields are set only in setup, and the click listener that reads them is
     * attached in that same call, so they are set before any submit.
     */
    private lateinit var listener: AddNewCardClickListener
    private lateinit var newCardDetails : NewCardDetails
    /**
     * Inflated and attached at construction, so the form's views exist before setup; the five text
     * inputs share one text size, text color and corner style.
     */
    private val binding: AddNewCardDetailsBinding = AddNewCardDetailsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).also {
        listOf(it.expiryInput, it.extraInput, it.cvvInput, it.nameOnCard, it.cardNickname).forEach {
            it.applyBackgroundStyle(
                txtSize = com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx(),
                txtColor = com.velvonix.tictokgame.core.R.color.N2.getColorCompat(),
                corner = com.velvonix.tictokgame.core.R.dimen.h.getDimensionPx()
            )
        }
    }

    /**
     * A checked box shows string E1 from this module and an unchecked box shows U2 from core; both
     * bindDetails and the checkbox listener go through here, so the label follows the box.
     */
    private fun updateSaveLabel(checked: Boolean) {
        binding.saveAndProceed.text = if(checked) {
             getStringFromHelper(com.cydeno.bridaVik.R.string.E1)
        } else {
            getStringFromHelper(com.velvonix.tictokgame.core.R.string.U2)
        }
    }

    private fun setViewVisible(visible: Boolean, view: View) {
        if(visible) {
            view.setVisible()
        } else {
            view.setGone()
        }

    }

    /**
     * Returns null rather than an empty string when unchecked, so cardHolderName can stay null;
     * callers that need a string add the ?: "" fallback themselves.
     */
    private fun getTextIfChecked(
        checked: Boolean,
        textInputEditText: EditText
    ): String? {
        if(checked) {
            return textInputEditText.text.toString()
        }
        return null
    }

    fun setup(
        addNewCardClickListener: AddNewCardClickListener, position: Int, newCardDetails: NewCardDetails
    ) {
        this.listener = addNewCardClickListener
        this.newCardDetails = newCardDetails
        bindDetails(newCardDetails, position)
    }

    private fun bindDetails(
        cardDetails: NewCardDetails,
        position: Int
    ) {

        // Posted on every bind, so each setup call logs one form view.
        EventX.post(AnalyticsEvent("Add_Cash_Card_Details_Form"))
        // With the save option, the checkbox starts at checkBoxSelected and the nickname field is
        // shown; without it, the checkbox, nickname and checkbox label are hidden, and the button
        // is fixed to U2.
        if(cardDetails.showSaveCardOption) {
            binding.tickSaveCard.isChecked = cardDetails.checkBoxSelected
            updateSaveLabel(cardDetails.checkBoxSelected)
            binding.tickSaveCard.setOnCheckedChangeListener { v, checked ->
              updateSaveLabel(checked)
            }
            binding.titleText.text = getStringFromHelper(R.string.f)
            binding.cardNickname.setVisible()
            binding.tvTickSavedCard.setVisible()
        } else {
            binding.tickSaveCard.setGone()
            binding.titleText.text = getStringFromHelper(R.string.i0)
            binding.cardNickname.setGone()
            binding.tvTickSavedCard.setGone()
            binding.saveAndProceed.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.U2)
        }
        // The name field is shown only when showName is set, and validateForm requires it only in
        // that case.
        setViewVisible(cardDetails.showName, binding.nameOnCard)
        // Keeps only digits and groups them in blocks of four
        binding.expiryInput.addTextChangedListener(object: TextWatcher {
            var current = ""


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The replace at the end fires afterTextChanged again; matching current makes that
                // second call return early instead of looping.
                if (s.toString() == current) return

                resetError()
                val MAX_LENGTH = 16
                val input = s.toString().replace("[^\\d]".toRegex(), "")

                // More than 16 digits leaves current unchanged, so the replace below restores the
                // previous text and drops the extra digit; below the limit "41111111" becomes
                // "4111 1111".
                if (input.length <= MAX_LENGTH) {
                    var formatted = ""
                    for (i in input.indices) {
                        if (i % 4 == 0 && i > 0) {
                            formatted += " "
                        }
                        formatted += input[i]
                    }
                    current = formatted
                    // Input filters on the Editable are cleared so that none of them alters the
                    // formatted text written by the replace below.
                    s?.filters = arrayOf()
                }

                s?.replace(0, s.length, current, 0, current.length)
            }
        })

        // Formats the input as MM/YY
        binding.extraInput.addTextChangedListener(object : TextWatcher {
            var current = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == current) return

                resetError()
                val MAX_LENGTH = 4
                // Only slashes are stripped before counting; "1225" becomes "12/25", and a fifth
                // character reverts the field to the last formatted text.
                val input = s.toString().replace("/", "")

                if (input.length <= MAX_LENGTH) {
                    var formatted = ""
                    for (i in input.indices) {
                        if (i % 2 == 0 && i > 0) {
                            formatted += "/"
                        }
                        formatted += input[i]
                    }
                    current = formatted
                    s?.filters = arrayOf()
                }

                s?.replace(0, s.length, current, 0, current.length)
            }
        })
        // The submit path uses the NewCardDetails passed to this bind for its flags and the field
        // newCardDetails for gateway and authType.
        binding.saveAndProceed.setCydenoClickListener {
            submitValidated(
                cardDetails.showForm,
                cardDetails.modeId,
                position,
                cardDetails.showSaveCardOption,
                cardDetails.showName
            )
        }
    }

    /**
     * Called from both watchers, so an error from a failed submit disappears as soon as the user
     * edits either formatted field.
     */
    private fun resetError() {
       binding.apply {
        if(tvError.visibility == View.VISIBLE) {
            tvError.setInvisible()
        }
       }
    }

    /**
     * The button is made focusable before focus is requested, since requestFocus has no effect on
     * a view that cannot take focus.
     */
    fun focusSaveButton() {
        binding.apply {
            saveAndProceed.isFocusable = true
            saveAndProceed.isFocusableInTouchMode = true
            saveAndProceed.requestFocus()
        }
    }

    private fun submitValidated(
        showForm: Boolean, modeId: Int, position: Int,
        showSaveCardOption: Boolean, showName: Boolean
    ) {
        // On a failed validation tvError is already showing and no listener method is called.
        if(validateForm(showName)) {
            if(showSaveCardOption) {
                if(binding.tickSaveCard.isChecked) {
                    submitCard(showForm, modeId, position, true, showSaveCardOption,showName)
                } else {
                    // With the save box unchecked, the nickname is still read because
                    // getTextIfChecked gets true, and isCardTokenize is false.
                    listener.onCardSubmittedWithoutSave(
                        showForm,
                        modeId,
                        position,
                        SaveCardDetails(
                            cardNumber = binding.expiryInput.text.toString().replace(" ", ""),
                            expiryMonth = binding.extraInput.text?.subSequence(0, 2)
                                .toString(),
                            expiryYear = binding.extraInput.text?.subSequence(3, 5)
                                .toString(),
                            cvv = binding.cvvInput.text.toString(),
                            cardNickname = getTextIfChecked(
                                true,
                                binding.cardNickname
                            )?:"",
                            gateway = newCardDetails.gateway,
                            cardHolderName = getTextIfChecked(
                                showName,
                                binding.nameOnCard
                            ),
                            authType = newCardDetails.authType,
                            isCardTokenize = false
                        )
                    )
                }
            } else {
                // Without a save option the nickname becomes "" because getTextIfChecked gets
                // false, and tokenizing is off.
                submitCard(showForm, modeId, position, false, showSaveCardOption,showName)
            }
        }
    }

    /**
     * The text of expiryInput is sent as cardNumber with its spaces removed, and extraInput is
     * split into characters 0–1 for the month and 3–4 for the year; the split depends on
     * validateForm having required five characters.
     */
    private fun submitCard(
        showForm: Boolean, modeId: Int, position: Int,
        isTokenize: Boolean, showSaveCardOption: Boolean, showName: Boolean
    ) {
        listener.onCardSubmitted(
            showForm,
            modeId,
            position,
            SaveCardDetails(
                cardNumber = binding.expiryInput.text.toString().replace(" ", ""),
                expiryMonth = binding.extraInput.text?.subSequence(0, 2).toString(),
                expiryYear = binding.extraInput.text?.subSequence(3, 5).toString(),
                cvv = binding.cvvInput.text.toString(),
                cardNickname =getTextIfChecked(
                    showSaveCardOption,
                    binding.cardNickname
                )?:"",
                gateway = newCardDetails.gateway,
                cardHolderName = getTextIfChecked(
                    showName,
                    binding.nameOnCard
                ),
                authType = newCardDetails.authType,
                isCardTokenize = isTokenize
            )
        )
    }


    /**
     * Each return false inside run leaves validateForm directly because run is inline; only the
     * final true reaches valid.
     */
    private fun validateForm(showName: Boolean): Boolean {
        val valid = binding.run {
            val isNameValid = if(showName) {
                hasText(nameOnCard)
            } else true
            // Empty fields, or a missing name when showName is set, show message k0; the expiry
            // format and date are checked only after these pass.
            if(TextUtils.isEmpty(expiryInput.text.toString()) ||
                TextUtils.isEmpty(extraInput.text.toString()) ||
                TextUtils.isEmpty(cvvInput.text.toString())||
                !isNameValid
                ) {
                tvError.text = getStringFromHelper(R.string.k0)
                tvError.visibility = View.VISIBLE
                return false
            }
            // Any length other than five, such as "12/2", fails with message C0.
            if (extraInput.text?.length == 5) {
                val mm =
                    extraInput.text?.subSequence(0, 2).toString().toIntOrNull() ?: -1
                val yy =
                    extraInput.text?.subSequence(3, 5).toString().toIntOrNull() ?: -1
                val calendar = Calendar.getInstance()
                // The current year is reduced to its last two digits so it can be compared with
                // yy. In the current year, the month is compared as well.
                val currentYear = calendar.get(Calendar.YEAR) % 100
                // Calendar.MONTH counts from 0, so one is added to match the 1–12 range of mm.
                val currentMonth = calendar.get(Calendar.MONTH) + 1

                // With currentYear 25 and currentMonth 6, "05/25" fails and "06/25" passes, so a
                // card stays valid through its expiry month; "13/30" fails the month range.
                if (mm <= 0 || mm > 12 || yy < currentYear ||
                    (yy == currentYear && mm < currentMonth)) {
                    tvError.visibility = View.VISIBLE
                    tvError.text = getStringFromHelper(R.string.C0)
                    return false
                }
            } else {
                tvError.visibility = View.VISIBLE
                tvError.text = getStringFromHelper(R.string.C0)
                return false
            }
            true
        }
        return valid
    }

    /**
     * Any character counts, so a name made only of spaces passes.
     */
    private fun hasText(nameInput: EditText) = nameInput.text.toString().isNotEmpty()

    /**
     * Implemented by the host; submitValidated picks which method fires from the save option and
     * the checkbox state.
     */
    interface AddNewCardClickListener {
        fun onCardSubmittedWithoutSave(
            showForm: Boolean, modeId: Int, position: Int, saveCardDetails: SaveCardDetails
        )
        fun onCardSubmitted(
            showForm: Boolean,
            modeId: Int,
            position: Int,
            saveCardDetails: SaveCardDetails
        )
    }


}
