/*
 * Declares an empty marker interface with no members to implement or call.
 */
package com.pelsalin.data.models.base

interface RemoteResponse
