/*
 * Holds one attraction entry's id, name, thumbnail and content text.
 */
package com.telvovel.bayue.attraction.model

data class WorldAttractionData(
    var id: String = "",
    var name: String = "",
    var thumb: String = "",
    var content: String = ""
)
