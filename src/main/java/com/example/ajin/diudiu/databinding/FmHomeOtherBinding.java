/*
 * Wraps the fm_home_other layout, whose root is a PullToRefreshLayout holding a RecyclerView, and
 * exposes both as fields. A HomeOther can be stored through setFm or setVariable, but no view
 * reads it. executeBindings only clears the dirty flags, so callers set up the list and refresh
 * behaviour themselves.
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
import com.example.ajin.diudiu.home.receivables.HomeOther;
import com.example.applibrary.refresh.PullToRefreshLayout;

public class FmHomeOtherBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView is found by id at slot 1. The root, slot 0, is found by its tag, which
        // the constructor clears.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    public final PullToRefreshLayout pullto;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private HomeOther mFm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses 2 slots: the root at 0 and the RecyclerView at 1. Passing 0 declares no observed
     * fields.
     */
    public FmHomeOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.pullto = (PullToRefreshLayout) bindings[0];
        this.pullto.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Bit 0x1, which the flag mapping assigns to fm, is
                // never set by setFm.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fm is accepted; other ids return false. A value passed with that id that is not
        // a HomeOther throws ClassCastException at the cast.
        if (BR.fm == variableId) {
            setFm((HomeOther) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable HomeOther Fm) {
        // Only stores the reference. It sets no dirty bit, sends no notifyPropertyChanged and
        // requests no rebind, so hasPendingBindings is unaffected by this call.
        this.mFm = Fm;
    }
    @Nullable
    public HomeOther getFm() {
        return mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consumes the flags and nothing more; fm is never read here, so no view changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FmHomeOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmHomeOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and builds the binding, attaching to root only when
        // attachToRoot is true.
        return (FmHomeOtherBinding)DataBindingUtil.<FmHomeOtherBinding>inflate(inflater, com.example.ajin.diudiu.R.layout.fm_home_other, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmHomeOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmHomeOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.ajin.diudiu.R.layout.fm_home_other, null, false), bindingComponent);
    }
    @NonNull
    public static FmHomeOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmHomeOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag marks it as the root of fm_home_other. The
        // constructor clears that tag, so one root can be bound only once.
        if (!"layout/fm_home_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmHomeOtherBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fm
        flag 1 (0x2L): null
    flag mapping end*/
}
