/*
 * Shows a bottom sheet that summarises attempts and progress from a Progress object passed as JSON
 * in the fragment arguments, along with an optional footer text. newInstance serialises the
 * Progress with kotlinx.serialization and puts both values in the arguments Bundle. onViewCreated
 * sets the binding and calls setupViews, which decodes them again. setupViews fills the attempts
 * table through bindAttempts and styles the card and footer with custom drawables. When a Progress
 * decodes, it also sets the progress text and drives the bar through the layered drawable from
 * createProgressDrawable. The binding is valid only between onViewCreated and onDestroyView.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views

import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.GamifiedScoreSummaryFragmentBinding
import com.velvonix.tictokgame.gamifiedChallenge.models.Progress
import com.velvonix.tictokgame.gamifiedChallenge.views.customs.BottomPillBackgroundDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.customDrawables.CustomCorneredGradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.zoplay.entertainment.R
import kotlinx.serialization.json.Json

class GamifiedScoreSummaryFragment() : BaseBottomSheetFragment() {

    companion object {

        fun newInstance(
            progress: Progress,
            description: String?
        ): GamifiedScoreSummaryFragment {
            // Encoding to a string lets the Progress travel in the arguments Bundle, which the
            // system restores when the fragment is re-created.
            val progressArgs = Json.encodeToString(Progress.serializer(), progress)

            return GamifiedScoreSummaryFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PROGRESS_JSON, progressArgs)
                    // A null description is stored as null and later gives a null footer text.
                    putString(KEY_FOOTER_TEXT, description)
                }
            }
        }
    }

    private var _binding: GamifiedScoreSummaryFragmentBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null before onViewCreated and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getLayoutResId(): Int = R.layout.gamified_score_summary_fragment
    override fun getBackgroundColor(): Int? = R.color.shadow_dark_purple_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.AdjustResizeUnRoundedBottomSheetStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before setupViews, which reads every view through it.
        _binding = findBindingIn(view)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the fragment from holding the old
        // view hierarchy.
        _binding = null
    }

    private fun setupViews() {
        binding.ivClose.setCydenoClickListener(::onCloseClicked)

        // The layout manager is set here, before bindAttempts attaches the adapter.
        binding.rvAttempts.layoutManager = LinearLayoutManager(requireContext())

        // --- READ JSON + FOOTER ---
        val args = arguments
        val progressJson = args?.getString(KEY_PROGRESS_JSON)
        // A missing argument and malformed JSON both give null instead of a crash. With null, the
        // table, header and progress bar are left unbound.
        val progress: Progress? = progressJson?.let { runCatching { Json.decodeFromString(Progress.serializer(), it) }.getOrNull() }
        val footerText = args?.getString(KEY_FOOTER_TEXT)

        // Table headers + list
        bindAttempts(progress = progress)

        // Footer pill
        binding.bottomPill.setText(footerText)

        // With no Progress the header is set to null, which a TextView shows as empty.
        binding.tvHeader.text = progress?.info?.header


        // Card background with a solid fill (both gradient stops use the same colour) and a
        // single-colour border, rounded only at the top corners.
        val generateGradientBackgroundDrawable = CustomCorneredGradientBorderDrawable(
            backgroundGradientColors = intArrayOf(
                getColorCompat(R.color.shadow_dark_purple_2),
                getColorCompat(R.color.shadow_dark_purple_2)
            ),
            backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderGradientColors = intArrayOf(
                getColorCompat(R.color.lavender_indigo),
                getColorCompat(R.color.lavender_indigo)
            ),
            borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderWidth = getDimensionPx(R.dimen.dimen_2),
            topLeftRadius =  getDimensionPx(R.dimen.dimen_12),
            topRightRadius =  getDimensionPx(R.dimen.dimen_12),
            bottomRightRadius =  getDimensionPx(R.dimen.dimen_0),
            bottomLeftRadius = getDimensionPx(R.dimen.dimen_0)
        )

        binding.card.background = generateGradientBackgroundDrawable


        // --- Footer pill bg ---
        val bottomPillBackgroundDrawable = BottomPillBackgroundDrawable(
            colors = intArrayOf(
                getColorCompat(R.color.chinese_purple),
                getColorCompat(R.color.kit_royal_purple)
            ),
            progressColor = Color.WHITE,
            strokeWidth = resources.getDimension(R.dimen.dimen_1),
            radius = resources.getDimension(R.dimen.dimen_12)
        ).apply {
            // Sets zero insets, a progress value of 1f and a fixed shape size, and switches off
            // fractional progress.
            setInsets(0f, 0f)
            setProgress(1f)
            setShape(
                width = resources.getDimension(R.dimen.dimen_40),
                height = resources.getDimension(R.dimen.dimen_16),
                cornerRadius = resources.getDimension(R.dimen.dimen_22)
            )
            enableFractionalProgress(false)
        }

        binding.footerBg.background = bottomPillBackgroundDrawable

        // --- Sync progress from params ---
        progress?.let { _progress ->
            binding.progressBar.progressDrawable = createProgressDrawable(R.color.kit_progress_yellow)

            // Text and bar styling happen only inside this block, so without a Progress they keep
            // their layout defaults.
            binding.tvProgress.apply {
                text = _progress.text

                // Styles the progress text with a white text colour and a dark outline stroke.
                update(
                    gradientDirection = 1,
                    gradientType = 1,
                    textGradient = intArrayOf(getColorCompat(R.color.kit_white)),
                    strokeGradient = intArrayOf(getColorCompat(R.color.shadow_dark_purple)),
                    strokeWidth = getDimensionPx(R.dimen.dimen_2)
                )
            }

            binding.progressBar.apply {
                // max is set before progress because ProgressBar clamps progress to the current
                // max. For example, total 5 and current 3 show the fill clipped to 60% of the
                // width.
                max = _progress.total
                this.progress = _progress.current
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }


    fun bindAttempts(
        progress: Progress?
    ) {

        // Returns without touching the headers or the adapter when progress is null.
        if (progress == null) return

        // Expects at least two table headers, because fewer makes this indexing throw
        // IndexOutOfBoundsException.
        binding.tvAttempt.text = progress.info.tableHeaders[0]
        binding.tvScore.text = progress.info.tableHeaders[1]


        // Each row list is cut to its first two cells, and missing cells become empty strings. For
        // example, ["1"] becomes ("1", "") and ["1", "40", "x"] becomes ("1", "40").
        val items: List<Pair<String, String>> = progress.info.items
            .map { pair ->
                val c2 = pair.getOrNull(0) ?: ""
                val c3 = pair.getOrNull(1) ?: ""
                c2 to c3
            }

        // A new adapter is set on each call, replacing any earlier rows.
        binding.rvAttempts.adapter = AttemptsAdapter(items)
    }

    /**
     * Builds a bordered dark frame with a clipped layer on top, where the clipped layer holds both
     * the track and the fill. Both therefore grow together from the start edge as the bar's level
     * rises, and only the frame shows at zero progress.
     */
    fun createProgressDrawable(
        @ColorRes progressColor: Int,
    ): LayerDrawable {

        val strokeDrawable = GradientBorderDrawable(
            backgroundGradientColors = intArrayOf(
                getColorCompat(R.color.kit_black_80),
                getColorCompat(R.color.kit_black_80)
            ),
            backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderGradientColors = intArrayOf(
                getColorCompat(R.color.kit_black_40),
                getColorCompat(R.color.kit_white_40)
            ),
            borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderWidth = getDimensionPx( R.dimen.dimen_2),
            cornerRadius = getDimensionPx(R.dimen.dimen_8)
        )

        // Track (background) gradient
        val trackGradient = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The track fades between two white tints from top to bottom, which is
            // GradientDrawable's default orientation.
            colors = intArrayOf(
                getColorCompat(R.color.kit_white_80),
                getColorCompat(R.color.kit_white_10)
            )
            cornerRadius = getDimensionPx(R.dimen.dimen_8)
        }

        // Progress (fill)
        val progressGradient = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(getColorCompat(progressColor))
            cornerRadius = getDimensionPx(R.dimen.dimen_8)
        }

        // Combine track + progress
        val progressLayer = LayerDrawable(arrayOf(trackGradient, progressGradient)).apply {
            // Insets the fill by 2 px on every side inside the track, so the track's edge stays
            // visible around it.
            setLayerInset(1, 2, 2, 2, 2)
        }

        // ClipDrawable shows a share of its width set by its level, from 0 to 10000. ProgressBar
        // sets that level from progress divided by max, so 3 of 5 gives 6000.
        val clipProgress = ClipDrawable(
            progressLayer,
            Gravity.START,
            ClipDrawable.HORIZONTAL
        )

        // Insets the clipped layer by 2 px inside the frame so the border stays visible.
        return LayerDrawable(arrayOf(strokeDrawable, clipProgress)).apply {
            setLayerInset(1, 2, 2, 2, 2)

            // ProgressBar looks up layers by these ids, and it drives the level of the layer
            // marked android.R.id.progress.
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
    }
}
