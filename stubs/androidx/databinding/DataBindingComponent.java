/*
 * Stand-in for the androidx.databinding runtime, which no registry serves: the component that
 * generated bindings pass along. The app's bindings use no binding adapters, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
