/*
 * Keeps the web service it is given for use by repository code.
 */
package com.calberel.project.reponsitory;

import com.calberel.project.webservice.MainWebService;

public class MainRepository {
    private MainWebService mWebService;

    public MainRepository(MainWebService webService) {
        mWebService = webService;

    }

}
