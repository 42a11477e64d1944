/*
 * Shows a dialing-code picker built on Material 3's exposed dropdown, where a row with the chosen
 * code and an arrow anchors a menu listing every available country's code. Open and closed state
 * lives in a MutableState that the caller passes in, so the caller owns it and this composable
 * only flips or clears it. The chosen country is kept in local remembered state. Each pick updates
 * that state, reports the country through onCountrySelected and then closes the menu.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.pelsalin.domain.models.responseModels.contacts.Country
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.TextLight

/**
 * The default selectedCountry reads index 0, so calling this with an empty list and no explicit
 * selection throws.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryCodeExposedDropdownMenu(
    expanded: MutableState<Boolean>,
    availableCountries: List<Country>,
    selectedCountry: Country? = availableCountries[0],
    onCountrySelected: (Country) -> Unit,
) {
    val spacing = LocalSpacing.current
    // This is remembered without keys, so selectedCountry is read only on first composition and
    // later changes from the caller do not replace the shown country; a null selection shows an
    // empty code.
    val currentCountry = remember { mutableStateOf(selectedCountry) }
    val countryCode = remember { mutableStateOf(currentCountry.value?.code) }
    // Tapping the anchor toggles the caller's expanded state.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value }
    ) {
        // Row acting as the menu anchor, showing the country code and arrow
        Row(
            modifier = Modifier
                .clickable { }
                .menuAnchor()
                .wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = currentCountry.value?.code.orEmpty(),
                color = TextLight,
                style = MaterialTheme.typography.bodyMedium
            )

            // The arrow points down while the menu is open and left while it is closed.
            Icon(
                painter = painterResource(
                    id = if (expanded.value) R.drawable.ic_arrow_down
                    else R.drawable.ic_arrow_left
                ),
                contentDescription = "Dropdown Icon",
                modifier = Modifier.size(spacing.spaceMedium),
                tint = MaterialTheme.colorScheme.onBackground
            )
        }

        // Tapping outside only closes the menu and keeps the selection. Items follow list order
        // and show an empty label for a null code. A click stores the country locally before
        // calling onCountrySelected, then collapses the menu.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.background(MaterialTheme.colorScheme.background)
        ) {
            // List of items inside the dropdown
            availableCountries.forEach { country ->
                DropdownMenuItem(
                    text = { Text(text = country.code.orEmpty()) },
                    onClick = {
                        currentCountry.value = country
                        countryCode.value = country.code
                        onCountrySelected(country)
                        expanded.value = false
                    }
                )
            }
        }
    }
}

@Preview
@Composable
fun CountryCodeExposedDropdownMenuPreview() {
    // USA and Canada share +1, so their two entries look the same in the menu.
    val countries = listOf(
        Country("Iran", R.drawable.ic_flag_ir, "+98"),
        Country("USA", R.drawable.ic_flag_ir, "+1"),
        Country("Canada", R.drawable.ic_flag_ir, "+1"),
        Country("Germany", R.drawable.ic_flag_ir, "+49")
    )
    val expanded = remember { mutableStateOf(false) }

    // With no selectedCountry given, the preview starts on the first entry and shows +98 with the
    // menu closed.
    CountryCodeExposedDropdownMenu(
        expanded = expanded,
        availableCountries = countries,
        onCountrySelected = {}
    )
}
