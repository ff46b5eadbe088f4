/*
 * A static way for Java to reach an owner's lifecycleScope, which Kotlin reaches as an extension
 * property.
 */
package scopes;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * The name under which decompiled files take an owner's lifecycle scope; it hands on to
 * androidx.lifecycle's lifecycleScope.
 */
public final class Scopes {
    private Scopes() {
    }

    /**
     * Coroutines launched in this scope are cancelled when the owner is destroyed.
     */
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
