/*
 * Gson type token for ApkInfoModel, supplying its Type for JSON parsing.
 */
package com.velvonix.tictokgame.ui.baazi

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel

class AppUpdateDataTypeToken : TypeToken<ApkInfoModel>()
