/*
 * Supplies the network objects to the app-wide component: one Gson, the OkHttpClient owned by
 * BaseHttpClient, and the Retrofit owned by BaseRetrofit, which is built from that client and
 * Gson. It also supplies the ApiService created from that Retrofit and one NetworkExceptionHandler
 * that turns call failures into GeneralError.
 */
package com.pelsalin.data.di

import com.google.gson.Gson
import com.pelsalin.data.dataSource.remote.api.ApiService
import com.pelsalin.data.dataSource.remote.network.exceptions.NetworkExceptionHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
    @Provides
    @Singleton
    fun gson(): Gson = Gson()

    @Provides
    @Singleton
    fun okHttpClient(baseHttpClient: BaseHttpClient): OkHttpClient = baseHttpClient.okHttpClient

    @Provides
    @Singleton
    fun retrofit(baseRetrofit: BaseRetrofit): Retrofit = baseRetrofit.retrofit

    /**
     * Unscoped, so every injection calls retrofit.create again, each time on the shared Retrofit.
     */
    @Provides
    fun apiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun apiExceptionHandler(): NetworkExceptionHandler = NetworkExceptionHandler()
}
