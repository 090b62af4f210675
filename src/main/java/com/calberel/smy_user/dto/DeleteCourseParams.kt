/*
 * Carries one nullable id string, which is null when built without arguments.
 */
package com.calberel.smy_user.dto

class DeleteCourseParams(var id: String? = null)
