/*
 * Hosts the app's Compose UI. On creation it applies the default language and sends a
 * turn-off-alarm-sound action, then draws the themed navigation graph. While the view model
 * reports a triggered alarm, it also shows an alarm modal on top. The modal's actions go to the
 * view model, and silencing the sound also stops SoundService.
 */
package com.pelsalin.rapyton

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.pelsalin.rapyton.core.designSystem.component.ModalAlarm
import com.pelsalin.rapyton.navigation.Navigation
import com.pelsalin.rapyton.navigation.Screens
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.services.smsReceiver.SoundService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setDefaultLanguage(this)
        // Sent on every onCreate, including recreation, before any content is set.
        viewModel.onAction(MainAction.OnTurnOffAlarmSound)

        setContent {
            val isDarkModeEnabled = viewModel.state.isDarkModeEnabled

            RapytonTheme(
                darkTheme = isDarkModeEnabled
            ) {
                Navigation(
                    onChangeThemeClick = { viewModel.changeAppTheme( !isDarkModeEnabled ) },
                    onAlarmLongTap = { navController ->
                        if(viewModel.state.isAlarmTriggered){
                            navController.navigate(
                                route = Screens.DeviceManagement.route +
                                        "?userDeviceId=${viewModel.state.triggeredUserDeviceId}"
                            )
                        }
                    },
                    viewModel = viewModel
                )

                if(viewModel.state.isAlarmTriggered){
                    ModalAlarm(
                        onDismiss = {
                            viewModel.onAction(
                                MainAction.OnDismissTriggerDialog
                            )
                        },
                        state = viewModel.state,
                        action = { action ->
                            // Silencing the alarm also stops the service that plays the sound
                            if(action == MainAction.OnTurnOffAlarmSound){
                                // The service is stopped before the action is forwarded, and the
                                // view model still receives every action.
                                val  soundService = Intent(this, SoundService::class.java)
                                stopService(soundService)
                            }
                            viewModel.onAction(action)
                        }
                    )
                }
            }
        }
    }
}
