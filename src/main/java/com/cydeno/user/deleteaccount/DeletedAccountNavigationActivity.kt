/*
 * Hosts the account deletion flow. On create it subscribes to the view model's states and starts
 * fetching deletion info. Each state either swaps the fragment in one container (intro, reasons,
 * submitted) or shows a confirmation dialog built from server-supplied button data. The chosen
 * reason and free-text description travel in a Bundle attached to the delete and deactivate
 * buttons. onButtonClicked reads them back and sends a restrict request whose state is DELETED or
 * DEACTIVATED, and a DEACTIVATED result posts a logout event instead of showing a fragment.
 */
package com.cydeno.user.deleteaccount

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.BlockerDialogButtonData
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OnLogout
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.passThrough
import com.cydeno.user.R
import com.cydeno.user.common.ButtonAction
import com.cydeno.user.deleteaccount.fragments.DeleteAccountFragment
import com.cydeno.user.deleteaccount.fragments.DeleteAccountReasonFragment
import com.cydeno.user.deleteaccount.fragments.DeleteAccountSubmittedFragment
import com.cydeno.user.deleteaccount.model.RestrictAccountBody
import com.cydeno.user.deleteaccount.viewmodel.AccDeleteType
import com.cydeno.user.deleteaccount.viewmodel.DeleteAccountViewModel
import com.cydeno.user.takeABreak.DialogType

/**
 * Bundle keys that pair the confirmation dialog's buttons with the reason data read back in
 * onButtonClicked and sendDeleteRequest.
 */
private const val DELETE_ACCOUNT_REASON = "DELETE_ACCOUNT_REASON"
private const val DELETE_ACCOUNT_DESCRIPTION = "DELETE_ACCOUNT_DESCRIPTION"
/**
 * Restricted-state values sent in RestrictAccountBody; the clicked button type decides which one.
 */
private const val DELETED = "DELETED"
private const val DEACTIVATED = "DEACTIVATED"

