/*
 * Describes a request parameter by name and title, with two display flags.
 */
package com.pelsalin.data.models.requestPatternVariable

data class RequestPatternVariableEntity(
    val requestPatternVariableId: Int?,
    val paramName: String?,
    val paramTitle: String?,
    val showKey: Boolean,
    val valueIsStars: Boolean
)
