/*
 * Empty marker interface with no members, implemented by BaseDialogHttp.
 */
package com.bralazo.requires.base

interface DialogListener {
}
