/*
 * Gives typed access to the views of dialog_datachose: the root LinearLayout, three TextViews and
 * three WheelPicker wheels. The static block fills sViewsWithIds once, mapping each view id to a
 * slot, and the constructor asks mapBindings for seven slots and casts each one to its field.
 * Callers read the public fields directly. setVariable and onFieldChange refuse everything, and
 * executeBindings only resets mDirtyFlags, so a rebind never changes any view. bind rejects any
 * view whose tag is not the layout's binding tag.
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
import android.widget.TextView;

import com.example.applibrary.R;
import com.example.applibrary.wheelpick.WheelPicker;

/**
 * Binding for dialog_datachose, shared by DataDilog and CityDialog. The layout binds no
 * expressions, so its only state is the references to the views with ids.
 */
public class DialogDatachoseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below before any constructor can run, so mapBindings always sees
     * the full table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView title;
    @NonNull
    public final WheelPicker wheel1;
    @NonNull
    public final WheelPicker wheel2;
    @NonNull
    public final WheelPicker wheel3;
    private long mDirtyFlags = (long) -1;

    static {
        // Index 0 in the mapped bindings array is the root.
        sViewsWithIds.put(R.id.cancel, 1);
        // The constructor's casts depend on these slots; changing a number here without changing
        // the matching cast puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btn_sure, 3);
        sViewsWithIds.put(R.id.wheel1, 4);
        sViewsWithIds.put(R.id.wheel2, 5);
        sViewsWithIds.put(R.id.wheel3, 6);
    }

    public DialogDatachoseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count must exceed the highest slot, 6, so that each mapped view has a place in the
        // array.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancel = (TextView) bindings[1];
        this.title = (TextView) bindings[2];
        this.btnSure = (TextView) bindings[3];
        this.wheel1 = (WheelPicker) bindings[4];
        this.wheel2 = (WheelPicker) bindings[5];
        this.wheel3 = (WheelPicker) bindings[6];
        // Stores this binding on the root so it can be looked up from the view; this runs only
        // after every field is set.
        setRootTag(root);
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
            // True from construction until executeBindings clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogDatachoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDatachoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast holds because that
        // id belongs to this layout.
        return (DialogDatachoseBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_datachose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDatachoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDatachoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_datachose, null, false), bindingComponent);
    }

    @NonNull
    public static DialogDatachoseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDatachoseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check keeps a view from some other layout away from the casts in the
        // constructor.
        if ("layout/dialog_datachose_0".equals(view.getTag())) {
            return new DialogDatachoseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
