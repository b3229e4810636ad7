/*
 * Binds the activity_balance_list layout to a BalanceListAct so that taps on the type row reach
 * ChoseType and taps on the second linear layout reach ChoseData. The constructor maps seven view
 * slots, then invalidateAll sets bit 0x2 in the dirty flags and asks for a rebind. setAct sets bit
 * 0x1. executeBindings clears both bits under the lock and, if either was set, points the cached
 * listener objects at the current act and attaches them. Inflation either goes through
 * DataBindingUtil or inflates the layout directly and passes the root to bind, which checks its
 * tag first.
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
import com.example.ajin.diudiu.balance.BalanceListAct;

public class ActivityBalanceListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // View ID to array slot for slots 3 to 6; slots 0 to 2, the root, typeLayout and
        // mboundView2, have no entry in this table.
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.pullto, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    @NonNull
    public final com.example.applibrary.refresh.PullToRefreshLayout pullto;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView type;
    @NonNull
    public final android.widget.LinearLayout typeLayout;
    @Nullable
    private BalanceListAct mAct;
    /**
     * Listener objects kept across passes and repointed to the current act by setValue.
     */
    private OnClickListenerImpl mActChoseTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActChoseDataAndroidViewViewOnClickListener;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBalanceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover indexes 0 through 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pullto = (com.example.applibrary.refresh.PullToRefreshLayout) bindings[5];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.time = (android.widget.TextView) bindings[4];
        this.type = (android.widget.TextView) bindings[3];
        this.typeLayout = (android.widget.LinearLayout) bindings[1];
        // typeLayout is public and also bound, so its mapping tag is cleared like the other bound
        // views.
        this.typeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, which executeBindings treats the same as an act
            // change.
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
        // Any variable ID other than act is refused with false.
        if (BR.act == variableId) {
            setAct((BalanceListAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable BalanceListAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // Marks the act bit and requests a rebind, and the listeners change only when
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public BalanceListAct getAct() {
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
            // Taking and zeroing the flags in one locked step means a concurrent setAct is seen by
            // the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actChoseTypeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actChoseDataAndroidViewViewOnClickListener = null;
        com.example.ajin.diudiu.balance.BalanceListAct act = mAct;

        // Example: after setAct alone the flags are 0x1, 0x1 & 0x3 is 1, and the listeners are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null act leaves both listeners null, which removes any click handling from the two
            // layouts.
            if (act != null) {
                // read act::ChoseType
                actChoseTypeAndroidViewViewOnClickListener = (((mActChoseTypeAndroidViewViewOnClickListener == null) ? (mActChoseTypeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActChoseTypeAndroidViewViewOnClickListener).setValue(act));
                // read act::ChoseData
                actChoseDataAndroidViewViewOnClickListener = (((mActChoseDataAndroidViewViewOnClickListener == null) ? (mActChoseDataAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActChoseDataAndroidViewViewOnClickListener).setValue(act));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 goes to ChoseData and typeLayout to ChoseType.
            this.mboundView2.setOnClickListener(actChoseDataAndroidViewViewOnClickListener);
            this.typeLayout.setOnClickListener(actChoseTypeAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation, parent attachment and binding creation to DataBindingUtil for this
        // layout.
        return (ActivityBalanceListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_balance_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_balance_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects any root not inflated from this layout, including one with no tag.
        if (!"layout/activity_balance_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceListBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.balance.BalanceListAct value;

        public OnClickListenerImpl1 setValue(com.example.ajin.diudiu.balance.BalanceListAct value) {
            // A null act yields a null listener rather than one that would fail when clicked.
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the act's ChoseData.
            this.value.ChoseData(arg0);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.balance.BalanceListAct value;

        public OnClickListenerImpl setValue(com.example.ajin.diudiu.balance.BalanceListAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the act's ChoseType.
            this.value.ChoseType(arg0);
        }
    }
}
