/*
 * Wraps a single nullable typeRoleId string, which SupplierProfile holds as its typeRoleId field.
 */
package org.app.pipesdukan.ui.model

data class TypeRoleIdModel(
    val typeRoleId: String? = null
)
