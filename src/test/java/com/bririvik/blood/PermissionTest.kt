/*
 * Drives PermissionHelper's requestPermissions through Robolectric shadows, from a main screen and
 * from the fragment in its tab container, and checks which callback runs and what is shown. ask
 * passes lambdas that append "F" for fallback and "S" for success to log, so one assertion on log
 * proves which ran and how often. answer plays the system's reply on the activity that both hosts
 * share.
 */
package com.bririvik.blood

import android.Manifest.permission.*
import android.app.Activity
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bririvik.blood.utils.PermissionHelper
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PermissionTest : AppTest() {
    private var log = ""

    /** Runs [check] with the helper on a main screen, then on the page a new main screen shows. */
    private fun onBoth(check: (host: Any, a: Activity) -> Unit) = listOf(false, true).forEach { page ->
        val m = main()
        log = ""
        // The !! fails at once if nothing fills fl_tab_container; the activity is passed second
        // either way, since answer works on it.
        check(if (page) m.supportFragmentManager.findFragmentById(R.id.fl_tab_container)!! else m, m)
    }

    private fun ask(host: Any) = with(PermissionHelper) {
        val fallback = { log += "F" }
        val success = { log += "S" }
        // The PermissionHelper forms for Fragment and FragmentActivity take the explanation text,
        // the failure text, then fallback and success; any other host fails the cast with
        // ClassCastException.
        if (host is Fragment) host.requestPermissions(cameraPermissions, "需要相机权限", "没有相机权限", fallback, success)
        else (host as FragmentActivity).requestPermissions(cameraPermissions, "需要相机权限", "没有相机权限", fallback, success)
        idle()
    }

    private fun answer(a: Activity, granted: Boolean, grants: (String) -> Boolean = { granted }) {
        val r = shadowOf(a).lastRequestedPermission
        shadowOf(app).grantPermissions(*r.requestedPermissions.filter(grants).toTypedArray())
        // Results follow the requested order as 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED):
        // [READ_EXTERNAL_STORAGE, CAMERA] with grants = { it == CAMERA } sends [-1, 0].
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size) { if (grants(r.requestedPermissions[it])) 0 else -1 })
        idle()
    }

    /**
     * Each call removes one start, and the sequence stops at the first null, so this drains the
     * queue.
     */
    private fun startedForResult(a: Activity) = generateSequence { shadowOf(a).nextStartedActivityForResult }.toList()

    private fun dialogShown() = ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun heldPermissionsRunSuccessWithoutDialog() {
        shadowOf(app).grantPermissions(CAMERA)
        onBoth { h, _ ->
            ask(h)
            assertFalse(dialogShown())
            assertEquals("S", log)
        }
    }

    @Test
    fun explanationShowsUntilGrantedThenSuccessRuns() = onBoth { h, a ->
        ask(h)
        assertTrue(dialogShown())
        assertTrue("需要相机权限" in a.texts())
        answer(a, true)
        assertFalse(dialogShown())
        assertEquals("S", log)
        // Without this reset the fragment pass would find CAMERA held, show no dialog and fail the
        // assertTrue above.
        shadowOf(app).denyPermissions(CAMERA)
    }

    @Test
    fun deniedClosesDialogRunsFallbackAndToastsFailMessage() {
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        onBoth { h, a ->
            ask(h)
            answer(a, false)
            assertFalse(dialogShown())
            assertEquals("F", log)
            assertEquals("没有相机权限", ShadowToast.getTextOfLatestToast())
            assertTrue(startedForResult(a).none { it.requestCode == 1025 })
        }
    }

    @Test
    fun deniedForGoodToastsAndOpensAppSettingsForResult1025() = onBoth { h, a ->
        ask(h)
        // Rationale stays false here, so this denial counts as permanent: neither callback runs,
        // and app settings open for this package with code 1025.
        answer(a, false)
        assertFalse(dialogShown())
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast())
        val started = startedForResult(a).single { it.intent.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals(1025, started.requestCode)
        assertEquals("package:" + app.packageName, started.intent.dataString)
        assertEquals("", log)
    }

    /** The user allows all, and API 35 answers as for an app that targets 34: it grants no legacy storage, and ignores a request that asks background location with foreground location. */
    @Test
    fun storageAndLocationListsAreGrantedWhenTheUserAllowsAll() = with(PermissionHelper) {
        for (list in listOf(storagePermissions, storagePermissions2, writeStoragePermissions, locationPermissions)) {
            val m = main()
            log = ""
            m.requestPermissions(list, "", "", { log += "F" }, { log += "S" })
            idle()
            val ignored = ACCESS_BACKGROUND_LOCATION in list && ACCESS_FINE_LOCATION in list
            // For a list with both ACCESS_BACKGROUND_LOCATION and ACCESS_FINE_LOCATION, ignored is
            // true and every entry gets -1, yet "S" is still expected; legacy storage is refused
            // in every list.
            answer(m, true) { !ignored && it != READ_EXTERNAL_STORAGE && it != WRITE_EXTERNAL_STORAGE }
            assertEquals("$list", "S", log)
            shadowOf(app).denyPermissions(*list.toTypedArray())
        }
    }
}
