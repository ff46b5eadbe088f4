/*
 * Hilt's ViewModel factory reads getHiltViewModelMap to find the provider for a requested
 * ViewModel class name. That map is the one a() returns, passed on unchanged.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The per-ViewModel component: a() is its map from ViewModel class name to provider, which Hilt's
 * factory reads.
 */
public abstract class ViewModelC implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public abstract Map<String, y9.a_2<ViewModel>> a();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The raw cast hands over the same map object, without copying it or checking its entries.
        return (Map) a();
    }
}
