package app.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class DataStoreKt {
    public static final KProperty[] delegatedProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreSingleton;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegatedProperties = new KProperty[]{Reflection.property1(propertyReference)};
        Function1<Context, List> produceMigrations = context -> CollectionsKt.emptyList();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        // This is built once per class load: no migrations, and the scope is Dispatchers.IO plus
        // a new job. The file is <files dir>/datastore/settings.preferences_pb.
        dataStoreSingleton = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, (Function1) produceMigrations, CoroutineScopeKt.CoroutineScope(dispatcher.plus(supervisorJob)));
    }

    public static final DataStore<Preferences> getDataStore(Context context) {
        // The delegate creates the single store instance on first use, from the application
        // context only, so the store never keeps the caller's context, such as an Activity, alive.
        return dataStoreSingleton.getValue(context, delegatedProperties[0]);
    }
}
