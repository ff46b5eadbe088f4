package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The name under which the Hilt fragment bases declare themselves component holders: Hilt's
 * GeneratedComponentManager.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
