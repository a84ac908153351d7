/*
 * Request body pairing serial-number update entries with an optional user group id.
 */
package org.app.pipesdukan.ui.model

data class UpdateImeiRequest(var serialNos: List<UpdateImeiSerialNos>? = null,
   var userGroupId: String? = null)
