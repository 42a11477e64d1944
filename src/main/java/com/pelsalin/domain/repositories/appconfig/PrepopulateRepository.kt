/*
 * Declares one suspending operation that takes no arguments and returns no value.
 */
package com.pelsalin.domain.repositories.appconfig

interface PrepopulateRepository {
    suspend fun insertDevicesFromJsonFile()
}
