package com.google.android.filament.utils;

/** Stand-in (Filament, not served): a sky box. */
public class Skybox {
}
