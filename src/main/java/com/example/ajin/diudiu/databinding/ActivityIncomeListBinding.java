/*
 * Wraps the income-list layout: a root LinearLayout and a FrameLayout exposed as fragment. Nothing
 * in it is bound to data, so setAct stores an IncomeListAct for getAct alone and executeBindings
 * only resets mDirtyFlags. Construction goes through the static inflate and bind methods, which
 * require the root to carry this layout's tag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.order.IncomeListAct;

public class ActivityIncomeListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The frame has only an id and takes slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.fragment, 1);
    }

    // views
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private IncomeListAct mAct;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityIncomeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: root and frame.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.fragment = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was located by its binding tag, which is cleared now.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks 0x2 and requests a rebind. The pass that follows has nothing to bind but clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.act.
        if (BR.act == variableId) {
            setAct((IncomeListAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable IncomeListAct Act) {
        // Sets no flag and requests no rebind, since executeBindings never reads the act.
        this.mAct = Act;
    }

    @Nullable
    public IncomeListAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is held, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resetting the flags under the lock is the whole of the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the parent through DataBindingUtil.
        return DataBindingUtil.<ActivityIncomeListBinding>inflate(inflater, R.layout.activity_income_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation followed by bind.
        return bind(inflater.inflate(R.layout.activity_income_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIncomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this layout's tag.
        if (!"layout/activity_income_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncomeListBinding(bindingComponent, view);
    }
}
