/*
 * Hooks into the file picker's type detection. Any item whose name the single, lazily created
 * CustomFileType accepts gets that shared instance as its type. All other items pass through
 * unchanged.
 */
package com.bralazo.requires.util.file

import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.AbstractFileDetector

class CustomFileDetector: AbstractFileDetector() {
    // 自定义的分类
    private val customFileType by lazy { CustomFileType() }

    override fun fillFileType(itemBeanImpl: FileItemBeanImpl): FileItemBeanImpl {
        if (customFileType.verify(itemBeanImpl.fileName)) {
            itemBeanImpl.fileType = customFileType
        }

        return itemBeanImpl
    }
}
