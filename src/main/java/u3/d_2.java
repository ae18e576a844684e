package u3;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status m;

    public d_2(Status status) {
        // A null status message still keeps the separator, so the message then ends with ": ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.m = status;
    }

}
