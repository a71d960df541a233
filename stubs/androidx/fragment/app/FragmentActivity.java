// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** An Activity that hosts fragments and destroys them with itself. */
public class FragmentActivity extends Activity {

    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * Stand-in hook for the ViewPager2 adapter (the real one goes through the FragmentManager):
     * creates the fragment and its view on first use (onCreate, onCreateView, onViewCreated) and
     * puts the view into container.
     */
    public void showFragment(@NonNull Fragment fragment, @NonNull ViewGroup container) {
        if (fragment.mHost == null) {
            fragment.mHost = this;
            mFragments.add(fragment);
            fragment.onCreate(null);
        }
        View view = fragment.mView;
        if (view == null) {
            view = fragment.onCreateView(getLayoutInflater(), container, null);
            if (view == null) {
                return;
            }
            fragment.mView = view;
            container.addView(view);
            fragment.onViewCreated(view, null);
        } else if (view.getParent() != container) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Fragment fragment : mFragments) {
            if (fragment.mView != null) {
                fragment.onDestroyView();
                fragment.mView = null;
            }
            fragment.onDestroy();
            fragment.mHost = null;
        }
        mFragments.clear();
    }
}
