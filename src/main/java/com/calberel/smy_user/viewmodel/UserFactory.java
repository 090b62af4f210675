/*
 * Provides UserViewModel through one shared factory. get builds that factory lazily. It wires a
 * UserRepository and a ComRepository from Retrofit services bound to BaseFactory's API domain.
 * create passes those shared repositories and the application context into each new UserViewModel.
 */
package com.calberel.smy_user.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_user.reponsitory.UserRepository;
import com.calberel.smy_user.webservice.UserWebService;

public class UserFactory extends BaseFactory {
    /**
     * volatile lets threads that read the field outside the lock in get see a fully built factory.
     */
    private static volatile UserFactory INSTANCE;

    public static UserFactory get(Context context) {
        if (INSTANCE == null) {
            synchronized (UserFactory.class

            ) {
                if (INSTANCE == null) {
                    // Only the first caller's context is used; later calls return the existing
                    // instance. Keeping the application context stops the singleton from holding
                    // on to an Activity.
                    INSTANCE = new UserFactory(context.getApplicationContext(),
                            new UserRepository(RetrofitClient.getsInstance().create(UserWebService.class,
                                    BaseFactory.getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class,
                                    BaseFactory.getSmyApiDomain())));
                }
            }
        }

        return INSTANCE;
    }

    private final Context context;
    private final UserRepository mReponsitory;
    private final ComRepository comRepository;

    private UserFactory(Context context, UserRepository repository, ComRepository comRepository) {
        this.context = context;
        this.mReponsitory = repository;
        this.comRepository = comRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches UserViewModel and any of its supertypes, so a request for
        // BaseViewModel or ViewModel also gets a new UserViewModel; other classes go to
        // BaseFactory.
        if (modelClass.isAssignableFrom(UserViewModel.class)) {
            return (T) new UserViewModel(context.getApplicationContext(), mReponsitory, comRepository);
        }
        return super.create(modelClass);
    }
}
