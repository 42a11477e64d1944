/*
 * Marker interface with no members; ListResponseDomainModel requires its items to implement it.
 */
package com.pelsalin.domain.models.responseModels

interface ResponseDomainModel
