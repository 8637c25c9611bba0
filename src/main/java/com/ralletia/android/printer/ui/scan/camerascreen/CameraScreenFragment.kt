/*
 * Runs the camera screen of a document scan flow: it hosts a scan surface view, forwards that
 * view's callbacks, and passes each captured or gallery-picked image to the host
 * InternalScanActivity, which keeps the original image file and shows the crop fragment. The host
 * activity holds the shared state this fragment reads and writes: the original image file, the
 * batch-mode flag and the photo batch. onViewCreated gives the surface view its lifecycle owner,
 * listener and image file before starting it, and only then attaches the click listeners.
 * isOpenGallery carries state across the gallery round trip, so onResume knows whether to reset
 * the original image file.
 */
package com.ralletia.android.printer.ui.scan.camerascreen

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.hideStatusBar
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.DocumentScannerErrorModel
import com.ralletia.android.printer.databinding.FragmentCameraScreenBinding
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.scan.DocumentScanActivity
import com.ralletia.android.printer.ui.scan.InternalScanActivity
import com.ralletia.android.printer.ui.scan.components.scansurface.ScanSurfaceListener
import com.ralletia.android.printer.utils.FilePathUtils
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException

@AndroidEntryPoint
class CameraScreenFragment :
    Hilt_CameraScreenFragment(R.layout.fragment_camera_screen), ScanSurfaceListener {

    override fun getViewModel(): BaseViewModel? = null

    private val cameraScreenViewModel: CameraScreenViewModel by viewModels()

    private val binding by viewBinding(FragmentCameraScreenBinding::bind)

    private val galleryPhotoLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent(), ::onGalleryPhotoPicked
    )

    /**
     * Set just before the picker opens and cleared by the next onResume, so that resume skips the
     * usual reset of the original image file.
     */
    private var isOpenGallery = false

    companion object {

        private val TAG = CameraScreenFragment::class.simpleName

        fun newInstance() = CameraScreenFragment()
    }

    /**
     * The safe cast yields null when the host is another activity type, which turns every call
     * below into a no-op; requireActivity still throws if the fragment is detached.
     */
    private fun getScanActivity(): InternalScanActivity? {
        return requireActivity() as? InternalScanActivity
    }

    private fun selectImageFromGallery() {
        isOpenGallery = true
        galleryPhotoLauncher.launch("image/*")
    }

    /**
     * A null uri means the picker was closed without a choice. The file is re-initialised before
     * the picked path is set, and cropping starts only when the uri resolves to a path; if it
     * resolves to null or throws FileNotFoundException, the screen stays as it is.
     */
    private fun onGalleryPhotoPicked(uri: Uri?) {
        if (uri == null) return
        try {
            val imagePath = FilePathUtils.getPath(requireContext(), uri)
            if (imagePath != null) {
                getScanActivity()?.reInitOriginalImageFile()
                getScanActivity()?.setOriginalImageFile(File(imagePath))
                startCroppingProcess()
            }
        } catch (e: FileNotFoundException) {
            // the picked file could not be resolved; stay on the camera screen
        }
    }

    private fun finishActivity() {
        getScanActivity()?.finish()
    }

    private fun initListeners() {
        binding.imgCameraCapture.onClickWithAvoidRapidAction { takePhoto() }
        binding.imgCancel.onClickWithAvoidRapidAction { finishActivity() }
        binding.imgFlash.onClickWithAvoidRapidAction { switchFlashState() }
        binding.imgGallery.onClickWithAvoidRapidAction { selectImageFromGallery() }
        binding.tvAuto.onClickWithAvoidRapidAction { toggleAutoManualButton() }

        // tvSingle and tvBatch act as a two-way switch with exactly one selected; false passed to
        // onSwitchChanged means single mode.
        binding.tvSingle.onClickWithAvoidRapidAction {
            binding.tvBatch.isSelected = false
            binding.tvSingle.isSelected = true
            onSwitchChanged(false)
        }

        binding.tvBatch.onClickWithAvoidRapidAction {
            binding.tvBatch.isSelected = true
            binding.tvSingle.isSelected = false
            onSwitchChanged(true)
        }

        // Does nothing unless the host is a DocumentScanActivity.
        binding.clFinishScan.onClickWithAvoidRapidAction {
            val documentScanActivity = (activity as? DocumentScanActivity)
            documentScanActivity?.createBatchPdfFile()
        }

    }

    private fun initViews() {
        (activity as? DocumentScanActivity)?.let {
            // INVISIBLE rather than GONE keeps the hidden controls' space, so the remaining layout
            // does not shift.
            if (it.isReturnImageOnly) {
                binding.imgGallery.visibility = View.INVISIBLE
                binding.tvSingle.visibility = View.INVISIBLE
                binding.tvBatch.visibility = View.INVISIBLE
                binding.clFinishScan.visibility = View.INVISIBLE
            }
        }
        // The saved scan mode (true = batch) is pushed to the host before the switch is drawn, so
        // both agree from the start.
        getScanActivity()?.isBatchMode = cameraScreenViewModel.scanMode
        if (cameraScreenViewModel.scanMode) {
            binding.tvBatch.isSelected = true
            binding.tvSingle.isSelected = false
        } else {
            binding.tvBatch.isSelected = false
            binding.tvSingle.isSelected = true
        }
        // For example, a batch of 3 photos shows "3" and a thumbnail of the last photo's original
        // file; a null batch leaves the finish button as the layout declares it.
        getScanActivity()?.photosBatch?.let {
            if (it.size > 0) {
                binding.clFinishScan.makeViewVisible()
                binding.tvNumber.text = it.size.toString()
                Glide.with(requireContext()).load(Uri.fromFile(it.last().originalImageFile))
                    .into(binding.imgThumbnail)
            } else {
                binding.clFinishScan.makeViewGone()
            }
        }
    }

    /**
     * Stores the mode in the view model and mirrors it on the host so the two stay in sync.
     */
    fun onSwitchChanged(isChecked: Boolean) {
        cameraScreenViewModel.saveScanMode(isChecked)
        getScanActivity()?.isBatchMode = isChecked
    }

    private fun startCamera() {
        binding.scanSurfaceView.start()
    }

    /**
     * Surface callbacks can arrive after the fragment is detached; the isAdded check keeps the
     * crop screen from opening then.
     */
    private fun startCroppingProcess() {
        if (isAdded) {
            getScanActivity()?.showImageCropFragment()
        }
    }

    private fun switchFlashState() {
        binding.scanSurfaceView.switchFlashState()
    }

    override fun hideFlash() {
        binding.imgFlash.makeViewGone()
    }

    override fun showFlash() {
        binding.imgFlash.makeViewVisible()
    }

    override fun showFlashModeOff() {
        binding.imgFlash.setImageResource(R.drawable.ic_flash_off)
    }

    override fun showFlashModeOn() {
        binding.imgFlash.setImageResource(R.drawable.ic_flash_on)
    }

    override fun scanSurfaceHideProgress() {
    }

    override fun scanSurfaceShowProgress() {
    }

    override fun scanSurfacePictureTaken() {
        startCroppingProcess()
    }

    /**
     * Errors go to the host only while attached, for the same reason as in startCroppingProcess.
     */
    override fun onError(error: DocumentScannerErrorModel) {
        if (isAdded) {
            getScanActivity()?.onError(error)
        }
    }

    private fun takePhoto() {
        binding.scanSurfaceView.takePicture()
    }

    /**
     * Flips the surface's auto-capture flag, then sets the label from the new value.
     */
    private fun toggleAutoManualButton() {
        binding.scanSurfaceView.isAutoCaptureOn = !binding.scanSurfaceView.isAutoCaptureOn
        binding.tvAuto.text = getString(
            if (binding.scanSurfaceView.isAutoCaptureOn) R.string.zdc_auto
            else R.string.zdc_manual
        )
    }

    override fun onResume() {
        super.onResume()
        if (activity is DocumentScanActivity) requireActivity().hideStatusBar()
        // When returning from the gallery, the picked file is already set, so it is neither reset
        // nor passed back to the surface view.
        if (isOpenGallery) {
            isOpenGallery = false
        } else {
            getScanActivity()?.reInitOriginalImageFile()
            getScanActivity()?.getOriginalImageFile()
                ?.let { binding.scanSurfaceView.setOriginalImageFile(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner and listener are set before start() so the surface view can report
        // to this fragment from the first frame.
        binding.scanSurfaceView.setLifecycleOwner(this)
        binding.scanSurfaceView.setListener(this)
        getScanActivity()?.getOriginalImageFile()
            ?.let { binding.scanSurfaceView.setOriginalImageFile(it) }
        initViews()
        startCamera()
        initListeners()
    }
}
