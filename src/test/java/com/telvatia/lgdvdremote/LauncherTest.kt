/*
 * Checks that the launcher query, limited to this package, finds exactly the four activities DVD1,
 * DVD3, DVD4 and DVD5. The names are sorted before comparing, so the package manager's order does
 * not matter, but a missing or extra launcher entry fails.
 */
package com.telvatia.lgdvdremote

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun theLauncherListsTheFourScreens() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val screens = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        assertEquals(
            listOf("DVD1", "DVD3", "DVD4", "DVD5").map { "com.telvatia.lgdvdremote.LgActivities.$it" },
            screens.sorted()
        )
    }
}
