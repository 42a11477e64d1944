/*
 * Wires the app's dependency graph for Hilt. A root singleton component owns the Room database,
 * its DAOs, the Retrofit network stack, shared preferences, notifications and an application
 * coroutine scope. From these it builds repositories and use cases for the application, the SMS
 * receiver, a WorkManager worker and eighteen ViewModels. Child components nest as singleton, then
 * activity-retained, then activity, then fragment or view, with separate ViewModel and service
 * components; each child keeps references to its parents and reaches shared objects through the
 * singleton. Objects behind DoubleCheck providers are built once per component on the first get(),
 * while every helper method without a provider builds a new object and its whole sub-graph on each
 * call. The singleton's initialize must run before any get(), because the database and its DAOs
 * refer to each other through a delegate that is only filled in there.
 */
package com.pelsalin.rapyton;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.pelsalin.data.dataSource.local.dataSource.appconfig.AppConfigLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.device.DeviceLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.deviceComponents.DeviceComponentsLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.function.FunctionLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.log.LogLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.province.ProvinceLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.relay.RelayLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.remote.RemoteLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.requestPatternVariable.RequestPatternVariableLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable.ResponsePatternVariableLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.scheduler.SchedulerDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.userDevice.UserDeviceLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.userDeviceVariable.UserDeviceVariableLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.dataSource.zone.ZoneLocalDataSourceImpl;
import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.AppConfigDao;
import com.pelsalin.data.dataSource.local.database.dao.DeviceComponentsDao;
import com.pelsalin.data.dataSource.local.database.dao.DeviceDao;
import com.pelsalin.data.dataSource.local.database.dao.FunctionDao;
import com.pelsalin.data.dataSource.local.database.dao.LogDao;
import com.pelsalin.data.dataSource.local.database.dao.ProvinceDao;
import com.pelsalin.data.dataSource.local.database.dao.RequestPatternVariableDao;
import com.pelsalin.data.dataSource.local.database.dao.ResponsePatternVariableDao;
import com.pelsalin.data.dataSource.local.database.dao.SchedulerDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayStatusDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRemoteDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceStatusDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceVariableDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceZoneDao;
import com.pelsalin.data.dataSource.local.database.roomCallback.PrepopulateData;
import com.pelsalin.data.dataSource.remote.api.ApiService;
import com.pelsalin.data.dataSource.remote.dataSource.appconfig.AppConfigRemoteDataSourceImpl;
import com.pelsalin.data.dataSource.remote.dataSource.device.DeviceRemoteDataSourceImpl;
import com.pelsalin.data.dataSource.remote.network.exceptions.NetworkExceptionHandler;
import com.pelsalin.data.di.ApiModule;
import com.pelsalin.data.di.ApiModule_ApiExceptionHandlerFactory;
import com.pelsalin.data.di.ApiModule_ApiServiceFactory;
import com.pelsalin.data.di.ApiModule_GsonFactory;
import com.pelsalin.data.di.ApiModule_OkHttpClientFactory;
import com.pelsalin.data.di.ApiModule_RetrofitFactory;
import com.pelsalin.data.di.BaseHttpClient;
import com.pelsalin.data.di.BaseRetrofit;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideAppConfigDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideDatabaseFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideDeviceModelDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideFunctionDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideLogDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvidePrepopulateDataFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideRelayDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideRelayStatusDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideRemoteDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideResponsePatternVariableDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideSchedulerDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideSendParamDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideUserDeviceModelDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideUserDeviceStatusDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideVariableDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProvideZoneDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProviderDeviceComponentsDaoFactory;
import com.pelsalin.data.di.LocalDatasourceModule_ProviderProvinceDaoFactory;
import com.pelsalin.data.di.SharedPreferencesModule_ProviderSharedPreferencesFactory;
import com.pelsalin.data.mappers.device.DeviceMapper;
import com.pelsalin.data.mappers.device.FunctionMapper;
import com.pelsalin.data.mappers.log.LogMapper;
import com.pelsalin.data.mappers.requestPatternVariable.RequestPatternVariableMapper;
import com.pelsalin.data.mappers.responsePatternVariable.ResponsePatternVariableMapper;
import com.pelsalin.data.mappers.userDevice.UserDeviceMapper;
import com.pelsalin.data.mappers.userDevice.UserDeviceVariableMapper;
import com.pelsalin.data.repositories.appconfig.AppConfigRepositoryImpl;
import com.pelsalin.data.repositories.appconfig.PrepopulateRepositoryImpl;
import com.pelsalin.data.repositories.common.CommonRepositoryImpl;
import com.pelsalin.data.repositories.device.DeviceRepositoryImpl;
import com.pelsalin.data.repositories.deviceComponents.DeviceComponentsRepositoryImpl;
import com.pelsalin.data.repositories.log.LogRepositoryImpl;
import com.pelsalin.data.repositories.province.ProvinceRepositoryImpl;
import com.pelsalin.data.repositories.relay.RelayRepositoryImpl;
import com.pelsalin.data.repositories.scheduler.SchedulerRepositoryImpl;
import com.pelsalin.data.repositories.userDevices.UserDeviceRepositoryImpl;
import com.pelsalin.domain.usecases.appconfig.AddAppConfigUseCase;
import com.pelsalin.domain.usecases.appconfig.DeleteAllAppConfigsUseCase;
import com.pelsalin.domain.usecases.appconfig.DeleteAppConfigUseCase;
import com.pelsalin.domain.usecases.appconfig.FetchAndSaveAppConfigUseCase;
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase;
import com.pelsalin.domain.usecases.appconfig.InsertLocalAppConfigs;
import com.pelsalin.domain.usecases.callAllApi.CallAllApiUseCase;
import com.pelsalin.domain.usecases.device.DeviceUseCase;
import com.pelsalin.domain.usecases.log.LogUseCase;
import com.pelsalin.domain.usecases.loginpassword.CalculateCorrectAnswerUseCase;
import com.pelsalin.domain.usecases.loginpassword.IsCorrectUserDevicePhoneNumberUseCase;
import com.pelsalin.domain.usecases.notification.Notification;
import com.pelsalin.domain.usecases.notification.SendNotificationUseCase;
import com.pelsalin.domain.usecases.notification.SendNotificationWithAlarmSoundUseCase;
import com.pelsalin.domain.usecases.province.ProvinceUseCase;
import com.pelsalin.domain.usecases.relay.RelayUseCase;
import com.pelsalin.domain.usecases.scheduler.MyWorker;
import com.pelsalin.domain.usecases.scheduler.MyWorker_AssistedFactory;
import com.pelsalin.domain.usecases.scheduler.SchedulerUseCase;
import com.pelsalin.domain.usecases.sms.IncomingSmsUseCase;
import com.pelsalin.domain.usecases.sms.SendSmsUseCase;
import com.pelsalin.domain.usecases.sms.key_action.RelayStateAction;
import com.pelsalin.domain.usecases.sms.key_action.UserDeviceStateAction;
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;
import com.pelsalin.rapyton.di.AppModule;
import com.pelsalin.rapyton.di.AppModule_ContextFactory;
import com.pelsalin.rapyton.di.AppModule_ProvideApplicationScopeFactory;
import com.pelsalin.rapyton.di.NotificationModule_ProvideNotificationFactory;
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceViewModel;
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel;
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.help.HelpViewModel;
import com.pelsalin.rapyton.feature.help.HelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.homePage.HomeViewModel;
import com.pelsalin.rapyton.feature.homePage.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.loginPassword.LoginPasswordViewModel;
import com.pelsalin.rapyton.feature.loginPassword.LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.loginPassword.util.UserSessionManager;
import com.pelsalin.rapyton.feature.logs.viewModel.LogsViewModel;
import com.pelsalin.rapyton.feature.logs.viewModel.LogsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.relay.RelayViewModel;
import com.pelsalin.rapyton.feature.relay.RelayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.setting.SettingViewModel;
import com.pelsalin.rapyton.feature.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.setting.screen.chargeScreen.ChargeViewModel;
import com.pelsalin.rapyton.feature.setting.screen.chargeScreen.ChargeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.setting.screen.contacts.ContactsViewModel;
import com.pelsalin.rapyton.feature.setting.screen.contacts.ContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.setting.screen.relay.SettingRelayViewModel;
import com.pelsalin.rapyton.feature.setting.screen.relay.SettingRelayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.setting.screen.remotes.RemotesViewModel;
import com.pelsalin.rapyton.feature.setting.screen.remotes.RemotesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.setting.screen.settingInformation.SettingInformationViewModel;
import com.pelsalin.rapyton.feature.setting.screen.settingInformation.SettingInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.setting.screen.smsAndZone.SmsAndZoneViewModel;
import com.pelsalin.rapyton.feature.setting.screen.smsAndZone.SmsAndZoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.test.TestViewModel;
import com.pelsalin.rapyton.feature.test.TestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementViewModel;
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.rapyton.feature.walkThrough.WalkThroughViewModel;
import com.pelsalin.rapyton.feature.walkThrough.WalkThroughViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelsalin.services.smsReceiver.IncomingSmsReceiver;
import com.pelsalin.services.smsReceiver.IncomingSmsReceiver_MembersInjector;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no state of its own; callers start from the static builder() and receive the singleton
 * component, and every other nested class is reached from that component.
 */
