/*
 * Defines the Dagger component tree for the app. SingletonC is the root and the only @Singleton
 * component; it holds the app-wide API, data source, repository, preference, notification and
 * worker modules, and every other component here is a subcomponent reached from it. The tree runs
 * from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Each
 * builder module declares one child and binds that child's nested Builder to the matching Hilt
 * builder interface, which the component managers fetch through the entry-point interfaces the
 * parent implements.
 */
package com.pelsalin.rapyton;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.pelsalin.data.di.ApiModule;
import com.pelsalin.data.di.DataSourceModule;
import com.pelsalin.data.di.LocalDatasourceModule;
import com.pelsalin.data.di.RepositoryModule;
import com.pelsalin.data.di.SharedPreferencesModule;
import com.pelsalin.domain.usecases.scheduler.MyWorker_HiltModule;
import com.pelsalin.rapyton.di.AppModule;
import com.pelsalin.rapyton.di.NotificationModule;
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceViewModel_HiltModules;
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel_HiltModules;
import com.pelsalin.rapyton.feature.help.HelpViewModel_HiltModules;
import com.pelsalin.rapyton.feature.homePage.HomeViewModel_HiltModules;
import com.pelsalin.rapyton.feature.loginPassword.LoginPasswordViewModel_HiltModules;
import com.pelsalin.rapyton.feature.logs.viewModel.LogsViewModel_HiltModules;
import com.pelsalin.rapyton.feature.relay.RelayViewModel_HiltModules;
import com.pelsalin.rapyton.feature.setting.SettingViewModel_HiltModules;
import com.pelsalin.rapyton.feature.setting.screen.chargeScreen.ChargeViewModel_HiltModules;
import com.pelsalin.rapyton.feature.setting.screen.contacts.ContactsViewModel_HiltModules;
import com.pelsalin.rapyton.feature.setting.screen.relay.SettingRelayViewModel_HiltModules;
import com.pelsalin.rapyton.feature.setting.screen.remotes.RemotesViewModel_HiltModules;
import com.pelsalin.rapyton.feature.setting.screen.settingInformation.SettingInformationViewModel_HiltModules;
import com.pelsalin.rapyton.feature.setting.screen.smsAndZone.SmsAndZoneViewModel_HiltModules;
import com.pelsalin.rapyton.feature.test.TestViewModel_HiltModules;
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementViewModel_HiltModules;
import com.pelsalin.rapyton.feature.walkThrough.WalkThroughViewModel_HiltModules;
import com.pelsalin.services.smsReceiver.IncomingSmsReceiver_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules, and the private constructor
 * keeps it from being instantiated.
 */
public final class RapytonApp_HiltComponents {
  private RapytonApp_HiltComponents() {
  }

  /**
   * Innermost level, created from FragmentC through ViewWithFragmentCBuilderModule; it lists no
   * modules, so it sees only the bindings it inherits from its ancestors.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. FragmentEntryPoint lets fragments reach the default view model factories,
   * and ViewWithFragmentComponentBuilderEntryPoint is how views attached to a fragment obtain the
   * builder for ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views tied only to an activity; like ViewWithFragmentC it adds no
   * modules of its own.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One of these backs each view model, and ViewModelFactoriesEntryPoint is how
   * HiltViewModelFactory reads the view model bindings from it. Every feature's BindsModule listed
   * here has its KeyModule in ActivityRetainedC, so a new view model needs an entry in both lists.
   */
  @Subcomponent(
      modules = {
          AddUserDeviceViewModel_HiltModules.BindsModule.class,
          AppSettingViewModel_HiltModules.BindsModule.class,
          ChargeViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginPasswordViewModel_HiltModules.BindsModule.class,
          LogsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          RelayViewModel_HiltModules.BindsModule.class,
          RemotesViewModel_HiltModules.BindsModule.class,
          SettingInformationViewModel_HiltModules.BindsModule.class,
          SettingRelayViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SmsAndZoneViewModel_HiltModules.BindsModule.class,
          TestViewModel_HiltModules.BindsModule.class,
          UserDeviceManagementViewModel_HiltModules.BindsModule.class,
          WalkThroughViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, one per activity. Implementing MainActivity_GeneratedInjector lets
   * it inject MainActivity, and FragmentCBuilderModule with ViewCBuilderModule makes FragmentC and
   * ViewC its children, whose builders the fragment and view managers reach through the entry
   * points below.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public static abstract class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of an activity and parents both ActivityC and ViewModelC, so
   * the SavedStateHandle and retained-lifecycle bindings and the view model keys installed here
   * are shared by a view model and the activity that shows it.
   */
  @Subcomponent(
      modules = {
          AddUserDeviceViewModel_HiltModules.KeyModule.class,
          AppSettingViewModel_HiltModules.KeyModule.class,
          ChargeViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginPasswordViewModel_HiltModules.KeyModule.class,
          LogsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          RelayViewModel_HiltModules.KeyModule.class,
          RemotesViewModel_HiltModules.KeyModule.class,
          SettingInformationViewModel_HiltModules.KeyModule.class,
          SettingRelayViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SmsAndZoneViewModel_HiltModules.KeyModule.class,
          TestViewModel_HiltModules.KeyModule.class,
          UserDeviceManagementViewModel_HiltModules.KeyModule.class,
          WalkThroughViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, built through ServiceCBuilderModule; it adds no modules.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApiModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          DataSourceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocalDatasourceModule.class,
          MyWorker_HiltModule.class,
          NotificationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RepositoryModule.class,
          SharedPreferencesModule.class
      }
  )
  public static abstract class SingletonC implements RapytonApp_GeneratedInjector,
      IncomingSmsReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view model components inherit
   * activity-retained bindings and none of the per-activity ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC; the activity-retained manager gets this builder through SingletonC's
   * ActivityRetainedComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC; ServiceComponentManager reaches this builder through SingletonC's
   * ServiceComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
