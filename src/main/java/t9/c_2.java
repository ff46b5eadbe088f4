package t9;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * The name under which the component types Hilt's FragmentComponentBuilder.
 */
public interface c_2 extends FragmentComponentBuilder {
}
