/*
 * Covers the fax history the Fax tab lists for a logged-in account. The first test creates an
 * account and a fax by posting straight to the local server, then logs in from the tab and checks
 * the one row. It then resends that fax from the row's dialog and forwards it to a new number
 * through SendFaxActivity, reading the server's fax records after each step. The second test
 * plants a token the server does not know before the app starts and checks the message the tab
 * shows.
 */
package com.ralletia.android.printer.fax

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hbb20.CountryCodePicker
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.ui.auth.AuthActivity
import com.ralletia.android.printer.ui.fax.SendFaxActivity
import com.ralletia.android.printer.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Fax tab lists the account's faxes; a fax is resent, and forwarded to another number. */
@RunWith(RobolectricTestRunner::class)
class FaxHistoryTest {
    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun historyListsTheFaxesAndAResendAndAForwardReachTheServer() {
        // An account that sent a fax earlier, from another phone.
        val token = run.call("auth/signup", """{"email":"ann@example.com","full_name":"Ann Lee","password":"secret12"}""")
            .getAsJsonObject("data")["token"].asString
        // The media URL sits on the local server, so the resend and the forward can be checked to
        // reuse this same file.
        val media = "${run.server.mediaUrl()}/uploads/1/report.pdf"
        // Sent with the sign-up token, so the server holds this fax for the account before the app
        // ever starts.
        run.call("faxes/send", """{"number_of_pages":3,"has_cover_page":true,"to":"+12015550123","mediaUrl":"$media"}""", token)

        val main = StartRun(run) {}.firstRun()
        val faxTab = run.openFaxTab(main)
        val list = faxTab.view<RecyclerView>(R.id.recyclerViewFax)
        // Before log-in the list is empty; the server's faxes only appear once the app holds the
        // account's session.
        assertEquals(0, list.adapter!!.itemCount)
        run.click(faxTab.view(R.id.tvStatusAuth))
        val auth = run.next() as AuthActivity
        run.logIn(auth, "ann@example.com", "secret12")
        run.returnResult(auth, main)
        // The list fills asynchronously after the log-in result reaches main.
        run.until { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("+12015550123", row.findViewById<TextView>(R.id.tvPhoneNumber).text)
        assertEquals("3 pages", row.findViewById<TextView>(R.id.tvPage).text)
        // createdFromResId shows which drawable resource the status icon was built from, here the
        // delivered one.
        assertEquals(R.drawable.ic_delivered,
            shadowOf(row.findViewById<ImageView>(R.id.imgStatus).drawable).createdFromResId)

        run.click(row)
        // Tapping a row opens a dialog in the tab's child fragment manager, found by its tag.
        run.click(faxTab.childFragmentManager.findFragmentByTag("SelectPhotoDialogFragment")!!.view(R.id.btnResend))
        // The resend adds a second row, and the server now holds two faxes.
        run.until { list.childCount == 2 }
        assertEquals(2, run.server.faxes().size)
        // Index 1 is the resent fax: the same file and the same receiver as the original.
        assertEquals(media, run.server.faxes()[1]["media_url"].asString)
        assertEquals("+12015550123", run.server.faxes()[1]["receiver"].asString)

        run.click(list.getChildAt(0))
        run.click(faxTab.childFragmentManager.findFragmentByTag("SelectPhotoDialogFragment")!!.view(R.id.btnForward))
        val forward = run.next() as SendFaxActivity
        val recipients = shown(forward)
        // With the US picked, the ten typed digits are sent with the +1 country code, as the
        // receiver check below shows.
        recipients.view<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode("US")
        recipients.type(R.id.edtPhone, "2015550199")
        run.click(recipients.view(R.id.btnForward))
        // SendFaxActivity finishes once the forward has been sent.
        run.until { forward.isFinishing }
        val forwarded = run.server.faxes().last()
        assertEquals("+12015550199", forwarded["receiver"].asString)
        assertEquals(media, forwarded["media_url"].asString)
        // The forward goes out as the logged-in account, not as the device.
        assertEquals("ann@example.com", forwarded["sender"].asString)
    }

    @Test
    fun aHistoryTheServerRefusesShowsItsMessage() {
        // A session from an earlier run that the server no longer knows.
        run.app.getSharedPreferences("com.ralletia.android.printer_preferences", 0).edit()
            .putString("KEY_ACCESS_TOKEN", "expired").commit()
        // The token is stored before the app starts, so the tab's first history request uses it.
        val faxTab = run.openFaxTab(StartRun(run) {}.firstRun())
        run.until { lastToast() != null }
        // The server refuses the history request, and the tab shows this message.
        assertEquals("Please log in again", lastToast())
        // Despite the refusal the label still reads Log out, so the stored session is kept.
        assertEquals("Log out", faxTab.view<TextView>(R.id.tvStatusAuth).text)
    }
}
