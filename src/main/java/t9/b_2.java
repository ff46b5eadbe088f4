package t9;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * The name under which the component types Hilt's ActivityRetainedComponentBuilder.
 */
public interface b_2 extends ActivityRetainedComponentBuilder {
}
