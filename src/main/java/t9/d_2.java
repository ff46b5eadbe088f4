package t9;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * The name under which the component types Hilt's ViewModelComponentBuilder.
 */
public interface d_2 extends ViewModelComponentBuilder {
}
