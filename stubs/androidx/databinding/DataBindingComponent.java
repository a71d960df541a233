// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime).
package androidx.databinding;

/** Holder of binding-adapter instances; this app has none, so it stays empty. */
public interface DataBindingComponent {
}
