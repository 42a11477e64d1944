/*
 * Holds the app's shared OkHttpClient, which allows 30 seconds each to connect, read and write; a
 * timeout surfaces as an IOException.
 */
package com.pelsalin.data.di

import android.app.Application
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class BaseHttpClient @Inject constructor(
    private val application: Application,
) {
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
}
