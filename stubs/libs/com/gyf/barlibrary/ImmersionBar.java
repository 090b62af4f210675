/*
 * Each builder call goes straight to the version 3 bar and returns this wrapper, so 2.x-style
 * chains still compile, and init() applies what they set.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for ImmersionBar 2.x (package com.gyf.barlibrary, not served). It hands every call
 * on to the served ImmersionBar 3 (com.geyifeng.immersionbar:immersionbar, package
 * com.gyf.immersionbar), which does the work. Version 3 releases a bar by itself when its
 * activity or fragment is destroyed, so destroy() has nothing left to do for an activity and
 * releases a fragment's bar at once.
 */
public class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar bar;
    private final Fragment fragment;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar, Fragment fragment) {
        this.bar = bar;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity), null);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(fragment), fragment);
    }

    public void init() {
        bar.init();
    }

    public void destroy() {
        if (fragment != null) {
            com.gyf.immersionbar.ImmersionBar.destroy(fragment);
        }
    }

    public ImmersionBar reset() {
        bar.reset();
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        bar.keyboardEnable(enable);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        bar.statusBarDarkFont(darkFont, alpha);
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        bar.navigationBarColor(colorRes);
        return this;
    }

    public ImmersionBar barColor(int colorRes) {
        bar.barColor(colorRes);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        bar.transparentStatusBar();
        return this;
    }

    public ImmersionBar transparentBar() {
        bar.transparentBar();
        return this;
    }

    public ImmersionBar fullScreen(boolean fullScreen) {
        bar.fullScreen(fullScreen);
        return this;
    }

    public ImmersionBar titleBar(View view) {
        bar.titleBar(view);
        return this;
    }

    public ImmersionBar titleBar(View view, boolean statusBarColorTransform) {
        bar.titleBar(view, statusBarColorTransform);
        return this;
    }

    public ImmersionBar titleBarMarginTop(View view) {
        bar.titleBarMarginTop(view);
        return this;
    }

    public ImmersionBar supportActionBar(boolean support) {
        bar.supportActionBar(support);
        return this;
    }
}
