// Stand-in for LiteHttp (com.litesuits.http.request.content.multi.AbstractPart), which no registry
// serves: one named part of a multipart/form-data body.
package com.litesuits.http.request.content.multi;

import okhttp3.MultipartBody;

public abstract class AbstractPart {

    protected final String name;

    protected AbstractPart(String name) {
        this.name = name;
    }

    abstract void addTo(MultipartBody.Builder builder);
}
