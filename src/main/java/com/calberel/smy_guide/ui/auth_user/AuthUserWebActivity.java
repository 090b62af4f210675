package com.calberel.smy_guide.ui.auth_user;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_guide.databinding.ActivityAuthUserWebBinding;
import com.calberel.smy_guide.ui.web.SimpleWebActivity;

/**
 * The guide certification H5 page (extras "url", "title"), on its own layout.
 */
@Route(path = "/guide/path/AuthUserWebActivity")
public class AuthUserWebActivity extends SimpleWebActivity {
    @Override
    protected View createContentView() {
        return ActivityAuthUserWebBinding.inflate(getLayoutInflater()).getRoot();
    }
}
