// Stand-in for AndroidFilePicker's AbstractFileDetector (me.rosuh.filepicker.config): sets the type of each listed file.
package me.rosuh.filepicker.config

import me.rosuh.filepicker.bean.FileItemBeanImpl

abstract class AbstractFileDetector {
    abstract fun fillFileType(itemBeanImpl: FileItemBeanImpl): FileItemBeanImpl
}
