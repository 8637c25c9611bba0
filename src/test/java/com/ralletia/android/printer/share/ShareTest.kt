/*
 * Robolectric tests of the Share tab's group jobs against one local server, with two or three
 * device ids taking turns on the phone through ShareSteps.startAs. The owner creates, renames and
 * invites to a group; members join by typed code, scanned code or QR photo; and members are
 * removed or leave. Print requests are sent, denied or printed through the paywall, and a push
 * becomes a notification. Each test checks both the screens and the server's records (groups,
 * devices, requests, pushes). A setUp and close pair resets the print manager shadow, test
 * purchases and the billing status LiveData around each test. photo turns a bitmap into a content
 * Uri the shadow resolver can serve, as a photo picker would return it.
 */
package com.ralletia.android.printer.share

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.dialog
import com.ralletia.android.printer.ui.billing.BillingActivity
import com.ralletia.android.printer.ui.billing.BillingStatusLiveData
import com.ralletia.android.printer.ui.billing.ProductId
import com.ralletia.android.printer.ui.fcm.PrinterFirebaseMessagingService
import com.ralletia.android.printer.ui.share.code.qrcode.ScanQRCodeActivity
import com.ralletia.android.printer.ui.share.detail.MyGroupDetailActivity
import com.ralletia.android.printer.ui.share.detail.request.ShareRequestDetailActivity
import host.shadows.ShadowPrintManager
import org.apache.pdfbox.Loader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/**
 * The Share tab's jobs, each from the app's start to its result. Two or three
 * devices share one local server: ShareSteps.startAs makes the phone another device (its
 * ANDROID_ID) and starts the app again, so each device's requests come from the app's own screens.
 */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    /**
     * The run starts as the owner's device; ShareSteps then switches ANDROID_ID as each test
     * needs.
     */
    private val run = AppRun(OWNER)
    private val steps = ShareSteps(run)

    /**
     * The server tells devices apart only by these ids, so each must differ.
     */
    companion object {
        const val OWNER = "owner-device"
        const val MEMBER = "member-device"
        const val OTHER = "other-device"
    }

    @Before
    fun setUp() = ShadowPrintManager.reset()

    @After
    fun close() {
        run.close()
        BillingClient.clearTestPurchases()
        // The billing status is a shared singleton, so a purchase would otherwise carry into the
        // next test as premium.
        BillingStatusLiveData.getInstance().value = null
    }

    @Test
    fun ownerCreatesAndRenamesTheGroup() {
        // first = true goes through the tutorial, as a fresh install would.
        val main = steps.startAs(OWNER, first = true)
        val share = steps.shareTab(main)
        steps.createGroup(share, "Office")
        assertEquals("Office", steps.text(share.requireView(), R.id.tvGroupName))
        val detail = steps.openMyGroup(main)
        steps.click(detail, R.id.imgEdit)
        // The rename dialog lives in the detail activity's own fragment manager, not the Share
        // tab's.
        val dialog = run.dialog(detail.supportFragmentManager, "GroupNameDialogFragment").requireView()
        steps.type(dialog, R.id.edtGroupName, "Office 2")
        steps.click(dialog, R.id.btnContinue)
        // Waits for the rename to reach the server, where the only group still belongs to the
        // owner.
        assertTrue(run.until { run.server.groups().single().get("name").asString == "Office 2" })
        assertEquals(OWNER, run.server.groups().single().get("deviceId").asString)
        detail.finish()
        // Returning from the group screen refreshes the Share tab's name.
        run.returnResult(detail, main)
        assertEquals("Office 2", steps.text(share.requireView(), R.id.tvGroupName))
    }

    @Test
    fun ownerSharesTheCodeAndItsQrImage() {
        val share = steps.shareTab(steps.startAs(OWNER, first = true))
        steps.createGroup(share, "Office")
        steps.click(share.requireView(), R.id.btnInvite)
        val invite = steps.content(run.dialog(share, "InviteBaseDialogFragment"))
        val code = steps.code()
        assertEquals(code, steps.text(invite, R.id.tvCode))
        // Both the code text and the QR image must carry the server's code.
        assertEquals(code, steps.readQr((invite.findViewById<ImageView>(R.id.imgQRCode).drawable as BitmapDrawable).bitmap))
        steps.click(invite, R.id.btnInvite)
        run.next(500)
        // The invite goes out as a chooser around a send intent with the code as text and the QR
        // picture as its stream.
        val send = run.outside.single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(code, send.getStringExtra(Intent.EXTRA_TEXT))
        val image = run.app.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!
            .use { BitmapFactory.decodeStream(it) }
        assertEquals(code, steps.readQr(image))
    }

    @Test
    fun memberJoinsWithTheQrCodeInAPhoto() {
        steps.createGroup(steps.shareTab(steps.startAs(OWNER, first = true)), "Office")
        // From here on the phone is the member; the owner's group stays on the server.
        val main = steps.startAs(MEMBER)
        val share = steps.shareTab(main)
        val form = steps.enterCode(share)
        steps.click(form, R.id.imgQRCode)
        val scanner = run.next() as ScanQRCodeActivity
        steps.click(scanner, R.id.tvChooseFromPhoto)
        // The gallery pick is answered with a PNG of the code's QR, and the scanner returns it to
        // the form.
        run.answer(scanner, Intent.ACTION_GET_CONTENT, photo(steps.qrImage(steps.code())))
        run.returnResult(scanner, main)
        assertEquals(steps.code(), steps.text(form, R.id.edtEnterCode))
        steps.join(main, form, "Ann", "ann@example.com")
        // One member means the owner isn't counted.
        assertEquals(1, run.server.groups().single().get("totalMembers").asInt)
        val row = steps.rows(share.requireView().findViewById(R.id.recyclerViewGroups), 1).single()
        assertEquals("Office", steps.text(row, R.id.tvGroupName))
    }

    @Test
    fun theCodeFormShowsTheServersRefusalsAndTakesWhatTheScannerReads() {
        val main = steps.startAs(OWNER, first = true)
        val share = steps.shareTab(main)
        steps.createGroup(share, "Office")
        val form = steps.enterCode(share)
        steps.type(form, R.id.edtEnterCode, steps.code())
        steps.click(form, R.id.btnSubmit)
        // The owner's own code is refused, and then an unknown code is refused with a different
        // message.
        assertEquals("You can't join your own group", steps.text(form, R.id.tvError))
        steps.type(form, R.id.edtEnterCode, "ZZZZZZ")
        steps.click(form, R.id.btnSubmit)
        assertEquals("Invalid code", steps.text(form, R.id.tvError))
        // The camera: the capture manager decodes a frame and finishes with its result intent.
        steps.click(form, R.id.imgQRCode)
        val camera = run.next() as ScanQRCodeActivity
        // Stands in for a camera read: a decoded result holding "K7WQ2P", finished through the
        // capture manager's result intent.
        val frame = BarcodeResult(Result("K7WQ2P", null, null, BarcodeFormat.QR_CODE), null)
        camera.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(frame, null))
        camera.finish()
        run.returnResult(camera, main)
        assertEquals("K7WQ2P", steps.text(form, R.id.edtEnterCode))
        // A photo without a QR code gives no code: the scanner stays open and the form keeps its code.
        steps.click(form, R.id.imgQRCode)
        val scanner = run.next() as ScanQRCodeActivity
        steps.click(scanner, R.id.tvChooseFromPhoto)
        // A blank 400 by 400 bitmap has no QR code, so the scanner must not finish.
        run.answer(scanner, Intent.ACTION_GET_CONTENT, photo(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
        assertFalse(scanner.isFinishing)
        scanner.finish()
        run.returnResult(scanner, main)
        assertEquals("K7WQ2P", steps.text(form, R.id.edtEnterCode))
        // None of these attempts joined anyone.
        assertEquals(0, run.server.groups().single().get("totalMembers").asInt)
    }

    @Test
    fun ownerRemovesAMemberAndAnotherLeaves() {
        // Ann joins from MEMBER, then Bob from OTHER, so the owner sees both.
        steps.groupWithMember(OWNER, MEMBER, "Ann")
        steps.joinAs(OTHER, "Bob")
        val detail = steps.openMyGroup(steps.startAs(OWNER))
        val members = steps.membersPage(detail)
        assertEquals(listOf("Ann", "Bob"), steps.memberNames(members, 2))
        // Row 0 is Ann. After confirming, only Bob is left.
        steps.click(steps.rows(members.requireView().findViewById(R.id.recyclerViewMembers), 2)[0], R.id.tvRemove)
        steps.confirm(members)
        assertEquals(listOf("Bob"), steps.memberNames(members, 1))
        detail.finish()

        val main = steps.startAs(OTHER)
        val share = steps.shareTab(main)
        run.click(steps.rows(share.requireView().findViewById(R.id.recyclerViewGroups), 1)[0])
        val shared = run.next() as MyGroupDetailActivity
        val page = steps.membersPage(shared)
        // A member sees their own entry as "Me".
        assertEquals(listOf("Me"), steps.memberNames(page, 1))
        steps.click(shared, R.id.btnLeaveGroup)
        steps.confirm(page)
        run.returnResult(shared, main)
        assertEquals(0, run.server.groups().single().get("totalMembers").asInt)
        // Leaving also drops the device from the server, and the Share tab falls back to its empty
        // view.
        assertFalse(OTHER in run.server.devices())
        assertTrue(share.requireView().findViewById<View>(R.id.viewEmpty).isShown)
    }

    @Test
    fun j15j20MemberAsksToPrintAPdfAndTheOwnerPrintsOneAndDeniesAnother() {
        val member = steps.groupWithMember(OWNER, MEMBER)
        val document = steps.pdfInDownloads("report.pdf", 2)
        // Three requests are sent from the member; the first two group screens are closed unread.
        repeat(2) { steps.sendRequest(member, document).finish() }
        val mine = steps.sendRequest(member, document)
        assertEquals(3, steps.rows(mine.findViewById(R.id.recyclerViewYourRequests), 3).size)
        mine.finish()

        val owner = steps.startAs(OWNER)
        // The owner's Share tab counts all three as pending.
        assertEquals("3", steps.text(steps.shareTab(owner).requireView(), R.id.tvRequestPendingCount))
        val detail = steps.openMyGroup(owner)
        val pending = detail.findViewById<RecyclerView>(R.id.recyclerViewPendingRequests)
        // Denying row 2 leaves two rows, and row 0 of those is printed.
        steps.click(steps.rows(pending, 3)[2], R.id.btnDeny)
        steps.click(steps.rows(pending, 2)[0], R.id.btnPrint)
        val request = run.next() as ShareRequestDetailActivity
        // Row 2 was the server's first request and row 0 its last, so the pending list shows the
        // newest first.
        assertEquals(listOf("denied", "pending", "allowed"), run.server.shareRequests().map { it.get("status").asString })
        val preview = request.findViewById<View>(R.id.btnPreview)
        run.until { preview.isEnabled }
        run.click(preview)
        val paywall = run.next() as BillingActivity
        // No print happens until the purchase is recorded and the paywall's result reaches the
        // request screen.
        assertTrue(ShadowPrintManager.calls().isEmpty())
        BillingClient.recordTestPurchase(ProductId.ONE_TIME.id, "inapp")
        run.returnResult(paywall, request)
        run.until { ShadowPrintManager.calls().singleOrNull()?.isDone == true }
        // The printed output has the same two pages as report.pdf.
        assertEquals(2, Loader.loadPDF(ShadowPrintManager.calls().single().output).numberOfPages)
    }

    @Test
    fun anAnsweredRequestMarksTheMembersGroupUntilTheMemberOpensIt() {
        steps.sendRequest(steps.groupWithMember(OWNER, MEMBER), steps.pdfInDownloads("report.pdf", 2)).finish()
        val detail = steps.openMyGroup(steps.startAs(OWNER))
        // Denying the only request gives the member something to be told about.
        steps.click(steps.rows(detail.findViewById(R.id.recyclerViewPendingRequests), 1)[0], R.id.btnDeny)
        detail.finish()

        val main = steps.startAs(MEMBER)
        val row = steps.rows(steps.shareTab(main).requireView().findViewById(R.id.recyclerViewGroups), 1)[0]
        assertTrue(row.findViewById<View>(R.id.viewNotification).isShown)
        run.click(row)
        (run.next() as MyGroupDetailActivity).finish()
        // Opening the group and coming back clears the mark on the row.
        assertTrue(run.until { !row.findViewById<View>(R.id.viewNotification).isShown })
        // The server cleared it too: the next start shows no mark.
        val again = steps.rows(steps.shareTab(steps.startAs(MEMBER)).requireView().findViewById(R.id.recyclerViewGroups), 1)[0]
        assertFalse(again.findViewById<View>(R.id.viewNotification).isShown)
    }

    @Test
    fun aRequestPushShowsANotificationThatOpensTheGroup() {
        val member = steps.groupWithMember(OWNER, MEMBER)
        steps.sendRequest(member, steps.pdfInDownloads("report.pdf", 2)).finish()
        // The push reaches the owner's phone as Firebase delivers a notification message: the
        // title and body under "gcm.notification.", the data fields as they are.
        steps.device(OWNER)
        val push = run.server.pushes(OWNER).last()
        // The RECEIVE action with these extras is the form the messaging service takes a message
        // in.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("gcm.notification.title", push["title"])
            .putExtra("gcm.notification.body", push["body"])
            .putExtra("payload", push["payload"])
        Robolectric.buildService(PrinterFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        // Exactly one notification is expected, on the "Default" channel.
        val notification = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Default", notification.channelId)
        assertEquals("New print request", notification.extras.getString(Notification.EXTRA_TITLE))
        // Starting the notification's saved intent must open the group detail for "Office".
        val group = run.start(shadowOf(notification.contentIntent).savedIntent) as MyGroupDetailActivity
        assertEquals("Office", steps.text(group, R.id.tvTitle))
        // Waits for the single pending row before reading the header count.
        steps.rows(group.findViewById(R.id.recyclerViewPendingRequests), 1)
        assertEquals("Pending requests (1)", steps.text(group, R.id.tvPending))
    }

    /** An image in a gallery app, as the photo picker returns it. */
    private fun photo(image: Bitmap): Uri {
        // nanoTime keeps each photo's Uri unique within a test.
        val uri = Uri.parse("content://com.example.gallery/photos/${System.nanoTime()}")
        // PNG is lossless, so the QR stays readable.
        val png = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // The shadow resolver hands out this stream for the Uri.
        shadowOf(run.app.contentResolver).registerInputStream(uri, png.inputStream())
        return uri
    }
}
