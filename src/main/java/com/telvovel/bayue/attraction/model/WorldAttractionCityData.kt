package com.telvovel.bayue.attraction.model

/**
 * 景点城市数据
 */
data class WorldAttractionCityData(
        var id: String = "",
        var title: String = "",
        var thumb: String = "",
        var longitude: String = "",
        var latitude: String = ""
)
