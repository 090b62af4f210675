package com.calberel.project.webservice;

/** Retrofit service of the app shell. MainRepository holds it; the shell calls none of its own endpoints. */
public interface MainWebService {
}
