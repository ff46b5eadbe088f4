// Stand-in for the data-binding runtime's DataBindingComponent (databinding-runtime is not
// served here). The component is the hook through which generated bindings reach instance
// binding adapters; this app declares none, so the interface is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
