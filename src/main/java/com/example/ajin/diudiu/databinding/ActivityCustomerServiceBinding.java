/*
 * Binds the customer-service layout to a CustomerServiceAct so that tapping the callPhone text
 * view invokes the act's CallPhone method. The constructor collects the views into fields once,
 * and setAct records the act and flags it dirty. The next executeBindings pass then installs or
 * clears the click listener, and the dirty mask shared by these steps is guarded by a lock on
 * this. Callers obtain an instance through inflate or bind, and bind accepts only a root tagged
 * for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.customerserviceAct.CustomerServiceAct;

public class ActivityCustomerServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // headImg and address are found by id into slots 2 and 3. Slots 0 and 1 come from tagged
        // views, giving the 4-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.head_img, 2);
        sViewsWithIds.put(R.id.address, 3);
    }

    @NonNull
    public final TextView address;
    @NonNull
    public final TextView callPhone;
    @NonNull
    public final ImageView headImg;
    @Nullable
    private CustomerServiceAct mAct;
    private OnClickListenerImpl mActCallPhoneAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new act and 0x2 a full rebind; -1 sets all bits before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityCustomerServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[3];
        this.callPhone = (TextView) bindings[1];
        // Clearing the tag left by layout processing keeps it off the view once the binding holds
        // the reference.
        this.callPhone.setTag(null);
        this.headImg = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until then callPhone has no click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask, yet a pending 0x1 is still honoured because executeBindings
            // checks both bits through 0x3.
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
        // Only the act variable is accepted; other ids return false and change nothing, while a
        // wrong type for act fails the cast.
        if (BR.act == variableId) {
            setAct((CustomerServiceAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable CustomerServiceAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // Set under the lock so it is not lost if executeBindings is clearing the mask at the
            // same time; requestRebind below then schedules the pass that reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public CustomerServiceAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting together means a setAct after this point re-marks the mask and
            // gets its own later pass.
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.customerserviceAct.CustomerServiceAct act = mAct;
        OnClickListenerImpl actCallPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // For a null act actCallPhone stays null, and the call below removes the click handler
            // from callPhone.
            if (act != null) {
                // read act::CallPhone
                if (this.mActCallPhoneAndroidViewViewOnClickListener == null) {
                    // Created once, then reused; setValue just retargets it at the current act.
                    this.mActCallPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actCallPhone = this.mActCallPhoneAndroidViewViewOnClickListener.setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either dirty bit; for example, flags 0x2 from invalidateAll with a null act
            // still clear the listener.
            this.callPhone.setOnClickListener(actCallPhone);
        }
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCustomerServiceBinding>inflate(inflater, R.layout.activity_customer_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind validates the root tag before creating the binding.
        return bind(inflater.inflate(R.layout.activity_customer_service, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCustomerServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, makes the method
        // throw.
        if (!"layout/activity_customer_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerServiceBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.customerserviceAct.CustomerServiceAct value;

        public OnClickListenerImpl setValue(com.example.ajin.diudiu.customerserviceAct.CustomerServiceAct value) {
            this.value = value;
            // A null act yields null, so executeBindings can pass the result directly to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null when this runs, since setValue is only called with a non-null act
            // before the listener is attached.
            this.value.CallPhone(arg0);
        }
    }
}
