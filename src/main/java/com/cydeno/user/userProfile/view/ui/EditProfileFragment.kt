package com.cydeno.user.userProfile.view.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.ButtonData
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import com.cydeno.user.R
import com.cydeno.user.databinding.EditProfileFragmentLayoutBinding
import com.cydeno.user.userProfile.model.AvatarCtaType
import com.cydeno.user.userProfile.model.EditProfileDataModel
import com.cydeno.user.userProfile.model.EditProfileViewModel
import com.cydeno.user.userProfile.model.ProfileAvatar
import com.cydeno.user.userProfile.view.adapter.AvatarSelectedListener
import com.cydeno.user.userProfile.view.adapter.ProfileAvatarAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Edit profile: pick an avatar (or upload a picture from the device) and fill the profile form
 * (name, email, date of birth, gender, state) served by GET loyalty/editProfile. Submitting the
 * form posts it with the chosen avatar (POST loyalty/editProfile); the screen closes when the
 * view model reports that it is done.
 */
class EditProfileFragment : BaseLayoutFragment(), AvatarSelectedListener, GenericFormFragment.FormActionsListener {

    private var _editBinding: EditProfileFragmentLayoutBinding? = null
    private val editBinding: EditProfileFragmentLayoutBinding get() = _editBinding!!

    private val viewModel by viewModels<EditProfileViewModel>()

    private var avatarAdapter: ProfileAvatarAdapter? = null
    private var selectedAvatar: ProfileAvatar? = null

    /** Picks a picture from the device; the chosen one is uploaded as the new profile picture. */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { uploadPicture(it) }
    }

    override fun getLayoutResId(): Int = R.layout.edit_profile_fragment_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _editBinding = getChildBinding<EditProfileFragmentLayoutBinding>()
        observeViewModel(viewModel)
        observeUiEvents(viewModel)

        avatarAdapter = ProfileAvatarAdapter(this)
        editBinding.avatarList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        editBinding.avatarList.adapter = avatarAdapter
        editBinding.backButton.setCydenoClickListener { navigateBack() }

        viewModel.profileData.observe(viewLifecycleOwner) { data -> data?.let { render(it) } }
        viewModel.dismissEvent.observe(viewLifecycleOwner) { navigateBack() }
        viewModel.sendNameEvent.observe(viewLifecycleOwner) { navigateBack() }
    }

    private fun render(data: EditProfileDataModel) {
        editBinding.titleText.text = data.title
        avatarAdapter?.setItems(data.avatars)
        if (data.avatars.isNotEmpty()) {
            editBinding.avatarList.setVisible()
            avatarAdapter?.selectPosition(0)
        } else {
            editBinding.avatarList.setGone()
        }
        val form = GenericFormFragment.newInstance(
            GetFormDataApiResponse(
                components = ArrayList(data.components),
                cta = ArrayList<ButtonData>(data.ctaList)
            )
        )
        childFragmentManager.beginTransaction()
            .replace(editBinding.formLayout.id, form, null)
            .commit()
    }

    override fun onAvatarSelected(index: Int, item: ProfileAvatar, autoSelected: Boolean) {
        selectedAvatar = item
        // A tap (not the first automatic selection) on the upload tile opens the picture picker.
        if (!autoSelected && AvatarCtaType.fromType(item.ctaType) == AvatarCtaType.UPLOAD) {
            pickImage.launch("image/*")
        }
    }

    private fun uploadPicture(uri: Uri) {
        val resolver = requireContext().contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val body = bytes.toRequestBody((resolver.getType(uri) ?: "image/*").toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("image", uri.lastPathSegment ?: "profile.jpg", body)
        viewModel.uploadProfilePic(part)
    }

    /** The form's values go out as text, keyed by the form's own field keys. */
    override fun onFormSubmitted(submittedData: UserFilledFormData) {
        val formDetails = HashMap<String, String>()
        submittedData.userFilledData?.forEach { (key, value) -> formDetails[key] = value.toString() }
        val avatar = selectedAvatar ?: return
        viewModel.postProfileData(formDetails, avatar)
    }

    override fun onFormButtonClicked(buttonData: ButtonData) = Unit

    override fun onFormCancelled() {
        navigateBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        avatarAdapter = null
        _editBinding = null
    }

    companion object {
        private const val DEEP_LINK = "deep_link"

        /** Arguments for the screen when a deep link (edit_profile) opens it. */
        fun newInstance(deepLink: String?): Bundle = bundleOf(DEEP_LINK to deepLink)
    }
}
