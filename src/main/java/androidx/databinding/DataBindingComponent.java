package androidx.databinding;

/**
 * The binding component that ViewDataBinding and the binders take. The compiler writes it for an app
 * with data binding; this app declares no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
