// Stand-in for LiteHttp (com.litesuits.http.request.content.multi.StringPart), which no registry
// serves: a text field of a multipart/form-data body.
package com.litesuits.http.request.content.multi;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StringPart extends AbstractPart {

    private final String value;
    private final String charset;
    private final String mimeType;

    public StringPart(String name, String value) {
        this(name, value, "utf-8", null);
    }

    public StringPart(String name, String value, String charset, String mimeType) {
        super(name);
        this.value = value == null ? "" : value;
        this.charset = charset == null ? "utf-8" : charset;
        this.mimeType = mimeType == null ? "text/plain" : mimeType;
    }

    @Override
    void addTo(MultipartBody.Builder builder) {
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + name + "\""),
                RequestBody.create(MediaType.parse(mimeType + "; charset=" + charset), value));
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
