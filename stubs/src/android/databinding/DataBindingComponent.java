// Stand-in for the data binding compiler's generated android.databinding.DataBindingComponent (no binding compiler runs here): the app's binding adapters are all static, so the component has no getters.
package android.databinding;

/**
 * Handed to the binding classes and mappers; it would give instance binding adapters, of which
 * this app has none.
 */
public interface DataBindingComponent {
}
