/*
 * Wraps a mutable list of integer photo_id values, which has no default, so callers must supply
 * it.
 */
package com.calberel.smy_user.dto

class UserPhotoDeleteParams(
    var photo_id: MutableList<Int>
)
