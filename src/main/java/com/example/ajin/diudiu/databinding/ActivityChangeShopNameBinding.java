/*
 * Connects the change-shop-name layout to a ChangeShopNameAct. It exposes the name field and sends
 * clicks on the layout's button to the screen's Submit method. setAct and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings consumes the bits and attaches the
 * listener, or removes it while no act is set. The static inflate and bind methods are the entry
 * points, and they verify the root view's layout tag.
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

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.shopset.ChangeShopNameAct;

public class ActivityChangeShopNameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The name field has an id but no binding, so it takes slot 2, after the root in slot 0
        // and the tagged button in slot 1.
        sViewsWithIds.put(R.id.name_edt, 2);
    }

    // views
    @NonNull
    public final EditText nameEdt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // variables
    @Nullable
    private ChangeShopNameAct mAct;
    // listeners
    private OnClickListenerImpl mActSubmitAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityChangeShopNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, button and name field, filled by mapBindings in one walk of the view
        // tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        // Only the two views found by tag have their tags cleared; the name field, found by id, is
        // left untouched.
        this.mboundView1.setTag(null);
        this.nameEdt = (EditText) bindings[2];
        setRootTag(root);
        // Overwrites the starting -1 with 0x2 and requests the first bind. Until an act arrives,
        // that bind leaves the button without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is the same lock executeBindings uses, so setting and clearing flags do not
        // interleave.
        synchronized (this) {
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
        // Only BR.act is accepted; other ids return false and store nothing.
        if (BR.act == variableId) {
            setAct((ChangeShopNameAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable ChangeShopNameAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // 0x1 marks the act as changed, and OR-ing keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        // The new act's listener is attached on the scheduled pass, not inside this call.
        super.requestRebind();
    }

    @Nullable
    public ChangeShopNameAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can arise.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock, so bits set afterwards start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.shopset.ChangeShopNameAct act = mAct;
        OnClickListenerImpl actSubmit = null;

        // Either bit in 0x3 triggers the work: 0x2 from construction, 0x1 from setAct, or both
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (act != null) {
                // read act::Submit
                if (this.mActSubmitAndroidViewViewOnClickListener == null) {
                    // Created once, then reused with whatever act is current.
                    this.mActSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actSubmit = this.mActSubmitAndroidViewViewOnClickListener.setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here, coming from a null act, clears the button's click handler.
            this.mboundView1.setOnClickListener(actSubmit);
        }
    }

    @NonNull
    public static ActivityChangeShopNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeShopNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, using the supplied component.
        return DataBindingUtil.<ActivityChangeShopNameBinding>inflate(inflater, R.layout.activity_change_shop_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangeShopNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeShopNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is inflated alone and handed to bind.
        return bind(inflater.inflate(R.layout.activity_change_shop_name, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangeShopNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeShopNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires this layout's root tag before the constructor casts the slots; any other tag
        // raises a RuntimeException.
        if (!"layout/activity_change_shop_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeShopNameBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ChangeShopNameAct value;

        public OnClickListenerImpl setValue(com.example.ajin.diudiu.shopset.ChangeShopNameAct value) {
            this.value = value;
            // Yields null for a null act, so no listener without a target is attached.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to Submit on the held act.
            this.value.Submit(arg0);
        }
    }
}
