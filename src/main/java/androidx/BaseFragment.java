package androidx;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's Fragment: keeps its created view as rootView and view (null when there is none) and names its
 * activity getFavoriteStore().
 */
public class BaseFragment extends Fragment {
    public View rootView;
    public View view;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both fields hold the same view. They are cleared again in onDestroyView.
        rootView = view;
        this.view = view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops the fragment from keeping a destroyed view.
        rootView = null;
        view = null;
    }

    public FragmentActivity getFavoriteStore() {
        // This throws IllegalStateException when the fragment is not attached to an activity.
        return requireActivity();
    }
}
