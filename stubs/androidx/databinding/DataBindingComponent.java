// Stand-in for androidx.databinding.DataBindingComponent (no generated component exists; always null here).
package androidx.databinding;

public interface DataBindingComponent {
}
