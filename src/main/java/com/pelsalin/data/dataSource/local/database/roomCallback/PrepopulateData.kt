/*
 * Seeds a newly created Room database from bundled raw JSON resources and a fixed list of province
 * names. PrepopulateData acts as a RoomDatabase.Callback, and its onCreate starts one
 * IO-dispatcher coroutine that runs three steps in order: device import, app-config import, then
 * province insertion. Each DAO is fetched through its Provider at the moment of use. Device import
 * parses JSON with Gson and writes devices, components, functions, request and response pattern
 * variables, and their cross-reference rows through several DAOs. Two further routines build
 * random sample schedulers and user devices from rows already stored.
 */
package com.pelsalin.data.dataSource.local.database.roomCallback

import android.content.Context
import android.util.Log
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelsalin.data.R
import com.pelsalin.data.common.deviceId
import com.pelsalin.data.common.encrypt
import com.pelsalin.data.dataSource.local.database.dao.AppConfigDao
import com.pelsalin.data.dataSource.local.database.dao.DeviceComponentsDao
import com.pelsalin.data.dataSource.local.database.dao.DeviceDao
import com.pelsalin.data.dataSource.local.database.dao.ProvinceDao
import com.pelsalin.data.dataSource.local.database.dao.RequestPatternVariableDao
import com.pelsalin.data.dataSource.local.database.dao.ResponsePatternVariableDao
import com.pelsalin.data.dataSource.local.database.dao.SchedulerDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRemoteDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceStatusDao
import com.pelsalin.data.models.RequestPatternVariableCrossRefEntity
import com.pelsalin.data.models.ResponsePatternVariableCrossRefEntity
import com.pelsalin.data.models.appconfig.AppConfigEntity
import com.pelsalin.data.models.device.DeviceEntity
import com.pelsalin.data.models.device.DeviceWithFunctionsAndUserDevices
import com.pelsalin.data.models.deviceComponents.DeviceComponentsEntity
import com.pelsalin.data.models.deviceFunction.DeviceFunctionEntity
import com.pelsalin.data.models.jsonFileModels.DevicesResponseModel
import com.pelsalin.data.models.jsonFileModels.appconfig.AppConfigLocalResponseModel
import com.pelsalin.data.models.province.ProvinceEntity
import com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity
import com.pelsalin.data.models.scheduler.SchedulerEntity
import com.pelsalin.data.models.userDevice.UserDeviceEntity
import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayEntity
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType
import com.google.gson.GsonBuilder
import java.util.Date
import javax.inject.Provider
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Room callback that holds a Context for resources and one Provider per DAO; because each DAO is
 * resolved by calling get() when a step runs, none has to exist when this object is constructed.
 */
