package com.telvatia.lgdvdremote

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, run in Robolectric as the host (the README gives the command; `mvn test` leaves it
 * out). It opens the screen named by -Dscreen from the launcher's entries, presses the buttons
 * named by their view ids in -Dpress, in order, and writes the screen as drawn to -Dpng. The IR
 * stand-in prints each burst.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val screen = System.getProperty("screen", "DVD1")
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo }
            .single { it.name.endsWith(".$screen") }
        val intent = Intent(launcher).setClassName(entry.packageName, entry.name)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, intent).setup().get()
        println("${activity.title}: ${entry.name}")
        for (id in System.getProperty("press", "").split(',').filter { it.isNotBlank() }) {
            println("press $id")
            val button = activity.findViewById<View>(activity.resources.getIdentifier(id, "id", app.packageName))
            requireNotNull(button) { "$screen has no button $id" }.performClick()
        }
        System.getProperty("png")?.let { path ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen written to $path")
        }
    }
}
