// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served by any registry):
// the type the binding constructors and the mappers take; the app defines no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
