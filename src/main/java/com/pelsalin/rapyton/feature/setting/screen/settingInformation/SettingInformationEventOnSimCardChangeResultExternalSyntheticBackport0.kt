/*
 * Declares an empty final class that has no members or behavior.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation

public final class SettingInformationEventOnSimCardChangeResultExternalSyntheticBackport0 { }
