// Replaces the per-app generated DataBindingComponent: the app binds no custom adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
