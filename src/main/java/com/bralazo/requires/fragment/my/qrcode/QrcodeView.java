package com.bralazo.requires.fragment.my.qrcode;

import com.bralazo.requires.base.BaseView;

/**
 * @包名： com.bralazo.requires.fragment.my.qrcode
 * @文件名: QrcodeView
 */
public interface QrcodeView extends BaseView {
}
