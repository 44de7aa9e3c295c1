package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's fragments, hosted by a BaseActivity A. The view is the binding's root from
 * createBinding, else the layout getLayoutRes; initView and initData run once it exists.
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment {

    private View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewBinding binding = createBinding();
        if (binding != null) {
            rootView = binding.getRoot();
        } else if (getLayoutRes() != 0) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisibleChanged(true);
    }

    @Override
    public void onPause() {
        onVisibleChanged(false);
        super.onPause();
    }

    public int getLayoutRes() {
        return 0;
    }

    public ViewBinding createBinding() {
        return null;
    }

    /** What the fragment's presenter is, for fragments that have one (mvp.BasePresenter). */
    public Object createPresenter() {
        return null;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void onRefresh() {
    }

    public void onVisibleChanged(boolean visible) {
    }

    @SuppressWarnings("unchecked")
    public A getHostActivity() {
        return (A) getActivity();
    }

    public <V extends View> V findViewById(int id) {
        return rootView.findViewById(id);
    }
}
