/*
 * Lets the user attach a front image and, when required, a back image of a document, from the
 * gallery or the camera, then uploads them as multipart parts through UploadImageViewModel.
 * Tapping a slot sets frontSide and opens a source dialog. The choice asks the view model for
 * permission, and the view model answers with events that launch the gallery or the camera.
 * onActivityResult checks the file size and shows the image in the slot frontSide selects, and the
 * upload button is enabled once the needed paths are set. capturePath and captureFile carry the
 * camera target from launch to result, and binding is only valid between onViewCreated and
 * onDestroyView.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.kycmodule.R
import com.velvonix.tictokgame.kycmodule.databinding.FragmentUploadImageBinding
import com.velvonix.tictokgame.kycmodule.model.OcrScreenData
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycActivity
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel.UploadImageViewModel
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getRealPathFromUri
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.saveBitmapToFile
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.ui.ButtonState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiR

internal class UploadImageFragment : BaseLayoutFragment() {

    override fun getLayoutResId(): Int = R.layout.n

    /**
     * Read lazily from the arguments that newInstance sets; the cast fails if the fragment was
     * created without them.
     */
    private val verificationFlowType by lazy {
        requireArguments().getSerializable(BUNDLE_VERIFICATION_FLOW_TYPE) as VerificationFlowType
    }

    private val docType by lazy {
        // The !! throws if the argument is missing, so newInstance is the expected way to create
        // this fragment.
        requireArguments().getString(BUNDLE_DOC_TYPE)!!
    }

    private val ocrScreenData by lazy {
        requireArguments().getParcelable<OcrScreenData>(BUNDLE_OCR_SCREEN_DATA)!!
    }

    /**
     * Set in openCamera just before the camera launches and read back in onActivityResult, because
     * the result intent does not carry the output path when EXTRA_OUTPUT is used.
     */
    private var capturePath: String? = null
    private var captureFile: File? = null

    private var binding: FragmentUploadImageBinding? = null

    private val viewModel by viewModels<UploadImageViewModel>()
    private val permissionHelper by lazy { PermissionHelper(false) }

    /**
     * A non-null path means that slot holds a picked image; these two values decide whether the
     * button is enabled and what gets uploaded.
     */
    private var frontImagePath: String? = null
    private var backImagePath: String? = null
    /**
     * Chooses which slot the next picker result fills; every slot tap listener sets it before
     * showing the picker.
     */
    private var frontSide = false
    /**
     * Limit in bytes, 0 until bindImages derives it from imageMaxLimit in megabytes.
     */
    private var maxFileSize: Int = 0

    /**
     * Throws if called before onViewCreated or after onDestroyView.
     */
    private fun requireBinding(): FragmentUploadImageBinding = binding!!

    private fun showImagePicker() {
        val builder = AlertDialog.Builder(requireContext())
        // The dialog reports a row index, so this array's order maps each row back to its option.
        val options = arrayOf(SelectPickOption.GALLERY, SelectPickOption.TAKE_PICTURE)
        builder.setTitle(R.string.choose_image_source)
            .setItems(options.map { getStringFromHelper(it.stringId) }.toTypedArray()) { _, index ->
                when (options[index]) {
                    // The picker is not opened here; the view model checks permission and replies
                    // with OpenGallery or OpenCamera through events.
                    SelectPickOption.GALLERY -> viewModel.requestGalleryPermission()
                    SelectPickOption.TAKE_PICTURE -> viewModel.requestCameraPermission()
                }
            }
        builder.show()
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)

        viewModel.events.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                UploadImageViewModel.UploadImageFragmentEvents.OpenCamera -> openCamera()
                UploadImageViewModel.UploadImageFragmentEvents.OpenGallery -> openGallery()

                is UploadImageViewModel.UploadImageFragmentEvents.RequestPermissions -> {
                    val activity = requireActivity()
                    permissionHelper.requestPermissions(activity, it.permissions, this, false)
                }

                is UploadImageViewModel.UploadImageFragmentEvents.ShowToast -> showShortToast(
                    it.message,
                    requireContext()
                )

                is UploadImageViewModel.UploadImageFragmentEvents.OpenDetailsScreen -> {
                    // Swaps the screen in the container for the details step, passing on the same
                    // flow type and doc type.
                    navigator.replace(
                        R.id.fragment_container,
                        InfoDetailsFragment.newInstance(
                            verificationFlowType = verificationFlowType,
                            docType = docType
                        ),
                        null
                    )
                }
            }
        })
        // Errors from the view model go through showError, so they are shown and logged the same
        // way as local errors.
        viewModel.message.observe(viewLifecycleOwner) {
            showError(it)
        }
    }

    private fun openGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.type = "image/*"

        @Suppress("DEPRECATION")
        startActivityForResult(galleryIntent, REQUEST_GALLERY_IMAGE)
    }

    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle image capture, nothing happens and the user gets no message.
        if (cameraIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create file to hold the image
            val photoFile: File? = try {
                // File names are fixed per side, so a retake overwrites the earlier capture for
                // that side, for example DOC_front_side.png.
                if (frontSide) {
                    createImageFile(FRONT_SIDE_DOC)
                } else {
                    createImageFile(BACK_SIDE_DOC)
                }
            } catch (ex: IOException) {
                // If the file cannot be created, photoFile is null and the camera is not launched.
                null
            }
            // If file created successfully, open camera
            photoFile?.let {
                // The authority must match a FileProvider declared for packageName plus
                // ".fileprovider"; the camera app writes through this content URI instead of a raw
                // file path.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().applicationContext.packageName}.fileprovider",
                    it
                )
                capturePath = it.absolutePath
                captureFile = it
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                @Suppress("DEPRECATION")
                startActivityForResult(cameraIntent, REQUEST_CAMERA_IMAGE)
            }
        }
    }

    /**
     * Builds a fixed-name file in the app's external Pictures directory; it does not create the
     * file on disk, the camera app writes it.
     */
    private fun createImageFile(fileName: String): File {
        // Create an image file name
        val storageDir: File? =
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File(storageDir, "DOC_${fileName}.png")
        file.absolutePath
        return file
    }

    /**
     * Logs the edit action and then goes back, which returns the user to the previous screen to
     * change the document details.
     */
    private fun logEditAndGoBack() {
        val params = bundleOf(
            "docType" to docType,
            "verificationType" to verificationFlowType.type
        )
        EventX.post(
            AnalyticsEvent(
                event = "kyc_edit_doc_Id_number",
                params = params
            )
        )
        requireActivity().onBackPressed()
    }

    /**
     * Returns true and shows an error when the file is over the limit. Example: imageMaxLimit 2
     * gives 2,097,152 bytes, so a 3,000,000-byte file is rejected and the message quotes the limit
     * of 2.
     */
    private fun isFileTooLarge(file: File): Boolean {
        var showException = false
        if (file.length() > maxFileSize) {
            showException = true
            showError(
                getStringFromHelper(
                    CoreR.string.file_size_limit_error,
                    ocrScreenData
                        .uploadData
                        .imageMaxLimit
                )
            )
        }
        return showException
    }

    /**
     * Every error shown here also posts a kyc_ocr_upload_failed event with the message as the
     * reason.
     */
    private fun showError(message: String) {
        requireBinding().let { binding ->
            val params = bundleOf("docType" to docType, "reason" to message)
            EventX.post(AnalyticsEvent("kyc_ocr_upload_failed", params))
            binding.error.text = message
            binding.error.setVisible()
        }


    }

    /**
     * Puts the image into the slot frontSide points to, clears any visible error, and arms that
     * slot's delete button.
     */
    private fun showCapturedImage(imagePath: String) {
        requireBinding().let { binding ->
            binding.error.setInvisible()
            if (frontSide) {
                loadImageInto(binding.frontImg, imagePath)
                binding.frontImgText.setGone()
                binding.frontImgTextDone.setVisible()
                binding.frontImgDel.setVisible()
                // A picked image does nothing on tap until it is deleted
                binding.frontImg.setCydenoClickListener {

                }
                frontImagePath = imagePath
                // Delete restores the placeholder, disables the button, re-arms tap-to-pick for
                // this slot and clears its path, so upload needs a new image.
                binding.frontImgDel.setCydenoClickListener {
                    binding.btn.setButtonState(ButtonState.DISABLED)
                    loadImageWithListener(
                        binding.frontImg,
                        ocrScreenData.uploadData.frontImg
                    )

                    binding.frontImgText.setVisible()
                    binding.frontImgTextDone.setGone()
                    binding.frontImgDel.setGone()

                    binding.frontImg.setCydenoClickListener {
                        frontSide = true
                        showImagePicker()
                    }
                    frontImagePath = null
                }
            } else {
                loadImageInto(binding.backImg, imagePath)
                binding.backImgText.setGone()
                binding.backImgTextDone.setVisible()
                binding.backImgDel.setVisible()
                // A picked image does nothing on tap until it is deleted
                binding.backImg.setCydenoClickListener {

                }
                backImagePath = imagePath
                binding.backImgDel.setCydenoClickListener {
                    binding.btn.setButtonState(ButtonState.DISABLED)
                    loadImageWithListener(
                        binding.backImg,
                        ocrScreenData.uploadData.backImg
                    )
                    binding.backImgText.setVisible()
                    binding.backImgTextDone.setGone()
                    binding.backImgDel.setGone()
                    binding.backImg.setCydenoClickListener {
                        frontSide = false
                        showImagePicker()
                    }
                    backImagePath = null
                }
            }
            // Enabled when both paths are set, or when only one image is required and the front is
            // set. Example: imageCount 2 with only the front picked leaves the button as it was.
            // This branch never disables it; only the delete handlers do.
            if ((frontImagePath != null && backImagePath != null) || (ocrScreenData.uploadData.imageCount == 1 && frontImagePath != null))
                binding.btn.setButtonState(ButtonState.ENABLED)
        }


    }

    /**
     * Keeps front-then-back order and drops null paths and images that failed to convert.
     */
    private fun buildImageParts(
        paths: List<String?>
    ): List<MultipartBody.Part> {
        return paths.mapNotNull { path ->
            path?.let { createImagePart(it) }
        }
    }

    private fun createImagePart(
        filePath: String
    ): MultipartBody.Part? {

        // A null result from saveBitmapToFile makes this part null, and buildImageParts leaves it
        // out.
        val file = saveBitmapToFile(requireContext(), filePath) ?: return null

        // Media type comes from the source path's extension, for example photo.png gives
        // image/png.
        val mediaType = ("image/${filePath.substringAfterLast('.')}").toMediaTypeOrNull()

        val requestBody = file.asRequestBody(mediaType)

        // Every part uses the same form field name "image", so front and back are told apart only
        // by their order in the list.
        return MultipartBody.Part.createFormData(
            "image",
            file.name,
            requestBody
        )
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker, are ignored and leave the slots
     * unchanged.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA_IMAGE -> {
                    // capturePath is not saved in instance state, so if the fragment was recreated
                    // while the camera was open, this returns and the photo is dropped.
                    val imagePath = capturePath ?: return
                    val captureFile = captureFile ?: return
                    if (!isFileTooLarge(captureFile)) showCapturedImage(imagePath)

                }

                REQUEST_GALLERY_IMAGE -> {
                    // The gallery URI is turned into a file path for the size check and for the
                    // later upload; a null path is only reported to Crashlytics and no image is
                    // shown.
                    data?.data?.let { uri ->
                        val imagePath = getRealPathFromUri(requireContext(), uri)
                        if (imagePath != null) {
                            if (!isFileTooLarge(File(imagePath))) showCapturedImage(imagePath)
                        } else (EventX.post(
                            CrashlyticsEventLogError(
                                error = Throwable("imagePath null in REQUEST_GALLERY_IMAGE Kyc upload")
                            )
                        ))
                    }
                }
            }

        }
    }

    /**
     * Builds the static parts of the screen and wires the back, edit and upload actions; it runs
     * once per view creation.
     */
    private fun setupViews() {
        requireBinding().let { binding ->
            binding.back.setCydenoClickListener {
                requireActivity().onBackPressed()
            }
            binding.footerText.text = ocrScreenData.title
            binding.dividerView.background = ChamferDrawable(
                cornerRadius = CoreR.dimen.card_chamfer_size.getDimensionPx(),
                strokeWidth = R.dimen.upload_card_chamfer_size.getDimensionPx(),
                borderGradientColors = intArrayOf(
                    UiR.color.card_gradient_start.getColorCompat(),
                    UiR.color.card_gradient_end.getColorCompat()
                ),
                backgroundGradientColors = intArrayOf(
                    UiR.color.card_fill_start.getColorCompat(),
                    UiR.color.card_fill_middle.getColorCompat(),
                    UiR.color.card_fill_end.getColorCompat(),
                    UiR.color.card_fill_end.getColorCompat()
                ),
                shadowGradientColors = intArrayOf(
                    UiR.color.card_border_start.getColorCompat(),
                    UiR.color.card_border_end.getColorCompat()
                ),
                gradientHeight = CoreR.dimen.card_border_width.getDimensionPx(),
                rightInset = R.dimen.upload_card_shadow_size.getDimensionPx(),
                shadowOffset = CoreR.dimen.card_chamfer_size.getDimensionPx(),
                50F,
                gradientDirection = ChamferDrawable.GradientDirection.TL_BR
            )
            loadImageWithListener(binding.docTypeImg, ocrScreenData.headerImage)
            bindDetails()
            bindImages()
            bindFooter()
            binding.btn.setCydenoClickListener {
                // The button state is the only guard, so taps are ignored until showCapturedImage
                // has enabled it.
                if (binding.btn.getButtonState() == ButtonState.ENABLED) {
                    val params = bundleOf("docType" to docType)
                    EventX.post(
                        AnalyticsEvent("Kyc_image_upload", params)
                    )
                    val imagesParts =
                        buildImageParts(listOf(frontImagePath, backImagePath))
                    // Upload results reach the fragment only through the view model's events and
                    // message observers.
                    viewModel.uploadImage(
                        verificationFlowType = verificationFlowType,
                        docType = docType,
                        selectedUri = UniversalKycActivity.getKycFlowType(),
                        imagesPart = imagesParts
                    )
                }
            }

        }
    }

    private fun bindFooter() {
        requireBinding().let { binding ->
            binding.footer.text = ocrScreenData.footer.text
            val icon = ocrScreenData.footer.imageUrl
            // Loads the footer icon at the given size and sets it as the start compound drawable
            // of the footer text.
            loadImageDrawable(icon, 23F, 20F, binding.footer) { image ->
                binding.footer.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    image,
                    null,
                    null,
                    null
                )
            }
        }

    }

    private fun bindDetails() {
        requireBinding().let { binding ->
            binding.noteText.text = ocrScreenData.docData.note
            binding.hintText.text = ocrScreenData.docData.hint
            binding.stepText.text = ocrScreenData.docData.step
            // Underlines the edit text so it reads as a link; tapping it logs and goes back.
            binding.edit.paint.isUnderlineText = true
            binding.edit.setCydenoClickListener {
                logEditAndGoBack()
            }
        }
    }


    private fun loadImageInto(
        view: ImageView,
        imagePath: String
    ) {
        // Both caches are skipped because camera captures reuse the same file name per side, so a
        // cached image for that path would show the old photo after a retake.
        GlideApp.with(requireContext()).load(imagePath)
            .apply(
                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
            )
            .apply(RequestOptions.skipMemoryCacheOf(true))
            .into(view)
    }


    private fun bindImages() {
        requireBinding().let { binding ->
            binding.footerActionText.text = ocrScreenData.uploadData.header
            loadImageWithListener(
                view = binding.frontImg,
                imageUrl = ocrScreenData.uploadData.frontImg
            )
            loadImageWithListener(
                view = binding.backImg,
                imageUrl = ocrScreenData.uploadData.backImg
            )
            // With a single required image, the back slot and its label are hidden but keep their
            // layout space.
            if (ocrScreenData.uploadData.imageCount == 1) {
                binding.backImg.setInvisible()
                binding.backImgText.setInvisible()
            }
            // Converts megabytes to bytes, for example 5 becomes 5 × 1024 × 1024 = 5,242,880.
            maxFileSize = ocrScreenData.uploadData.imageMaxLimit * 1024 * 1024
            applyCurvedOutline(binding.frontImg)
            applyCurvedOutline(binding.backImg)
            binding.frontImg.setCydenoClickListener {
                frontSide = true
                showImagePicker()
            }
            binding.backImg.setCydenoClickListener {
                frontSide = false
                showImagePicker()
            }
        }


    }

    private fun applyCurvedOutline(view: ImageView) {
        // Clipping to the outline makes the image content follow the provider's curved shape
        // instead of drawing past it.
        view.clipToOutline = true
        view.outlineProvider = CurvedOutlineProvider(
            radius = CoreR.dimen.image_curve_height.getDimensionPx()
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so it is not kept after the view is destroyed; requireBinding
        // fails after this.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childBinding comes from BaseLayoutFragment; the observers are registered before
        // setupViews so events raised while wiring the views are not missed.
        binding = childBinding as FragmentUploadImageBinding
        observeViewModel()
        setupViews()
    }

    /**
     * This screen always uses the light theme.
     */
    override fun isDarkMode(): Boolean {
        return false
    }

    companion object {

        private const val BUNDLE_VERIFICATION_FLOW_TYPE = "VERIFICATION_FLOW_TYPE"
        private const val BUNDLE_DOC_TYPE = "DOC_TYPE"
        private const val BUNDLE_OCR_SCREEN_DATA = "OCR_SCREEN_DATA"

        /**
         * Request codes that let onActivityResult tell camera results from gallery results.
         */
        private const val REQUEST_CAMERA_IMAGE = 12321
        private const val REQUEST_GALLERY_IMAGE = 43234

        private const val FRONT_SIDE_DOC = "front_side"
        private const val BACK_SIDE_DOC = "back_side"

        /**
         * Puts the three required arguments into the bundle that the lazy properties read; without
         * them those properties throw on first access.
         */
        fun newInstance(
            ocrScreenData: OcrScreenData,
            verificationFlowType: VerificationFlowType,
            docType: String,
        ): UploadImageFragment {
            return UploadImageFragment().apply {
                arguments = bundleOf(
                    BUNDLE_VERIFICATION_FLOW_TYPE to verificationFlowType,
                    BUNDLE_DOC_TYPE to docType,
                    BUNDLE_OCR_SCREEN_DATA to ocrScreenData
                )
            }
        }
    }


}
