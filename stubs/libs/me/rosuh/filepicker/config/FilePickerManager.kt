// Stand-in for AndroidFilePicker's FilePickerManager (me.rosuh.filepicker.config): starts the file list and keeps the chosen paths.
package me.rosuh.filepicker.config

import android.app.Activity
import android.content.Intent
import me.rosuh.filepicker.FilePickerActivity

object FilePickerManager {
    const val REQUEST_CODE = 10401

    internal var detector: AbstractFileDetector? = null
    internal var fileFilter: AbstractFileFilter? = null
    private val dataList = ArrayList<String>()

    @JvmStatic
    fun from(activity: Activity): FilePickerConfig {
        detector = null
        fileFilter = null
        return FilePickerConfig(activity)
    }

    /** The paths chosen in the last list that returned RESULT_OK. */
    @JvmStatic
    fun obtainData(): MutableList<String> = ArrayList(dataList)

    internal fun saveData(paths: List<String>) {
        dataList.clear()
        dataList.addAll(paths)
    }

    class FilePickerConfig internal constructor(private val activity: Activity) {
        /**
         * Here the detector only fills fileType, and the list shows plain names rather than the
         * icons AndroidFilePicker draws from it.
         */
        fun setCustomizedIconResolver(detector: AbstractFileDetector): FilePickerConfig {
            FilePickerManager.detector = detector
            return this
        }

        fun filter(fileFilter: AbstractFileFilter): FilePickerConfig {
            FilePickerManager.fileFilter = fileFilter
            return this
        }

        fun forResult(requestCode: Int) {
            saveData(emptyList())
            activity.startActivityForResult(Intent(activity, FilePickerActivity::class.java), requestCode)
        }
    }
}
