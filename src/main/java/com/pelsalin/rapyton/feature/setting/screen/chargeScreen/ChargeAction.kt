/*
 * Defines ChargeAction, an empty interface that asks implementers for no members.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

interface ChargeAction {
}
