/*
 * Empty class with no fields or methods; only its type is usable.
 */
package com.calberel.smy_homepage.dto;

public class GoToGuide {
}
