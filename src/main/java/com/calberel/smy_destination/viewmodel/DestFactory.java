/*
 * Supplies DestViewModel instances wired to a destination repository and a common repository, both
 * built once against BaseFactory's API domain. get() lazily creates a single factory with
 * double-checked locking, and create() hands out view models that share those two repositories.
 */
package com.calberel.smy_destination.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_destination.reponsitory.DestRepository;
import com.calberel.smy_destination.webservice.DestWebService;

public class DestFactory extends BaseFactory {
     private final Context context;
     private final DestRepository mReponsitory;
     private final ComRepository comRepository;
     /**
      * volatile makes the fully built factory visible to threads that skip the lock in get().
      */
     private static volatile DestFactory INSTANCE;

     public static DestFactory get(Context context) {
          if (INSTANCE == null) {
               synchronized (DestFactory.class) {
                    if (INSTANCE == null) {
                        // Keeps the application context, so the first caller's Activity is not
                        // retained.
                        INSTANCE = new DestFactory(context.getApplicationContext(),
                                new DestRepository(RetrofitClient.getsInstance().create(DestWebService.class,BaseFactory.getSmyApiDomain())),
                                new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class,BaseFactory.getSmyApiDomain()))
                        );
                    }
               }
          }

          return INSTANCE;
     }

     private DestFactory(Context context, DestRepository mReponsitory,ComRepository comRepository) {
          this.context = context;
          this.mReponsitory = mReponsitory;
        this.comRepository =comRepository;
     }

     @Override
     @SuppressWarnings("unchecked")
     public <T extends ViewModel> T create(Class<T> modelClass) {
          // Matches DestViewModel and any of its supertypes, and each call returns a new view
          // model; every other class goes to BaseFactory.
          if (modelClass.isAssignableFrom(DestViewModel.class)) {
               return (T) new DestViewModel(context.getApplicationContext(), mReponsitory,comRepository);
          }
          return super.create(modelClass);
     }
}
