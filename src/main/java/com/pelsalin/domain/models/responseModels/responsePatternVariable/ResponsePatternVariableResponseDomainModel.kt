/*
 * Describes a response variable by its key, regex and optional title, with two display flags.
 */
package com.pelsalin.domain.models.responseModels.responsePatternVariable

data class ResponsePatternVariableResponseDomainModel(
    val responsePatternVariableId: Int?,
    val key: String,
    val regex: String,
    val keyTitle: String?,
    val showKeyInLogs: Boolean,
    val valueIsStars: Boolean
) {

}
