// Stands in for the interface the data binding compiler writes into an app (it is in no artifact);
// the databinding runtime's ViewDataBinding and DataBindingUtil name it in their signatures.
package androidx.databinding;

public interface DataBindingComponent {
}
