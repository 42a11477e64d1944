/*
 * Shows one radio button per SIM card in a full-width row and passes taps to a callback, keeping
 * no selection state itself. The caller owns the selected card and must pass it back in for the
 * highlight to move.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps.step2.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.addUserDevice.steps.SimCard
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * A null selectedSimCard leaves every button unselected; a card shows as selected when it is == to
 * the one passed.
 */
@Composable
fun SimCardsRadioGroup(
  simCards: List<SimCard>,
  selectedSimCard: SimCard?,
  onItemSelected: (SimCard) -> Unit
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.spaceSmall),
    verticalAlignment = Alignment.Top
  ) {
    // Choice is only shown when there is more than one SIM card
    if (simCards.count() > 1) {
      // Every button gets the same weight, so the cards split the row width evenly; card 1 is
      // titled with the sim string, a space and 1.
      simCards.forEach { simCard ->
        SimRadioButton(
          modifier = Modifier.weight(2f),
          title = stringResource(id = R.string.sim) + " " + simCard.cardId,
          content = simCard.name,
          selected = (selectedSimCard == simCard),
          onClick = { onItemSelected(simCard) }
        )
      }
    }
  }
}

@Preview(showBackground = true)
@Composable
fun SimCardsRadioGroupPreview() {
  val simCard1 = SimCard(
    cardId = 1,
    name = "Vodafone"
  )
  // A second card is needed here, since with one card the row would render empty.
  val simCard2 = SimCard(
    cardId = 2,
    name = "Airtel"
  )

  RapytonTheme {
    SimCardsRadioGroup(
      simCards = listOf(simCard1, simCard2),
      selectedSimCard = simCard1,
      onItemSelected = {}
    )
  }
}
