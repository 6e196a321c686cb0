// Stand-in for the maker's unserved base library (com.welsalia.base): the binding of its list-fragment
// layout res/layout/base_fragment_list.xml (a RecyclerView), written by hand in the shape generated
// bindings have. The layout has no variables.
package com.welsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.removal.R;

public class BaseFragmentListBinding extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;

    public BaseFragmentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        requestRebind();
    }

    /**
     * Always false here, while generated bindings report pending work from invalidateAll until
     * executeBindings runs.
     */
    @Override public boolean hasPendingBindings() {
        return false;
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
    }

    @NonNull public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.base_fragment_list, root, false);
        if (attachToRoot && root != null) root.addView(view);
        return bind(view);
    }

    /**
     * Binds any view, while generated bindings check the view's layout tag and throw on a
     * mismatch.
     */
    @NonNull public static BaseFragmentListBinding bind(@NonNull View view) {
        return new BaseFragmentListBinding(null, view);
    }
}
