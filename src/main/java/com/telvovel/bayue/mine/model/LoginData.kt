/*
 * Keeps the logged-in user id: the companion loads it from the default local cache under
 * "userIdCache", and cache2Disk updates memory and cache together.
 */
package com.telvovel.bayue.mine.model

import com.telvovel.bayue.common.config.AppModule

/**
 * 登录账号数据
 */
data class LoginData(
    // 用户id
    var uid: String = ""
) {
    companion object {

        // 用户id
        var sUserId = AppModule.provideSimpleLocalCache().getDefaultCache().getString("userIdCache")

        /**
         * 是否已登录
         */
        fun isLogin(): Boolean {
            // Any empty id counts as logged out.
            return this.sUserId.isNotEmpty()
        }
    }

    /**
     * 缓存到磁盘
     */
    fun cache2Disk() {
        sUserId = uid
        AppModule.provideSimpleLocalCache().getDefaultCache().putString("userIdCache",uid)
    }
}
