// Stand-in for AndroidFilePicker's AbstractFileFilter (me.rosuh.filepicker.config): picks which entries of a folder are listed.
package me.rosuh.filepicker.config

import me.rosuh.filepicker.bean.FileItemBeanImpl

abstract class AbstractFileFilter {
    abstract fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl>
}
