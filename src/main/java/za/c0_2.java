package za;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * The name under which the Glide module builds its HTTP client: an OkHttpClient whose settings are
 * also held in the fields q to T (in OkHttpClient.Builder's order), built from a builder a_2 whose
 * fields a to D hold the same settings. Each field hands on to OkHttp's own builder.
 */
public class c0_2 extends OkHttpClient {
    public final Dispatcher q;
    public final ConnectionPool r;
    public final List<Interceptor> s;
    public final List<Interceptor> t;
    public final EventListener.Factory u;
    public final boolean v;
    public final Authenticator w;
    public final boolean x;
    public final boolean y;
    public final CookieJar z;
    public final Cache A;
    public final Dns B;
    public final Proxy C;
    public final ProxySelector D;
    public final Authenticator E;
    public final SocketFactory F;
    public final SSLSocketFactory G;
    public final X509TrustManager H;
    public final List<ConnectionSpec> I;
    public final List<Protocol> J;
    public final HostnameVerifier K;
    public final CertificatePinner L;
    public final CertificateChainCleaner M;
    public final int N;
    public final int O;
    public final int P;
    public final int Q;
    public final int R;
    public final long S;
    public final RouteDatabase T;

    /** A client with OkHttp's defaults. */
    public c0_2() {
        this(new a_2());
    }

    public c0_2(a_2 builder) {
        super(builder.toBuilder());
        q = dispatcher();
        r = connectionPool();
        s = interceptors();
        t = networkInterceptors();
        u = eventListenerFactory();
        v = retryOnConnectionFailure();
        w = authenticator();
        x = followRedirects();
        y = followSslRedirects();
        z = cookieJar();
        A = cache();
        B = dns();
        C = proxy();
        D = proxySelector();
        E = proxyAuthenticator();
        F = socketFactory();
        H = x509TrustManager();
        G = H == null ? null : sslSocketFactory();
        I = connectionSpecs();
        J = protocols();
        K = hostnameVerifier();
        L = certificatePinner();
        M = certificateChainCleaner();
        N = callTimeoutMillis();
        O = connectTimeoutMillis();
        P = readTimeoutMillis();
        Q = writeTimeoutMillis();
        R = pingIntervalMillis();
        S = minWebSocketMessageToCompress();
        T = getRouteDatabase();
    }

    /** OkHttpClient.Builder's settings, as fields; timeouts in milliseconds. */
    public static class a_2 {
        private final OkHttpClient.Builder defaults = new OkHttpClient.Builder();
        public Dispatcher a = defaults.getDispatcher$okhttp();
        public ConnectionPool b = defaults.getConnectionPool$okhttp();
        public final List<Interceptor> c = new ArrayList<>();
        public final List<Interceptor> d = new ArrayList<>();
        public EventListener.Factory e = defaults.getEventListenerFactory$okhttp();
        public boolean f = defaults.getRetryOnConnectionFailure$okhttp();
        public Authenticator g = defaults.getAuthenticator$okhttp();
        public boolean h = defaults.getFollowRedirects$okhttp();
        public boolean i = defaults.getFollowSslRedirects$okhttp();
        public CookieJar j = defaults.getCookieJar$okhttp();
        public Cache k = defaults.getCache$okhttp();
        public Dns l = defaults.getDns$okhttp();
        public Proxy m = defaults.getProxy$okhttp();
        public ProxySelector n = defaults.getProxySelector$okhttp();
        public Authenticator o = defaults.getProxyAuthenticator$okhttp();
        public SocketFactory p = defaults.getSocketFactory$okhttp();
        public SSLSocketFactory q = defaults.getSslSocketFactoryOrNull$okhttp();
        public X509TrustManager r = defaults.getX509TrustManagerOrNull$okhttp();
        public List<ConnectionSpec> s = defaults.getConnectionSpecs$okhttp();
        public List<? extends Protocol> t = defaults.getProtocols$okhttp();
        public HostnameVerifier u = defaults.getHostnameVerifier$okhttp();
        public CertificatePinner v = defaults.getCertificatePinner$okhttp();
        public CertificateChainCleaner w = defaults.getCertificateChainCleaner$okhttp();
        public int x = defaults.getCallTimeout$okhttp();
        public int y = defaults.getConnectTimeout$okhttp();
        public int z = defaults.getReadTimeout$okhttp();
        public int A = defaults.getWriteTimeout$okhttp();
        public int B = defaults.getPingInterval$okhttp();
        public long C = defaults.getMinWebSocketMessageToCompress$okhttp();
        public RouteDatabase D = defaults.getRouteDatabase$okhttp();

        OkHttpClient.Builder toBuilder() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.setDispatcher$okhttp(a);
            builder.setConnectionPool$okhttp(b);
            builder.getInterceptors$okhttp().addAll(c);
            builder.getNetworkInterceptors$okhttp().addAll(d);
            builder.setEventListenerFactory$okhttp(e);
            builder.setRetryOnConnectionFailure$okhttp(f);
            builder.setAuthenticator$okhttp(g);
            builder.setFollowRedirects$okhttp(h);
            builder.setFollowSslRedirects$okhttp(i);
            builder.setCookieJar$okhttp(j);
            builder.setCache$okhttp(k);
            builder.setDns$okhttp(l);
            builder.setProxy$okhttp(m);
            builder.setProxySelector$okhttp(n);
            builder.setProxyAuthenticator$okhttp(o);
            builder.setSocketFactory$okhttp(p);
            builder.setSslSocketFactoryOrNull$okhttp(q);
            builder.setX509TrustManagerOrNull$okhttp(r);
            builder.setConnectionSpecs$okhttp(s);
            builder.setProtocols$okhttp(t);
            builder.setHostnameVerifier$okhttp(u);
            builder.setCertificatePinner$okhttp(v);
            builder.setCertificateChainCleaner$okhttp(w);
            builder.setCallTimeout$okhttp(x);
            builder.setConnectTimeout$okhttp(y);
            builder.setReadTimeout$okhttp(z);
            builder.setWriteTimeout$okhttp(A);
            builder.setPingInterval$okhttp(B);
            builder.setMinWebSocketMessageToCompress$okhttp(C);
            builder.setRouteDatabase$okhttp(D);
            return builder;
        }
    }
}