class DeletedAccountNavigationActivity : BaseLayoutActivity(), StandardDialogListener {

    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun getLayoutId() = R.layout.e

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observation is set up before the fetch starts; the first screen appears only once a
        // DeletedAccountInitialState arrives.
        observeViewModel()
        viewModel.fetchDeletedInfo()
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)

        // Every screen state targets the same container, so each replace leaves a single flow
        // screen showing.
        viewModel.states.observe(this@DeletedAccountNavigationActivity, EventObserver {
            when (it) {
                is DeleteAccountViewModel.DeletedAccountStates.DeletedAccountInitialState -> {
                    navigator.replace(R.id.C, DeleteAccountFragment.newInstance(it.deleteInfo), null)
                }
                is DeleteAccountViewModel.DeletedAccountStates.DeletedAccountReasonsState -> {
                    navigator.replace(R.id.C, DeleteAccountReasonFragment.newInstance(it.reasonInfo), null)
                }
                is DeleteAccountViewModel.DeletedAccountStates.DeletedAccountRequestSubmittedState -> {
                    // The submitted response's restrictedState string picks the outcome:
                    // DEACTIVATED logs the user out through an OnLogout event and shows no
                    // submitted screen, while DELETED replaces the current screen with the
                    // submitted fragment.
                    when (AccDeleteType.fromName(it.submittedInfo.restrictedState)) {
                        AccDeleteType.DEACTIVATED -> {
                            EventX.post(OnLogout)
                        }
                        AccDeleteType.DELETED -> {
                            navigator.replace(
                                R.id.C, DeleteAccountSubmittedFragment.newInstance(it.submittedInfo), null
                            )
                        }
                    }
                }
                is DeleteAccountViewModel.DeletedAccountStates.DeleteAccountConfirmationDialog -> {
                    showConfirmationDialog(
                        it.reason,
                        it.reasonEntered,
                        it.blockerDialogInfo
                    )
                }
            }.passThrough()
        })
    }

    private fun showConfirmationDialog(
        reason: String?,
        reasonEntered: String?,
        blockerDialogInfo: BlockerDialogInfo?
    ) {
        // Nothing is shown when no blocker dialog info is supplied.
        blockerDialogInfo?.let {
            // A null header falls back to a string resource, and an empty title is passed as null,
            // e.g. title "" gives the dialog no title.
            val header = it.header ?: getStringFromHelper(R.string.c0)
            val title = if (it.title.isEmpty()) null else it.title
            // One bundle holding reason and description is built here; buildDialogButtons attaches
            // it only to delete and deactivate buttons.
            val buttonList = buildDialogButtons(
                it.buttons,
                bundleOf(DELETE_ACCOUNT_REASON to reason, DELETE_ACCOUNT_DESCRIPTION to reasonEntered)

            )
            val dialogButtons = DialogButtons.VerticalDialogButtons(buttonList)

            // The request code routes clicks on this dialog to the AccountDeletionConfirmation
            // branch of onButtonClicked.
            val deleteAccountDialog = StandardDialog.newInstance(
                DialogData.DialogDataAlertHeader(
                    headerTitle = header,
                    title = title,
                    bodyText = it.message,
                    dialogRequestCode = DialogType.AccountDeletionConfirmation.type,
                    dialogButtons = dialogButtons,
                    isDismissible = it.isDismissible
                )
            )
            deleteAccountDialog.show(supportFragmentManager, null)
        }
    }

    private fun buildDialogButtons(
        buttons: List<BlockerDialogButtonData>,
        bundle: Bundle
    ): List<ButtonData> {
        val listButtons: MutableList<ButtonData> = mutableListOf()
        buttons.forEach {
            // Only DEACTIVATE and DELETE buttons carry the reason bundle; any other type gets
            // null, e.g. DELETE then CLOSE yields the bundle on the first button only, with order
            // preserved.
            val btnBundle = if (it.type == ButtonAction.DEACTIVATE.type || it.type == ButtonAction.DELETE.type) {
                bundle
            } else {
                null
            }

            listButtons.add(
                ButtonData(
                    isPrimary = it.isPrimary,
                    text = it.text,
                    type = it.type,
                    analyticEvent = it.analyticEvent,
                    bundle = btnBundle
                )
            )
        }
        return listButtons
    }

    override fun onDialogDismissed() {
        // do nothing
    }

    /**
     * Only clicks from the deletion confirmation dialog are handled; other dialog ids and unlisted
     * button types do nothing.
     */
    override fun onButtonClicked(dialogId: Int, buttonData: ButtonData) {
        when (dialogId) {
            DialogType.AccountDeletionConfirmation.type -> {
                when (buttonData.type) {
                    ButtonAction.OK.type -> {
                        // A missing bundle or key gives an empty reason, while the description may
                        // stay null; OK always requests DELETED and sends the same analytics event
                        // as DELETE.
                        val reason = buttonData.bundle?.getString(DELETE_ACCOUNT_REASON).orEmpty()
                        val reasonEntered = buttonData.bundle?.getString(DELETE_ACCOUNT_DESCRIPTION)
                        Analytics.sendEvent("Delete_Account_Attention_Delete")
                        viewModel.restrictAccount(RestrictAccountBody(DELETED, reason, reasonEntered))
                    }

                    ButtonAction.DELETE.type -> {
                        Analytics.sendEvent("Delete_Account_Attention_Delete")
                        sendDeleteRequest(buttonData.bundle, buttonData.type)
                    }

                    ButtonAction.DEACTIVATE.type -> {
                        sendDeleteRequest(buttonData.bundle, buttonData.type)
                    }

                    ButtonAction.CLOSE.type -> {
                        // CLOSE hands off to the activity's back handling.
                        onBackPressed()
                    }
                }
            }
        }
    }

    private fun sendDeleteRequest(bundle: Bundle?, btnType: Int) {
        val reason = bundle?.getString(DELETE_ACCOUNT_REASON).orEmpty()
        val reasonEntered = bundle?.getString(DELETE_ACCOUNT_DESCRIPTION)
        // Any type other than DEACTIVATE maps to DELETED, so the DELETE branch sends DELETED.
        val accountState =
            if (btnType == ButtonAction.DEACTIVATE.type) {
                DEACTIVATED
            } else {
                DELETED
            }
        viewModel.restrictAccount(RestrictAccountBody(accountState, reason, reasonEntered))
    }

    override fun onDismissed(dialogId: Int) {
        /* Do nothing */
    }

    override fun shouldUseBrandColors(): Boolean = false
}
