/*
 * Binds the fm_home_today layout by locating its pull-to-refresh root and RecyclerView once, in
 * the constructor, and exposing them as final fields. It also holds a HomeToDay reference supplied
 * through setVariable or setFm. Every static inflate and bind path ends in the constructor, either
 * directly or through DataBindingUtil, and bind rejects views whose tag does not name this layout.
 * The dirty flags are read and written only under the binding's own lock, and executeBindings
 * pushes no values from the held HomeToDay into the views.
 */
package com.example.ajin.diudiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.home.receivables.HomeToDay;
import com.example.applibrary.refresh.PullToRefreshLayout;

public class FmHomeTodayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.recyclerView to slot 1 of the array that mapBindings fills; slot 0 is reserved for
     * the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PullToRefreshLayout pullto;
    @NonNull
    public final RecyclerView recyclerView;
    private HomeToDay mFm;
    /**
     * Starts as -1 (every bit set), but the constructor's invalidateAll overwrites it with 2
     * before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FmHomeTodayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 declares no observed local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0);
        // The size 2 covers the root in slot 0 and the RecyclerView in slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.pullto = ((PullToRefreshLayout) bindings[0]);
        // Clears the tag that mapBindings used to find the root; setRootTag then attaches this
        // binding to the root instead.
        this.pullto.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[1]);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind as pending; requestRebind then schedules executeBindings,
            // which clears the flag.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.fm is accepted, and a value of another type fails the cast with
        // ClassCastException; any other id returns false and leaves the state unchanged.
        if (BR.fm == variableId) {
            this.setFm((HomeToDay) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setFm(@Nullable HomeToDay Fm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mFm = Fm;
    }

    @Nullable
    public HomeToDay getFm() {
        return this.mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock is what makes hasPendingBindings report false
        // afterwards; no view property is written here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FmHomeTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmHomeTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent to DataBindingUtil, so the layout's root can take layout parameters
        // from it and optionally be attached to it.
        return (FmHomeTodayBinding) DataBindingUtil.<FmHomeTodayBinding>inflate(inflater, R.layout.fm_home_today, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FmHomeTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmHomeTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fm_home_today, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FmHomeTodayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmHomeTodayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, because equals on a null argument is false; the
        // message then reads "null".
        if (!"layout/fm_home_today_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FmHomeTodayBinding(bindingComponent, view);
        }
    }
}
