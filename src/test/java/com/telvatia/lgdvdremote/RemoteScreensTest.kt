/*
 * Starts each remote screen in Robolectric and presses every button that has an id. Each press
 * must add exactly one burst to the shadow IR manager, at the screen's carrier. Four buttons are
 * then found by id and must send given arrays from the command tables. A last test takes the IR
 * service away and checks that each screen shows the no-emitter toast.
 */
package com.telvatia.lgdvdremote

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.telvatia.lgdvdremote.LgActivities.DVD1
import com.telvatia.lgdvdremote.LgActivities.DVD3
import com.telvatia.lgdvdremote.LgActivities.DVD4
import com.telvatia.lgdvdremote.LgActivities.DVD5
import com.telvatia.lgdvdremote.LgCommands.Commands1
import com.telvatia.lgdvdremote.LgCommands.Commands3
import com.telvatia.lgdvdremote.LgCommands.Commands4
import com.telvatia.lgdvdremote.LgCommands.Commands5
import com.telvatia.lgdvdremote.stubs.ShadowConsumerIrManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowToast

/** Each screen as the app starts it: every button sends one burst, and the renamed ones the right pattern. */
@RunWith(RobolectricTestRunner::class)
class RemoteScreensTest {
    /**
     * Reads the shadow behind the application's IR service, so its sent list holds every burst
     * transmitted during the current test.
     */
    private val emitter: ShadowConsumerIrManager
        get() = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.CONSUMER_IR_SERVICE))

    /**
     * Walks the view tree depth first, so buttons come back in layout order.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Clicks every button of the screen, checking one burst a click at [carrier], then checks that the
     * buttons whose ids differ from their command names (skipn, skipp, fastback, fastforw) send [renamed].
     */
    private fun checkScreen(screen: Class<out Activity>, count: Int, carrier: Int, vararg renamed: IntArray) {
        val activity = Robolectric.buildActivity(screen).setup().get()
        // Buttons without an id are skipped, so count covers only buttons with ids: 43, 39, 46 and
        // 38 for the four screens.
        val all = buttons(activity.window.decorView).filter { it.id != View.NO_ID }
        assertEquals(count, all.size)
        all.forEachIndexed { i, button ->
            button.performClick()
            // sent only grows, so the i-th click must leave i + 1 bursts; a button that sends none
            // or two breaks the count from then on. The failure message names the button's id.
            assertEquals(button.resources.getResourceEntryName(button.id), i + 1, emitter.sent.size)
            // DVD1 and DVD3 use 38000 Hz, DVD4 and DVD5 38095 Hz.
            assertEquals(carrier, emitter.sent.last().first)
        }
        listOf("skipn", "skipp", "fastback", "fastforw").forEachIndexed { i, name ->
            val id = activity.resources.getIdentifier("${screen.simpleName.lowercase()}btn$name", "id", activity.packageName)
            activity.findViewById<Button>(id).performClick()
            // Compares against the last burst only, which is the one just sent, since every click
            // adds one.
            assertArrayEquals(name, renamed[i], emitter.sent.last().second)
        }
    }

    @Test
    fun dvd1() = checkScreen(DVD1::class.java, 43, 38000,
        Commands1.btnskipnext, Commands1.btnskipprevio, Commands1.btnbackwo, Commands1.btnforwo)

    @Test
    fun dvd3() = checkScreen(DVD3::class.java, 39, 38000,
        Commands3.btnskipnext, Commands3.btnskipprevio, Commands3.btnbackwo, Commands3.btnforwo)

    @Test
    fun dvd4() = checkScreen(DVD4::class.java, 46, 38095,
        Commands4.btnskipnext, Commands4.btnskipprevio, Commands4.btnbackwo, Commands4.btnforwo)

    @Test
    fun dvd5() = checkScreen(DVD5::class.java, 38, 38095,
        Commands5.btnskipnext, Commands5.btnskipprevio, Commands5.btnbackwo, Commands5.btnforwo)

    /** On a phone without the IR service, a press on any screen shows a notice instead of crashing. */
    @Test
    fun noEmitter() {
        // With the service removed, getSystemService finds no IR manager, so each screen must take
        // its no-emitter path.
        Shadow.extract<ShadowContextImpl>(RuntimeEnvironment.getApplication().baseContext)
            .removeSystemService(Context.CONSUMER_IR_SERVICE)
        listOf(DVD1::class.java, DVD3::class.java, DVD4::class.java, DVD5::class.java).forEach { screen ->
            val activity = Robolectric.buildActivity(screen).setup().get()
            // Cleared per screen, so the toast checked next can only come from this screen's
            // press.
            ShadowToast.reset()
            // Only the first button with an id is pressed on each screen.
            buttons(activity.window.decorView).first { it.id != View.NO_ID }.performClick()
            assertEquals(screen.simpleName, activity.getString(R.string.no_ir_emitter), ShadowToast.getTextOfLatestToast())
        }
    }
}
