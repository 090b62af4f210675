// Stand-in for LiteHttp (com.litesuits.http.request.StringRequest), which no registry serves: a
// request whose answer is taken as text.
package com.litesuits.http.request;

import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.response.Response;

import java.io.IOException;

import okhttp3.ResponseBody;

public class StringRequest extends AbstractRequest<String> {

    public StringRequest(String uri) {
        super(uri);
    }

    @Override
    public String parse(ResponseBody body, Response<String> response, GsonImpl json, Progress progress)
            throws IOException {
        String text = body.string();
        response.setRawString(text);
        return text;
    }
}
