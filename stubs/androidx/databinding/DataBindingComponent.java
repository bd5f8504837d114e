// Stand-in for the androidx.databinding runtime (not served by the registry): the component type that
// the generated bindings pass along; the app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
