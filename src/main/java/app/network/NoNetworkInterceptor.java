/*
 * OkHttp interceptor that checks a ConnectivityChecker on every request. When online it forwards
 * the request unchanged. When offline it never touches the network and instead builds a synthetic
 * response whose JSON body is a serialized DetailsWrapper carrying a "No Network" message.
 */
package app.network;

import app.anime.model.DetailsWrapper;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import w6.r1_2;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public final class NoNetworkInterceptor implements Interceptor {
    public final ConnectivityChecker networkStatus;
    public NoNetworkInterceptor(ConnectivityChecker networkStatus) {
        r1_2.f(networkStatus, "networkStatus");
        this.networkStatus = networkStatus;
    }
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The same value serves as the response status and as the number inside the JSON body.
        int code = 1500;
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        if (this.networkStatus.isOnline()) {
            Response response = realChain.proceed(request);
            return response;
        }
        // Offline: answer locally with a JSON error body instead of calling the network
        Gson gson = new Gson();
        DetailsWrapper responseData = new DetailsWrapper<>("No Network", "No Network", Integer.valueOf(code));
        // OkHttp's build() requires a request, protocol, code and message, so all four are set
        // before the body is attached.
        Response.Builder builder = new Response.Builder();
        builder.code(code);
        builder.request(request);
        builder.protocol(Protocol.HTTP_1_1);
        builder.message("No NetWork");
        MediaType mediaType = MediaType.get("application/json");
        StringWriter writer = new StringWriter();
        try {
            if (false) {
                throw (IOException) null;
            }
            JsonWriter jsonWriter = new JsonWriter(writer);
            // Null fields are left out of the JSON instead of being written as null.
            jsonWriter.setSerializeNulls(false);
            gson.toJson(responseData, DetailsWrapper.class, jsonWriter);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        String jsonResponse = writer.toString();
        Charset defaultCharset = StandardCharsets.UTF_8;
        // The literal media type has no charset parameter, so this is null. The branch therefore
        // always picks UTF-8 and reparses the type with an explicit charset, which keeps the body
        // encoding and the Content-Type in agreement.
        Charset orDefault = mediaType.charset(null);
        if (orDefault == null) {
            orDefault = defaultCharset;
            mediaType = MediaType.parse(mediaType + "; charset=utf-8");
        }
        r1_2.e(jsonResponse, "gson.toJson(responseData)");
        Buffer buffer = new Buffer();
        r1_2.f(orDefault, "charset");
        buffer.writeString(jsonResponse, 0, jsonResponse.length(), orDefault);
        // The byte count, not the character count, becomes the body's content length.
        long j = buffer.size();
        builder.body(ResponseBody.create(buffer, mediaType, j));
        return builder.build();
    }
}
