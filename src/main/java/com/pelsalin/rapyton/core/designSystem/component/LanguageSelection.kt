/*
 * Binds one Language to a selection callback so it can be passed where a no-argument handler is
 * expected.
 */
package com.pelsalin.rapyton.core.designSystem.component

private class LanguageSelection(
	private val onLanguageSelected: (Language) -> Unit,
	private val language: Language,
): () -> Unit {

	override fun invoke() {
		onLanguageSelected(language)
	}
}
