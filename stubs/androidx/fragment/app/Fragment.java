// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A piece of screen with its own view, hosted by a FragmentActivity (see FragmentActivity.showFragment). */
public class Fragment {

    FragmentActivity mHost;
    View mView;

    public Fragment() {
    }

    /**
     * Leaving out the super call goes unnoticed in this stub, while AndroidX throws
     * SuperNotCalledException.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    @Nullable
    public final FragmentActivity getActivity() {
        return mHost;
    }

    @NonNull
    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    @Nullable
    public Context getContext() {
        return mHost;
    }

    @Nullable
    public View getView() {
        return mView;
    }
}
