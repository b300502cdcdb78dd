/*
 * Forwards to ApiModule.createApiService, which ApiModule.provideApiService reaches by calling
 * through here.
 */
package com.velvonix.tictokgame.data.remote.retrofit;

public class Injection {

    public static ApiService provideApiService() {
        return ApiModule.createApiService(ApiService.class);
    }

}
