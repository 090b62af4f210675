/*
 * Supplies one process-wide factory that builds MainVIewModel from the application context and two
 * repositories. Both repositories get their web services from the shared RetrofitClient against
 * the same API domain. Any other ViewModel class is passed on to BaseFactory.
 */
package com.calberel.project.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.project.reponsitory.MainRepository;
import com.calberel.project.webservice.MainWebService;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;

/**
 * 创建MainVIewModel的工厂，持有上下文和仓库
 */
public class MainFactory extends BaseFactory {

    /**
     * Always the application context, because the private constructor is only reached from get, so
     * the singleton does not hold on to an activity.
     */
    private final Context context;
    private final MainRepository mReponsitory;
    private final ComRepository comRepository;

    /**
     * volatile so that the double-checked locking in get hands other threads a fully built
     * instance.
     */
    private static volatile MainFactory INSTANCE;

    /**
     * 获取单例
     * @return MainFactory实例
     */
    public static MainFactory get(Context context) {
        // Only the first call uses its context argument. Later calls return the cached instance
        // whatever context they pass.
        if (INSTANCE == null) {
            synchronized (MainFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainFactory(context.getApplicationContext(),
                            new MainRepository(RetrofitClient.getsInstance().create(MainWebService.class, BaseFactory.getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class, BaseFactory.getSmyApiDomain()))
                    );
                }

            }
        }
        return INSTANCE;
    }

    private MainFactory(Context context, MainRepository
            mReponsitory, ComRepository comRepository) {
        this.context = context;
        this.mReponsitory = mReponsitory;
        this.comRepository = comRepository;
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is also true when a supertype of MainVIewModel is requested, such as
        // ViewModel itself.
        if(modelClass.isAssignableFrom(MainVIewModel.class)){
            return (T) new MainVIewModel(context.getApplicationContext(),mReponsitory,comRepository);
        }else{
            return super.create(modelClass);
        }
    }
}
