/*
 * Recognises Word, PowerPoint and Excel files by filename suffix. On a match, verify switches this
 * object's icon and type label to that family. FileFilter later keeps only items tagged with this
 * type.
 */
package com.bralazo.requires.util.file

import com.bralazo.requires.R
import me.rosuh.filepicker.filetype.FileType

/**
 * The defaults, an empty type and the unknown-file icon, hold until the first successful verify.
 * After that the fields keep the values of the latest match, because a failed check leaves them
 * untouched.
 */
class CustomFileType(
    override var fileType: String = "",
    override var fileIconResId: Int = R.drawable.ic_unknown_file_picker
) : FileType {

    //此次自定义文件类型只包含
    // word 、excel 、 powerpoint
    override fun verify(fileName: String): Boolean {
        // Suffix checks are case-sensitive and run in order, and the first match sets the icon and
        // label. For example, "report.docx" fails ".doc" because it ends in "x", then matches
        // ".docx", giving the Word icon and "DOC". A mixed-case name such as "a.Doc" matches no
        // branch and returns false.
        when {
            fileName.endsWith(".doc") -> {
                fileIconResId = R.mipmap.file_picker_word
                fileType = "DOC"
            }
            fileName.endsWith(".docx") -> {
                fileIconResId = R.mipmap.file_picker_word
                fileType = "DOC"
            }
            fileName.endsWith(".DOC") -> {
                fileIconResId = R.mipmap.file_picker_word
                fileType = "DOC"
            }
            //PowerPoint
            fileName.endsWith(".ppt") -> {
                fileIconResId = R.mipmap.file_picker_ppt
                fileType = "PPT"
            }
            fileName.endsWith(".PPT") -> {
                fileIconResId = R.mipmap.file_picker_ppt
                fileType = "PPT"
            }
            //excel
            fileName.endsWith(".xls") -> {
                fileIconResId =  R.mipmap.file_picker_excle
                fileType = "XLS"
            }
            fileName.endsWith(".xlt") -> {
                fileIconResId =  R.mipmap.file_picker_excle
                fileType = "XLS"
            }
            fileName.endsWith(".xlsx") -> {
                fileIconResId =  R.mipmap.file_picker_excle
                fileType = "XLS"
            }
            fileName.endsWith(".xltx") -> {
                fileIconResId =  R.mipmap.file_picker_excle
                fileType = "XLS"
            }
            fileName.endsWith(".xltx") -> {
                fileIconResId =  R.mipmap.file_picker_excle
                fileType = "XLS"
            }
            fileName.endsWith(".XLSX") -> {
                fileIconResId =  R.mipmap.file_picker_excle
                fileType = "XLS"
            }
            fileName.endsWith(".XLS") -> {
                fileIconResId =  R.mipmap.file_picker_excle
                fileType = "XLS"
            }
            else -> return false
        }

        return true
    }
}
