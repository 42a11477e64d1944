/*
 * Builds the app's domain use cases over the data layer's TestGraph so Robolectric tests can run
 * real repositories against a real database. Each factory method makes new instances on every
 * call. They all share the one `data` graph, so anything written through one use case can be read
 * back through another. Remote device calls all go through the one `apiService` built when the
 * graph is constructed. Tests usually call registerPanel first and pass the returned id to the
 * other use cases.
 */
package com.pelsalin.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.data.TestGraph
import com.pelsalin.data.dataSource.local.dataSource.deviceComponents.DeviceComponentsLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable.ResponsePatternVariableLocalDataSourceImpl
import com.pelsalin.data.dataSource.remote.dataSource.device.DeviceRemoteDataSourceImpl
import com.pelsalin.data.di.ApiModule
import com.pelsalin.data.di.BaseHttpClient
import com.pelsalin.data.di.BaseRetrofit
import com.pelsalin.data.mappers.device.DeviceMapper
import com.pelsalin.data.mappers.device.FunctionMapper
import com.pelsalin.data.repositories.common.CommonRepositoryImpl
import com.pelsalin.data.repositories.device.DeviceRepositoryImpl
import com.pelsalin.data.repositories.deviceComponents.DeviceComponentsRepositoryImpl
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceParamDomainModel
import com.pelsalin.domain.usecases.appconfig.AddAppConfigUseCase
import com.pelsalin.domain.usecases.appconfig.DeleteAppConfigUseCase
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase
import com.pelsalin.domain.usecases.log.LogUseCase
import com.pelsalin.domain.usecases.notification.Notification
import com.pelsalin.domain.usecases.notification.SendNotificationUseCase
import com.pelsalin.domain.usecases.notification.SendNotificationWithAlarmSoundUseCase
import com.pelsalin.domain.usecases.relay.RelayUseCase
import com.pelsalin.domain.usecases.sms.IncomingSmsUseCase
import com.pelsalin.domain.usecases.sms.SendSmsUseCase
import com.pelsalin.domain.usecases.sms.key_action.RelayStateAction
import com.pelsalin.domain.usecases.sms.key_action.UserDeviceStateAction
import java.lang.reflect.Proxy
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase

/**
 * The domain use cases over the data layer's TestGraph (the real Room database, seeded from
 * res/raw on first open), wired as DaggerRapytonApp_HiltComponents_SingletonC wires them.
 */
class DomainTestGraph {
    /**
     * ApplicationProvider needs a runner that supplies an Application, such as Robolectric, so
     * this graph can only be built inside such a test.
     */
    val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every data source used below comes from this one graph. That includes logs, userDevices,
     * relays, appConfig and the raw `db` DAOs.
     */
    val data = TestGraph(context)

    /**
     * One ApiModule supplies the Gson, the service and the exception handler, so all three share
     * one configuration.
     */
    private val apiModule = ApiModule()
    /**
     * Built once per graph, so every deviceRepository() call reuses this Retrofit service instead
     * of making a new HTTP client.
     */
    private val apiService =
        apiModule.apiService(BaseRetrofit(BaseHttpClient(context).okHttpClient, apiModule.gson()).retrofit)

    /**
     * A new LogUseCase over the shared logs source, so logs written by sendSmsUseCase() are listed
     * by a later logUseCase().logs().
     */
    fun logUseCase() = LogUseCase(data.logs)

    /**
     * Each call also builds its own LogUseCase and CommonRepositoryImpl, but the log rows and user
     * devices it touches are the shared ones.
     */
    fun sendSmsUseCase() = SendSmsUseCase(logUseCase(), data.userDevices, CommonRepositoryImpl(context))

    /**
     * DeviceMapper gets its own FunctionMapper, separate from the one passed alongside it.
     */
    fun deviceRepository() = DeviceRepositoryImpl(
        data.deviceLocal, data.functionLocal, ResponsePatternVariableLocalDataSourceImpl(data.db.getResponsePatternVariableDao()),
        DeviceMapper(FunctionMapper()), FunctionMapper(), DeviceRemoteDataSourceImpl(apiService, apiModule.apiExceptionHandler())
    )

    /**
     * Each call builds a fresh deviceRepository() and sendSmsUseCase(), so building this
     * repeatedly costs a new object tree each time.
     */
    fun userDeviceUseCase() = UserDeviceUseCase(
        data.userDevices, deviceRepository(), data.relays, sendSmsUseCase(),
        DeviceComponentsRepositoryImpl(DeviceComponentsLocalDataSourceImpl(data.db.getDeviceComponentsDao()))
    )

    /**
     * Like userDeviceUseCase(), but it carries no device-components repository.
     */
    fun relayUseCase() = RelayUseCase(deviceRepository(), sendSmsUseCase(), data.relays)

    // These jobs raise no alarm notification; any call to it fails.
    private val noNotification = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(Notification::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as Notification

    /**
     * Both notification use cases get noNotification. Any incoming-SMS path that posts a
     * notification therefore throws UnsupportedOperationException carrying the interface method's
     * name. The two state actions each wrap their own use case instance over the same data.
     */
    fun incomingSmsUseCase() = IncomingSmsUseCase(
        userDeviceUseCase(), logUseCase(), SendNotificationUseCase(noNotification),
        SendNotificationWithAlarmSoundUseCase(noNotification), RelayStateAction(relayUseCase()),
        UserDeviceStateAction(userDeviceUseCase())
    )

    /**
     * These three share data.appConfig, so a value added here can be read or deleted through the
     * other two.
     */
    fun addAppConfigUseCase() = AddAppConfigUseCase(data.appConfig)
    fun getAppConfigUseCase() = GetAppConfigUseCase(data.appConfig)
    fun deleteAppConfigUseCase() = DeleteAppConfigUseCase(data.appConfig)

    /** Registers a RAP-100 panel as the add-device screen does, without the identification SMS. */
    suspend fun registerPanel(phoneNumber: String, password: String): String {
        // Fields go in the order named in MainActivityTest: model name "Home", empty description,
        // phone, empty user device id, password, icon, not a partition, not identified, no card.
        // Device is a RAP-100 with 2 relays, 4 zones and 2 remotes.
        userDeviceUseCase().save(
            SaveUserDeviceParamDomainModel(
                "Home", "", phoneNumber, "", password, "ic_type_home", false, false, null,
                SaveUserDeviceParamDomainModel.Device("RAP-100", 2, 4, 2)
            ),
            identification = false
        )
        // save's result is not used, so the id is read back by phone number. If that lookup fails,
        // the cast throws ClassCastException and the test fails here.
        return (data.userDevices.userDeviceByPhoneNumber(phoneNumber) as Resource.Success).data.userDeviceId
    }
}
