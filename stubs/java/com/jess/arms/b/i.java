// Stand-in for the MVP framework's repository manager: gives the Retrofit services, one per class.
package com.jess.arms.b;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class i {
    private final Retrofit retrofit;
    private final io.rx_cache2.internal.RxCache rxCache;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public i(Retrofit retrofit, io.rx_cache2.internal.RxCache rxCache) {
        this.retrofit = retrofit;
        this.rxCache = rxCache;
    }

    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return service.cast(instance);
    }
}
