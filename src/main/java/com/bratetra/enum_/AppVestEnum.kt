/*
 * Pairs each app variant's display name with its integer code.
 */
package com.bratetra.enum_

enum class AppVestEnum(val vestName: String,val vestCode :Int) {

    APP_NANJING_ZTF("南京总统府", 63),

}
