/*
 * Runs a hold-to-record audio step. It can play a sample clip, records while a button is held,
 * shows a draining ring with a time readout, and submits the finished file through the shared view
 * model. Setup waits for the view model's config: each emission builds the recorder and player,
 * then wires buttons and views from its audioFormData. Recorder and player report back through the
 * AudioCallbackHandler overrides, which switch the layout between recording and recorded states
 * and keep recordedFile. isIdle lets only one of sample playback or recording start at a time.
 * Teardown checks initialization first, because the config may never have arrived.
 */
package com.cydeno.gameBuddy.hostOnboarding

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.utils.LayerListDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.hideKeyboard
import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.setInnerRadiusRatioCompat
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setThicknessRatioCompat
import com.velvonix.tictokgame.utils.toLayerDrawable
import com.velvonix.tictokgame.utils.visible
import com.velvonix.tictokgame.utils.audiorecording.AudioCallbackHandler
import com.velvonix.tictokgame.utils.audiorecording.AudioRecordingConfig
import com.velvonix.tictokgame.utils.audiorecording.AudioSource
import com.velvonix.tictokgame.utils.audiorecording.ZOAudioPlayer
import com.velvonix.tictokgame.utils.audiorecording.ZOAudioRecorder
import com.velvonix.tictokgame.view.PlayPauseRecordingListener
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.gameBuddy.R
import com.cydeno.gameBuddy.databinding.FragmentAudioRecordingBinding
import com.cydeno.gameBuddy.hostOnboarding.model.AudioFormData
import java.io.File

class AudioRecordingFragment : BaseLayoutFragment(), AudioCallbackHandler, PlayPauseRecordingListener {

    companion object {
        fun newInstance() = AudioRecordingFragment()
    }

    private var _binding: FragmentAudioRecordingBinding? = null
    /**
     * Only valid between onViewCreated and onDestroyView; reading it after _binding is cleared
     * throws NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only inside the config observer, which also wires the listeners that use them.
     * onPause and onDestroyView test isInitialized before touching them.
     */
    private lateinit var audioRecorder: ZOAudioRecorder
    private lateinit var audioPlayer: ZOAudioPlayer
    /**
     * Scoped to the host activity, so config and submission state are shared with whatever else
     * uses that activity's view model.
     */
    private val viewModel: GameBuddyHostOnboardingViewModel by activityViewModels()
    /**
     * Set by onRecordingComplete and cleared by resetRecording. While it is null, submitRecording
     * sends nothing.
     */
    private var recordedFile: File? = null


