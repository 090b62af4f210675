// Stand-in for LiteHttp (com.litesuits.http.request.content.multi.MultipartBody), which no registry
// serves: a multipart/form-data request body made of text and file parts (okhttp builds it).
package com.litesuits.http.request.content.multi;

import com.litesuits.http.request.content.HttpBody;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MultipartBody extends HttpBody {

    private final List<AbstractPart> parts = new ArrayList<>();

    public MultipartBody addPart(AbstractPart part) {
        parts.add(part);
        return this;
    }

    @Override
    public RequestBody createRequestBody() {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM);
        for (AbstractPart part : parts) part.addTo(builder);
        return builder.build();
    }

    @Override
    public String toString() {
        return "MultipartBody" + parts;
    }
}
