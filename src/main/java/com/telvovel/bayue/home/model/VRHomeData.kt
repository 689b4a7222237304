/*
 * Item shape parsed from the home response, with every field defaulting to an empty string.
 */
package com.telvovel.bayue.home.model

import androidx.annotation.Keep

@Keep
data class VRHomeData(
        var id: String = "",
        var title: String = "",
        var thumb: String = "",
        var content_pic: String = ""
)
