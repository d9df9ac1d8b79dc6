/*
 * Declares no members of its own beyond BaseView.
 */
package com.bralazo.requires.view

import com.bralazo.requires.base.BaseView

interface ChatInterfaceView:BaseView
