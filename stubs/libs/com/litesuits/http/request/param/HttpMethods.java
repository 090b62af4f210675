// Stand-in for LiteHttp (com.litesuits.http.request.param.HttpMethods), which no registry serves:
// the HTTP method of a request.
package com.litesuits.http.request.param;

public enum HttpMethods {
    Get("GET"), Post("POST");

    private final String name;

    HttpMethods(String name) {
        this.name = name;
    }

    public String getMethodName() {
        return name;
    }
}