public final class DaggerRapytonApp_HiltComponents_SingletonC {
  /**
   * Private so the outer class is never instantiated; it only serves as a namespace for the
   * builder and the component classes.
   */
  private DaggerRapytonApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call; nothing is shared between builders until build() creates a
   * component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the singleton component is created. ApiModule and AppModule
   * are optional and get default instances, but ApplicationContextModule has no default because it
   * carries the Application that many bindings need.
   */
  public static final class Builder {
    /**
     * Stays null until apiModule() is called or build() substitutes a new ApiModule.
     */
    private ApiModule apiModule;

    private AppModule appModule;

    /**
     * Has no fallback; if it is still null when build() runs, the build fails.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws straight away on a null argument, so a bad module is reported at the
     * call site rather than later in build().
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Fills any missing optional module with a no-argument instance, then requires the application
     * context module. Each call creates a separate SingletonCImpl with its own providers, so
     * calling build() twice yields two independent graphs, each with its own database and HTTP
     * client.
     */
    public RapytonApp_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws an IllegalStateException naming ApplicationContextModule when
      // applicationContextModule() was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(apiModule, appModule, applicationContextModule);
    }
  }

  /**
   * Builds the innermost component for a view that lives inside a fragment; it is handed all three
   * ancestor components so the child can reach any of them.
   */
  private static final class ViewWithFragmentCBuilder implements RapytonApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view() is called; build() refuses to continue while it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects a null view here; build() separately checks that view() was called at all.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RapytonApp_HiltComponents.ViewWithFragmentC build() {
      // Fails with an exception naming View if view() was never called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Keeps references to its singleton, activity-retained, activity and fragment ancestors and adds
   * no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends RapytonApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builds a fragment component beneath one activity component; build() requires fragment() to
   * have been called with a non-null Fragment.
   */
  private static final class FragmentCBuilder implements RapytonApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public RapytonApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Adds no bindings for fragments; it forwards ViewModel factory requests to its activity and
   * creates view-with-fragment children.
   */
  private static final class FragmentCImpl extends RapytonApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference handed to the view-with-fragment builder so that child records this fragment
     * component as its parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment resolves ViewModels from the same key set
     * and the same kind of ViewModel component builder as its host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on every call; each view built from it gets this fragment component
     * and its three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Builds a view component attached directly to an activity, without a fragment in between; it
   * needs a non-null View before build().
   */
  private static final class ViewCBuilder implements RapytonApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RapytonApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Keeps its singleton, activity-retained and activity ancestors and adds no bindings of its own.
   */
  private static final class ViewCImpl extends RapytonApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Creates an activity component beneath an activity-retained component; the Activity must be
   * supplied before build() or an exception is thrown.
   */
  private static final class ActivityCBuilder implements RapytonApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public RapytonApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component: it lists the ViewModel keys Hilt may serve, hands out ViewModel
   * component builders, and parents fragment and view components.
   */
  private static final class ActivityCImpl extends RapytonApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so injecting MainActivity through this component sets no fields.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Builds a new InternalFactoryFactory on every call from the current key set and a fresh
     * ViewModel component builder; Hilt uses the keys to decide which ViewModels it may create and
     * the builder to create a ViewModel component for each one.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Rebuilt on every call from 18 key providers, with 18 given to SetBuilder as the expected
     * size. The keys must line up with the entries in ViewModelCImpl's map, so adding a ViewModel
     * means adding its key here, a map entry, a provider field and a SwitchingProvider case.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(18).add(AddUserDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AppSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChargeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HelpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LogsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RelayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RemotesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingRelayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SmsAndZoneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserDeviceManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WalkThroughViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Only the singleton and activity-retained parents go to the ViewModel builder; the activity
     * component is not passed, so ViewModels cannot receive anything bound to a single activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment component built from this builder shares this activity component as its
     * parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each view component built from this builder shares this activity component as its parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle; each setter rejects null and build()
   * throws if either was never set.
   */
  private static final class ViewModelCBuilder implements RapytonApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public RapytonApp_HiltComponents.ViewModelC build() {
      // Both checks run before the component is created, so a missing handle is reported before a
      // missing lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Holds the SavedStateHandle it was built with and exposes a map from ViewModel class name to
   * provider. Every ViewModel that takes a handle receives this stored one, while all other
   * dependencies are built new, either by the small helpers here or by the singleton.
   */
  private static final class ViewModelCImpl extends RapytonApp_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is set in initialize to a SwitchingProvider with a fixed id; none is
     * wrapped in DoubleCheck, so every get() constructs a new ViewModel.
     */
    private Provider<AddUserDeviceViewModel> addUserDeviceViewModelProvider;

    private Provider<AppSettingViewModel> appSettingViewModelProvider;

    private Provider<ChargeViewModel> chargeViewModelProvider;

    private Provider<ContactsViewModel> contactsViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginPasswordViewModel> loginPasswordViewModelProvider;

    private Provider<LogsViewModel> logsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<RelayViewModel> relayViewModelProvider;

    private Provider<RemotesViewModel> remotesViewModelProvider;

    private Provider<SettingInformationViewModel> settingInformationViewModelProvider;

    private Provider<SettingRelayViewModel> settingRelayViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SmsAndZoneViewModel> smsAndZoneViewModelProvider;

    private Provider<TestViewModel> testViewModelProvider;

    private Provider<UserDeviceManagementViewModel> userDeviceManagementViewModelProvider;

    private Provider<WalkThroughViewModel> walkThroughViewModelProvider;

    /**
     * The handle is stored before initialize runs; the providers read it from this component only
     * when get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Helpers from here down are uncached: each call builds a new use case and, through the
     * singleton, a new repository and data sources, while the DAOs and network objects underneath
     * still come from the singleton's cached providers.
     */
    private DeleteAllAppConfigsUseCase deleteAllAppConfigsUseCase() {
      return new DeleteAllAppConfigsUseCase(singletonCImpl.appConfigRepositoryImpl());
    }

    private InsertLocalAppConfigs insertLocalAppConfigs() {
      return new InsertLocalAppConfigs(singletonCImpl.prepopulateRepositoryImpl());
    }

    private AddAppConfigUseCase addAppConfigUseCase() {
      return new AddAppConfigUseCase(singletonCImpl.appConfigRepositoryImpl());
    }

    /**
     * Pairs an app-config repository with a device use case; both are newly built, so this use
     * case shares no repository object with the other use cases handed to the same ViewModel.
     */
    private CallAllApiUseCase callAllApiUseCase() {
      return new CallAllApiUseCase(singletonCImpl.appConfigRepositoryImpl(), singletonCImpl.deviceUseCase());
    }

    private FetchAndSaveAppConfigUseCase fetchAndSaveAppConfigUseCase() {
      return new FetchAndSaveAppConfigUseCase(singletonCImpl.appConfigRepositoryImpl());
    }

    /**
     * Each session manager is new, but all of them wrap the singleton's one cached
     * SharedPreferences, so they read and write the same preferences object.
     */
    private UserSessionManager userSessionManager() {
      return new UserSessionManager(singletonCImpl.providerSharedPreferencesProvider.get());
    }

    /**
     * Wraps a newly built UserDeviceUseCase, which is a different instance from any other
     * UserDeviceUseCase handed to the same ViewModel.
     */
    private IsCorrectUserDevicePhoneNumberUseCase isCorrectUserDevicePhoneNumberUseCase() {
      return new IsCorrectUserDevicePhoneNumberUseCase(singletonCImpl.userDeviceUseCase());
    }

    private DeleteAppConfigUseCase deleteAppConfigUseCase() {
      return new DeleteAppConfigUseCase(singletonCImpl.appConfigRepositoryImpl());
    }

    /**
     * Built from a newly created DeleteAppConfigUseCase, which in turn owns its own
     * AppConfigRepositoryImpl.
     */
    private CalculateCorrectAnswerUseCase calculateCorrectAnswerUseCase() {
      return new CalculateCorrectAnswerUseCase(deleteAppConfigUseCase());
    }

    /**
     * Backed by the singleton's cached ProvinceDao through a new data source and a new repository
     * on each call.
     */
    private ProvinceUseCase provinceUseCase() {
      return new ProvinceUseCase(singletonCImpl.provinceRepositoryImpl());
    }

    /**
     * Assigns ids 0 to 17 to the fields; each id must match the case in SwitchingProvider.get()
     * that builds that field's ViewModel type. A mismatch would not show here, because the cast in
     * get() is unchecked and a wrong type would only fail where the caller uses the result.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addUserDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chargeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.contactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.loginPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.logsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.relayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.remotesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.settingInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.settingRelayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.smsAndZoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.testViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.userDeviceManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.walkThroughViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider, and Hilt's factory looks a
     * requested ViewModel up by that name. The raw Provider casts let a provider of a concrete
     * ViewModel sit in a map typed for Provider<ViewModel>. A new map is built on every call, but
     * its values are the same provider fields set in initialize.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(18).put("com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceViewModel", ((Provider) addUserDeviceViewModelProvider)).put("com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel", ((Provider) appSettingViewModelProvider)).put("com.pelsalin.rapyton.feature.setting.screen.chargeScreen.ChargeViewModel", ((Provider) chargeViewModelProvider)).put("com.pelsalin.rapyton.feature.setting.screen.contacts.ContactsViewModel", ((Provider) contactsViewModelProvider)).put("com.pelsalin.rapyton.feature.help.HelpViewModel", ((Provider) helpViewModelProvider)).put("com.pelsalin.rapyton.feature.homePage.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.pelsalin.rapyton.feature.loginPassword.LoginPasswordViewModel", ((Provider) loginPasswordViewModelProvider)).put("com.pelsalin.rapyton.feature.logs.viewModel.LogsViewModel", ((Provider) logsViewModelProvider)).put("com.pelsalin.rapyton.MainViewModel", ((Provider) mainViewModelProvider)).put("com.pelsalin.rapyton.feature.relay.RelayViewModel", ((Provider) relayViewModelProvider)).put("com.pelsalin.rapyton.feature.setting.screen.remotes.RemotesViewModel", ((Provider) remotesViewModelProvider)).put("com.pelsalin.rapyton.feature.setting.screen.settingInformation.SettingInformationViewModel", ((Provider) settingInformationViewModelProvider)).put("com.pelsalin.rapyton.feature.setting.screen.relay.SettingRelayViewModel", ((Provider) settingRelayViewModelProvider)).put("com.pelsalin.rapyton.feature.setting.SettingViewModel", ((Provider) settingViewModelProvider)).put("com.pelsalin.rapyton.feature.setting.screen.smsAndZone.SmsAndZoneViewModel", ((Provider) smsAndZoneViewModelProvider)).put("com.pelsalin.rapyton.feature.test.TestViewModel", ((Provider) testViewModelProvider)).put("com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementViewModel", ((Provider) userDeviceManagementViewModelProvider)).put("com.pelsalin.rapyton.feature.walkThrough.WalkThroughViewModel", ((Provider) walkThroughViewModelProvider)).build();
    }

    /**
     * Returns an empty map, so no ViewModel is created through an assisted factory; every one
     * comes from the plain map above.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.<String, Object>emptyMap();
    }

    /**
     * One class serves all 18 ViewModel providers and picks what to build by its id, so no
     * separate provider class is needed per ViewModel type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id outside 0 to 17 falls to the default branch and throws an AssertionError carrying
        // that id.
        switch (id) {
          case 0: // com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceViewModel 
          // Gets the application Context from ApplicationContextModule, not an activity, so the
          // ViewModel holds no reference to a short-lived screen.
          return (T) new AddUserDeviceViewModel(singletonCImpl.deviceUseCase(), singletonCImpl.userDeviceUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel 
          // Gets seven arguments. appConfigRepositoryImpl() runs four times here, for the get,
          // delete-all, add and call-all use cases, so this ViewModel ends up with four separate
          // repository objects over one cached AppConfigDao; only the SharedPreferences is a
          // shared cached instance.
          return (T) new AppSettingViewModel(singletonCImpl.getAppConfigUseCase(), viewModelCImpl.deleteAllAppConfigsUseCase(), viewModelCImpl.insertLocalAppConfigs(), singletonCImpl.userDeviceUseCase(), viewModelCImpl.addAppConfigUseCase(), viewModelCImpl.callAllApiUseCase(), singletonCImpl.providerSharedPreferencesProvider.get());

          case 2: // com.pelsalin.rapyton.feature.setting.screen.chargeScreen.ChargeViewModel 
          // Takes no constructor arguments, so building it touches no other binding.
          return (T) new ChargeViewModel();

          case 3: // com.pelsalin.rapyton.feature.setting.screen.contacts.ContactsViewModel 
          return (T) new ContactsViewModel();

          case 4: // com.pelsalin.rapyton.feature.help.HelpViewModel 
          // Receives the SavedStateHandle stored in the enclosing ViewModel component, along with
          // two app-config use cases that each have their own repository.
          return (T) new HelpViewModel(viewModelCImpl.fetchAndSaveAppConfigUseCase(), singletonCImpl.getAppConfigUseCase(), viewModelCImpl.savedStateHandle);

          case 5: // com.pelsalin.rapyton.feature.homePage.HomeViewModel 
          // The session manager built here wraps the shared SharedPreferences, while the
          // user-device and app-config use cases are new for this ViewModel.
          return (T) new HomeViewModel(singletonCImpl.userDeviceUseCase(), viewModelCImpl.userSessionManager(), singletonCImpl.getAppConfigUseCase());

          case 6: // com.pelsalin.rapyton.feature.loginPassword.LoginPasswordViewModel 
          // The phone-number check wraps its own new UserDeviceUseCase, separate from the one
          // passed as the fourth argument, and the answer calculation gets its own delete-config
          // use case and repository.
          return (T) new LoginPasswordViewModel(singletonCImpl.getAppConfigUseCase(), viewModelCImpl.isCorrectUserDevicePhoneNumberUseCase(), viewModelCImpl.calculateCorrectAnswerUseCase(), singletonCImpl.userDeviceUseCase(), singletonCImpl.providerSharedPreferencesProvider.get());

          case 7: // com.pelsalin.rapyton.feature.logs.viewModel.LogsViewModel 
          return (T) new LogsViewModel(singletonCImpl.logUseCase());

          case 8: // com.pelsalin.rapyton.MainViewModel 
          // sendSmsUseCase() builds its own LogUseCase and UserDeviceRepositoryImpl, separate from
          // those inside the UserDeviceUseCase passed first, which also contains a SendSmsUseCase
          // of its own.
          return (T) new MainViewModel(singletonCImpl.userDeviceUseCase(), viewModelCImpl.addAppConfigUseCase(), singletonCImpl.getAppConfigUseCase(), singletonCImpl.sendSmsUseCase(), singletonCImpl.providerSharedPreferencesProvider.get());

          case 9: // com.pelsalin.rapyton.feature.relay.RelayViewModel 
          // The RelayUseCase built here reaches the relay and relay-status data through the
          // singleton's cached DAOs; the handle is the one stored in this component.
          return (T) new RelayViewModel(singletonCImpl.relayUseCase(), viewModelCImpl.savedStateHandle);

          case 10: // com.pelsalin.rapyton.feature.setting.screen.remotes.RemotesViewModel 
          // Receives the stored SavedStateHandle and a new UserDeviceUseCase.
          return (T) new RemotesViewModel(singletonCImpl.userDeviceUseCase(), viewModelCImpl.savedStateHandle);

          case 11: // com.pelsalin.rapyton.feature.setting.screen.settingInformation.SettingInformationViewModel 
          // The handle comes first here, unlike most other ViewModels; the Context is the
          // application context from ApplicationContextModule.
          return (T) new SettingInformationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userDeviceUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.pelsalin.rapyton.feature.setting.screen.relay.SettingRelayViewModel 
          return (T) new SettingRelayViewModel(singletonCImpl.relayUseCase(), viewModelCImpl.savedStateHandle);

          case 13: // com.pelsalin.rapyton.feature.setting.SettingViewModel 
          // Receives six arguments: the stored handle, a user-device use case, two app-config use
          // cases with separate repositories, a province use case and the application Context.
          return (T) new SettingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userDeviceUseCase(), viewModelCImpl.fetchAndSaveAppConfigUseCase(), singletonCImpl.getAppConfigUseCase(), viewModelCImpl.provinceUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.pelsalin.rapyton.feature.setting.screen.smsAndZone.SmsAndZoneViewModel 
          // Receives a new UserDeviceUseCase and the stored SavedStateHandle.
          return (T) new SmsAndZoneViewModel(singletonCImpl.userDeviceUseCase(), viewModelCImpl.savedStateHandle);

          case 15: // com.pelsalin.rapyton.feature.test.TestViewModel 
          return (T) new TestViewModel();

          case 16: // com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementViewModel 
          // Receives both a SendSmsUseCase and a UserDeviceUseCase; the latter contains another
          // SendSmsUseCase, so this ViewModel holds two independent SMS use cases.
          return (T) new UserDeviceManagementViewModel(singletonCImpl.userDeviceUseCase(), viewModelCImpl.addAppConfigUseCase(), singletonCImpl.getAppConfigUseCase(), singletonCImpl.sendSmsUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 17: // com.pelsalin.rapyton.feature.walkThrough.WalkThroughViewModel 
          // Depends only on the shared SharedPreferences, so creating it builds no repositories.
          return (T) new WalkThroughViewModel(singletonCImpl.providerSharedPreferencesProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires a SavedStateHandleHolder before build(); the setter rejects null and build() throws
   * if the holder was never set.
   */
  private static final class ActivityRetainedCBuilder implements RapytonApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public RapytonApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Sits between the singleton and activity components; its only binding of its own is the
   * ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends RapytonApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes every get() on this component return the same lifecycle instance, built
      // on the first request.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component built from here shares this retained component as its parent, so
     * ViewModel builders created under different activity components still use the same retained
     * parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call creates it.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Serves the single binding of this component; id 0 is the only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any other id throws an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a service component from the singleton; build() throws if service() was never called
   * with a non-null Service.
   */
  private static final class ServiceCBuilder implements RapytonApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public RapytonApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Keeps only its singleton parent and adds no bindings of its own.
   */
  private static final class ServiceCImpl extends RapytonApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. Its provider fields cache the app-wide objects such as the database, DAOs,
   * network stack, notification, scope and preferences, and its private methods build uncached
   * repositories and use cases from them on demand.
   */
  private static final class SingletonCImpl extends RapytonApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final ApiModule apiModule;

    private final AppModule appModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached with SingleCheck rather than DoubleCheck; see initialize.
     */
    private Provider<MyWorker_AssistedFactory> myWorker_AssistedFactoryProvider;

    /**
     * Set to a DelegateFactory before any other provider, because the DAO providers read the
     * database through it while the database provider receives the DAO providers.
     */
    private Provider<RapytonDB> provideDatabaseProvider;

    /**
     * Cached application Context from AppModule; only the PrepopulateData binding reads it, while
     * other bindings ask ApplicationContextModule directly.
     */
    private Provider<Context> contextProvider;

    private Provider<RequestPatternVariableDao> provideSendParamDaoProvider;

    private Provider<DeviceDao> provideDeviceModelDaoProvider;

    private Provider<UserDeviceDao> provideUserDeviceModelDaoProvider;

    private Provider<UserDeviceStatusDao> provideUserDeviceStatusDaoProvider;

    private Provider<SchedulerDao> provideSchedulerDaoProvider;

    private Provider<UserDeviceRelayDao> provideRelayDaoProvider;

    private Provider<UserDeviceRemoteDao> provideRemoteDaoProvider;

    private Provider<UserDeviceZoneDao> provideZoneDaoProvider;

    private Provider<DeviceComponentsDao> providerDeviceComponentsDaoProvider;

    private Provider<ResponsePatternVariableDao> provideResponsePatternVariableDaoProvider;

    private Provider<AppConfigDao> provideAppConfigDaoProvider;

    private Provider<ProvinceDao> providerProvinceDaoProvider;

    private Provider<LogDao> provideLogDaoProvider;

    private Provider<UserDeviceVariableDao> provideVariableDaoProvider;

    private Provider<FunctionDao> provideFunctionDaoProvider;

    /**
     * The network providers form a chain: BaseHttpClient feeds OkHttpClient, which together with
     * Gson feeds BaseRetrofit, which feeds Retrofit.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<BaseHttpClient> baseHttpClientProvider;

    private Provider<Gson> gsonProvider;

    private Provider<BaseRetrofit> baseRetrofitProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<NetworkExceptionHandler> apiExceptionHandlerProvider;

    private Provider<UserDeviceRelayStatusDao> provideRelayStatusDaoProvider;

    /**
     * Cached once; the UserDeviceUseCase and GetAppConfigUseCase it is built with are therefore
     * created once and kept for the life of this component.
     */
    private Provider<Notification> provideNotificationProvider;

    /**
     * The one CoroutineScope handed to both the Notification binding and the SMS receiver.
     */
    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<PrepopulateData> providePrepopulateDataProvider;

    /**
     * One cached SharedPreferences shared by every ViewModel, session manager and other consumer
     * in this component.
     */
    private Provider<SharedPreferences> providerSharedPreferencesProvider;

    /**
     * The modules are kept as fields because SwitchingProvider cases read them through
     * singletonCImpl whenever a binding is first requested.
     */
    private SingletonCImpl(ApiModule apiModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.apiModule = apiModuleParam;
      this.appModule = appModuleParam;
      initialize(apiModuleParam, appModuleParam, applicationContextModuleParam);

    }

    /**
     * Combines two cached DAOs, the log DAO and the user-device variable DAO; the data source
     * itself is new on each call.
     */
    private LogLocalDataSourceImpl logLocalDataSourceImpl() {
      return new LogLocalDataSourceImpl(provideLogDaoProvider.get(), provideVariableDaoProvider.get());
    }

    /**
     * The variable data source also reads the response-pattern variable DAO; both DAOs are the
     * cached singletons.
     */
    private UserDeviceVariableLocalDataSourceImpl userDeviceVariableLocalDataSourceImpl() {
      return new UserDeviceVariableLocalDataSourceImpl(provideVariableDaoProvider.get(), provideResponsePatternVariableDaoProvider.get());
    }

    private DeviceLocalDataSourceImpl deviceLocalDataSourceImpl() {
      return new DeviceLocalDataSourceImpl(provideDeviceModelDaoProvider.get());
    }

    private UserDeviceLocalDataSourceImpl userDeviceLocalDataSourceImpl() {
      return new UserDeviceLocalDataSourceImpl(provideUserDeviceModelDaoProvider.get());
    }

    private RequestPatternVariableLocalDataSourceImpl requestPatternVariableLocalDataSourceImpl() {
      return new RequestPatternVariableLocalDataSourceImpl(provideSendParamDaoProvider.get());
    }

    private ResponsePatternVariableLocalDataSourceImpl responsePatternVariableLocalDataSourceImpl() {
      return new ResponsePatternVariableLocalDataSourceImpl(provideResponsePatternVariableDaoProvider.get());
    }

    private FunctionLocalDataSourceImpl functionLocalDataSourceImpl() {
      return new FunctionLocalDataSourceImpl(provideFunctionDaoProvider.get());
    }

    private RemoteLocalDataSourceImpl remoteLocalDataSourceImpl() {
      return new RemoteLocalDataSourceImpl(provideRemoteDaoProvider.get());
    }

    private ZoneLocalDataSourceImpl zoneLocalDataSourceImpl() {
      return new ZoneLocalDataSourceImpl(provideZoneDaoProvider.get());
    }

    /**
     * Each DeviceMapper gets its own new FunctionMapper, so a FunctionMapper passed alongside a
     * DeviceMapper is a separate instance.
     */
    private DeviceMapper deviceMapper() {
      return new DeviceMapper(new FunctionMapper());
    }

    /**
     * Builds thirteen arguments afresh on every call: seven local data sources, five mappers and
     * the application Context. Only the DAOs inside the data sources are shared with other
     * callers.
     */
    private UserDeviceRepositoryImpl userDeviceRepositoryImpl() {
      return new UserDeviceRepositoryImpl(userDeviceLocalDataSourceImpl(), userDeviceVariableLocalDataSourceImpl(), functionLocalDataSourceImpl(), remoteLocalDataSourceImpl(), zoneLocalDataSourceImpl(), deviceLocalDataSourceImpl(), new UserDeviceMapper(), deviceMapper(), new FunctionMapper(), new UserDeviceVariableMapper(), responsePatternVariableLocalDataSourceImpl(), new ResponsePatternVariableMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds fifteen arguments, including a full UserDeviceRepositoryImpl. One call therefore
     * creates fourteen data-source objects, seven directly and seven inside the nested repository,
     * all over the same cached DAOs.
     */
    private LogRepositoryImpl logRepositoryImpl() {
      return new LogRepositoryImpl(logLocalDataSourceImpl(), userDeviceVariableLocalDataSourceImpl(), deviceLocalDataSourceImpl(), userDeviceLocalDataSourceImpl(), requestPatternVariableLocalDataSourceImpl(), responsePatternVariableLocalDataSourceImpl(), functionLocalDataSourceImpl(), userDeviceRepositoryImpl(), new RequestPatternVariableMapper(), new ResponsePatternVariableMapper(), new LogMapper(), deviceMapper(), new FunctionMapper(), new UserDeviceMapper(), new UserDeviceVariableMapper());
    }

    private LogUseCase logUseCase() {
      return new LogUseCase(logRepositoryImpl());
    }

    /**
     * Needs only the application Context, which it takes from ApplicationContextModule directly.
     */
    private CommonRepositoryImpl commonRepositoryImpl() {
      return new CommonRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call yields two separate UserDeviceRepositoryImpl instances, one passed directly and
     * one inside the LogRepositoryImpl held by logUseCase().
     */
    private SendSmsUseCase sendSmsUseCase() {
      return new SendSmsUseCase(logUseCase(), userDeviceRepositoryImpl(), commonRepositoryImpl());
    }

    /**
     * Holds exactly one entry, keyed by MyWorker's fully qualified class name; HiltWorkerFactory
     * looks workers up by that name, so moving or renaming the worker class means changing this
     * key to match.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return Collections.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("com.pelsalin.domain.usecases.scheduler.MyWorker", ((Provider) myWorker_AssistedFactoryProvider));
    }

    /**
     * Returns a new HiltWorkerFactory per call, but each one wraps the same cached
     * assisted-factory provider.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Not cached: every call asks ApiModule for an ApiService built from the one shared Retrofit.
     */
    private ApiService apiService() {
      return ApiModule_ApiServiceFactory.apiService(apiModule, retrofitProvider.get());
    }

    /**
     * Pairs a newly obtained ApiService with the shared NetworkExceptionHandler.
     */
    private DeviceRemoteDataSourceImpl deviceRemoteDataSourceImpl() {
      return new DeviceRemoteDataSourceImpl(apiService(), apiExceptionHandlerProvider.get());
    }

    private DeviceRepositoryImpl deviceRepositoryImpl() {
      // The only remote piece here is the device remote data source; the three local data sources
      // and two mappers are all new.
      return new DeviceRepositoryImpl(deviceLocalDataSourceImpl(), functionLocalDataSourceImpl(), responsePatternVariableLocalDataSourceImpl(), deviceMapper(), new FunctionMapper(), deviceRemoteDataSourceImpl());
    }

    private DeviceUseCase deviceUseCase() {
      return new DeviceUseCase(deviceRepositoryImpl());
    }

    private SchedulerDataSourceImpl schedulerDataSourceImpl() {
      return new SchedulerDataSourceImpl(provideSchedulerDaoProvider.get());
    }

    private SchedulerRepositoryImpl schedulerRepositoryImpl() {
      return new SchedulerRepositoryImpl(schedulerDataSourceImpl());
    }

    /**
     * Gets the application Context straight from ApplicationContextModule and a scheduler
     * repository over the cached SchedulerDao.
     */
    private SchedulerUseCase schedulerUseCase() {
      return new SchedulerUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), schedulerRepositoryImpl());
    }

    private RelayLocalDataSourceImpl relayLocalDataSourceImpl() {
      // Uses both the relay DAO and the relay-status DAO; each is the single cached instance.
      return new RelayLocalDataSourceImpl(provideRelayDaoProvider.get(), provideRelayStatusDaoProvider.get());
    }

    private RelayRepositoryImpl relayRepositoryImpl() {
      return new RelayRepositoryImpl(relayLocalDataSourceImpl());
    }

    private DeviceComponentsLocalDataSourceImpl deviceComponentsLocalDataSourceImpl() {
      return new DeviceComponentsLocalDataSourceImpl(providerDeviceComponentsDaoProvider.get());
    }

    private DeviceComponentsRepositoryImpl deviceComponentsRepositoryImpl() {
      return new DeviceComponentsRepositoryImpl(deviceComponentsLocalDataSourceImpl());
    }

    /**
     * The heaviest helper: one call builds a user-device repository, a device repository with its
     * own ApiService, a relay repository, a full SendSmsUseCase and a device-components
     * repository. Nothing it returns is reused between callers.
     */
    private UserDeviceUseCase userDeviceUseCase() {
      return new UserDeviceUseCase(userDeviceRepositoryImpl(), deviceRepositoryImpl(), relayRepositoryImpl(), sendSmsUseCase(), deviceComponentsRepositoryImpl());
    }

    private AppConfigRemoteDataSourceImpl appConfigRemoteDataSourceImpl() {
      // Like the device remote data source, it gets its own ApiService call but the shared
      // exception handler.
      return new AppConfigRemoteDataSourceImpl(apiService(), apiExceptionHandlerProvider.get());
    }

    private AppConfigLocalDataSourceImpl appConfigLocalDataSourceImpl() {
      return new AppConfigLocalDataSourceImpl(provideAppConfigDaoProvider.get());
    }

    private AppConfigRepositoryImpl appConfigRepositoryImpl() {
      // Combines a remote and a local data source; both are new per call, the network objects and
      // AppConfigDao beneath them are shared.
      return new AppConfigRepositoryImpl(appConfigRemoteDataSourceImpl(), appConfigLocalDataSourceImpl());
    }

    private GetAppConfigUseCase getAppConfigUseCase() {
      return new GetAppConfigUseCase(appConfigRepositoryImpl());
    }

    /**
     * Both notification use cases wrap the same cached Notification, so creating them does not
     * build a new notification object.
     */
    private SendNotificationUseCase sendNotificationUseCase() {
      return new SendNotificationUseCase(provideNotificationProvider.get());
    }

    private SendNotificationWithAlarmSoundUseCase sendNotificationWithAlarmSoundUseCase() {
      return new SendNotificationWithAlarmSoundUseCase(provideNotificationProvider.get());
    }

    private RelayUseCase relayUseCase() {
      return new RelayUseCase(deviceRepositoryImpl(), sendSmsUseCase(), relayRepositoryImpl());
    }

    private RelayStateAction relayStateAction() {
      // Wraps a new RelayUseCase, which carries its own SendSmsUseCase.
      return new RelayStateAction(relayUseCase());
    }

    private UserDeviceStateAction userDeviceStateAction() {
      return new UserDeviceStateAction(userDeviceUseCase());
    }

    /**
     * Builds six collaborators. userDeviceUseCase() runs twice here, once directly and once inside
     * UserDeviceStateAction, giving two independent instances, while both notification use cases
     * share one Notification.
     */
    private IncomingSmsUseCase incomingSmsUseCase() {
      return new IncomingSmsUseCase(userDeviceUseCase(), logUseCase(), sendNotificationUseCase(), sendNotificationWithAlarmSoundUseCase(), relayStateAction(), userDeviceStateAction());
    }

    private PrepopulateRepositoryImpl prepopulateRepositoryImpl() {
      // Wraps the cached PrepopulateData, so every repository built here talks to the same
      // prepopulation object.
      return new PrepopulateRepositoryImpl(providePrepopulateDataProvider.get());
    }

    private ProvinceLocalDataSourceImpl provinceLocalDataSourceImpl() {
      return new ProvinceLocalDataSourceImpl(providerProvinceDaoProvider.get());
    }

    private ProvinceRepositoryImpl provinceRepositoryImpl() {
      return new ProvinceRepositoryImpl(provinceLocalDataSourceImpl());
    }

    /**
     * Order matters for the database cycle: provideDatabaseProvider gets an empty DelegateFactory
     * first, the DAO providers that call its get() are created next, and only then is the real
     * database provider set as the delegate. A get() on the database before setDelegate would
     * throw because the delegate is still empty. Nothing is constructed here; each object is built
     * on the first get() of its provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam, final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      this.provideDatabaseProvider = new DelegateFactory<>();
      // SingleCheck caches the factory after the first get() but without locking, so concurrent
      // first calls may each build one; either instance produces workers the same way.
      this.myWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<MyWorker_AssistedFactory>(singletonCImpl, 0));
      // DoubleCheck builds the object under a lock on the first get() and returns that same object
      // on every later call, which gives the one-per-component behaviour used throughout this
      // method.
      this.contextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 27));
      this.provideSendParamDaoProvider = DoubleCheck.provider(new SwitchingProvider<RequestPatternVariableDao>(singletonCImpl, 3));
      this.provideDeviceModelDaoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceDao>(singletonCImpl, 4));
      this.provideUserDeviceModelDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDeviceDao>(singletonCImpl, 5));
      this.provideUserDeviceStatusDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDeviceStatusDao>(singletonCImpl, 6));
      this.provideSchedulerDaoProvider = DoubleCheck.provider(new SwitchingProvider<SchedulerDao>(singletonCImpl, 7));
      this.provideRelayDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDeviceRelayDao>(singletonCImpl, 8));
      this.provideRemoteDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDeviceRemoteDao>(singletonCImpl, 9));
      this.provideZoneDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDeviceZoneDao>(singletonCImpl, 10));
      this.providerDeviceComponentsDaoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceComponentsDao>(singletonCImpl, 11));
      this.provideResponsePatternVariableDaoProvider = DoubleCheck.provider(new SwitchingProvider<ResponsePatternVariableDao>(singletonCImpl, 12));
      this.provideAppConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigDao>(singletonCImpl, 13));
      this.providerProvinceDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProvinceDao>(singletonCImpl, 14));
      // Installs the real cached database provider into the delegate; from here on,
      // provideDatabaseProvider.get() builds RapytonDB once and returns it afterwards.
      DelegateFactory.setDelegate(provideDatabaseProvider, DoubleCheck.provider(new SwitchingProvider<RapytonDB>(singletonCImpl, 2)));
      // These DAO providers are created after the delegate is set, but like the earlier ones they
      // only touch the database when their own get() runs.
      this.provideLogDaoProvider = DoubleCheck.provider(new SwitchingProvider<LogDao>(singletonCImpl, 1));
      this.provideVariableDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDeviceVariableDao>(singletonCImpl, 15));
      this.provideFunctionDaoProvider = DoubleCheck.provider(new SwitchingProvider<FunctionDao>(singletonCImpl, 16));
      // Field order among the network providers is not required, since each one reads the others
      // only inside get(), which runs after this method has finished.
      this.baseHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<BaseHttpClient>(singletonCImpl, 20));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 19));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 21));
      this.baseRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<BaseRetrofit>(singletonCImpl, 18));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 17));
      this.apiExceptionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkExceptionHandler>(singletonCImpl, 22));
      this.provideRelayStatusDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDeviceRelayStatusDao>(singletonCImpl, 23));
      // Created before the Notification provider that reads it, though here too only get() reads
      // the field.
      this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 25));
      this.provideNotificationProvider = DoubleCheck.provider(new SwitchingProvider<Notification>(singletonCImpl, 24));
      this.providePrepopulateDataProvider = DoubleCheck.provider(new SwitchingProvider<PrepopulateData>(singletonCImpl, 26));
      // The preferences provider is the last to be assigned; nothing reads it during initialize.
      this.providerSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 28));
    }

    @Override
    public void injectRapytonApp(RapytonApp rapytonApp) {
      // Hands off to a helper that sets the application's injected fields.
      injectRapytonApp2(rapytonApp);
    }

    @Override
    public void injectIncomingSmsReceiver(IncomingSmsReceiver incomingSmsReceiver) {
      // Hands off to a helper that sets the receiver's injected fields.
      injectIncomingSmsReceiver2(incomingSmsReceiver);
    }

    /**
     * Returns an empty set, so nothing contributes to this flag and Hilt keeps its default
     * fragment-context behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call; every retained component built from it has this
      // singleton as its parent.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on each call; every service component built from it has this
      // singleton as its parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets three fields on the application: a worker factory over the MyWorker assisted factory, a
     * DeviceUseCase and a SchedulerUseCase, each newly built during this call.
     */
    private RapytonApp injectRapytonApp2(RapytonApp instance) {
      RapytonApp_MembersInjector.injectHiltWorkerFactory(instance, hiltWorkerFactory());
      RapytonApp_MembersInjector.injectDeviceUseCase(instance, deviceUseCase());
      RapytonApp_MembersInjector.injectSchedulerUseCase(instance, schedulerUseCase());
      return instance;
    }

    /**
     * Each receiver field gets an independent object graph: the LogUseCase set here is not the one
     * inside IncomingSmsUseCase, and the same holds for the UserDeviceUseCase. Only the
     * CoroutineScope is the shared cached instance.
     */
    private IncomingSmsReceiver injectIncomingSmsReceiver2(IncomingSmsReceiver instance) {
      IncomingSmsReceiver_MembersInjector.injectLogsUseCase(instance, logUseCase());
      IncomingSmsReceiver_MembersInjector.injectIncomingSmsUseCase(instance, incomingSmsUseCase());
      IncomingSmsReceiver_MembersInjector.injectUserDevicesUseCase(instance, userDeviceUseCase());
      IncomingSmsReceiver_MembersInjector.injectApplicationScope(instance, provideApplicationScopeProvider.get());
      return instance;
    }

    /**
     * Ids 0 to 28 select the binding; they follow the case labels below, not the field order in
     * initialize, so a new binding needs an unused id, a case here and a provider field created
     * with that id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.pelsalin.domain.usecases.scheduler.MyWorker_AssistedFactory 
          // The anonymous factory keeps no fields apart from its link to this component. Each
          // create() call builds a new MyWorker with its own SendSmsUseCase, using the Context and
          // WorkerParameters passed in.
          return (T) new MyWorker_AssistedFactory() {
            @Override
            public MyWorker create(Context context, WorkerParameters workerParams) {
              return new MyWorker(context, workerParams, singletonCImpl.sendSmsUseCase());
            }
          };

          case 1: // com.pelsalin.data.dataSource.local.database.dao.LogDao 
          // Every DAO case reads the database through provideDatabaseProvider, so whichever DAO is
          // requested first also triggers creation of the shared RapytonDB.
          return (T) LocalDatasourceModule_ProvideLogDaoFactory.provideLogDao(singletonCImpl.provideDatabaseProvider.get());

          case 2: // com.pelsalin.data.dataSource.local.database.RapytonDB 
          // The database receives twelve DAO providers, not DAO objects, so building it fetches no
          // DAO; fetching one here would call back into the database provider while it is still
          // being built. The Context comes from ApplicationContextModule directly, not from
          // contextProvider.
          return (T) LocalDatasourceModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSendParamDaoProvider, singletonCImpl.provideDeviceModelDaoProvider, singletonCImpl.provideUserDeviceModelDaoProvider, singletonCImpl.provideUserDeviceStatusDaoProvider, singletonCImpl.provideSchedulerDaoProvider, singletonCImpl.provideRelayDaoProvider, singletonCImpl.provideRemoteDaoProvider, singletonCImpl.provideZoneDaoProvider, singletonCImpl.providerDeviceComponentsDaoProvider, singletonCImpl.provideResponsePatternVariableDaoProvider, singletonCImpl.provideAppConfigDaoProvider, singletonCImpl.providerProvinceDaoProvider);

          case 3: // com.pelsalin.data.dataSource.local.database.dao.RequestPatternVariableDao 
          return (T) LocalDatasourceModule_ProvideSendParamDaoFactory.provideSendParamDao(singletonCImpl.provideDatabaseProvider.get());

          case 4: // com.pelsalin.data.dataSource.local.database.dao.DeviceDao 
          return (T) LocalDatasourceModule_ProvideDeviceModelDaoFactory.provideDeviceModelDao(singletonCImpl.provideDatabaseProvider.get());

          case 5: // com.pelsalin.data.dataSource.local.database.dao.UserDeviceDao 
          return (T) LocalDatasourceModule_ProvideUserDeviceModelDaoFactory.provideUserDeviceModelDao(singletonCImpl.provideDatabaseProvider.get());

          case 6: // com.pelsalin.data.dataSource.local.database.dao.UserDeviceStatusDao 
          return (T) LocalDatasourceModule_ProvideUserDeviceStatusDaoFactory.provideUserDeviceStatusDao(singletonCImpl.provideDatabaseProvider.get());

          case 7: // com.pelsalin.data.dataSource.local.database.dao.SchedulerDao 
          return (T) LocalDatasourceModule_ProvideSchedulerDaoFactory.provideSchedulerDao(singletonCImpl.provideDatabaseProvider.get());

          case 8: // com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayDao 
          return (T) LocalDatasourceModule_ProvideRelayDaoFactory.provideRelayDao(singletonCImpl.provideDatabaseProvider.get());

          case 9: // com.pelsalin.data.dataSource.local.database.dao.UserDeviceRemoteDao 
          return (T) LocalDatasourceModule_ProvideRemoteDaoFactory.provideRemoteDao(singletonCImpl.provideDatabaseProvider.get());

          case 10: // com.pelsalin.data.dataSource.local.database.dao.UserDeviceZoneDao 
          return (T) LocalDatasourceModule_ProvideZoneDaoFactory.provideZoneDao(singletonCImpl.provideDatabaseProvider.get());

          case 11: // com.pelsalin.data.dataSource.local.database.dao.DeviceComponentsDao 
          return (T) LocalDatasourceModule_ProviderDeviceComponentsDaoFactory.providerDeviceComponentsDao(singletonCImpl.provideDatabaseProvider.get());

          case 12: // com.pelsalin.data.dataSource.local.database.dao.ResponsePatternVariableDao 
          return (T) LocalDatasourceModule_ProvideResponsePatternVariableDaoFactory.provideResponsePatternVariableDao(singletonCImpl.provideDatabaseProvider.get());

          case 13: // com.pelsalin.data.dataSource.local.database.dao.AppConfigDao 
          return (T) LocalDatasourceModule_ProvideAppConfigDaoFactory.provideAppConfigDao(singletonCImpl.provideDatabaseProvider.get());

          case 14: // com.pelsalin.data.dataSource.local.database.dao.ProvinceDao 
          return (T) LocalDatasourceModule_ProviderProvinceDaoFactory.providerProvinceDao(singletonCImpl.provideDatabaseProvider.get());

          case 15: // com.pelsalin.data.dataSource.local.database.dao.UserDeviceVariableDao 
          return (T) LocalDatasourceModule_ProvideVariableDaoFactory.provideVariableDao(singletonCImpl.provideDatabaseProvider.get());

          case 16: // com.pelsalin.data.dataSource.local.database.dao.FunctionDao 
          return (T) LocalDatasourceModule_ProvideFunctionDaoFactory.provideFunctionDao(singletonCImpl.provideDatabaseProvider.get());

          case 17: // retrofit2.Retrofit 
          // Retrofit is derived from BaseRetrofit through ApiModule; the first get() here pulls in
          // BaseRetrofit, OkHttpClient, BaseHttpClient and Gson in turn.
          return (T) ApiModule_RetrofitFactory.retrofit(singletonCImpl.apiModule, singletonCImpl.baseRetrofitProvider.get());

          case 18: // com.pelsalin.data.di.BaseRetrofit 
          // BaseRetrofit is constructed directly rather than through a module method, with the
          // shared OkHttpClient and Gson.
          return (T) new BaseRetrofit(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.gsonProvider.get());

          case 19: // okhttp3.OkHttpClient 
          // ApiModule turns the cached BaseHttpClient into the OkHttpClient used by every Retrofit
          // call.
          return (T) ApiModule_OkHttpClientFactory.okHttpClient(singletonCImpl.apiModule, singletonCImpl.baseHttpClientProvider.get());

          case 20: // com.pelsalin.data.di.BaseHttpClient 
          // Built from the Application object rather than a plain Context.
          return (T) new BaseHttpClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 21: // com.google.gson.Gson 
          return (T) ApiModule_GsonFactory.gson(singletonCImpl.apiModule);

          case 22: // com.pelsalin.data.dataSource.remote.network.exceptions.NetworkExceptionHandler 
          // Depends only on ApiModule, so creating it builds nothing else.
          return (T) ApiModule_ApiExceptionHandlerFactory.apiExceptionHandler(singletonCImpl.apiModule);

          case 23: // com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayStatusDao 
          return (T) LocalDatasourceModule_ProvideRelayStatusDaoFactory.provideRelayStatusDao(singletonCImpl.provideDatabaseProvider.get());

          case 24: // com.pelsalin.domain.usecases.notification.Notification 
          // Pulls in a user-device use case, an app-config use case and the shared application
          // scope; because this case runs once under DoubleCheck, those two use cases stay alive
          // as long as the cached Notification.
          return (T) NotificationModule_ProvideNotificationFactory.provideNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userDeviceUseCase(), singletonCImpl.getAppConfigUseCase(), singletonCImpl.provideApplicationScopeProvider.get());

          case 25: // kotlinx.coroutines.CoroutineScope 
          // AppModule builds the scope from the Application; it is cached, so the notification and
          // the SMS receiver use the same scope.
          return (T) AppModule_ProvideApplicationScopeFactory.provideApplicationScope(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 26: // com.pelsalin.data.dataSource.local.database.roomCallback.PrepopulateData 
          // Receives eleven DAO providers rather than instances, plus the cached AppModule
          // Context; like the database, it can fetch DAOs later without forcing them at
          // construction. The zone, log, variable, function and relay-status DAOs are not among
          // them.
          return (T) LocalDatasourceModule_ProvidePrepopulateDataFactory.providePrepopulateData(singletonCImpl.contextProvider.get(), singletonCImpl.provideUserDeviceModelDaoProvider, singletonCImpl.provideUserDeviceStatusDaoProvider, singletonCImpl.provideDeviceModelDaoProvider, singletonCImpl.provideResponsePatternVariableDaoProvider, singletonCImpl.provideRelayDaoProvider, singletonCImpl.provideRemoteDaoProvider, singletonCImpl.providerDeviceComponentsDaoProvider, singletonCImpl.provideSendParamDaoProvider, singletonCImpl.provideSchedulerDaoProvider, singletonCImpl.provideAppConfigDaoProvider, singletonCImpl.providerProvinceDaoProvider);

          case 27: // @dagger.hilt.android.qualifiers.ApplicationContext android.content.Context 
          // The qualified application Context produced by AppModule from the Application and
          // cached in contextProvider.
          return (T) AppModule_ContextFactory.context(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 28: // android.content.SharedPreferences 
          // Built once from the application context; caching it means every consumer shares the
          // same SharedPreferences object.
          return (T) SharedPreferencesModule_ProviderSharedPreferencesFactory.providerSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Any id outside 0 to 28 throws an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
