package com.dravalio.rules.model

/**
 * False only for WinFirst and CopyPower; every other power may be copied.
 */
val Power.copyable: Boolean
    get() = this != Power.WinFirst && this != Power.CopyPower
