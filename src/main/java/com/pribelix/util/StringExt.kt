/*
 * Wraps a String in a new Editable, for example to fill an EditText.
 */
package com.pribelix.util

import android.text.Editable

fun String.toEditable(): Editable =
    Editable.Factory.getInstance().newEditable(this)
