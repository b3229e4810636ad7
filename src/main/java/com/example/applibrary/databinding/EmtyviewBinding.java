/*
 * Binds the emtyview layout, a single LinearLayout root with no views looked up by id. Each static
 * inflate either hands the layout id to DataBindingUtil or inflates the layout itself and checks
 * the root's tag in bind. The constructor then maps the root, clears its tag, stores itself on the
 * root and requests a rebind. Since no variables or observed fields exist, executeBindings only
 * clears the dirty flag.
 */
package com.example.applibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.applibrary.R;

/**
 * Binding for the empty row that RecyclerBingMuiltAdapter shows for a list with no items. The layout binds no expressions and has no variables, so its only state is
 * the root.
 */
public class EmtyviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Any nonzero value means bindings are pending; -1 is replaced by 1 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = (long) -1;

    public EmtyviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 with a null id table maps only the root, at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which only clears the flag back to 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = (long) 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, because this layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EmtyviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmtyviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EmtyviewBinding) DataBindingUtil.inflate(inflater, R.layout.emtyview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmtyviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmtyviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.emtyview, null, false), bindingComponent);
    }

    @NonNull
    public static EmtyviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmtyviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // After the constructor has cleared the root's tag, calling bind again on the same view
        // reaches the throw below.
        if ("layout/emtyview_0".equals(view.getTag())) {
            return new EmtyviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
