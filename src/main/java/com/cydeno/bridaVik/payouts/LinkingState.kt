/*
 * Lists seven linking states, with no data or behavior attached.
 */
package com.cydeno.bridaVik.payouts

enum class LinkingState {
  Linked,
  Unlinked,
  ComingSoon,
  Disabled,
  Edit,
  Remove,
  EmptyLinkingState,
}
