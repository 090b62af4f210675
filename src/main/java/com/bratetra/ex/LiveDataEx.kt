/*
 * Declares an empty class.
 */
package com.bratetra.ex

/**
 * Has no members, so it carries no state or behaviour.
 */
class LiveDataEx
