/*
 * Checks that UserSettings backed by shared preferences keep the city and token across a restart.
 * The restart is simulated by building new settings over the same application.
 */
package ru.syvivex.app.model.user.settings

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesSettingsHolderTest {

    private fun restart() = UserSettings(SharedPreferencesSettingsHolder(RuntimeEnvironment.getApplication()))

    @Test
    fun chosenCityAndTokenOutliveRestartUntilSignOut() {
        val settings = restart()
        settings.cityId = 20
        settings.authToken = "token-1"

        val restarted = restart()
        assertEquals(20, restarted.cityId)
        assertEquals("token-1", restarted.authToken)
        // A drugstore that was never chosen reads back as null.
        assertNull(restarted.drugStoreId)

        restarted.removeAuthToken()
        val afterSignOut = restart()
        assertNull(afterSignOut.authToken)
        // Removing the token leaves the chosen city in place.
        assertEquals(20, afterSignOut.cityId)
    }
}
