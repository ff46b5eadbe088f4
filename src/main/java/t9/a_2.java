package t9;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * The name under which the component types Hilt's ActivityComponentBuilder.
 */
public interface a_2 extends ActivityComponentBuilder {
}
