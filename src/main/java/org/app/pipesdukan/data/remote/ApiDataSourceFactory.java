/*
 * Dagger factory that builds a new ApiDataSource on each get, taking the ApiServices from the
 * provider at that moment, so nothing is cached here.
 */
package org.app.pipesdukan.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiDataSourceFactory implements Factory<ApiDataSource> {
    private final Provider<ApiServices> provider;

    public ApiDataSourceFactory(Provider<ApiServices> provider) {
        this.provider = provider;
    }

    public static ApiDataSourceFactory create(Provider<ApiServices> provider) {
        return new ApiDataSourceFactory(provider);
    }

    @Override
    public ApiDataSource get() {
        return new ApiDataSource(provider.get());
    }
}
