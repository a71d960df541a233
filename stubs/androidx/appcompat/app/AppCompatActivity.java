// Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/** A FragmentActivity; no AppCompat theme check and no widget substitution. */
public class AppCompatActivity extends FragmentActivity {
}
