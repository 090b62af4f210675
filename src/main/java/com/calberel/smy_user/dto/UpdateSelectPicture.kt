/*
 * Declares an empty class with no fields or members, so instances carry no data.
 */
package com.calberel.smy_user.dto

class UpdateSelectPicture
