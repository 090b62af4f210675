// Stand-in for LiteHttp (com.litesuits.http.request.FileRequest), which no registry serves: a request
// whose answer is saved to a file (parent folders made), telling its progress as it reads.
package com.litesuits.http.request;

import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.response.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class FileRequest extends AbstractRequest<File> {

    private final File saveToFile;

    public FileRequest(String uri, String saveToPath) {
        super(uri);
        this.saveToFile = new File(saveToPath);
    }

    @Override
    public File parse(ResponseBody body, Response<File> response, GsonImpl json, Progress progress)
            throws IOException {
        File dir = saveToFile.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
        long total = body.contentLength();
        long len = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(saveToFile)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                len += n;
                progress.onLoading(total, len);
            }
        }
        return saveToFile;
    }
}
