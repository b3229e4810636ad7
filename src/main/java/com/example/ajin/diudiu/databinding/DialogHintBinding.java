/*
 * Binds the dialog_hint layout, a LinearLayout root holding three TextViews exposed as hintTv,
 * leftBtn and rightBtn. Callers get an instance from inflate or bind; each path ends in the
 * constructor, after either DataBindingUtil inflation or a check of the root's layout tag. The
 * constructor pulls the views from an array indexed by the id map, tags the root with this binding
 * and marks it dirty. The binding has no variables, so executeBindings has nothing to apply.
 */
package com.example.ajin.diudiu.databinding;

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
import android.widget.TextView;

import com.example.ajin.diudiu.R;

public class DialogHintBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 holds the hint text, 2 the left button and 3 the right button.
        sViewsWithIds.put(R.id.hint_tv, 1);
        sViewsWithIds.put(R.id.left_btn, 2);
        sViewsWithIds.put(R.id.right_btn, 3);
    }

    // views
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final TextView leftBtn;
    @NonNull
    public final TextView rightBtn;
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogHintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Count 4 covers the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not index order; each cast uses the index from the
        // static map, so the order of these lines does not matter.
        this.hintTv = (TextView) bindings[1];
        this.leftBtn = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightBtn = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The flag is nonzero only from construction or invalidateAll until
                // executeBindings clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogHintBinding>inflate(inflater, R.layout.dialog_hint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false keeps the view detached; the caller must add it to a
        // parent.
        return bind(inflater.inflate(R.layout.dialog_hint, null, false), bindingComponent);
    }

    @NonNull
    public static DialogHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a view with a null
        // tag.
        if (!"layout/dialog_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogHintBinding(bindingComponent, view);
    }
}
