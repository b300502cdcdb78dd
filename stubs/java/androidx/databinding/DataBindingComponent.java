// Stand-in for the AndroidX data-binding runtime, which Maven Central does not serve.
package androidx.databinding;

/**
 * Holder of the binding-adapter instances that a layout's bindings need. No binding of this app
 * asks it for an adapter, so it declares nothing.
 */
public interface DataBindingComponent {
}
