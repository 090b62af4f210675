/*
 * Tests the shared network stack end to end against a JDK HttpServer on a loopback port. setUp
 * starts a server whose one handler records each request's method, URI, token header and body into
 * requests and answers with whatever reply holds, then points the shared RetrofitClient at
 * converters, the RxJava2 call adapter and two interceptors that add a token header and an app
 * parameter. service() builds the test Service at the server's port, and run wraps a call in
 * SimpleNetBoundResource and collects its first two Resource states. Each test sets reply before
 * each call, and requests keeps one entry per call in order.
 */
package com.calberel.smy_comlibrary.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_comlibrary.retrofit.RetrofitConfig;
import com.calberel.smy_comlibrary.retrofit.StringConverterFactory;
import com.calberel.smy_comlibrary.retrofit.YMConverterFactory;
import com.calberel.smy_comlibrary.retrofit.interceptor.RequestHeadersInterceptor;
import com.calberel.smy_comlibrary.retrofit.interceptor.RequestParamsInterceptor;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A screen's request as the repositories make it: a service of the shared Retrofit client, its
 * reply unwrapped by RxHelper.handleResponse inside a SimpleNetBoundResource, against a local HTTP
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkRequestTest {

    /**
     * The converter fills name from the reply's data object, such as "Palace" from
     * {"name":"Palace"}.
     */
    public static class Item {
        String name;
    }

    interface Service {
        @GET("item")
        Flowable<Response<Item>> item(@Query("id") String id);

        @FormUrlEncoded
        @POST("save")
        Flowable<Response<String>> save(@Field("text") String text);
    }

    private HttpServer server;
    /**
     * Set by each test before its call, and read by the handler when it answers.
     */
    private String reply;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[1024];
                // The request body is read to the end of the stream, so a form POST's whole
                // encoded body is recorded.
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            // For a GET the body is empty, which gives lines such as "GET /item?id=7&app=guide
            // token=t-1 body="; a request without the header would print "token=null".
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + " token=" + exchange.getRequestHeaders().getFirst("token")
                    + " body=" + body.toString("UTF-8"));
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Sending the exact length makes the reply a fixed-length body instead of a chunked
            // one.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // Retrofit asks converter factories in the order they are added, so StringConverterFactory
        // is tried before YMConverterFactory for each type.
        RetrofitConfig config = new RetrofitConfig.Builder()
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(YMConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addInterceptor(new RequestHeadersInterceptor() {
                    @Override
                    public Map<String, String> getCommonHeaders() {
                        // Every request gets a token header of t-1, seen in each recorded line.
                        return Collections.singletonMap("token", "t-1");
                    }
                })
                .addInterceptor(new RequestParamsInterceptor() {
                    @Override
                    public Map<String, String> getCommonParams() {
                        // The app parameter lands in the query string for a GET and in the form
                        // body for a POST, as the expected lines show.
                        return Collections.singletonMap("app", "guide");
                    }
                })
                .build();
        // Replacing the shared config means every service created afterwards uses these converters
        // and interceptors.
        RetrofitClient.reInit(null, config);
    }

    @After
    public void tearDown() throws Exception {
        server.stop(0);
        // the shared client unset again, as in a new process: the next test's Application sets its own
        java.lang.reflect.Field config = RetrofitClient.class.getDeclaredField("config");
        config.setAccessible(true);
        config.set(RetrofitClient.getsInstance(), null);
    }

    private Service service() {
        // Retrofit requires the base URL to end with a slash for paths such as "item" to resolve
        // under it.
        return RetrofitClient.getsInstance().create(Service.class,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * take(2) keeps only the LOADING state and the outcome; blockingForEach holds the test thread
     * until both have arrived or the stream ends.
     */
    private <T> List<Resource<T>> run(Flowable<T> call) {
        List<Resource<T>> states = new ArrayList<>();
        new SimpleNetBoundResource<T>() {
            @Override
            protected Flowable<T> fetchFromNet() {
                return call;
            }
        }.getFlowable().take(2).blockingForEach(states::add);
        return states;
    }

    @Test
    public void replyIsUnwrappedAndRequestsCarryTheCommonHeadersAndParams() {
        reply = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"name\":\"Palace\"}}";
        // handleResponse unwraps Response<Item> to its data, so success states carry an Item.
        List<Resource<Item>> states = run(service().item("7").compose(RxHelper::handleResponse));

        assertEquals(Resource.Status.LOADING, states.get(0).status);
        assertEquals(Resource.Status.SUCCESS, states.get(1).status);
        assertEquals("Palace", states.get(1).data.name);
        // The app parameter is appended after the service's own id parameter.
        assertEquals("GET /item?id=7&app=guide token=t-1 body=", requests.get(0));

        reply = "{\"code\":1,\"msg\":\"ok\",\"data\":\"saved\"}";
        List<Resource<String>> saved = run(service().save("hi").compose(RxHelper::handleResponse));
        assertEquals("saved", saved.get(1).data);
        // The common parameter is appended to the form body after the text field.
        assertEquals("POST /save token=t-1 body=text=hi&app=guide", requests.get(1));
    }

    @Test
    public void refusedOrEmptyRepliesBecomeErrorsWithTheServersCode() {
        reply = "{\"code\":3,\"msg\":\"denied\"}";
        // A code other than 1 becomes an error carrying the server's code and message, and no
        // data.
        Resource<Item> refused = run(service().item("7").compose(RxHelper::handleResponse)).get(1);
        assertEquals(Resource.Status.ERROR, refused.status);
        assertEquals(3, refused.code);
        assertEquals("denied", refused.message);
        assertNull(refused.data);

        // success without data cannot be handed on: it is an error with code 1
        reply = "{\"code\":1,\"msg\":\"nothing\"}";
        Resource<Item> empty = run(service().item("7").compose(RxHelper::handleResponse)).get(1);
        assertEquals(Resource.Status.ERROR, empty.status);
        assertEquals(1, empty.code);
        assertEquals("nothing", empty.message);
    }

    @Test
    public void transportAndParseFailuresMapToTheirErrorKinds() {
        reply = "not json";
        Resource<Item> garbled = run(service().item("7").compose(RxHelper::handleResponse)).get(1);
        // A reply that is not JSON fails in the converter and maps to PARSE_ERROR.
        assertEquals(ErrorHelper.PARSE_ERROR, garbled.code);

        // With the server stopped the connection is refused, which maps to NET_ERROR.
        server.stop(0);
        Resource<Item> unreachable = run(service().item("7").compose(RxHelper::handleResponse)).get(1);
        assertEquals(Resource.Status.ERROR, unreachable.status);
        assertEquals(ErrorHelper.NET_ERROR, unreachable.code);
    }

    @Test
    public void aFailedReplyWithoutANetworkResponseIsAnHttpError() {
        // an error reply as a cache hands it back: no network response behind it
        Flowable<Item> cached = Flowable.error(new HttpException(retrofit2.Response.error(504, ResponseBody.create(null, ""))));
        List<Resource<Item>> states = new ArrayList<>();
        new SimpleNetBoundResource<Item>() {
            @Override
            protected Flowable<Item> fetchFromNet() {
                return cached;
            }
        }.getFlowable().take(2).timeout(5, TimeUnit.SECONDS).blockingForEach(states::add);
        assertEquals(Resource.Status.ERROR, states.get(1).status);
        assertEquals(ErrorHelper.HTTP_ERROR, states.get(1).code);
    }
}
