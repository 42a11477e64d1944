/*
 * Pairs a response key with its regex string, an optional title and two flags for display in logs.
 */
package com.pelsalin.data.models.responsePatternVariable

data class ResponsePatternVariableEntity(
    val responsePatternVariableId: Int?,
    val key: String,
    val regex: String,
    val keyTitle: String?,
    val showKeyInLogs: Boolean,
    val valueIsStars: Boolean
)
