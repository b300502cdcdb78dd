/*
 * Lets the user enter a private contest code and, on continue, turns it into a numeric contest id
 * and opens the contest details screen on its prizes tab. A text watcher enables or disables the
 * continue button and restyles the field as text appears or empties. The click handler acts only
 * when the button is enabled. The code is decrypted with RijndaelCrypt, and any failure or
 * non-numeric result becomes -1, which shows an error toast instead of navigating. Match and sport
 * ids come from the fragment arguments and are forwarded unchanged.
 */
package com.cydeno.fantasyleague.privateContest

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.RijndaelCrypt
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.remote.Constants
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.databinding.JoinContestFragmentBinding
import com.cydeno.fantasyleague.contestDetails.ContestDetailTabType
import com.cydeno.fantasyleague.contestDetails.ContestDetailsFragment
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class JoinContestFragment : BaseLayoutFragment() {

    /**
     * Assigned in onViewCreated. getBinding asserts it is non-null, so any access before then
     * throws.
     */
    private var binding: JoinContestFragmentBinding? = null
    /**
     * Read lazily from the arguments. requireArguments throws if none were set, and a missing key
     * yields 0 from getInt.
     */
    private val matchId: Int by lazy { requireArguments().getInt("match_id") }
    private val sportId: Int by lazy { requireArguments().getInt("sport_id") }

    override fun getLayoutResId(): Int = com.cydeno.fantasyLeague.R.layout.d0
    override fun isDarkMode(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getChildBinding<JoinContestFragmentBinding>() as JoinContestFragmentBinding
        setUpUI()
    }

    private fun setUpUI() {
        val binding = getBinding()

        binding.contestCode.background = createGradientDrawable(
            0,
            solidColorRes = R.color.i3,
            cornerRadius = 8f,
            strokeWidth = 1f,
            strokeColorRes = com.cydeno.uitoolkit.R.color.U3
        )

        setStatusBarColor(getColorCompat(com.cydeno.fantasyLeague.R.color.n))

        // Starts disabled until the text watcher sees a non-empty code.
        binding.joinContestCydenoButton.setButtonState(ButtonState.DISABLED)

        binding.backButton.setCydenoClickListener { navigateBack() }

        binding.joinContestCydenoButton.setCydenoClickListener {
            // The click is handled in both states. Only an enabled button tries to decode the code
            // and navigate.
            if (binding.joinContestCydenoButton.getButtonState() == ButtonState.ENABLED) {
                getContestId(binding.contestCode.text.toString()).let { contestIdVal ->
                    if (contestIdVal == -1) {
                        CydenoToast.makeToast(
                            getBinding().root.context,
                            getStringFromHelper(com.cydeno.fantasyLeague.R.string.l),
                            Toast.LENGTH_LONG
                        ).show()
                        // Returning here also skips the analytics event below, so an unreadable
                        // code is not logged.
                        return@setCydenoClickListener
                    }
                    // Opens details on the PRIZES tab, passing the decoded id together with the
                    // argument match and sport ids.
                    navigator.addFragment(
                        com.cydeno.fantasyLeague.R.id.C0,
                        ContestDetailsFragment(),
                        ContestDetailsFragment.newInstance(
                            contestIdVal,
                            matchId,
                            sportId,
                            ContestDetailTabType.PRIZES.id
                        ),
                        ContestDetailsFragment::class.java.canonicalName
                    )
                }
            }
            // Posted after a successful navigation and for disabled clicks. It records the button
            // state at click time.
            EventX.post(
                AnalyticsEvent(
                    "Fantasy_privatecontest_code_fill_continue_click",
                    bundleOf(
                        "ctaState" to binding.joinContestCydenoButton.getButtonState()
                    )
                )
            )
        }


        binding.divider.background = TrapeziumNotchDrawable(
            angle = 45f,
            strokeWidth = getDimensionPx(R.dimen.Q),
            shapeHeight = getDimensionPx(R.dimen.Y0),
            drawableHeight = getDimensionPx(R.dimen.Y0),
            notchDepth = getDimensionPx(R.dimen.R),
            shapeWidthType = CenterNotchDrawable.ShapeWidthType.FixOuterWidth(getDimensionPx(R.dimen.I0)),
            backgroundGradient = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.x2),
                getColorCompat(com.cydeno.uitoolkit.R.color.u2)
            ),
            flipped = false,
            trapeziumPathGradientColor = intArrayOf(getColorCompat(R.color.T2), getColorCompat(R.color.T2))
        )

        binding.contestCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            // Only the emptiness of the text is checked. A whitespace-only code counts as
            // non-empty and enables the button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    // For an empty field, the button is disabled and the field gets regular
                    // weight, the D size and the Pc colour.
                    binding.joinContestCydenoButton.setButtonState(ButtonState.DISABLED)
                    binding.contestCode.setSairaFont(TextWeight.REGULAR)
                    binding.contestCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.D))
                    binding.contestCode.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Pc))
                } else {
                    // For any text, the button is enabled and the field gets semi-bold weight, the
                    // R size and the S3 colour.
                    binding.joinContestCydenoButton.setButtonState(ButtonState.ENABLED)
                    binding.contestCode.setSairaFont(TextWeight.SEMI_BOLD)
                    binding.contestCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.R))
                    binding.contestCode.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.S3))
                }
            }
        })
    }

    /**
     * Throws if called before onViewCreated has set the binding.
     */
    private fun getBinding(): JoinContestFragmentBinding = binding!!

    // Decrypts the entered contest code into a contest id; -1 when it cannot be read
    private fun getContestId(encryptedCode: String): Int {
        return try {
            // Recomputed on every call, and the same unscrambled value is passed as both the
            // second and third argument to decrypt.
            val decryptedCode = Constants.unscramble(":|2MI1KqQN3=^PL0J")
            val plainText = RijndaelCrypt().decrypt(
                encryptedCode,
                decryptedCode,
                decryptedCode
            )
            // toIntOrNull gives null for non-numeric or out-of-range text, and the trailing elvis
            // maps that null to -1. For example, "42" gives 42 and "abc" gives -1.
            plainText.toIntOrNull()
        } catch (e: Exception) {
            -1
        } ?: -1
    }

    companion object
}
