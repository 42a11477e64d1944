/*
 * Declares an empty marker type that the Room-backed device models implement.
 */
package com.pelsalin.data.models.base

interface LocalDataModel
