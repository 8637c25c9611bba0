package com.ralletia.android.printer.share

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.dialog
import com.ralletia.android.printer.ui.base.BaseContainerFragment
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.share.ShareFragment
import com.ralletia.android.printer.ui.share.code.MemberInfoActivity
import com.ralletia.android.printer.ui.share.detail.MyGroupDetailActivity
import com.ralletia.android.printer.ui.share.detail.member.MemberFragment
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import java.io.ByteArrayOutputStream

/**
 * Steps the Share tab's jobs share. Two devices use one local server: a device is its ANDROID_ID,
 * so acting as the other device sets ANDROID_ID to that id and starts the app again from its
 * launcher (the paywall, then Main); every request the server sees comes from the app's screens.
 */
class ShareSteps(val run: AppRun) {

    /** From now on this phone is the device id. */
    fun device(deviceId: String) =
        Settings.Secure.putString(run.app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)

    /** The app's start as a device: the first start goes through the tutorial, later ones don't. */
    fun startAs(deviceId: String, first: Boolean = false): MainActivity {
        device(deviceId)
        val start = StartRun(run) {}
        return if (first) start.firstRun() else start.secondRun()
    }

    /** Selects a tab of Main and returns the fragment it shows. */
    fun tab(main: MainActivity, index: Int): Fragment {
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        run.settle(300)
        return main.supportFragmentManager.fragments.filterIsInstance<BaseContainerFragment>()[index]
            .childFragmentManager.findFragmentById(R.id.frContainer)!!
    }

    fun shareTab(main: MainActivity) = tab(main, 3) as ShareFragment

    /** The screen a dialog shows in its content frame. */
    fun content(dialog: DialogFragment): View {
        run.until { dialog.childFragmentManager.findFragmentById(R.id.contentFrame)?.view != null }
        return dialog.childFragmentManager.findFragmentById(R.id.contentFrame)!!.requireView()
    }

    fun click(root: View, id: Int) = run.click(root.findViewById(id))

    fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    fun text(activity: Activity, id: Int) = text(activity.window.decorView, id)

    fun type(root: View, id: Int, text: String) {
        root.findViewById<EditText>(id).setText(text)
        run.settle()
    }

    /** The list's rows, once it shows count of them. */
    fun rows(list: RecyclerView, count: Int): List<View> {
        run.until { list.childCount == count }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The owner names a new group on the Share tab. */
    fun createGroup(share: ShareFragment, name: String) {
        click(share.requireView(), R.id.btnGetStarted1)
        val dialog = run.dialog(share, "GroupNameDialogFragment")
        type(dialog.requireView(), R.id.edtGroupName, name)
        click(dialog.requireView(), R.id.btnContinue)
        run.settle(500)
    }

    /** Opens the join dialog on the Share tab and returns its code form. */
    fun enterCode(share: ShareFragment): View {
        click(share.requireView(), R.id.btnEnterCode1)
        return content(run.dialog(share, "EnterCodeBaseDialogFragment"))
    }

    /** Submits the code in the form, then gives the member's name and e-mail. */
    fun join(main: MainActivity, form: View, name: String, email: String) {
        click(form, R.id.btnSubmit)
        val info = run.next() as MemberInfoActivity
        type(info.window.decorView, R.id.edtName, name)
        type(info.window.decorView, R.id.edtEmail, email)
        click(info, R.id.btnContinue)
        run.returnResult(info, main)
    }

    fun code(): String = run.server.groups()[0].get("code").asString

    /** The owner makes the group "Office"; then a member starts the app and joins with the code. */
    fun groupWithMember(owner: String, member: String, name: String = "Ann"): MainActivity {
        createGroup(shareTab(startAs(owner, first = true)), "Office")
        return joinAs(member, name)
    }

    fun joinAs(member: String, name: String): MainActivity {
        val main = startAs(member)
        val form = enterCode(shareTab(main))
        type(form, R.id.edtEnterCode, code())
        join(main, form, name, "${name.lowercase()}@example.com")
        return main
    }

    /** A PDF of pages pages in the device's Downloads, as the document picker offers it. */
    fun pdfInDownloads(name: String, pages: Int): Uri {
        val bytes = ByteArrayOutputStream().also { out ->
            PDDocument().use { doc -> repeat(pages) { doc.addPage(PDPage()) }; doc.save(out) }
        }.toByteArray()
        val uri = run.app.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
        })!!
        run.app.contentResolver.openOutputStream(uri)!!.use { it.write(bytes) }
        return uri
    }

    /**
     * The member prints a document from the Print tab on the group's printer: the
     * picker returns it, the printer sheet offers the group, the request is sent, and Done opens
     * the group.
     */
    fun sendRequest(main: MainActivity, document: Uri): MyGroupDetailActivity {
        val print = tab(main, 0)
        click(print.requireView(), R.id.viewDocument)
        run.answer(main, Intent.ACTION_OPEN_DOCUMENT, document)
        val sheet = run.dialog(print, "PrinterDialogFragment")
        run.click(rows(content(sheet).findViewById(R.id.recyclerViewPrinter), 2)[0])
        val status = sheet.childFragmentManager.fragments.last().requireView()
        run.until(8000) { status.findViewById<View>(R.id.btnDone).isShown }
        click(status, R.id.btnDone)
        return run.next() as MyGroupDetailActivity
    }

    /** The owner's group, opened from the Share tab. */
    fun openMyGroup(main: MainActivity): MyGroupDetailActivity {
        click(shareTab(main).requireView(), R.id.viewMyGroup)
        return run.next() as MyGroupDetailActivity
    }

    /** The group screen's "Member" page. */
    fun membersPage(detail: MyGroupDetailActivity): MemberFragment {
        detail.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        run.settle(300)
        return detail.supportFragmentManager.fragments.filterIsInstance<MemberFragment>().single()
    }

    /** The names the member list shows, once it shows count of them. */
    fun memberNames(page: MemberFragment, count: Int) =
        rows(page.requireView().findViewById(R.id.recyclerViewMembers), count).map { text(it, R.id.tvName) }

    /** Confirms the action the page's confirm dialog asks about. */
    fun confirm(page: MemberFragment) = click(run.dialog(page, "ConfirmDialogFragment").requireView(), R.id.btnOk)

    fun qrImage(text: String): Bitmap = BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, 400, 400)

    /** What a QR code in the image says, read with zxing. */
    fun readQr(image: Bitmap): String {
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        val source = RGBLuminanceSource(image.width, image.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
