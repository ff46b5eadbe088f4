/*
 * Forwards Glide's setup to a single instance of the app's module. Options are applied to the
 * builder before Glide is created, and components are registered on the registry afterwards. The
 * app module alone decides whether the manifest is also scanned for modules.
 */
package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import vn.talrolor.tranhtruyen.data.remote.CustomGlideModule;

/**
 * What Glide's annotation processor generates for the app's module: Glide finds this class by
 * name and runs CustomGlideModule through it.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CustomGlideModule appGlideModule = new CustomGlideModule();

    /**
     * The context is unused; Glide's lookup calls a constructor with this signature.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // No library modules are excluded.
        return Collections.emptySet();
    }
}
