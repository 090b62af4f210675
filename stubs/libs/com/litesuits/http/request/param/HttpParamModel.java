// Stand-in for LiteHttp (com.litesuits.http.request.param.HttpParamModel), which no registry serves:
// marks a bean whose fields a request sends as URL query parameters (see AbstractRequest).
package com.litesuits.http.request.param;

public interface HttpParamModel {
}
