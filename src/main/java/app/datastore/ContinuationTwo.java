package app.datastore;

import a5.d_2;
import c5.c_2;

public final class ContinuationTwo extends c_2 {
    public final SettingsMapper mapper;
    public Object result;
    public int label;

    public ContinuationTwo(SettingsMapper settingsMapper, d_2 continuationCallback) {
        this.mapper = settingsMapper;
        super(continuationCallback);
    }

    @Override
    public final Object q(Object outcome) {
        // Stores outcome before calling b, because b receives only null and this object to resume
        // from.
        this.result = outcome;
        // Marks the continuation as resumed before re-entering the mapper.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.b(null, this);
    }
}
