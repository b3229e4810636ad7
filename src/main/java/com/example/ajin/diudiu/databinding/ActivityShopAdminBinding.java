/*
 * Connects the shop-admin layout to a ShopAdminAct, sending clicks on its inner LinearLayout to
 * the act's PersonManage. setAct or invalidateAll marks mDirtyFlags and requests a rebind, and
 * executeBindings then sets or clears the single cached listener. The static inflate and bind
 * methods create an instance from the layout or an inflated view.
 */
package com.example.ajin.diudiu.databinding;

import com.example.ajin.diudiu.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.example.ajin.diudiu.shopadmin.ShopAdminAct;

public class ActivityShopAdminBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: no view here is addressed by id, so both are found through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1, the only view given a click listener.
     */
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    @Nullable
    private ShopAdminAct mAct;
    /**
     * Created on the first rebind with a non-null act and then reused with each later act.
     */
    private OnClickListenerImpl mActPersonManageAndroidViewViewOnClickListener;

    public ActivityShopAdminBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, root and inner layout; both casts require LinearLayouts in those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate and 0x1 a changed act. The all-ones start value is
                // replaced here, and either bit passes the 0x3 mask.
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
        // Only BR.act is handled; other ids return false, and a non-ShopAdminAct value fails the
        // cast.
        if (BR.act == variableId) {
            setAct((ShopAdminAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable ShopAdminAct Act) {
        // Storing the act before setting the flag lets the pass scheduled below see it. Null
        // removes the listener on that pass.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Nullable
    public ShopAdminAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setAct during the pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.shopadmin.ShopAdminAct act = mAct;
        android.view.View.OnClickListener actPersonManageAndroidViewViewOnClickListener = null;

        // With mAct null, for example right after construction with flags 0x2, the listener stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (act != null) {
                    // read Act::PersonManage
                    actPersonManageAndroidViewViewOnClickListener = (((mActPersonManageAndroidViewViewOnClickListener == null) ? (mActPersonManageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActPersonManageAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Always runs with the mask, so a null act clears any earlier listener from the view.
            this.mboundView1.setOnClickListener(actPersonManageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShopAdminAct value;
        /**
         * Returns null for a null act so no listener is attached that would call a null act;
         * otherwise this cached instance.
         */
        public OnClickListenerImpl setValue(ShopAdminAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.PersonManage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityShopAdminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopAdminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShopAdminBinding)DataBindingUtil.<ActivityShopAdminBinding>inflate(inflater, com.example.ajin.diudiu.R.layout.activity_shop_admin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopAdminBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopAdminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.ajin.diudiu.R.layout.activity_shop_admin, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShopAdminBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopAdminBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; other or null tags throw
        // RuntimeException.
        if (!"layout/activity_shop_admin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopAdminBinding(bindingComponent, view);
    }
}
