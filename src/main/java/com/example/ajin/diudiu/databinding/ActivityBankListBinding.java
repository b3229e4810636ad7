/*
 * Holds the views of the activity_bank_list layout and stores a BankListAct without binding
 * anything to it. The constructor maps three slots and calls invalidateAll. invalidateAll sets the
 * dirty flags to 0x2 and requests a rebind. executeBindings only reads and clears those flags, so
 * no view is changed by a binding pass. setAct only stores the reference and sets no flag, so it
 * never triggers a rebind. The static inflate and bind methods lead to the same tag check before
 * the constructor runs.
 */
package com.example.ajin.diudiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.balance.BankListAct;

public class ActivityBankListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2 are found by ID, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.emtyview, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @Nullable
    public final View emtyview;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @Nullable
    private BankListAct mAct;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set until invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBankListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, indexes 0 through 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emtyview = (View) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 and requests a rebind, even though the pass that follows only clears the
            // flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the act ID; any other ID returns false.
        if (BR.act == variableId) {
            setAct((BankListAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable BankListAct Act) {
        // Stores the act only, with no dirty bit and no rebind request.
        this.mAct = Act;
    }

    @Nullable
    public BankListAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags makes hasPendingBindings report false once a pass has run.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBankListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bank_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bank_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, or is missing, throws RuntimeException before any
        // binding is built.
        if (!"layout/activity_bank_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankListBinding(bindingComponent, view);
    }
}
