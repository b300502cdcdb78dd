/*
 * Three static entry points that all end in MainApiModule.INSTANCE: provideApiService goes through
 * Injection back into createApiService, and getApiService simply calls provideApiService.
 */
package com.velvonix.tictokgame.data.remote.retrofit;

import com.velvonix.tictokgame.remote.retrofit.MainApiModule;

public class ApiModule {

    public static ApiService provideApiService() {
        return Injection.provideApiService();
    }

    public static ApiService getApiService() {
        return provideApiService();
    }

    /**
     * Synchronized on the ApiModule class, so concurrent callers enter one at a time.
     */
    public static synchronized ApiService createApiService(Class<? extends ApiService> serviceClass) {
        return MainApiModule.INSTANCE.getApiService(ApiService.class);
    }
}
