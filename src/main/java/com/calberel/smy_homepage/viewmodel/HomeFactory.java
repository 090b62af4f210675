/*
 * Creates HomeVIewModel instances for a ViewModelProvider and wires them to a home repository and
 * a shared repository, whose web services are built by RetrofitClient against the BaseFactory API
 * domain. get lazily builds a single factory per process and keeps only the application context,
 * so the factory never holds an Activity. Model classes other than HomeVIewModel are passed on to
 * BaseFactory.create.
 */
package com.calberel.smy_homepage.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_homepage.reponsitory.HomeRepository;
import com.calberel.smy_homepage.webservice.HomeWebService;

/**
 * @Description: 首页viewmodel 工厂类
 */

public class HomeFactory extends BaseFactory {
    private final Context context;

    private final HomeRepository mReponsitory;
    private final ComRepository comRepository;



    /**
     * volatile is what lets the double-checked locking in get work: a thread that sees a non-null
     * INSTANCE also sees its fully built fields.
     */
    private static volatile HomeFactory INSTANCE;

    public static HomeFactory get(Context context) {
        if (INSTANCE == null) {
            synchronized (HomeFactory.class) {
                if (INSTANCE == null) {
                    // Only the first caller's context matters, reduced to its application context;
                    // later calls ignore the argument they pass.
                    INSTANCE = new HomeFactory(context.getApplicationContext(),
                            new HomeRepository(RetrofitClient.getsInstance().create(HomeWebService.class, BaseFactory.getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class, BaseFactory.getSmyApiDomain()))
                    );
                }
            }
        }
        return INSTANCE;
    }


    private HomeFactory(Context context, HomeRepository mReponsitory,ComRepository comRepository) {
        this.context = context;
        this.mReponsitory = mReponsitory;
        this.comRepository = comRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is HomeVIewModel itself or one of its
        // supertypes.
        if (modelClass.isAssignableFrom(HomeVIewModel.class)) {
            // Each call builds a new view model, but every one of them receives the same two
            // repository instances held by this factory.
            return (T) new HomeVIewModel(context.getApplicationContext(), mReponsitory,comRepository);
        }
        return super.create(modelClass);
    }
}
