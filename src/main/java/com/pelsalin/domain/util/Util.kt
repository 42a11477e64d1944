/*
 * Normalizes a phone number string so it starts with +98.
 */
package com.pelsalin.domain.util

fun String.reformPhoneNumber(): String = when {
    startsWith("+98") -> this
    // The prefix check guarantees the first match is the leading 09, so 09123 becomes +989123.
    startsWith("09") -> replaceFirst("09", "+989")
    else -> "+98$this"
}
