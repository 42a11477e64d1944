/*
 * Wraps a list of response models so that the list itself counts as one response model.
 */
package com.pelsalin.domain.models.responseModels

data class ListResponseDomainModel<T : ResponseDomainModel>(val item: List<T>) : ResponseDomainModel
