/*
 * Any text that isn't a valid Int, including an overflow such as "99999999999", gives 0.
 */
package com.common.core.ktx

fun String.safeToInt(): Int = toIntOrNull() ?: 0
