/*
 * Binds the shop settings layout to a ShopSetAct so that clicks on seven views each call a
 * different method of the activity. setAct stores the activity, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags and, when
 * either bit is set, points seven cached listener objects at the current activity and attaches one
 * to each view. No view is looked up by id: all eight, root included, are found by mapBindings
 * through their tags, and only passSet is public.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.shopset.ShopSetAct;

public class ActivityShopSetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is looked up by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final TextView passSet;
    /**
     * Slot 0 is the root; slots 1 to 7 are the clickable views, with passSet at slot 4.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * The button at slot 7, whose clicks are routed to OutLogin.
     */
    @NonNull
    private final Button mboundView7;
    // variables
    @Nullable
    private ShopSetAct mAct;
    // listeners
    private OnClickListenerImpl mActChangeNameAndroidViewViewOnClickListener;
    /**
     * Each listener field has its own class because each one forwards to a different activity
     * method. They are created on first use and reused on later rebinds.
     */
    private OnClickListenerImpl1 mActChangeAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActChangePassAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActChangePayPassAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActChangePhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActChangeInformationAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mActOutLoginAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityShopSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, numbered 0 to 7, one for each view kept below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.passSet = (TextView) bindings[4];
        // Every mapped view has its tag cleared, passSet included.
        this.passSet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It replaces any pending bits, which is harmless
            // because executeBindings treats 0x1, 0x2 and 0x3 the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings resets the flags to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the act id is handled; any other id returns false and leaves the binding unchanged.
        if (BR.act == variableId) {
            setAct((ShopSetAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable ShopSetAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // Bit 0x1 marks act as changed; OR-ing keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners registered on this binding about the change;
        // requestRebind then schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public ShopSetAct getAct() {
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
            mDirtyFlags = 0;
        }
        // A single local copy of act feeds all seven listeners, so they all wrap the same
        // activity.
        com.example.ajin.diudiu.shopset.ShopSetAct act = mAct;
        OnClickListenerImpl actChangeName = null;
        OnClickListenerImpl1 actChangeAddress = null;
        OnClickListenerImpl2 actChangePass = null;
        OnClickListenerImpl3 actChangePayPass = null;
        OnClickListenerImpl4 actChangePhone = null;
        OnClickListenerImpl5 actChangeInformation = null;
        OnClickListenerImpl6 actOutLogin = null;

        // Either bit rebuilds every listener. setAct alone gives 0x1, invalidateAll gives 0x2, and
        // both together give 0x3; each of these ANDed with 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves all seven locals null, so every click handler is removed
            // below.
            if (act != null) {
                // read act::ChangeName
                if (this.mActChangeNameAndroidViewViewOnClickListener == null) {
                    this.mActChangeNameAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Each block creates its listener only once and then re-aims it with setValue,
                // which returns the listener for a non-null act.
                actChangeName = this.mActChangeNameAndroidViewViewOnClickListener.setValue(act);
                // read act::ChangeAddress
                if (this.mActChangeAddressAndroidViewViewOnClickListener == null) {
                    this.mActChangeAddressAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                actChangeAddress = this.mActChangeAddressAndroidViewViewOnClickListener.setValue(act);
                // read act::ChangePass
                if (this.mActChangePassAndroidViewViewOnClickListener == null) {
                    this.mActChangePassAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                actChangePass = this.mActChangePassAndroidViewViewOnClickListener.setValue(act);
                // read act::ChangePayPass
                if (this.mActChangePayPassAndroidViewViewOnClickListener == null) {
                    this.mActChangePayPassAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                actChangePayPass = this.mActChangePayPassAndroidViewViewOnClickListener.setValue(act);
                // read act::ChangePhone
                if (this.mActChangePhoneAndroidViewViewOnClickListener == null) {
                    this.mActChangePhoneAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                actChangePhone = this.mActChangePhoneAndroidViewViewOnClickListener.setValue(act);
                // read act::ChangeInformation
                if (this.mActChangeInformationAndroidViewViewOnClickListener == null) {
                    this.mActChangeInformationAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                actChangeInformation = this.mActChangeInformationAndroidViewViewOnClickListener.setValue(act);
                // read act::OutLogin
                if (this.mActOutLoginAndroidViewViewOnClickListener == null) {
                    this.mActOutLoginAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                actOutLogin = this.mActOutLoginAndroidViewViewOnClickListener.setValue(act);
            }
        }
        // Attaches each listener to its view. passSet gets the ChangePayPass handler, and the
        // button at slot 7 gets OutLogin.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(actChangeName);
            this.mboundView2.setOnClickListener(actChangeAddress);
            this.mboundView3.setOnClickListener(actChangePass);
            this.passSet.setOnClickListener(actChangePayPass);
            this.mboundView5.setOnClickListener(actChangePhone);
            this.mboundView6.setOnClickListener(actChangeInformation);
            this.mboundView7.setOnClickListener(actOutLogin);
        }
    }

    @NonNull
    public static ActivityShopSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // creates this binding for the result.
        return DataBindingUtil.<ActivityShopSetBinding>inflate(inflater, R.layout.activity_shop_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.activity_shop_set, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other tag, including null, throws a
        // RuntimeException that shows what was found.
        if (!"layout/activity_shop_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopSetBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ShopSetAct value;

        public OnClickListenerImpl setValue(com.example.ajin.diudiu.shopset.ShopSetAct value) {
            this.value = value;
            // Null for a null value, so the view gets no listener rather than one whose onClick
            // would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to ChangeName on the activity stored by the last setValue.
            this.value.ChangeName(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ShopSetAct value;

        public OnClickListenerImpl1 setValue(com.example.ajin.diudiu.shopset.ShopSetAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to ChangeAddress.
            this.value.ChangeAddress(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ShopSetAct value;

        public OnClickListenerImpl2 setValue(com.example.ajin.diudiu.shopset.ShopSetAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to ChangePass.
            this.value.ChangePass(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ShopSetAct value;

        public OnClickListenerImpl3 setValue(com.example.ajin.diudiu.shopset.ShopSetAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to ChangePayPass; this listener is attached to passSet.
            this.value.ChangePayPass(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ShopSetAct value;

        public OnClickListenerImpl4 setValue(com.example.ajin.diudiu.shopset.ShopSetAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to ChangePhone.
            this.value.ChangePhone(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ShopSetAct value;

        public OnClickListenerImpl5 setValue(com.example.ajin.diudiu.shopset.ShopSetAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to ChangeInformation.
            this.value.ChangeInformation(arg0);
        }
    }

    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ShopSetAct value;

        public OnClickListenerImpl6 setValue(com.example.ajin.diudiu.shopset.ShopSetAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to OutLogin; this listener is attached to the button at
            // slot 7.
            this.value.OutLogin(arg0);
        }
    }
}
