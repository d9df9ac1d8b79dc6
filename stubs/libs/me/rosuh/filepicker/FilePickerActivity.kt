// Stand-in for AndroidFilePicker's picker screen (me.rosuh.filepicker): lists external storage; tapping a folder opens it, tapping a file chooses it.
package me.rosuh.filepicker

import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.widget.ArrayAdapter
import android.widget.ListView
import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.FilePickerManager
import java.io.File

class FilePickerActivity : Activity() {
    private val root: File = Environment.getExternalStorageDirectory()
    private var dir: File = root
    private val items = ArrayList<FileItemBeanImpl>()
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList())
        val list = ListView(this)
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            val item = items[position]
            if (item.isDir) {
                show(File(item.filePath))
            } else {
                // One tap returns just this file, whereas AndroidFilePicker's list lets several
                // files be checked and then confirmed.
                FilePickerManager.saveData(listOf(item.filePath))
                setResult(RESULT_OK)
                finish()
            }
        }
        setContentView(list)
        show(root)
    }

    private fun show(directory: File) {
        dir = directory
        title = directory.path
        val beans = ArrayList<FileItemBeanImpl>()
        directory.listFiles()?.filter { !it.isHidden }?.forEach { file ->
            val bean = FileItemBeanImpl(file.name, file.absolutePath, file.isDirectory)
            beans.add(if (bean.isDir) bean else FilePickerManager.detector?.fillFileType(bean) ?: bean)
        }
        val shown = FilePickerManager.fileFilter?.doFilter(beans) ?: beans
        shown.sortWith(compareBy<FileItemBeanImpl> { !it.isDir }.thenBy(String.CASE_INSENSITIVE_ORDER) { it.fileName })
        items.clear()
        items.addAll(shown)
        adapter.clear()
        adapter.addAll(items.map { if (it.isDir) it.fileName + "/" else it.fileName })
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        val parent = dir.parentFile
        if (dir != root && parent != null) show(parent) else super.onBackPressed()
    }
}
