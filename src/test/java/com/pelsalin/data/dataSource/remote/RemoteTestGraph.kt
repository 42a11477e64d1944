/*
 * Builds a remote-plus-local data layer for Robolectric tests. It uses the app's Retrofit
 * retargeted to a local port, an in-memory Room database, and the app config and device
 * repositories over both. Call startStub before any remote call. It launches python3
 * stubs/server.py on the chosen port and returns once the port accepts connections. Call close
 * afterwards to stop the process and close the database.
 */
package com.pelsalin.data.dataSource.remote

import android.app.Application
import androidx.room.Room
import com.pelsalin.data.dataSource.local.dataSource.appconfig.AppConfigLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.device.DeviceLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.function.FunctionLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable.ResponsePatternVariableLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.database.RapytonDB
import com.pelsalin.data.dataSource.remote.dataSource.appconfig.AppConfigRemoteDataSourceImpl
import com.pelsalin.data.dataSource.remote.dataSource.device.DeviceRemoteDataSourceImpl
import com.pelsalin.data.di.ApiModule
import com.pelsalin.data.di.BaseHttpClient
import com.pelsalin.data.di.BaseRetrofit
import com.pelsalin.data.mappers.device.DeviceMapper
import com.pelsalin.data.mappers.device.FunctionMapper
import com.pelsalin.data.repositories.appconfig.AppConfigRepositoryImpl
import com.pelsalin.data.repositories.device.DeviceRepositoryImpl
import com.pelsalin.domain.usecases.device.DeviceUseCase
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * Test helper: runs the stand-in server of stubs/ on a free port and joins the remote and local
 * data layer the way the Dagger component does (ApiModule, BaseHttpClient, BaseRetrofit, the data
 * sources and repositories) over an in-memory Room database. Only the base URL is pointed at the
 * stand-in's port.
 */
class RemoteTestGraph(application: Application) {
    /**
     * Opens a socket on port 0 to get a free port number, then closes it, so the Python process
     * can bind that number.
     */
    val port: Int = ServerSocket(0).use { it.localPort }
    /**
     * This is null before startStub and after stopStub.
     */
    private var stub: Process? = null

    /**
     * No callback is added to this builder, so seeding does not run and the tables start empty.
     */
    val db: RapytonDB = Room.inMemoryDatabaseBuilder(application, RapytonDB::class.java).build()

    private val apiModule = ApiModule()
    /**
     * Builds the app's Retrofit with its OkHttp client and Gson, then copies it with only the base
     * URL changed. Retrofit requires the trailing slash for relative endpoint paths.
     */
    private val retrofit = apiModule.retrofit(
        BaseRetrofit(apiModule.okHttpClient(BaseHttpClient(application)), apiModule.gson())
    ).newBuilder().baseUrl("http://127.0.0.1:$port/").build()
    private val apiService = apiModule.apiService(retrofit)
    private val handler = apiModule.apiExceptionHandler()

    val appConfigRepository = AppConfigRepositoryImpl(
        AppConfigRemoteDataSourceImpl(apiService, handler),
        AppConfigLocalDataSourceImpl(db.getAppConfigDao()),
    )
    val deviceUseCase = DeviceUseCase(
        DeviceRepositoryImpl(
            DeviceLocalDataSourceImpl(db.getDeviceDao()),
            FunctionLocalDataSourceImpl(db.getFunctionDao()),
            ResponsePatternVariableLocalDataSourceImpl(db.getResponsePatternVariableDao()),
            DeviceMapper(FunctionMapper()),
            FunctionMapper(),
            DeviceRemoteDataSourceImpl(apiService, handler),
        )
    )

    fun startStub() {
        // The script path is resolved against the JVM working directory. Merged output is
        // discarded, so server errors are not shown.
        stub = ProcessBuilder("python3", File("stubs/server.py").absolutePath, port.toString())
            .redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .start()
        // Tries a TCP connect every 100 ms and returns on the first success. If the process has
        // exited or 15 s have passed, check throws IllegalStateException.
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            try {
                Socket("127.0.0.1", port).close()
                return
            } catch (e: java.io.IOException) {
                check(stub!!.isAlive && System.currentTimeMillis() < deadline) { "stub server did not start" }
                Thread.sleep(100)
            }
        }
    }

    fun stopStub() {
        stub?.let {
            // waitFor blocks until the process has exited, so the reference is cleared only after
            // the server is gone.
            it.destroy()
            it.waitFor()
        }
        stub = null
    }

    fun close() {
        // The server is stopped first. When startStub never ran, stub is null and only the
        // database is closed.
        stopStub()
        db.close()
    }
}
