package u3;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status m;

    public d_2(Status status) {
        // A null n still keeps the separator, so the message then ends with ": ".
        super(status.m + ": " + (status.n != null ? status.n : ""));
        this.m = status;
    }

}
