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

/** Each screen as the app starts it: every button sends one burst, and the renamed ones the right pattern. */
@RunWith(RobolectricTestRunner::class)
class RemoteScreensTest {
    private val emitter: ShadowConsumerIrManager
        get() = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.CONSUMER_IR_SERVICE))

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks every button of the screen and checks one burst a click at [carrier]. */
    private fun <T : Activity> pressAll(screen: Class<T>, count: Int, carrier: Int): T {
        val activity = Robolectric.buildActivity(screen).setup().get()
        val all = buttons(activity.window.decorView).filter { it.id != View.NO_ID }
        assertEquals(count, all.size)
        all.forEachIndexed { i, button ->
            button.performClick()
            assertEquals(resourceName(button), i + 1, emitter.sent.size)
            assertEquals(carrier, emitter.sent.last().first)
        }
        return activity
    }

    private fun resourceName(view: View) = view.resources.getResourceEntryName(view.id)

    /** The buttons whose ids differ from their command names send the named commands. */
    private fun assertRenamed(activity: Activity, screen: String, vararg expected: IntArray) {
        listOf("skipn", "skipp", "fastback", "fastforw").forEachIndexed { i, name ->
            activity.findViewById<Button>(activity.resources.getIdentifier("${screen}btn$name", "id", activity.packageName))
                .performClick()
            assertArrayEquals(name, expected[i], emitter.sent.last().second)
        }
    }

    @Test
    fun dvd1() {
        val activity = pressAll(DVD1::class.java, 43, 38000)
        assertRenamed(activity, "dvd1", Commands1.btnskipnext, Commands1.btnskipprevio, Commands1.btnbackwo, Commands1.btnforwo)
    }

    @Test
    fun dvd3() {
        val activity = pressAll(DVD3::class.java, 39, 38000)
        assertRenamed(activity, "dvd3", Commands3.btnskipnext, Commands3.btnskipprevio, Commands3.btnbackwo, Commands3.btnforwo)
    }

    @Test
    fun dvd4() {
        val activity = pressAll(DVD4::class.java, 46, 38095)
        assertRenamed(activity, "dvd4", Commands4.btnskipnext, Commands4.btnskipprevio, Commands4.btnbackwo, Commands4.btnforwo)
    }

    @Test
    fun dvd5() {
        val activity = pressAll(DVD5::class.java, 38, 38095)
        assertRenamed(activity, "dvd5", Commands5.btnskipnext, Commands5.btnskipprevio, Commands5.btnbackwo, Commands5.btnforwo)
    }
}
