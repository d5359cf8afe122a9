// Stand-in for the data-binding runtime (androidx.databinding, not served): only what the app's
// generated bindings call.
package androidx.databinding;

public interface DataBindingComponent {
}
