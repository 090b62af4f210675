package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The two reply envelopes of the server stand-in. The Retrofit services read
 * {"code", "msg", "data"} (code 1 is a success, comlibrary's http.bean.Response); the older
 * LiteHttp calls read {"errorCode", "errorMsg", "result"} (errorCode 1 is a success,
 * basecomponet's BaseResponseBean), with errorCode as a number: the app's token checks look for
 * the text {@code errorCode":50004}.
 */
final class Envelope {

    static final int OK = 1;
    /** The sign-in token is unknown or has expired: the app signs the user out. */
    static final int TOKEN_EXPIRED = 50004;

    private Envelope() {
    }

    static JsonObject retrofit(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", OK);
        o.addProperty("msg", "success");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /**
     * A success that carries no data, as the server answers an action (a sign-in, an upload, a
     * removal): code 1, the message in msg, data null. comlib's RxHelper.handleResponse hands it
     * to the screens as a Resource with code 1 and this message, which is what they check.
     */
    static JsonObject done(String msg) {
        return retrofitError(OK, msg);
    }

    static JsonObject retrofitError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject lite(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", OK);
        o.addProperty("errorMsg", "success");
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    static JsonObject liteError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("errorMsg", msg);
        o.add("result", JsonNull.INSTANCE);
        return o;
    }
}
