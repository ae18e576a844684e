package app.telemetry;

import android.content.Context;

import api.ApiClient;
import api.ApiOptions;
import app.play.api.Dispatcher;

import builders.ClientBuilder;

import com.google.android.gms.internal.ads.oH;

import keys.ClientKey;

/**
 * Client for the "ClientTelemetry.API" API; the constructor passes all its arguments unchanged to
 * ApiClient.
 */
public final class TelemetryClient extends ApiClient {

    /**
     * Built once in the static block and shared by every caller.
     */
    public static final oH CLIENT_API;

    static {
        ClientKey clientKey = new ClientKey();
        ClientBuilder clientBuilder = new ClientBuilder(3);
        CLIENT_API = new oH(
                "ClientTelemetry.API",
                clientBuilder,
                clientKey
        );
    }

    public TelemetryClient(Context context, oH api, ApiOptions settings, Dispatcher listener) {
        super(context, api, settings, listener);
    }

}
