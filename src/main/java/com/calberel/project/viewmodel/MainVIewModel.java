/*
 * A view model that keeps the main repository and the common repository it is given, and adds no
 * methods of its own beyond BaseViewModel.
 */
package com.calberel.project.viewmodel;

import android.content.Context;

import com.calberel.project.reponsitory.MainRepository;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;

public class MainVIewModel extends BaseViewModel {

    private MainRepository mRepository;

    public MainVIewModel(Context context, MainRepository mRepository,ComRepository comRepository){
        super(context);
        this.mRepository=mRepository;
        this.mComRepository=comRepository;
    }
}
