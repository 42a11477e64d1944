/*
 * Closed set of model kinds, which getModelType maps to classes.
 */
package com.pelsalin.data.utils

sealed class ModelType {
    object Help : ModelType()
    object PhoneNumber : ModelType()
}
