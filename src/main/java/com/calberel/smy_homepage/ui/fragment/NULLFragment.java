/*
 * Supplies BaseFragmentEx with a HomeNullBinding inflated from the fragment's own layout inflater,
 * and a HomeVIewModel built by HomeFactory and scoped to this fragment through ViewModelProvider,
 * so repeated requests return one instance. Its view setup, data loading and resume steps add
 * nothing beyond the base class.
 */
package com.calberel.smy_homepage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calberel.smy_basemodule.base.BaseFragmentEx;
import com.calberel.smy_homepage.databinding.HomeNullBinding;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;

public class NULLFragment extends BaseFragmentEx<HomeNullBinding, HomeVIewModel> {

    @Override
    protected HomeNullBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return HomeNullBinding.inflate(getLayoutInflater());
    }


    @Override
    protected HomeVIewModel getViewModel() {
        // mContext is inherited from BaseFragmentEx and is passed to the factory lookup.
        HomeFactory factory = HomeFactory.get(mContext);
        return new ViewModelProvider(this, factory).get(HomeVIewModel.class);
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
