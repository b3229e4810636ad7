/*
 * Binds the clerk-work layout to a ClerkWorkAct. The constructor looks up the layout's views once
 * and exposes them as fields, and setAct stores the act and marks it dirty. executeBindings then
 * wires the two buttons' clicks to the act's Sumbit and Detele methods. Callers and the rebinding
 * pass share the act reference and a bit mask of pending changes, guarded by synchronizing on
 * this. The static inflate and bind methods are the entry points; bind rejects any root view whose
 * tag does not match this layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.shopadmin.ClerkWorkAct;

public class ActivityClerkWorkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the bindings array built by mapBindings. Slots 0 to 2 are
        // filled from tagged views instead, so the ids here start at 3 and the array needs 8
        // slots.
        sViewsWithIds.put(R.id.tabbar, 3);
        sViewsWithIds.put(R.id.name_edt, 4);
        sViewsWithIds.put(R.id.phone_edt, 5);
        sViewsWithIds.put(R.id.pass_edt, 6);
        sViewsWithIds.put(R.id.group, 7);
    }

    @NonNull
    public final Button detele;
    @NonNull
    public final RadioGroup group;
    @NonNull
    public final EditText nameEdt;
    @NonNull
    public final EditText passEdt;
    @NonNull
    public final EditText phoneEdt;
    @Nullable
    public final View tabbar;
    @Nullable
    private ClerkWorkAct mAct;
    private OnClickListenerImpl mActSumbitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActDeteleAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    /**
     * Bit 0x1 means the act changed and 0x2 means everything must be rebound; starting at -1 sets
     * every bit so the first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityClerkWorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.detele = (Button) bindings[2];
        // Clears the tag mapBindings used to find this view, so the tag is not left on the widget.
        this.detele.setTag(null);
        this.group = (RadioGroup) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.nameEdt = (EditText) bindings[4];
        this.passEdt = (EditText) bindings[6];
        this.phoneEdt = (EditText) bindings[5];
        this.tabbar = (View) bindings[3];
        setRootTag(root);
        // Queues the first pass that attaches click listeners; until it runs neither button
        // reacts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask; a pending 0x1 bit is still covered because
            // executeBindings tests 0x3 as a whole.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the act variable is known here; any other id returns false and leaves the binding
        // untouched, and a value that is not a ClerkWorkAct fails the cast.
        if (BR.act == variableId) {
            setAct((ClerkWorkAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable ClerkWorkAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // ORed under the lock so a change made while executeBindings runs is not lost; it
            // survives the clear and causes another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public ClerkWorkAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the mask in one locked step; for example, invalidateAll
            // followed by setAct leaves 0x3, and this single pass handles both.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.shopadmin.ClerkWorkAct act = mAct;
        OnClickListenerImpl actSumbit = null;
        OnClickListenerImpl1 actDetele = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null act both listeners stay null, so the setOnClickListener calls below
            // remove any earlier handlers instead of keeping stale ones.
            if (act != null) {
                // read act::Sumbit
                if (this.mActSumbitAndroidViewViewOnClickListener == null) {
                    // The listener objects are created once and reused; each later pass only swaps
                    // the act they forward to.
                    this.mActSumbitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actSumbit = this.mActSumbitAndroidViewViewOnClickListener.setValue(act);
                // read act::Detele
                if (this.mActDeteleAndroidViewViewOnClickListener == null) {
                    this.mActDeteleAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                actDetele = this.mActDeteleAndroidViewViewOnClickListener.setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.detele.setOnClickListener(actDetele);
            // The unnamed button at slot 1 gets Sumbit, while detele at slot 2 gets Detele.
            this.mboundView1.setOnClickListener(actSumbit);
        }
    }

    @NonNull
    public static ActivityClerkWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClerkWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityClerkWorkBinding>inflate(inflater, R.layout.activity_clerk_work, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClerkWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClerkWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag in bind, so a layout whose root
        // lacks that tag throws.
        return bind(inflater.inflate(R.layout.activity_clerk_work, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClerkWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClerkWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies this layout; a view from any other layout, or with no tag,
        // throws a RuntimeException.
        if (!"layout/activity_clerk_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClerkWorkBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.ajin.diudiu.shopadmin.ClerkWorkAct value;
        public OnClickListenerImpl setValue(com.example.ajin.diudiu.shopadmin.ClerkWorkAct value) {
            this.value = value;
            // Returns null for a null act so the caller can pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view. value is non-null here because executeBindings only
            // installs this listener for a non-null act.
            this.value.Sumbit(arg0); 
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.ajin.diudiu.shopadmin.ClerkWorkAct value;
        public OnClickListenerImpl1 setValue(com.example.ajin.diudiu.shopadmin.ClerkWorkAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Detele(arg0); 
        }
    }
}
