/*
 * Shows a country picker whose collapsed anchor displays the current country's flag and dialing
 * code, and whose expanded menu lists every available country by flag and name. Open or closed
 * state is hoisted: the caller passes in a MutableState<Boolean> that the anchor toggles and that
 * selection or dismissal sets to false. The chosen country is kept in remembered local state
 * seeded from selectedCountry, so the anchor updates immediately on a click. The caller learns of
 * the choice only through onCountrySelected. Small helpers draw the flag, the code label, item
 * text and the arrow in the theme's onBackground color.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.pelsalin.domain.models.responseModels.contacts.Country
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.setting.screen.contacts.component.ShapedBox
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * Renders the anchor and menu inside a ShapedBox. The caller must keep expanded across
 * recompositions, as the preview does with remember, or the menu cannot stay open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryExposedDropdownMenu(
    expanded: MutableState<Boolean>,
    availableCountries: List<Country>,
    selectedCountry: Country,
    onCountrySelected: (Country) -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = LocalSpacing.current
    // remember has no key, so selectedCountry is read only on first composition. Passing a
    // different selectedCountry later leaves the shown country unchanged until the user picks one.
    val currentCountry = remember { mutableStateOf(selectedCountry) }
    // Written together with currentCountry on every selection, so the label and the flag stay on
    // the same country; picking the "+49" entry sets both.
    val countryCode = remember { mutableStateOf(currentCountry.value.code) }
    ShapedBox(modifier) {
        // Tapping the anchor flips expanded, so a second tap closes the menu; a tap outside goes
        // through onDismissRequest instead.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = !expanded.value }
        ) {
            // menuAnchor marks this row as the element the menu positions against and the one that
            // receives the toggle taps. PrimaryNotEditable means it acts as a button with no text
            // field to type in.
            Row(
                modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(alignment = Alignment.CenterVertically)
                ) {
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(alignment = Alignment.Center)
                    ) {
                        // Fixed 36 by 46 dp slot with padding inside it. When the country has no
                        // flag resource, nothing is drawn here and the code label moves left.
                        FlagIcon(
                            modifier = Modifier
                                .height(36.dp)
                                .width(46.dp)
                                .padding(spacing.exSmall),
                            country = currentCountry.value
                        )

                        // Selected country code followed by the dropdown arrow
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The fixed 80 dp width keeps the arrow in the same place for short
                            // and long codes such as "+1" and "+98".
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(spacing.extraSmall),
                                modifier = Modifier
                                    .width(80.dp)
                            ) {
                                // A new BodyInputLable is built on each recomposition with the
                                // current code, so the label follows countryCode.
                                BodyInputLable(countryCode.value).Content()
                                DropdownArrow()
                            }
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier.wrapContentSize()
                            ) {}
                        }
                    }
                }
                // Reads the same expanded state as the anchor, so closing from either side keeps
                // both in step.
                ExposedDropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(spacing.exSmall)
                ) {
                    // Builds one item per list entry, in list order, so a repeated entry appears
                    // twice. A click first updates the local country and code, then calls
                    // onCountrySelected, then collapses the menu, so local state is already
                    // updated when the caller is notified.
                    availableCountries.forEach { country ->
                        DropdownMenuItem(
                            text = {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.spacedBy(spacing.extraSmall),
                                        modifier = Modifier.wrapContentSize()
                                    ) {
                                        FlagIcon(
                                            modifier = Modifier
                                                .height(36.dp)
                                                .width(46.dp)
                                                .padding(spacing.exSmall),
                                            country = country
                                        )
                                        BodyText(text = country.name)
                                    }
                                    Box(
                                        contentAlignment = Alignment.Center,
                                        modifier = Modifier.wrapContentSize()
                                    ) {}
                                }
                            },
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
    }

}

/** The country's flag; a country without a flag resource shows none. */
@Composable
internal fun FlagIcon(modifier: Modifier = Modifier, country: Country) {
    // flagResId is nullable, and let skips drawing when it is null. The country name doubles as
    // the accessibility description.
    country.flagResId?.let {
        Image(painter = painterResource(it), contentDescription = country.name, modifier = modifier)
    }
}

/** The label inside an input, such as the selected country code. */
internal class BodyInputLable(private val text: String) {
    /**
     * Reads colors and typography from the MaterialTheme in effect where Content is called.
     */
    @Composable
    fun Content() {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Same style as BodyInputLable but as a plain function, used for country names in menu items.
 */
@Composable
internal fun BodyText(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Decorative arrow with no content description, sized by the spacing scale's spaceMedium value.
 */
@Composable
internal fun DropdownArrow() {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_down),
        contentDescription = null,
        modifier = Modifier.size(LocalSpacing.current.spaceMedium),
        tint = MaterialTheme.colorScheme.onBackground
    )
}

/**
 * Previews in light and dark themes, starting collapsed with the first list entry selected.
 */
@PreviewLightDark
@Composable
fun CountryExposedDropdownMenuPreview() {

    // Every entry uses the same flag drawable, so only names and codes tell them apart here.
    val countries = listOf(
        Country("Iran", R.drawable.ic_flag_ir, "+98"),
        Country("USA", R.drawable.ic_flag_ir, "+1"),
        Country("Canada", R.drawable.ic_flag_ir, "+1"),
        Country("Germany", R.drawable.ic_flag_ir, "+49")
    )
    val expanded = remember { mutableStateOf(false) }

    CountryExposedDropdownMenu(
        expanded = expanded,
        availableCountries = countries,
        selectedCountry = countries[0],
        onCountrySelected = {}
    )
}
