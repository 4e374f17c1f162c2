/*
 * Data class wrapping one required, mutable string id; equality and hashing compare that id.
 */
package com.talnotro.sharecomponent

data class RequestExitIslandModel(
    var id: String
)
