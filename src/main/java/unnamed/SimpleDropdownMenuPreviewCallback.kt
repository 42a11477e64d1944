/*
 * Preview callback that prints the chosen country's name and code.
 */
package unnamed

import com.pelsalin.domain.models.responseModels.contacts.Country

private val SimpleDropdownMenuPreviewCallback: (Country) -> Unit = { country ->
    println("Selected Country: ${country.name} with code ${country.code}")
}
