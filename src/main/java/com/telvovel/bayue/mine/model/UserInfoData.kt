/*
 * Holds the signed-in user's phone and payment fields, and keeps one process-wide copy mirrored in
 * a local cache named "user_info_cache" under the key "userData". The companion reads the stored
 * UserData once, when it is first used. cache2Disk replaces that in-memory copy and writes it to
 * the cache. logout empties the stored user id, resets the copy to a blank UserData and clears the
 * cache.
 */
package com.telvovel.bayue.mine.model

import com.telvovel.bayue.R
import com.telvovel.bayue.common.config.AppModule

data class UserInfoData(var user: UserData? = null) {
    data class UserData(var phone: String = "", var is_pay: String = "",var pay_type: String = "", var pay_text: String = "") {
        /**
         * pay_type "1", "2" and "3" pick the half-year, year and lifelong badges. Any other value,
         * including an empty one, gives the not-paid badge.
         */
        val paymentStateImageRes: Int get() {
            return when (pay_type) {
                "1" -> R.mipmap.img_mine_vip_state_half_year
                "2" -> R.mipmap.img_mine_vip_state_year
                "3" -> R.mipmap.img_mine_vip_state_lifelong
                else -> R.mipmap.img_mine_vip_state_not
            }
        }

        /**
         * is_pay "2" means paid. Setting true writes "2" and setting false writes "1".
         */
        var isPaymentUser: Boolean
            get() = is_pay == "2"
            set(value) {
                is_pay = if (value) "2" else "1"
            }

        /**
         * Masks indices 3 to 6, so "13812345678" becomes "138****5678". The length check
         * guarantees that index 6 exists.
         */
        val secretPhoneNumber: String
            get() = if (phone.length > 6) {
                String(
                    phone.toCharArray().apply {
                        set(6, '*')
                        set(5, '*')
                        set(4, '*')
                        set(3, '*')
                    }
                )
            } else {
                phone
            }

        val isNotPayment: Boolean get() = is_pay != "2"
    }

    companion object {
        private var sUserInfoCache: UserData? = AppModule.provideSimpleLocalCache().newCache("user_info_cache").getObject("userData", UserData::class.java)

        /**
         * Never null. While nothing is cached, each read returns a new blank UserData that is not
         * stored.
         */
        val localUserCache: UserData get() = sUserInfoCache ?: UserData()

        fun logout() {
            LoginData.sUserId = ""
            AppModule.provideSimpleLocalCache().getDefaultCache().putString("userIdCache", "")
            sUserInfoCache = UserData()
            AppModule.provideSimpleLocalCache().newCache("user_info_cache").clear()
        }
    }

    fun cache2Disk() {
        // A null user leaves both the in-memory copy and the disk cache unchanged.
        user?.let {
            sUserInfoCache = it
            AppModule.provideSimpleLocalCache().newCache("user_info_cache").putObject("userData", it)
        }
    }
}
