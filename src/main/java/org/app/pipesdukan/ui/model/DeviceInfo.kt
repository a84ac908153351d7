/*
 * Groups app version and device model, version, OS and network as optional strings, each null
 * unless given.
 */
package org.app.pipesdukan.ui.model

data class DeviceInfo(
    val appVersion: String? = null,
    val deviceModel: String? = null,
    val deviceVersion: String? = null,
    val deviceOS: String? = null,
    val deviceNetwork: String? = null,
)
