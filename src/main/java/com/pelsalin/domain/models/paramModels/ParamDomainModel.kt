/*
 * Empty marker interface that groups parameter models, such as the log models, under one type.
 */
package com.pelsalin.domain.models.paramModels

interface ParamDomainModel
