/*
 * Fragment that inflates the HomeFragmentHomeBinding layout and obtains a HomeVIewModel through
 * HomeFactory; initView, initData and onResume add nothing beyond BaseFragmentEx.
 */
package com.calberel.smy_homepage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calberel.smy_basemodule.base.BaseFragmentEx;
import com.calberel.smy_homepage.databinding.HomeFragmentHomeBinding;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;
import com.calberel.uiframework.broccoli.Broccoli;

public class HomeFragment extends BaseFragmentEx<HomeFragmentHomeBinding, HomeVIewModel> {

    private Broccoli mBroccoli;

    @Override
    protected HomeFragmentHomeBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's getLayoutInflater() and no parent view.
        return HomeFragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HomeVIewModel getViewModel() {
        // The ViewModel is scoped to this fragment, so the same instance is returned while the
        // fragment lives, and it is built by the factory from HomeFactory.get(mContext).
        return new ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel.class);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
