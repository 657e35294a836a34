// Stand-in for the Android data-binding runtime (3.1 API): a plain working replacement, with only the
// members this app's binding classes use. The app declares no binding adapters, so the component is empty.
package android.databinding;

public interface DataBindingComponent {
}
