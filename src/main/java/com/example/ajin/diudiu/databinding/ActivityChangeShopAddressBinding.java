/*
 * Connects the change-shop-address layout to a ChangeShopAdressAct. It finds the layout's views,
 * exposes the ones with ids as public fields, and sends clicks on the address text, the code text
 * and the submit button to that screen's ChoseAddress, getCode and Submit methods. setAct and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, then attaches or removes the three click listeners. Instances come only from
 * the static inflate and bind methods, which check that the root carries this layout's tag.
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
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.shopset.ChangeShopAdressAct;

public class ActivityChangeShopAddressBinding extends ViewDataBinding {
    /**
     * No layout is included into this one, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id but no binding expression get slots 4 to 7. Slots 0 to 3 are the views
        // the constructor finds by tag, and it clears those tags afterwards.
        sViewsWithIds.put(R.id.now_address, 4);
        sViewsWithIds.put(R.id.shop_addressdetail, 5);
        sViewsWithIds.put(R.id.phone_num, 6);
        sViewsWithIds.put(R.id.code, 7);
    }

    // views
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final TextView nowAddress;
    @NonNull
    public final TextView phoneNum;
    @NonNull
    public final TextView shopAddress;
    @NonNull
    public final EditText shopAddressdetail;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    // variables
    @Nullable
    private ChangeShopAdressAct mAct;
    // listeners
    private OnClickListenerImpl mActChoseAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActSubmitAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityChangeShopAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover the four tagged views (root, address text, code text, submit button)
        // and the four id-only views from the static block. mapBindings walks the view tree once
        // and fills the array by slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.code = (EditText) bindings[7];
        this.getCode = (TextView) bindings[2];
        // Clearing the binding tag on a tagged view leaves View.getTag free for other use once the
        // view has been located.
        this.getCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.nowAddress = (TextView) bindings[4];
        this.phoneNum = (TextView) bindings[6];
        this.shopAddress = (TextView) bindings[1];
        this.shopAddress.setTag(null);
        this.shopAddressdetail = (EditText) bindings[5];
        // Records this binding on the root view so that a later lookup from the root can find it.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first bind. With no act set
        // yet, that pass gives the three views null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters write the flags and executeBindings clears them under this same lock, so a bit
        // set concurrently is not lost between the read and the reset.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed: 0x1 after setAct, 0x2 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.act; any other id is ignored and reported false. A value that is
     * not a ChangeShopAdressAct fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((ChangeShopAdressAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable ChangeShopAdressAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // Bit 0x1 records that the act changed. It is OR-ed in so that a pending 0x2 from
            // invalidateAll stays set.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's act property about the change before the rebind runs.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public ChangeShopAdressAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is watched here, since the base constructor is given zero local
        // fields, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. Changes made during this pass
        // therefore set new bits and cause another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.shopset.ChangeShopAdressAct act = mAct;
        OnClickListenerImpl actChoseAddress = null;
        OnClickListenerImpl1 actGetCode = null;
        OnClickListenerImpl2 actSubmit = null;

        // Example: construction leaves 0x2 and setAct then ORs in 0x1, giving 0x3. Either bit
        // passes this test, so one pass covers both changes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null act all three listeners stay null, and the views below lose any click
            // handler set earlier.
            if (act != null) {
                // read act::ChoseAddress
                if (this.mActChoseAddressAndroidViewViewOnClickListener == null) {
                    // Each listener object is created on first need and then reused; setValue only
                    // retargets it to the current act.
                    this.mActChoseAddressAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actChoseAddress = this.mActChoseAddressAndroidViewViewOnClickListener.setValue(act);
                // read act::getCode
                if (this.mActGetCodeAndroidViewViewOnClickListener == null) {
                    this.mActGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                actGetCode = this.mActGetCodeAndroidViewViewOnClickListener.setValue(act);
                // read act::Submit
                if (this.mActSubmitAndroidViewViewOnClickListener == null) {
                    this.mActSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                actSubmit = this.mActSubmitAndroidViewViewOnClickListener.setValue(act);
            }
        }
        // The mask is tested again so that views are touched only when something changed. Passing
        // null removes the previous listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.shopAddress.setOnClickListener(actChoseAddress);
            this.getCode.setOnClickListener(actGetCode);
            this.mboundView3.setOnClickListener(actSubmit);
        }
    }

    /**
     * Uses the default binding component; the four-argument form does the work.
     */
    @NonNull
    public static ActivityChangeShopAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeShopAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds the binding for
        // its root.
        return DataBindingUtil.<ActivityChangeShopAddressBinding>inflate(inflater, R.layout.activity_change_shop_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangeShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeShopAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent yields the bare root view, which bind then checks and wraps.
        return bind(inflater.inflate(R.layout.activity_change_shop_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangeShopAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeShopAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so the slot casts in the
        // constructor never meet views of the wrong type.
        if (!"layout/activity_change_shop_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeShopAddressBinding(bindingComponent, view);
    }

    /**
     * Forwards a click, with the clicked view, to ChoseAddress on the act it holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ChangeShopAdressAct value;

        public OnClickListenerImpl setValue(com.example.ajin.diudiu.shopset.ChangeShopAdressAct value) {
            this.value = value;
            // Returning null for a null act lets executeBindings attach nothing rather than a
            // listener with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.ChoseAddress(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ChangeShopAdressAct value;

        public OnClickListenerImpl1 setValue(com.example.ajin.diudiu.shopset.ChangeShopAdressAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCode(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ChangeShopAdressAct value;

        public OnClickListenerImpl2 setValue(com.example.ajin.diudiu.shopset.ChangeShopAdressAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.Submit(arg0);
        }
    }
}
