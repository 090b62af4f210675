// Stand-in for LiteHttp (com.litesuits.http.request.content.HttpBody), which no registry serves: the
// body of a request, made into an okhttp request body when it is sent.
package com.litesuits.http.request.content;

import okhttp3.RequestBody;

public abstract class HttpBody {

    public abstract RequestBody createRequestBody();
}
