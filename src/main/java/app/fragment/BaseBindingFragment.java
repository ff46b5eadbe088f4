package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import checks.Checks;

/**
 * Inflates getLayoutId() through data binding and keeps the result in binding for subclasses.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    public T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParam(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), container, false, null);
        this.binding = (T) binding;
        Checks.checkNotNull(binding);
        return binding.c;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on binding is null, so code that runs later must check it before use.
        binding = null;
    }

    public abstract int getLayoutId();

    // The fragment framework's members under the short names the decompiled fragments use: the
    // fragments override and call these, and the framework reaches them through the real names.

    /** onCreate's body for subclasses. */
    public void P(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P(savedInstanceState);
    }

    /** onGetLayoutInflater. */
    public LayoutInflater U(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return U(savedInstanceState);
    }

    /** getContext. */
    public Context m() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        return m();
    }

    /** getActivity. */
    public final FragmentActivity i() {
        return getActivity();
    }

    /** requireContext. */
    public final Context h0() {
        return requireContext();
    }

    /** getViewLifecycleOwner. */
    public final LifecycleOwner H() {
        return getViewLifecycleOwner();
    }
}
