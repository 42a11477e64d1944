/*
 * Runs as a Robolectric test that launches MainActivity through createAndroidComposeRule and waits
 * for idle. It then walks the semantics tree to print every text and content description, and
 * draws the decor view into a bitmap saved as a PNG.
 */
package com.pelsalin.rapyton

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import java.io.FileOutputStream
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: starts the app from its launcher activity, prints the text of the first
 * screen and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppMain {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        composeRule.waitForIdle()
        // The unmerged tree visits child nodes whose text would otherwise be merged into a parent,
        // so each text is listed separately.
        val texts = texts(composeRule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("FIRST SCREEN TEXT:")
        texts.forEach { println("  $it") }

        val view = composeRule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The relative path resolves against the working directory. FileOutputStream throws
        // FileNotFoundException if the target directory does not exist.
        val file = File("target/start-screen.png")
        // The quality argument has no effect for PNG, which is lossless.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: ${file.absolutePath} (${view.width}x${view.height})")
    }

    /**
     * Collects in pre-order: the node's texts, then its content descriptions, then each child's
     * subtree depth-first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
