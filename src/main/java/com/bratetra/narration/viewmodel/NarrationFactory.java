/*
 * Keeps one process-wide factory that builds NarrationVIewModel instances, giving each the same
 * NarrationRepository and ComRepository, both created once from Retrofit services on the
 * getSmyApiDomain domain. get builds the instance lazily, and create passes the shared
 * repositories to each new view model while sending every other class to the parent factory.
 */
package com.bratetra.narration.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.bratetra.narration.reponsitory.NarrationRepository;
import com.bratetra.narration.webservice.NarrationWebService;

public class NarrationFactory extends BaseFactory {

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument. The volatile field and the second null check inside the lock stop two racing
     * threads from each building a factory.
     */
    public static NarrationFactory get(Context context) {
        if (INSTANCE == null) {
            synchronized (NarrationFactory.class) {
                if (INSTANCE == null) {
                    NarrationRepository repository = new NarrationRepository(
                            RetrofitClient.getsInstance().create(NarrationWebService.class, getSmyApiDomain()));
                    ComRepository comRepository = new ComRepository(
                            RetrofitClient.getsInstance().create(ComWebservice.class, getSmyApiDomain()));

                    // Storing the application context keeps the singleton from holding the
                    // caller's activity or service context.
                    INSTANCE = new NarrationFactory(context.getApplicationContext(), repository, comRepository);
                }
            }
        }
        return INSTANCE;
    }

    private NarrationFactory(Context context, NarrationRepository repository, ComRepository comRepository) {
        this.context = context;
        this.mReponsitory = repository;
        this.comRepository = comRepository;
    }

    private static volatile NarrationFactory INSTANCE;
    private final Context context;
    private final NarrationRepository mReponsitory;
    private final ComRepository comRepository;

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true for NarrationVIewModel and for any supertype passed as
        // modelClass, and each such request gets a new instance.
        if (modelClass.isAssignableFrom(NarrationVIewModel.class)) {
            return (T) new NarrationVIewModel(context.getApplicationContext(), mReponsitory, comRepository);
        }
        return super.create(modelClass);
    }
}
