/*
 * Supplies one app-wide SharedPreferences handle for the file app_prefs, opened through the
 * Application context.
 */
package com.pelsalin.data.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SharedPreferencesModule {
    @Provides
    @Singleton
    fun providerSharedPreferences(@ApplicationContext context:Context): SharedPreferences{
        // MODE_PRIVATE limits the file to this app's user ID. Repeated calls with the same name
        // return the same preferences object.
        val Prefs=context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return Prefs
    }
}
