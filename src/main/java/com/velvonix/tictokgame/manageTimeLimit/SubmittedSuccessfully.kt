/*
 * Marker type carried by the submit event, with no data.
 */
package com.velvonix.tictokgame.manageTimeLimit

class SubmittedSuccessfully
