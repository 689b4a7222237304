/*
 * Holds a coin amount as text, which is empty when not supplied.
 */
package com.telvovel.bayue.main.model

data class DoubleRewardData(
    var coin: String = ""
)
