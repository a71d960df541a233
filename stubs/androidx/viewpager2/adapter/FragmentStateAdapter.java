// Stand-in for AndroidX ViewPager2 (androidx.viewpager2:viewpager2).
package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/** Pages backed by fragments: one fragment per position, made once by createFragment. */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {

    private final FragmentActivity mActivity;
    private final SparseArray<Fragment> mFragments = new SparseArray<>();

    public FragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        mActivity = fragmentActivity;
    }

    @NonNull
    public abstract Fragment createFragment(int position);

    @NonNull
    @Override
    public final FragmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentViewHolder(container);
    }

    @Override
    public final void onBindViewHolder(@NonNull FragmentViewHolder holder, int position) {
        Fragment fragment = mFragments.get(position);
        if (fragment == null) {
            fragment = createFragment(position);
            // Fragments are kept by position and never removed. AndroidX removes the fragments of
            // pages that leave and saves their state.
            mFragments.put(position, fragment);
        }
        mActivity.showFragment(fragment, (FrameLayout) holder.itemView);
    }
}
