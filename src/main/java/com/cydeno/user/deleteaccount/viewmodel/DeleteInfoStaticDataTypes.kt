package com.cydeno.user.deleteaccount.viewmodel

 /**
  * Type tags that the view model matches against each static data entry's type string.
  */
 enum class DeleteInfoStaticDataTypes {
     WALLET_DETAILS,
     DELETE_ACCOUNT_REASONS,
     DELETE_ACCOUNT_INFO,
     DELETE_ACCOUNT_SUBMISSION
}