class PrepopulateData(
    private val context: Context,
    private val providerUserDeviceDao: Provider<UserDeviceDao>,
    private val providerStatusDao: Provider<UserDeviceStatusDao>,
    private val providerDeviceDao: Provider<DeviceDao>,
    private val providerResponsePatternVariableDao: Provider<ResponsePatternVariableDao>,
    private val providerUserDeviceRelayDao: Provider<UserDeviceRelayDao>,
    private val provideUserDeviceRemoteDao: Provider<UserDeviceRemoteDao>,
    private val providerDeviceComponentsDao: Provider<DeviceComponentsDao>,
    private val providerRequestPatternVariableDao: Provider<RequestPatternVariableDao>,
    private val providerSchedulerDao: Provider<SchedulerDao>,
    private val providerAppConfigDao: Provider<AppConfigDao>,
    private val providerProvinceDao: Provider<ProvinceDao>,
): RoomDatabase.Callback() {

    /**
     * Room calls this when it first creates the database file, not on later opens.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        // launch returns immediately, so onCreate finishes before any row is written and early
        // queries may still see empty tables; inside the coroutine the three steps run one after
        // another, never in parallel.
        CoroutineScope(Dispatchers.IO).launch {
            insertDevicesFromJsonFile()
            insertAppConfigFromJsonFile()
            insertHardCodedProvinces()
        }
    }

    // insert all 31 provinces of Iran
    private suspend fun insertHardCodedProvinces() {
        // Ids come from list position plus one, as strings: index 0 becomes "1" and index 30
        // becomes "31".
        val provinceEntities = ArrayList<ProvinceEntity>()
        arrayListOf(
            "آذربایجان شرقی",
            "آذربایجان غربی",
            "اردبیل",
            "اصفهان",
            "البرز",
            "ایلام",
            "بوشهر",
            "تهران",
            "چهارمحال و بختیاری",
            "خراسان جنوبی", // 10
            "خراسان رضوی",
            "خراسان شمالی",
            "خوزستان",
            "زنجان",
            "سمنان",
            "سیستان و بلوچستان",
            "فارس",
            "قزوین",
            "قم",
            "کردستان", // 20
            "کرمان",
            "کرمانشاه",
            "کهگیلویه و بویراحمد",
            "گلستان",
            "گیلان",
            "لرستان",
            "مازندران",
            "مرکزی",
            "هرمزگان",
            "همدان", // 30
            "یزد"
        ).forEachIndexed { index, province ->
            provinceEntities.add(ProvinceEntity(
                provinceId = (index + 1).toString(),
                name = province
            ))
        }

        // Provinces are written by separate upsertProvince calls, and nothing here catches errors,
        // so a failure propagates out of the launched coroutine and leaves the remaining provinces
        // unwritten.
        provinceEntities.forEach {
            providerProvinceDao.get().upsertProvince(it)
        }
    }

    /**
     * Builds one sample scheduler for a randomly chosen stored user device and one of its device's
     * functions, and swallows any exception.
     */
    private suspend fun insertFakeScheduler() {

        try {
            val userDevices = providerUserDeviceDao.get().userDevices()
            // random() throws NoSuchElementException when no user devices are stored; the catch
            // below absorbs it and no scheduler is written.
            val userDevice = userDevices.random()
            val deviceModel = providerDeviceDao.get().getDeviceByCode(
                deviceCode = userDevice.deviceCode,
            )
            // 1000 * 60 is 60000 ms, so the start time lies one minute before now.
            val nowMinusOneMinute = Date(System.currentTimeMillis() - 1000 * 60)
            // A device with no functions yields null here, and the scheduler is then stored with a
            // null functionCode.
            val randomFunction = deviceModel.functions.randomOrNull()
            providerSchedulerDao.get().insertScheduler(
                schedulerEntity = SchedulerEntity(
                    schedulerId = java.util.UUID.randomUUID().toString(),
                    userDeviceId = userDevice.userDeviceId,
                    functionCode = randomFunction?.functionCode,
                    logId = null,
                    schedulerName = "Name",
                    repeatCount = 1,
                    repeatInterval = 0,
                    startTime = nowMinusOneMinute,
                    createdAt = Date(System.currentTimeMillis())
                )
            )
        } catch (e: Exception){
            // failures are silently ignored
        }
    }

    /**
     * Creates sample user devices from randomly chosen stored device models, using string and
     * array resources for names, icons, description, phone number and password, then adds relay
     * rows for each.
     */
    private suspend fun insertFakeUserDevices() {
        try {
            // Names and icons are picked independently by random(); an empty resource array makes
            // random() throw, which ends the whole routine through the catch below.
            val deviceFakeNames = context.resources.getTextArray(R.array.fake_user_device_name)
            val deviceFakeIcons = context.resources.getTextArray(R.array.fake_user_device_icon)
            // Devices must already be stored, so this depends on the device import having run; an
            // empty result makes devices.random() throw on the first pass.
            val devices = providerDeviceDao.get().getDevicesAndFunctions()
            providerStatusDao.get().getStatus()
            // 0..9 is inclusive, giving ten devices; the index is also the sort value and the
            // phone-number suffix, so index 3 gives the base number followed by "3".
            for (index in 0..9){
                val deviceModelAndCode =  devices.random()

                // The password is encrypted with a key derived from deviceId(context) before
                // storage, so it is tied to this device.
                val smsController = UserDeviceEntity(
                    userDeviceId = java.util.UUID.randomUUID().toString(),
                    deviceCode = deviceModelAndCode.device.deviceCode,
                    userDeviceName = deviceFakeNames.random().toString(),
                    userDeviceDescription = context.getString(R.string.fake_user_description),
                    icon = deviceFakeIcons.random().toString(),
                    phoneNumber = context.getString(R.string.fake_user_phone_number) + "$index",
                    encryptedPassword = encrypt(deviceId(context), context.getString(R.string.fake_user_password)),
                    isIdentification = Random.nextBoolean(),
                    isPartition = Random.nextBoolean(),
                    cardId = null,
                    sort = index,
                    isDelete = false,
                    createAt = Date(System.currentTimeMillis()),
                    provinceId = null,
                )
                // The user device row is inserted before its relays, which reference its
                // userDeviceId and phoneNumber.
                providerUserDeviceDao.get().insertUserDevice(smsController)

                // A null relayCount gives zero relays; a relayCount of 3 creates relays named
                // Out0, Out1 and Out2.
                repeat(deviceModelAndCode.device.relayCount ?: 0) {
                    val relays = UserDeviceRelayEntity(
                        relayId = 1,
                        name = "Out$it",
                        type = RelayFunctionalityType.MOMENTARY,
                        user = smsController.phoneNumber,
                        userDeviceId = smsController.userDeviceId,
                        updateAt = Date(System.currentTimeMillis()),
                    )
                    providerUserDeviceRelayDao.get().insertRelay(relays)
                }
            }
            Log.e(this.toString(), "successfully pre-populated user device model into database")
        } catch (e: Exception){
            // A single try covers the whole loop, so a failure midway leaves the devices already
            // inserted in place and stops the rest.
            Log.e(this.toString(), e.localizedMessage ?: "failed to pre-populate user device model into database")
        }
    }

    /**
     * Walks the parsed device file and, for each device, writes components, then pattern variables
     * with their cross refs, and finally the device together with its functions.
     */
    private suspend fun insertDevicesFromJsonFile() {
        try {
            // Gson returns null for empty content, and the safe calls below then skip the whole
            // import without error.
            val devicesModels = getDevicesFromFile(context)
            // Null groups, null device lists and null entries are dropped by the safe calls and
            // filterNotNull at each level.
            devicesModels?.model?.filterNotNull()?.forEach { getDevicesModel ->
                getDevicesModel.devices?.filterNotNull()?.forEach { device ->

                    val deviceModel = DeviceEntity(
                        deviceCode = device.deviceCode ?: "",
                        descriptions = device.deviceDescriptions,
                        messagePattern = device.deviceMessagePattern,
                        name = device.deviceName,
                        title = device.deviceTitle,
                        handlePartition = device.handlePartition,
                        handleIdentification = device.handleIdentification,
                        remoteCount = device.remoteCount,
                        categoriesId = device.devicesCategoriesId,
                        relayCount = device.relayCount,
                        zoneCount = device.zoneCount,
                    )

                    // Components take deviceCode from the built entity, so a device without a code
                    // files its components under the empty string.
                    val components = mutableListOf<DeviceComponentsEntity>()
                    device.deviceComponents?.filterNotNull()?.forEach { component ->
                        components.add(DeviceComponentsEntity(
                            id = component.id,
                            deviceId = component.deviceId,
                            deviceCode = deviceModel.deviceCode,
                            componentKey = component.componentKey,
                            componentName = component.componentName,
                            componentTitle = component.componentTitle,
                            componentDescriptions = component.componentDescriptions,
                            minValue = component.minValue,
                            maxValue = component.maxValue,
                            stepValue = component.stepValue,
                        ))
                    }

                    // Components are written before their device row, and an empty list is still
                    // passed to the DAO.
                    providerDeviceComponentsDao.get().insertDeviceComponent(components)

                    // Function entities are only collected here; they reach the database later
                    // through the combined device insert.
                    val deviceFunctions = mutableListOf<DeviceFunctionEntity>()
                    device.deviceFunctions?.filterNotNull()?.forEach { deviceFunction ->
                        deviceFunctions.add(
                            DeviceFunctionEntity(
                                functionCode = deviceFunction.functionCode ?: "",
                                key = deviceFunction.functionKey ?: "",
                                title = deviceFunction.functionTitle ?: "",
                                description = deviceFunction.deviceFunctionDescription,
                                requestPattern = deviceFunction.requestPattern,
                                responsePattern = deviceFunction.responsePattern
                            )
                        )

                        // For each response variable, the variable row is written first and then
                        // the row linking it to this function's code; a null param.id is kept
                        // as-is in the variable but becomes 0 in the cross ref.
                        deviceFunction.functionResponseKeyValues?.filterNotNull()?.forEach { param ->

                            //Step.1 insert response variables
                            providerResponsePatternVariableDao.get()
                                .insertResponsePatternVariable(
                                    responsePatternVariable = ResponsePatternVariableEntity(
                                        responsePatternVariableId = param.id,
                                        key = param.keyName ?: "",
                                        regex = param.valueRegex ?: "",
                                        keyTitle = param.keyTitle ?: "",
                                        showKeyInLogs = param.showKeyInLog ?: true,
                                        valueIsStars = param.valueIsStars ?: false
                                    )
                                )

                            //Step.2 create cross ref between response and function
                            providerResponsePatternVariableDao.get()
                                .insertResponsePatternVariableCrossRefEntity(
                                    item = ResponsePatternVariableCrossRefEntity(
                                        functionCode = deviceFunction.functionCode ?: "",
                                        responsePatternVariableId = param.id ?: 0,
                                    )
                                )
                        }

                        // Request variables follow the same two steps, and a null showKey or
                        // valueIsStars defaults to false.
                        deviceFunction.requestPatternKeyValues?.filterNotNull()?.forEach { param ->
                            //Step.1 insert request variables
                            providerRequestPatternVariableDao.get()
                                .insertRequestPatternVariable(
                                    requestPatternVariable = com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity(
                                        requestPatternVariableId = param.id,
                                        paramName = param.paramName,
                                        paramTitle = param.paramTitle,
                                        showKey = param.showKey ?: false,
                                        valueIsStars = param.valueIsStars ?: false,
                                    )
                                )

                            //Step.2 create cross ref between request and function
                            providerRequestPatternVariableDao.get()
                                .insertRequestPatternVariableCrossRefEntity(
                                    item = RequestPatternVariableCrossRefEntity(
                                        functionCode = deviceFunction.functionCode ?: "",
                                        requestPatternVariableId = param.id ?: 0,
                                    )
                                )
                        }
                    }
                    // The third list of the combined model is passed empty, so only the device and
                    // its collected functions are handed to the DAO.
                    providerDeviceDao.get()
                        .insertDevicesAndFunctionsAndPatternVariable(
                            device = DeviceWithFunctionsAndUserDevices(
                                deviceModel,
                                deviceFunctions,
                                listOf(),
                            )
                        )
                }
            }
        } catch (e: Exception){
            // One try wraps the whole import, so the first failing device stops the remaining ones
            // while rows already written by earlier DAO calls are not rolled back here.
            Log.e(this.toString(), e.localizedMessage ?: "failed to pre-populate device model into database")
        }
    }

    // read app config json file and prepopulate app config table
    suspend fun insertAppConfigFromJsonFile() {
        // Parse and insert errors are both caught and logged, so onCreate continues to the
        // province step.
        try {
            val appConfigEntityList = getAppConfigFromFile(context)

            val items = mutableListOf<AppConfigEntity>()
            // Null entries are skipped; each entry's fields are copied one to one into an
            // AppConfigEntity.
            appConfigEntityList?.model?.filterNotNull()?.forEach { model ->
                items.add(
                    AppConfigEntity(
                        id = model.id,
                        key = model.key,
                        keyType = model.keyType,
                        value = model.value,
                        userDeviceId = model.userDeviceId,
                        keyTitle = model.keyTitle,
                        keyDescription = model.keyDescription,
                        isUpdatable = model.isUpdatable,
                    )
                )

                // the accumulated list is inserted after each item
                providerAppConfigDao.get().insert(items)
            }
        } catch (e: Exception){
            // Log.e receives the exception's localized message, or a fixed text when that message
            // is null.
            Log.e(this.toString(), e.localizedMessage ?: "failed to pre-populate app config model into database")
        }
    }

    /**
     * get device from json file
     */
    private fun getDevicesFromFile(context: Context): DevicesResponseModel? {
        // Reads the bundled devices raw resource as text.
        val jsonResponse = getJsonFileContent(context, R.raw.devices)
        // A new Gson instance is built on each call; the JSON is mapped onto DevicesResponseModel,
        // and parse errors are thrown to the caller's catch.
        return GsonBuilder().create().fromJson(jsonResponse, DevicesResponseModel::class.java)
    }

    /**
     * get app config from json file
     */
    private fun getAppConfigFromFile(context: Context): AppConfigLocalResponseModel? {
        // Reads the bundled appconfig raw resource, and parsing works the same way as for devices.
        val jsonResponse = getJsonFileContent(context, R.raw.appconfig)
        return GsonBuilder().create().fromJson(jsonResponse, AppConfigLocalResponseModel::class.java)
    }

    /**
     * get json file content
     */
    private fun getJsonFileContent(context: Context, resourceId: Int): String {
        // use closes the reader and its underlying stream even when reading throws; the whole
        // resource is read into memory, and Kotlin's bufferedReader() decodes it as UTF-8.
        return context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
    }

}
