/*
 * Defines, as one sealed type, the full closed set of user actions for the app settings feature,
 * so a `when` over AppSettingAction can match every case without an else branch.
 */
package com.pelsalin.rapyton.feature.app_setting

sealed interface AppSettingAction{

    /**
     * Actions without a payload are data objects, so each is a single instance that matches by
     * identity and needs no fields.
     */
    data object OnAboutUsClick : AppSettingAction
    data object OnCloseClick : AppSettingAction
    data object OnResetConfirmClick : AppSettingAction
    data object OnUpdateConfirmClick : AppSettingAction
    data object OnAppSettingClick : AppSettingAction
    data object OnSubmitEditedUserName : AppSettingAction
    data object OnPasswordValidationClick : AppSettingAction
    data object OnNewPasswordChangeConfirm : AppSettingAction
    /**
     * These carry the raw entered or selected string; nothing here validates or trims it.
     */
    data class OnThemeChange(val value: String) : AppSettingAction
    data class OnLanguageChange(val value: String) : AppSettingAction
    data class OnUserNameChange(val value: String) : AppSettingAction
    /**
     * Visibility actions carry the target state as a Boolean rather than implying a toggle.
     */
    data class OnModalLoginVisibilityChange(val isVisible: Boolean) : AppSettingAction
    data class OnEditUserNameVisibility(val isVisible: Boolean) : AppSettingAction
    data class OnResetVisibility(val isVisible: Boolean) : AppSettingAction
    data class OnUpdateVisibility(val isVisible: Boolean) : AppSettingAction
    /**
     * Theme and language confirmations take an isVisible flag, unlike OnThemeChange and
     * OnLanguageChange, which carry the chosen value.
     */
    data class OnConfirmChangeTheme(val isVisible: Boolean) : AppSettingAction
    data class OnConfirmChangeLanguage(val isVisible: Boolean) : AppSettingAction
    data class OnLogoutVisibility(val isVisible: Boolean) : AppSettingAction
    data class OnOldPasswordChange(val value: String) : AppSettingAction
    data class OnNewPasswordChange(val value: String) : AppSettingAction
    data class OnNewPasswordRepeatChange(val value: String) : AppSettingAction
    data class OnRemoteClick(val userDeviceId: String) : AppSettingAction
    data class OnChangePasswordVisibility(val isVisible: Boolean) : AppSettingAction
}
