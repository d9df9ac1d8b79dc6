// Stand-in for AndroidFilePicker's FileItemBeanImpl (me.rosuh.filepicker.bean): one entry of the file list.
package me.rosuh.filepicker.bean

import me.rosuh.filepicker.filetype.FileType

class FileItemBeanImpl(
    val fileName: String,
    val filePath: String,
    val isDir: Boolean,
    var fileType: FileType? = null
)
