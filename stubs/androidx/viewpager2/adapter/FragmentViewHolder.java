// Stand-in for AndroidX ViewPager2 (androidx.viewpager2:viewpager2).
package androidx.viewpager2.adapter;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A page: an empty container that receives the fragment's view. */
public final class FragmentViewHolder extends RecyclerView.ViewHolder {

    FragmentViewHolder(@NonNull FrameLayout container) {
        super(container);
    }
}
