/*
 * Declares a launcher activity that inherits all behaviour from LauncherActivityKotlin unchanged.
 */
package com.calberel.project.ui.activity

class NewLauncherActivityKotlin : LauncherActivityKotlin()
