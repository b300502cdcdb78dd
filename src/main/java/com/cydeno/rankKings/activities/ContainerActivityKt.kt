/*
 * Intent extra keys shared by ContainerActivity's intent builder and onCreate.
 */
package com.cydeno.rankKings.activities

const val BUNDLE_FRAGMENT = "bundle_fragment"
const val BUNDLE_FRAGMENT_ARGUMENT = "bundle_fragment_argument"
const val EXTRAS_DIALOG_DATA = "RANK_DIALOG_DATA"
