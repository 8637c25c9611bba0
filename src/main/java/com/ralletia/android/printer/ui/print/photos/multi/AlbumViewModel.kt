/*
 * Loads the device's image file paths from MediaStore off the main thread and publishes them as
 * Photo objects through imageList. getAllImages runs the cursor query on the IO dispatcher,
 * numbers each path by its index, then switches to the main thread to refill the shared photos
 * list and post it. The view model is its own coroutine scope, tied to a Job that onCleared
 * cancels, so loads still running when it is cleared are stopped.
 */
package com.ralletia.android.printer.ui.print.photos.multi

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import androidx.lifecycle.MutableLiveData

import com.ralletia.android.printer.data.models.Photo
import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

class AlbumViewModel(
    private val localRepository: LocalRepository
) : BaseViewModel(),CoroutineScope {

    private val imagesLiveData = MutableLiveData<List<Photo>>()
    val imageList: MutableLiveData<List<Photo>> get() = imagesLiveData

    private val job: Job = Job()
    /**
     * Coroutines launched here without an explicit dispatcher run on the main thread; getAllImages
     * passes the IO dispatcher instead.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    private var photos: MutableList<Photo> = mutableListOf()
    fun getPhotos(): MutableList<Photo> = photos

    fun getAllImages(context: Context) {
        launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {

                val loaded: MutableList<Photo> = mutableListOf()
                val imgs = loadImagesFromSDCard(context)
                // Each Photo takes its position in the query result as its id, so the first path
                // gets 0 and the next 1; ids start again from 0 on every reload.
                for ((checkid,string) in imgs.withIndex()){
                    loaded.add(Photo(checkid,string))
                }
                withContext(Dispatchers.Main) {
                    // The photos list itself is published, not a copy, and it is refilled here on
                    // the main thread, so the adapter that holds it sees the new photos.
                    photos.clear()
                    photos.addAll(loaded)
                    imagesLiveData.value = photos

                }

            }
        }

    }

    // Returns the file paths of all images in external storage.
    @SuppressLint("Recycle")
    private fun loadImagesFromSDCard(context: Context): ArrayList<String> {
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // No selection or sort order is passed, so every image row the provider exposes comes back
        // in the provider's default order; only the DATA column is read below.
        val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null)
        val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

        val image_urls= ArrayList<String>()
        while (cursor?.moveToNext()!!) {
            image_urls.add(cursor.getString(columnIndex!!))
        }
        cursor?.close()
        return image_urls
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }



}
