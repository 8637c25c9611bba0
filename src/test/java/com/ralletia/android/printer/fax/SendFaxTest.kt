/*
 * Sends two faxes from the Fax tab through SendFaxActivity's screens: recipient, picked document,
 * cover page, then Send. The first goes out without an account once permissions are granted, and
 * the server records it with the device as sender and the cover counted as an extra page. The
 * second takes its number from the recent list and turns the cover off. It is stopped by the
 * billing paywall and then the sign-up screen before anything reaches the server. prepareFax holds
 * the shared sequence, and the recorded test purchases are cleared after the test.
 */
package com.ralletia.android.printer.fax

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.hbb20.CountryCodePicker
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.ui.auth.AuthActivity
import com.ralletia.android.printer.ui.billing.BillingActivity
import com.ralletia.android.printer.ui.billing.ProductId
import com.ralletia.android.printer.ui.fax.SendFaxActivity
import com.ralletia.android.printer.ui.fax.cover.CoverFragment
import com.ralletia.android.printer.view
import org.apache.pdfbox.Loader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A fax is sent from the Fax tab; the first is free without an account, a later one meets the gate. */
@RunWith(RobolectricTestRunner::class)
class SendFaxTest {
    private val run = AppRun()

    @After
    fun close() {
        // Clears the purchase recorded during the test, so a later test meets the paywall again.
        BillingClient.clearTestPurchases()
        run.close()
    }

    /** Recipient (typed, or else a recent one already chosen), a picked 2-page PDF, a filled-in cover page that stays on only with coverPage, then Send. */
    private fun prepareFax(send: SendFaxActivity, phone: String?, coverPage: Boolean) {
        val recipients = shown(send)
        // With null the recipient is the one already chosen from the recent list, and nothing is
        // typed.
        phone?.let {
            recipients.view<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode("US")
            recipients.type(R.id.edtPhone, it)
        }
        run.click(recipients.view(R.id.btnNext))
        val documents = shown(send)
        run.click(documents.view(R.id.viewScan))
        // The document dialog sits in the documents fragment's own child manager and is found by
        // its tag.
        run.click(documents.childFragmentManager.findFragmentByTag("AddDocumentDialogFragment")!!.view(R.id.btnDocument))
        // Answers the document picker with a two-page PDF that the test content resolver serves
        // under a downloads URI.
        run.answer(send, Intent.ACTION_OPEN_DOCUMENT, run.document("report.pdf", pdf(2)))
        run.click(documents.view(R.id.btnNext))
        val cover = shown(send) as CoverFragment
        // Tapping the cover image replaces the cover screen in the frame with the cover form.
        run.click(cover.view(R.id.imgCover))
        val form = shown(send)
        form.type(R.id.edtName, "Ann Lee")
        form.type(R.id.edtPhone, "2015550100")
        form.type(R.id.edtEmail, "ann@example.com")
        form.type(R.id.edtSubject, "Report")
        form.type(R.id.edtMessage, "Two pages follow.")
        run.click(form.view(R.id.tvSave))
        // Saving brings the same CoverFragment back; its page count view being shown marks the
        // screen as ready for the switch and Send.
        run.until { shown(send) === cover && cover.view<View>(R.id.tvPage).isShown }
        if (!coverPage) {
            // The cover is on once the form is filled, so one tap on the switch turns it off.
            run.click(cover.view(R.id.switchCompatCoverPage))
        }
        run.click(cover.view(R.id.btnSendFax))
    }

    @Test
    fun firstFaxIsFreeThenTheGateAsksForAPurchaseAndALogIn() {
        val main = StartRun(run) {}.firstRun()
        val faxTab = run.openFaxTab(main)

        run.click(faxTab.view(R.id.btnSendNewFax))
        val first = run.next() as SendFaxActivity
        prepareFax(first, "2015550123", coverPage = true)
        // The send asks for permissions first, and the fax only goes out once they are granted.
        run.allowPermissions(first)
        run.until { first.isFinishing }
        run.returnResult(first, main)
        val sent = run.server.faxes().single()
        assertEquals("+12015550123", sent["receiver"].asString)
        // Two document pages plus the cover page make 3, and the downloaded PDF checked below has
        // 3 pages as well.
        assertEquals(3, sent["number_of_pages"].asInt)
        assertTrue(sent["has_cover_page"].asBoolean)
        // With no account the device's own id is recorded as the sender.
        assertEquals("device-one", sent["sender"].asString)
        assertEquals(3, Loader.loadPDF(download(sent["media_url"].asString)).numberOfPages)
        assertEquals(1, faxTab.view<RecyclerView>(R.id.recyclerViewFax).adapter!!.itemCount)

        run.click(faxTab.view(R.id.btnSendNewFax))
        val second = run.next() as SendFaxActivity
        val recent = shown(second).view<RecyclerView>(R.id.recyclerViewRecent)
        // The recent numbers load asynchronously and hold the first fax's number, formatted.
        run.until { recent.childCount == 1 }
        assertEquals("+1 201-555-0123", recent.getChildAt(0).findViewById<TextView>(R.id.tvPhoneNumber).text.toString())
        run.click(recent.getChildAt(0))
        prepareFax(second, null, coverPage = false)
        // A second send without a purchase opens the paywall instead of sending.
        val paywall = run.next() as BillingActivity
        assertEquals(1, run.server.faxes().size)
        // Recording a purchase lets the open paywall finish by itself.
        BillingClient.recordTestPurchase(ProductId.ONE_TIME.id, BillingClient.ProductType.INAPP)
        run.until { paywall.isFinishing }
        run.returnResult(paywall, second)
        // After payment the app asks for an account before sending.
        val auth = run.next() as AuthActivity
        run.signUp(auth, "Ann Lee", "ann@example.com", "secret12")
        run.returnResult(auth, second)
        // Once sign-up returns, the held fax is sent and SendFaxActivity finishes.
        run.until { second.isFinishing }
        val paid = run.server.faxes().last()
        assertEquals(2, run.server.faxes().size)
        assertEquals("+12015550123", paid["receiver"].asString)
        assertEquals("ann@example.com", paid["sender"].asString)
        // Two pages this time: the document alone, since the cover was turned off.
        assertEquals(2, paid["number_of_pages"].asInt)
    }
}
