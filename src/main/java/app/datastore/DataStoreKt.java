package app.datastore;

import android.content.Context;

import java.util.List;

public abstract class DataStoreKt {
    public static final q5.e[] delegatedProperties;
    public static final B1.b_2 dataStoreSingleton;

    static {
        k5.o_2 propertyReference = new k5.o_2(k5.b_2.m, DataStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        k5.v_2.a.getClass();
        delegatedProperties = new q5.e[]{propertyReference};
        B1.a_2 produceMigrations = B1.a_2.n;
        B5.c_2 dispatcher = u5.G_2.b;
        u5.p0_2 supervisorJob = u5.y_2.b();
        dispatcher.getClass();
        // This is built once per class load: migrations come from B1.a_2.n and the scope from
        // u5.G_2.b plus a new job.
        dataStoreSingleton = new B1.b_2(produceMigrations, u5.y_2.a(S4.z_2.Q(dispatcher, supervisorJob)));
    }

    public static final C1.d_2 getDataStore(Context context) {
        C1.d_2 instance;
        B1.b_2 delegate = dataStoreSingleton;
        q5.e property = delegatedProperties[0];
        delegate.getClass();
        k5.j_2.f(context, "thisRef");
        k5.j_2.f(property, "property");
        // Once the instance exists it is returned here without taking the lock.
        C1.d_2 existing = delegate.e;
        if (existing != null) {
            return existing;
        }
        synchronized (delegate.d) {
            // Double-checked creation of the single store instance
            if (delegate.e == null) {
                // Only the application context is used, so the store never keeps the caller's
                // context, such as an Activity, alive.
                Context applicationContext = context.getApplicationContext();
                j5.c_2 migrationsFactory = delegate.b;
                k5.j_2.e(applicationContext, "applicationContext");
                // The migrations factory runs only on first creation, with the application
                // context.
                List list = (List) migrationsFactory.i(applicationContext);
                u5.x_2 scope = delegate.c;
                A.i_2 fileProducer = new A.i_2(applicationContext, 1, delegate);
                k5.j_2.f(list, "migrations");
                k5.j_2.f(scope, "scope");
                A1.f_2 storage = new A1.f_2(Q5.n_2.a_3, new B4.A_2(fileProducer, 9));
                h3.e handler = new h3.e(0);
                List initTasks = S4.C_2.u(new y1.d_2(list, null));
                y1.N_2 impl = new y1.N_2(storage, initTasks, handler, scope);
                C1.d_2 store = new C1.d_2(impl);
                delegate.e = new C1.d_2(store);
            }
            instance = delegate.e;
            k5.j_2.c(instance);
        }
        return instance;
    }
}
