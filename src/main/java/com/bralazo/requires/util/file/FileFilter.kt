/*
 * Narrows a picker listing in place to directories and to items tagged with CustomFileType. It
 * returns the same list it was given.
 */
package com.bralazo.requires.util.file

import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.AbstractFileFilter

class FileFilter: AbstractFileFilter() {
    override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
        listData.removeAll { it.fileType !is CustomFileType && !it.isDir }
        return listData
    }
}
