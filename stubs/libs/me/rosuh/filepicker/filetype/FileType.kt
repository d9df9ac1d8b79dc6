// Stand-in for AndroidFilePicker's FileType (me.rosuh.filepicker.filetype): a kind of file, recognised by its name.
package me.rosuh.filepicker.filetype

interface FileType {
    val fileType: String
    val fileIconResId: Int

    fun verify(fileName: String): Boolean
}
