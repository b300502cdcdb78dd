/*
 * Empty marker interface with no members, so implementing it requires nothing.
 */
package com.cydeno.gallaDor.data

interface InboxData {
}
