/*
 * Holds one label and value string pair as a plain data class.
 */
package com.pribelix.app.model

data class RecordModel(val label: String, val value: String) {

}
