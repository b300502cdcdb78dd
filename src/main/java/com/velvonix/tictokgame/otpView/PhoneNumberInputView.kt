/*
 * A phone-number entry field built on a ConstraintLayout, showing a country prefix, an optional
 * flag and a drop-down arrow taken from a PhoneNumberInputModel passed to setupData. Each text
 * change and each IME Go action is forwarded to the PhoneNumberListener together with maxLength.
 * maxLength is the digit count of the region's example mobile number, and it also caps what can be
 * typed. setupData has to run before setCountryFlag or setCountryPrefix, because both write into
 * the lateinit model. Validation goes through libphonenumber, using the model's region code.
 */
package com.velvonix.tictokgame.otpView

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutPhoneNumberInputBinding
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getActivity
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.loadImageFromUrl
import com.velvonix.tictokgame.utils.setVisible
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

internal class PhoneNumberInputView @JvmOverloads constructor(
  context: Context,
  attr: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {
  /**
   * Assigned only in setupData; before that, setCountryFlag and setCountryPrefix throw on access,
   * while isValidNumber reads it inside its try and returns false.
   */
  private lateinit var data: PhoneNumberInputModel
  private var listener: PhoneNumberListener? = null
  private val phoneNumberUtil = PhoneNumberUtil.createInstance(BaseUI.getApplication().applicationContext)
  private val binding: LayoutPhoneNumberInputBinding =
    DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.layout_phone_number_input,
      this, true
    )
  /**
   * Stays 0 until setupData runs, so callbacks fired earlier report 0.
   */
  private var maxLength: Int = 0

  /**
   * The editor action listener is registered here and again on every attach.
   */
  init {
    setupTextWatcher()
    setupEditorActionListener()
    setupFocusListener()
  }

  fun setupFocusListener() {
    binding.editTextPhoneNumber.setOnFocusChangeListener { view, focus ->
      if (view.isFocused) {
        binding.phoneNumberView.background = R.drawable.bg_number_et_focused.getDrawableCompat()
      } else {
        binding.phoneNumberView.background = R.drawable.bg_number_et_normal.getDrawableCompat()
        // Losing focus also closes the soft keyboard.
        hideKeyboard()
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Re-registered because onDetachedFromWindow clears it; without this, a view that is
    // reattached would stop reporting Go.
    setupEditorActionListener()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    binding.editTextPhoneNumber.setOnEditorActionListener(null)
  }

  fun setupEditorActionListener() {
    binding.editTextPhoneNumber.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_GO) {
        listener?.onPhoneNumberSubmitted(getNumber(), maxLength)
        // Consuming Go stops the default IME handling; other actions return false and keep it.
        return@setOnEditorActionListener true
      }
      false
    }
  }

  fun setupTextWatcher() {
    binding.editTextPhoneNumber.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {
        if (char != null) {
          // Reports the raw, untrimmed text on each edit, unlike getNumber, which trims.
          listener?.onPhoneNumberChanged(char.toString(), maxLength)
        }
      }

      override fun afterTextChanged(editable: Editable?) {
      }
    })
  }

  fun hideKeyboard() {
    // Does nothing when no activity can be resolved from the context.
    context?.let { ctx ->
      getActivity(ctx)?.let { activity ->
        Constants.hideKeyboard(activity, binding.editTextPhoneNumber)
      }
    }
  }

  fun isValidNumber(num: String = getNumber()): Boolean {
    return try {
      // A number without a leading + is read as a national number of data.countryCode; any parse
      // failure falls through to false.
      val number = phoneNumberUtil.parse(
        num,
        data.countryCode
      )
      phoneNumberUtil.isValidNumber(number)
    } catch (ex: Exception) {
      false
    }
  }

  fun setCountryFlag(url: String?) {
    binding.countryFlag.visibility = if (url != null) View.VISIBLE else View.GONE
    data.flagImageUrl = url
    if (url != null) {
      binding.countryFlag.setVisible()
      binding.countryFlag.loadImageFromUrl(url)
    }
  }

  fun setCountryPrefix(countryPrefix: String) {
    binding.countryPrefix.text = countryPrefix
    data.countryPrefix = countryPrefix
  }

  /**
   * Example: if the region's example mobile number has national number 9123456789, maxLength
   * becomes 10 and typing stops at 10 characters.
   */
  private fun setMaxLimitOfNumberEditText(countryCode: String) {
    // Input length is limited to the digit count of the region's example mobile number
    maxLength = (
      phoneNumberUtil.getExampleNumberForType(
        countryCode,
        PhoneNumberUtil.PhoneNumberType.MOBILE
      ).nationalNumber.toString().length
      )
    // Replaces every existing filter on the field rather than adding to them.
    binding.editTextPhoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
  }

  fun setNumber(newNumber: String) {
    // setText fires the text watcher, so the listener also receives onPhoneNumberChanged.
    binding.editTextPhoneNumber.setText(newNumber.trim())
  }

  fun setupData(data: PhoneNumberInputModel) {
    // The model is stored first because the setters below write into it.
    this.data = data
    binding.arrowDown.visibility = if (data.showDropDown) View.VISIBLE else View.GONE
    setCountryPrefix(data.countryPrefix)
    setCountryFlag(data.flagImageUrl)
    setMaxLimitOfNumberEditText(data.countryCode)
  }

  fun setupListener(listener: PhoneNumberListener?) {
    this.listener = listener
  }

  fun getNumber() = binding.editTextPhoneNumber.text.toString().trim()

  data class PhoneNumberInputModel constructor(
    internal val countryCode: String,
    internal val showDropDown: Boolean,
    var countryPrefix: String,
    var flagImageUrl: String?
  )

  interface PhoneNumberListener {
    fun onPhoneNumberChanged(phoneNumber: String, maxLength: Int)
    fun onPhoneNumberSubmitted(phoneNumber: String, maxLength: Int)
  }
}
