/*
 * Builds server URLs from the normal_domain string resource and reads the install channel. Both
 * values are computed again on every access because they are getters.
 */
package com.telvovel.bayue.common.config

import com.common.core.basic.BasicApp
import com.common.core.device.channel.ChanelUtil
import com.telvovel.bayue.R

object AppConfig {

    /**
     * 服务器地址，见 res/values/config.xml 的 normal_domain
     */
    val normalDomain: String
        get() = BasicApp.sApplication.getString(R.string.normal_domain)

    /**
     * Each read builds a new ChanelUtil over the application and the shared local cache.
     */
    val channel: String
        get() = ChanelUtil(BasicApp.sApplication, AppModule.provideSimpleLocalCache()).getChannel()

    // 街景地图首页
    val sHomeUrl: (Double, Double) -> String = { lat, lng -> "$normalDomain/map?lat=$lat&lng=$lng" }

    // 国内街景
    val sDomesticStreetUrl: (String, String) -> String =
        { lat, lng -> "$normalDomain/street?type=domestic&lat=$lat&lng=$lng" }

    // 国外街景
    val sForeignStreetUrl: (String, String) -> String =
        { lat, lng -> "$normalDomain/street?type=foreign&lat=$lat&lng=$lng" }
}
