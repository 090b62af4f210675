/*
 * Event object that wraps one nullable DateEntity, which stays null until set.
 */
package com.calberel.smy_user.dto

class PlanEvent  {
    var entity: DateEntity? = null
}
