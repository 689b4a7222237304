/*
 * One home-page street entry; all fields, coordinates included, are strings defaulting empty.
 */
package com.telvovel.bayue.street.model

data class HomeStreetData(
    var id:String = "",
    var cate_id:String = "",
    var title:String = "",
    var thumb:String = "",
    var longitude:String = "",
    var latitude:String = "",
)
