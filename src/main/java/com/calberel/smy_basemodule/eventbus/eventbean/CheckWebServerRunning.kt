/*
 * Has no fields, so only its type carries meaning to a receiver.
 */
package com.calberel.smy_basemodule.eventbus.eventbean

class CheckWebServerRunning {
}