    override fun getLayoutResId(): Int = R.layout.n


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes BaseLayoutFragment inflated getLayoutResId into a FragmentAudioRecordingBinding;
        // any other binding type throws ClassCastException here.
        _binding = childBinding as FragmentAudioRecordingBinding
        initViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Every
        // emission replaces the recorder, player and listeners set by earlier ones.
        viewModel.config.observe(viewLifecycleOwner) { config ->
            val savedFormData = config.audioFormData
            setupRecorder(savedFormData.maxRecordTimeInSec)
            setupButtons(savedFormData)
            setupViews(savedFormData)
        }
    }

    private fun initViews() {
        binding.waveformProgress.reset()
        hideKeyboard()
    }


    private fun setupRecorder(maxDurationSeconds: Int) {
        audioRecorder = ZOAudioRecorder(lifecycle, this).apply {
            setConfig(AudioRecordingConfig(maxDurationSeconds = maxDurationSeconds))
        }
        audioPlayer = ZOAudioPlayer(lifecycle, this)
    }

    private fun setupButtons(savedFormData: AudioFormData) {
        // Toggles the sample. The captured savedFormData comes from the emission that set this
        // listener.
        binding.separatorView.setOnClickListener {
            if (audioPlayer.isPlaying) {
                stopSamplePlayback()
            } else {
                playSample(savedFormData.sampleAudioLink)
            }
        }

        // Hold to record, release to stop
        binding.cancelButton.setOnTouchListener { _, event ->
            when (event.action) {
                // Returns true even when not idle, so the rest of the gesture, including UP or
                // CANCEL, still reaches this listener. Recording starts only when nothing is
                // recording or playing.
                MotionEvent.ACTION_DOWN -> {
                    if (isIdle()) {
                        startRecording()
                    }
                    true
                }

                // CANCEL is treated like UP, so a gesture taken over by a parent view still ends
                // the recording. Stopping is skipped unless the recorder reports it is recording.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (audioRecorder.isRecording) stopRecording()
                    true
                }

                else -> false
            }
        }

        binding.btnSubmit.text = savedFormData.cta.title
        binding.btnSubmit.setOnClickListener {
            submitRecording()
        }
    }

    private fun setupViews(savedFormData: AudioFormData) {
        binding.run {
            hintText1.setText(savedFormData.requiredAudioBioData.title)
            durationText1.setText(savedFormData.requiredAudioBioData.description)

            // Vertical two-colour gradient with rounded corners as the sample toggle's background.
            separatorView.background = createGradientDrawable(
                startColor = com.cydeno.uitoolkit.R.color.ec,
                endColor = com.cydeno.uitoolkit.R.color.i,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                cornerRadius = 12f,
                strokeWidth = 0f
            )

            val progressDarkDrawable = createGradientDrawable(
                shape = 3, // Ring
                solidColorRes = com.velvonix.tictokgame.core.R.color.D0
            )
            // With level in use, the ring draws only the share set by its level, which the
            // ProgressBar updates from progress.
            progressDarkDrawable.setUseLevel(true)
            // Both rings get the same thickness and inner-radius ratios, so the two layers line up
            // exactly on top of each other.
            progressDarkDrawable.setThicknessRatioCompat(8f)
            progressDarkDrawable.setInnerRadiusRatioCompat(3f)
            val topDrawable = LayerListDrawable(progressDarkDrawable)


            val progressLightDrawable = createGradientDrawable(
                shape = 3, // Ring
                solidColorRes = R.color.a
            )
            progressLightDrawable.setUseLevel(true)
            progressLightDrawable.setThicknessRatioCompat(8f)
            progressLightDrawable.setInnerRadiusRatioCompat(3f)
            val bottomDrawable = LayerListDrawable(progressLightDrawable)


            // Create LayerDrawable
            val layerDrawable = toLayerDrawable(listOf(topDrawable, bottomDrawable))
            // Assign IDs to layers for Android to know which is progress
            layerDrawable.setId(0, android.R.id.secondaryProgress)
            layerDrawable.setId(1, android.R.id.progress)

            // Layer 1 (progress) is drawn above layer 0, since later LayerDrawable layers paint on
            // top.
            progressRecording.progressDrawable = layerDrawable

            // Passes this fragment as the PlayPauseRecordingListener, so the recorded view's
            // play/pause callback lands in onPlayPauseChanged.
            recordedView.configure(
                "no_land_support/ic_audio_play.png",
                "no_land_support/ic_audio_pause.png",
                "no_land_support/ic_audio_delete.png",
                null,
                this@AudioRecordingFragment,
                viewLifecycleOwner.lifecycle
            )

            tvCountdownTimer.gone()

            samplePlayPause.setRemoteImageSrc("no_land_support/ic_audio_play_white.png")

            // Starts as "00:00 / 00:00". The timer stays hidden until onRecordingStopped makes it
            // visible.
            val defaultProgress = formatProgressText(0L, 0L)
            tvCountdownTimer.text = defaultProgress
        }

    }

    /**
     * True only when the recorder is not recording and the player is not playing; both the sample
     * and record paths check it.
     */
    private fun isIdle(): Boolean {
        return !audioRecorder.isRecording && !audioPlayer.isPlaying
    }

    private fun playSample(sampleUrl: String?) {
        if (!isIdle()) return
        // The elvis return exits when there is no sample link, before playback starts and before
        // any view changes.
        audioPlayer.playAudio(AudioSource.AudioUrl(sampleUrl ?: return))
        binding.samplePlayPause.setRemoteImageSrc("no_land_support/ic_audio_pause_white.png")
        binding.btnPlaySampleText.gone()
        binding.waveformProgress.visible()
        binding.waveformProgress.startAnimation()
        binding.waveformProgress.setProgress(0f)
    }

    private fun startRecording() {
        audioRecorder.startRecording(requireActivity())
        // Sets both max and progress to maxDuration, so the ring starts full and
        // onRecordingProgress drains it.
        binding.progressRecording.max = maxDuration
        binding.progressRecording.progress = maxDuration
    }

    /**
     * Resolution of the ring in steps, not seconds. It is initialized at construction, before any
     * method can read it.
     */
    private val maxDuration = 1000

    /**
     * Example: current 5_500 and total 30_000 give "00:05 / 00:30", with the first five characters
     * red and the rest black.
     */
    private fun formatProgressText(
        current: Long,
        total: Long
    ): SpannableString {
        val currentText = formatTime(current)
        val totalText = " / ${formatTime(total)}"
        val fullText = "$currentText$totalText"
        val spannable = SpannableString(fullText)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.holo_red_dark
                )
            ),
            0,
            currentText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            ),
            currentText.length,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Hides the ring and timer and shows the status text; onRecordingStopped reverses all three.
     */
    private fun stopRecording() {
        audioRecorder.stopRecording()
        binding.tvRecordingStatus.visible()
        binding.progressRecording.gone()
        binding.tvRecordingStatus.text = getString(R.string.w)
        binding.tvCountdownTimer.gone()
    }

    private fun stopSamplePlayback() {
        audioPlayer.stopPlayback()
        binding.samplePlayPause.setRemoteImageSrc("no_land_support/ic_audio_play_white.png")
        binding.btnPlaySampleText.visible()
        binding.btnPlaySampleText.text = getString(R.string.S)
        binding.waveformProgress.gone()
        binding.waveformProgress.stopAnimation()
        binding.waveformProgress.reset()
    }

    /**
     * Stops both the sample and the recorded clip before handing the file to the view model.
     * Nothing is submitted while recordedFile is null.
     */
    private fun submitRecording() {
        stopSamplePlayback()
        binding.recordedView.stopPlayback()
        recordedFile?.let {
            viewModel.submitHostOnboardingFormWithAudio(requireContext(), it)
        }
    }

    /**
     * Drops the fragment's file and asks the recorder to delete its own. It then restores the
     * recording controls and hides submit, so the next hold starts a fresh take.
     */
    private fun resetRecording() {
        stopRecording()
        recordedFile?.delete()
        recordedFile = null
        binding.recordedView.setRecordedFile(null)
        audioRecorder.deleteRecordingFile()
        binding.recordedView.gone()
        binding.recordedView.resetToPlayIcon()
        binding.recordedTitle.gone()
        binding.recordingViewGroup.visible()
        binding.tvCountdownTimer.gone()
        binding.btnSubmit.gone()
        Toast.makeText(requireContext(), getStringFromHelper(R.string.P), Toast.LENGTH_SHORT).show()
    }

    override fun onRecordingStopped() {
        binding.tvRecordingStatus.invisible()
        binding.progressRecording.visible()
        binding.tvCountdownTimer.visible()
    }

    override fun onRecordingProgress(current: Long, total: Long) {
        // Example: current 10_000 of total 40_000 gives 0.25 × 1000 = 250, so progress becomes 750
        // and three quarters of the ring remain.
        val progress = ((current.toFloat() / total) * maxDuration).toInt()
        binding.progressRecording.progress = maxDuration - progress
        val displayText = formatProgressText(current, total)
        binding.tvCountdownTimer.text = displayText
    }

    /**
     * Keeps the file for submitRecording and swaps the recording controls for the recorded view
     * and submit button.
     */
    override fun onRecordingComplete(audioFile: File) {
        recordedFile = audioFile
        binding.recordedView.setRecordedFile(audioFile)
        binding.recordedView.visible()
        binding.recordedTitle.visible()
        binding.recordingViewGroup.gone()
        binding.btnSubmit.visible()
        Toast.makeText(requireContext(), getStringFromHelper(R.string.O), Toast.LENGTH_SHORT).show()
    }

    /**
     * Truncates to whole seconds and does not cap minutes at 59: 125_999 ms becomes "02:05", and
     * 3_600_000 ms becomes "60:00".
     */
    private fun formatTime(millis: Long): String {
        val totalSeconds = (millis / 1000).toInt()
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Any play/pause change reported by recordedView discards the current recording through
     * resetRecording.
     */
    override fun onPlayPauseChanged() = resetRecording()

    override fun onPlaybackProgress(currentMs: Long, totalMs: Long) {
        // The totalMs guard avoids dividing by zero. For example, 1_500 of 6_000 gives 0.25.
        val progress = if (totalMs > 0) currentMs.toFloat() / totalMs else 0f
        binding.waveformProgress.setProgress(progress)
    }

    /**
     * Shows the error, sets the status text, hides the ring, then calls stopRecording, which also
     * stops the recorder.
     */
    override fun onRecordingError(error: String) {
        CydenoToast.makeToast(
            requireContext(),
            getStringFromHelper(R.string.Q, error),
            Toast.LENGTH_LONG
        ).show()

        binding.tvRecordingStatus.text = getString(R.string.w)
        binding.progressRecording.gone()
        stopRecording()
    }

    override fun onPlaybackError(error: String) {
        CydenoToast.makeToast(
            requireContext(),
            getStringFromHelper(R.string.I, error),
            Toast.LENGTH_LONG
        ).show()
        stopSamplePlayback()
    }

    override fun onPlaybackStarted() {}

    /**
     * Finishing the sample resets its icon, text and waveform the same way a manual stop does.
     */
    override fun onPlaybackCompleted() = stopSamplePlayback()

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends any active recording. The guard covers the case where the config
        // never arrived and the recorder was never built.
        if (::audioRecorder.isInitialized) audioRecorder.stopIfRecording()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are released before _binding is cleared, and each only if the config observer
        // created it.
        if (::audioRecorder.isInitialized) audioRecorder.cleanUp()
        if (::audioPlayer.isInitialized) audioPlayer.cleanUp()
        _binding = null
    }

}
