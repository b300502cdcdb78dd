/*
 * Lists three authentication screen identifiers: OTP verification, detail entry and auth.
 */
package com.cydeno.authentication.auth.helpers

enum class CSHelpScreenName {
    VerifyOTP, DetailEnter, Auth
}
