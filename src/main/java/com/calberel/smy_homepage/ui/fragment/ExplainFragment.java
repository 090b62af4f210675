/*
 * Fragment that inflates the HomeExplainBinding layout and obtains a HomeVIewModel through
 * HomeFactory; its view, data and resume hooks add nothing beyond BaseFragmentEx.
 */
package com.calberel.smy_homepage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calberel.smy_basemodule.base.BaseFragmentEx;
import com.calberel.smy_homepage.databinding.HomeExplainBinding;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;

public class ExplainFragment extends BaseFragmentEx<HomeExplainBinding, HomeVIewModel> {


    @Override
    protected HomeExplainBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's getLayoutInflater() and no parent view.
        return HomeExplainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HomeVIewModel getViewModel() {
        // The ViewModel is scoped to this fragment and built by the factory that
        // HomeFactory.get(mContext) returns.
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
