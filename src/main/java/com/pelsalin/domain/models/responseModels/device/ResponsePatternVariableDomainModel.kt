/*
 * Describes one response-pattern variable: its key, regex, optional id and title, and two Boolean
 * flags.
 */
package com.pelsalin.domain.models.responseModels.device

data class ResponsePatternVariableDomainModel(
    val responsePatternVariableId: Int?,
    val key: String,
    val regex: String,
    val keyTitle: String?,
    val showKeyInLogs: Boolean,
    val valueIsStars: Boolean
)
