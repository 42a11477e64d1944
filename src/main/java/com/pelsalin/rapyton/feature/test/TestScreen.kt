/*
 * Renders a test screen whose buttons each send one TestViewModel event, and shows a toast
 * whenever the view model reports loaded data. The phone number and message text fields keep their
 * text in state local to this composable. That text reaches the view model only when Send SMS is
 * pressed, inside the SendMessage event. The view model answers only through its effect flow,
 * which this screen collects for as long as it stays composed.
 */
package com.pelsalin.rapyton.feature.test

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.core.util.permission.Permissions
import com.pelsalin.rapyton.theme.LocalSpacing
import kotlinx.coroutines.flow.onEach

@Composable
fun TestScreen(viewModel: TestViewModel = hiltViewModel()) {

    // Spacing comes from the theme's composition local: spaceMedium separates the button groups
    // and spaceSmall separates the two text fields.
    val spacing = LocalSpacing.current
    // The context is read here, during composition, because the coroutine below cannot read
    // composition locals yet needs a context for Toast.makeText.
    val context = LocalContext.current

    // remember keeps the text across recompositions but not across configuration changes or
    // process death. The field starts as an empty string and is never checked before it is sent.
    var phoneNumber by remember {
        mutableStateOf("")
    }

    var message by remember {
        androidx.compose.runtime.mutableStateOf("")
    }

    // Shows a toast for every effect emitted by the view model
    LaunchedEffect(key1 = "side-effects_key") {
        // The key is a constant, so the collection starts once when the screen enters composition,
        // is not restarted on recomposition, and is cancelled when the screen leaves. onEach does
        // the work, and the empty collect is the terminal call that runs it; without collect
        // nothing would be received.
        viewModel.effect.onEach {
            when (it) {
                is TestContract.TestViewEffect.DataWasLoaded -> {
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }
            }
        }.collect { }
    }

    Column {
        Spacer(modifier = Modifier.height(spacing.spaceMedium))
        Permissions()
        Spacer(modifier = Modifier.height(spacing.spaceMedium))
        // GetDevicesTest carries no data, so pressing it does not depend on either text field.
        Button(
            onClick = {
                viewModel.handleEvent(TestContract.TestViewEvent.GetDevicesTest)
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Get Devices Test.")
        }

        Spacer(modifier = Modifier.height(spacing.spaceMedium))

        // With transparent container and indicator colours, only the text, placeholder and cursor
        // are visible. The Phone keyboard type and the Next IME action only shape the soft
        // keyboard; they do not restrict what can be typed or pasted.
        TextField(
            value = phoneNumber,
            onValueChange = { phoneNumber = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = Color.DarkGray,
                fontSize = 13.sp
            ),
            placeholder = {
                Text("Phone number")
            },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                cursorColor = Color.DarkGray,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next
            )
        )

        Spacer(modifier = Modifier.height(spacing.spaceSmall))

        // This field uses the same styling as the phone field but a plain text keyboard. Its edits
        // are stored only in message until the send button reads them.
        androidx.compose.material3.TextField(
            value = message,
            onValueChange = { message = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = Color.DarkGray,
                fontSize = 13.sp
            ),
            placeholder = {
                Text("Message")
            },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                cursorColor = Color.DarkGray,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        // The click lambda reads phoneNumber and message at the moment of the click, so the event
        // gets the current text, including empty strings when a field was left blank.
        androidx.compose.material3.Button(
            onClick = {
                viewModel.handleEvent(TestContract.TestViewEvent.SendMessage(phoneNumber, message))
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Send SMS")
        }

        Spacer(modifier = Modifier.height(spacing.spaceMedium))

        // AddTest always receives the same fixed string, whatever is typed in the fields.
        androidx.compose.material3.Button(
            onClick = {
                viewModel.handleEvent(TestContract.TestViewEvent.AddTest("Test..."))
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Add Test")
        }
        Spacer(modifier = Modifier.height(spacing.spaceMedium))

        // ShowTest and Delete carry no data; the only response this screen handles is an effect
        // arriving through the collector above.
        androidx.compose.material3.Button(
            onClick = {
                viewModel.handleEvent(TestContract.TestViewEvent.ShowTest)
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Show Test")
        }
        Spacer(modifier = Modifier.height(spacing.spaceMedium))

        androidx.compose.material3.Button(
            onClick = {
                viewModel.handleEvent(TestContract.TestViewEvent.Delete)
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Delete")
        }
    }
}

@Preview
@Composable
fun TestPreview() {
    // The preview calls TestScreen with its default argument, so it still asks hiltViewModel for
    // the view model.
    TestScreen()
}
