package android.databinding;

/**
 * The data binding compiler generates this for the app. No layout here uses a binding adapter
 * that needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
