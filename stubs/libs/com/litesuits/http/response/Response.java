// Stand-in for LiteHttp (com.litesuits.http.response.Response), which no registry serves: the outcome
// of one request — its HTTP status, the parsed result, the answer as text, and the failure if any.
package com.litesuits.http.response;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;

public class Response<T> {

    private final AbstractRequest<T> request;
    private int httpStatus;
    private T result;
    private String rawString;
    private HttpException exception;
    private long useTime;

    public Response(AbstractRequest<T> request) {
        this.request = request;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setRawString(String rawString) {
        this.rawString = rawString;
    }

    public void setException(HttpException exception) {
        this.exception = exception;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    @Override
    public String toString() {
        return "Response{" + request.getMethod().getMethodName() + " " + request.getFullUri()
                + ", httpStatus=" + httpStatus + ", useTime=" + useTime + "ms"
                + ", exception=" + exception + ", result=" + result
                + ", httpBody=" + rawString + "}";
    }
}
