/*
 * Declares no members, so it serves only as a type.
 */
package com.cydeno.gameBloc

interface FlutterCommunicationCallBack
