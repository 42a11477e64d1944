/*
 * Finds the NeededPermission entry for a permission string; unknown strings throw
 * IllegalArgumentException.
 */
@file:JvmName("NeededPermissionKt")

package com.pelsalin.rapyton.core.util.permission

fun getNeededPermission(permission: String): NeededPermission {
    val p = NeededPermission.entries.firstOrNull { it.permission == permission }
    require(p != null) { "Permission $permission is not supported" }
    return p
}
