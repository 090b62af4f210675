// Stand-in for LiteHttp (com.litesuits.http.request.content.multi.FilePart), which no registry serves:
// a file field of a multipart/form-data body.
package com.litesuits.http.request.content.multi;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FilePart extends AbstractPart {

    private final File file;
    private final String mimeType;

    public FilePart(String name, File file, String mimeType) {
        super(name);
        this.file = file;
        this.mimeType = mimeType == null ? "application/octet-stream" : mimeType;
    }

    @Override
    void addTo(MultipartBody.Builder builder) {
        builder.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse(mimeType), file));
    }

    @Override
    public String toString() {
        return name + "=" + file;
    }
}
