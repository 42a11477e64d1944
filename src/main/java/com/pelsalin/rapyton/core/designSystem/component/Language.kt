/*
 * Lists the supported languages, each carrying its display name written in its own script.
 */
package com.pelsalin.rapyton.core.designSystem.component

enum class Language(val value: String) {
	Farsi("فارسی"),
	English("English")
}
