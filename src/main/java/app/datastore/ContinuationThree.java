package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationThree extends ContinuationImpl {
    public final SettingsMapper mapper;
    public Object result;
    public int label;

    public ContinuationThree(SettingsMapper settingsMapper, Continuation continuationCallback) {
        super(continuationCallback);
        this.mapper = settingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Stores outcome before calling emit, because emit receives only null and this object to resume
        // from.
        this.result = outcome;
        // Marks the continuation as resumed before re-entering the mapper.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
