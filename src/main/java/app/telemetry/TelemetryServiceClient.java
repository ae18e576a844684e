package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.play.api.ConnectionCallbacks;
import app.play.api.ResultListener;

import features.Feature;

import registry.ApiFeatures;

import runtime.ClientCallbacks;

import service.BaseServiceClient;
import service.ClientSettings;

/**
 * Binds to the client telemetry service. Keep the descriptor string the same here and in
 * createServiceInterface.
 */
public final class TelemetryServiceClient extends BaseServiceClient {
    public final ClientSettings clientSettings;

    public TelemetryServiceClient(Context context, Looper looper, ClientCallbacks clientCallbacks, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ResultListener connectionFailedListener) {
        super(context, looper, 270, clientCallbacks, connectionCallbacks, connectionFailedListener);
        this.clientSettings = clientSettings;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // Use the in-process implementation when present, otherwise wrap the remote binder
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface
                : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ApiFeatures.supportedFeatures;
    }

    @Override
    public final Bundle getServiceRequestExtraArgs() {
        // Throws NullPointerException when clientSettings is null. The request extras are always
        // an empty Bundle.
        this.clientSettings.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }
}
