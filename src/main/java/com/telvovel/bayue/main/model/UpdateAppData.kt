/*
 * Holds the version-check payload as strings, with helpers that turn the "2" flags and the dotted
 * version into values the code can test.
 */
package com.telvovel.bayue.main.model

import com.common.core.ktx.safeToInt

data class UpdateAppData(
    var update: String = "",//升级 2:是,其余都是否
    var url: String = "",//下载地址
    var content: String = "",//更新文案
    var isCheck: String = "",
    var force: String = "",//是否强制更新 2:是,其余都是否
    var version: String = "",//最新版本
    var h5Url: String = "",
    var isNewUser: String = ""
){
    fun isUpdate(): Boolean {
        return update == "2"
    }

    fun isForceUpdate(): Boolean {
        return force == "2"
    }

    fun getNewVersion(): Int {
        // For example, "1.2.3" becomes "123" before safeToInt is called.
        return version.replace(".","").safeToInt()
    }
}
