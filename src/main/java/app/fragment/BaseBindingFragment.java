/*
 * Data-binding fragment base. It inflates the layout id that a subclass supplies into a binding
 * and keeps that binding while the view exists.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.Fragment;

import checks.Checks;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    public T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParam(inflater, "inflater");
        // Uses the fragment's own inflater with attachToRoot false, as onCreateView requires, so
        // the fragment manager adds the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), container, false, null);
        this.binding = (T) binding;
        Checks.checkNotNull(binding);
        return binding.c;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the binding is null whenever no view exists. Subclasses must not read it
        // after onDestroyView.
        binding = null;
    }

    public abstract int getLayoutId();
}
