/*
 * Binds the fm_my layout: ten LinearLayouts, found by index, are kept private, and five id-tagged
 * views are exposed as fields. A My_Fragment supplied through setVariable or setFm becomes the
 * target of the row clicks. setFm sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * reads and clears these bits under the lock, and when either bit is set it routes eight of the
 * rows to eight reusable listener objects, each forwarding its click to one My_Fragment method. A
 * null fragment leaves the listeners null, so the rows lose their click handlers. Inflation paths
 * end in the constructor after a tag check.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.home.my.My_Fragment;

public class FmMyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the five id-located views slots 10 to 14, after the ten LinearLayouts that occupy
     * slots 0 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView myHeadBg;
    @NonNull
    public final TextView nikename;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView setshop;
    @NonNull
    public final ImageView userHead;
    /**
     * Each of the eight cached listener fields below is created on the first rebind with a
     * non-null fragment and then retargeted, never replaced.
     */
    private FmMyBinding.OnClickListenerImpl mFmShopSetAndroidViewViewOnClickListener;
    private FmMyBinding.OnClickListenerImpl1 mFmCustomerServiceAndroidViewViewOnClickListener;
    private FmMyBinding.OnClickListenerImpl2 mFmTurnOverAndroidViewViewOnClickListener;
    private FmMyBinding.OnClickListenerImpl3 mFmBalanceAndroidViewViewOnClickListener;
    private FmMyBinding.OnClickListenerImpl4 mFmMaterielAndroidViewViewOnClickListener;
    private FmMyBinding.OnClickListenerImpl5 mFmStoreManagementAndroidViewViewOnClickListener;
    private FmMyBinding.OnClickListenerImpl6 mFmMessageAndroidViewViewOnClickListener;
    private FmMyBinding.OnClickListenerImpl7 mFmCodeAndroidViewViewOnClickListener;
    private My_Fragment mFm;
    /**
     * The initial -1 is overwritten by invalidateAll in the constructor, so executeBindings sees
     * 2, or 3 if setFm ran in between.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_head_bg, 10);
        sViewsWithIds.put(R.id.user_head, 11);
        sViewsWithIds.put(R.id.nikename, 12);
        sViewsWithIds.put(R.id.setshop, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }

    public FmMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 15 matches slots 0 to 14; only slots 0 to 9 have their locating tags
        // cleared, while the id-found views keep theirs.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((LinearLayout) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((LinearLayout) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((LinearLayout) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((LinearLayout) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((LinearLayout) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((LinearLayout) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((LinearLayout) bindings[9]);
        this.mboundView9.setTag(null);
        this.myHeadBg = ((ImageView) bindings[10]);
        // The slots are assigned in id order, not in field order: 10 myHeadBg, 11 userHead, 12
        // nikename, 13 setshop, 14 recyclerView.
        this.nikename = ((TextView) bindings[12]);
        this.recyclerView = ((RecyclerView) bindings[14]);
        this.setshop = ((ImageView) bindings[13]);
        this.userHead = ((ImageView) bindings[11]);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending bit 1, but the rebind mask of 3 still
            // covers it, because bit 2 alone triggers the listener pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setFm or invalidateAll until executeBindings next clears the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.fm returns false, and a non-My_Fragment value throws
        // ClassCastException on the cast.
        if (BR.fm == variableId) {
            this.setFm((My_Fragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setFm(@Nullable My_Fragment Fm) {
        // The fragment is stored before the dirty bit is set, so a rebind triggered by that bit
        // always reads the new reference.
        this.mFm = Fm;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // notifyPropertyChanged tells observers of this binding about fm; super.requestRebind then
        // schedules executeBindings to reattach the listeners.
        this.notifyPropertyChanged(BR.fm);
        super.requestRebind();
    }

    @Nullable
    public My_Fragment getFm() {
        return this.mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setFm arriving mid-rebind sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener fmShopSetAndroidViewViewOnClickListener = null;
        OnClickListener fmCustomerServiceAndroidViewViewOnClickListener = null;
        OnClickListener fmTurnOverAndroidViewViewOnClickListener = null;
        OnClickListener fmBalanceAndroidViewViewOnClickListener = null;
        OnClickListener fmMaterielAndroidViewViewOnClickListener = null;
        OnClickListener fmStoreManagementAndroidViewViewOnClickListener = null;
        OnClickListener fmMessageAndroidViewViewOnClickListener = null;
        // The field is read once into a local so every listener in this pass targets the same
        // fragment, even if setFm runs concurrently.
        My_Fragment fm = this.mFm;
        OnClickListener fmCodeAndroidViewViewOnClickListener = null;
        // Example: after setFm(fragment) following construction, the flags are 2|1 = 3, 3 & 3 is
        // non-zero and fm is non-null, so all eight listeners are prepared. With a null fm, this
        // block is skipped and the locals stay null.
        if ((3L & dirtyFlags) != 0L && fm != null) {
            // Listener instances are created once and reused on later rebinds
            FmMyBinding.OnClickListenerImpl shopSetListener = this.mFmShopSetAndroidViewViewOnClickListener;
            if (shopSetListener == null) {
                this.mFmShopSetAndroidViewViewOnClickListener = shopSetListener = new FmMyBinding.OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null fragment, and because fm is
            // non-null here, the local always receives a listener.
            fmShopSetAndroidViewViewOnClickListener = shopSetListener.setValue(fm);

            FmMyBinding.OnClickListenerImpl1 customerServiceListener = this.mFmCustomerServiceAndroidViewViewOnClickListener;
            if (customerServiceListener == null) {
                this.mFmCustomerServiceAndroidViewViewOnClickListener = customerServiceListener = new FmMyBinding.OnClickListenerImpl1();
            }
            fmCustomerServiceAndroidViewViewOnClickListener = customerServiceListener.setValue(fm);

            FmMyBinding.OnClickListenerImpl2 turnOverListener = this.mFmTurnOverAndroidViewViewOnClickListener;
            if (turnOverListener == null) {
                this.mFmTurnOverAndroidViewViewOnClickListener = turnOverListener = new FmMyBinding.OnClickListenerImpl2();
            }
            fmTurnOverAndroidViewViewOnClickListener = turnOverListener.setValue(fm);

            FmMyBinding.OnClickListenerImpl3 balanceListener = this.mFmBalanceAndroidViewViewOnClickListener;
            if (balanceListener == null) {
                this.mFmBalanceAndroidViewViewOnClickListener = balanceListener = new FmMyBinding.OnClickListenerImpl3();
            }
            fmBalanceAndroidViewViewOnClickListener = balanceListener.setValue(fm);

            FmMyBinding.OnClickListenerImpl4 materielListener = this.mFmMaterielAndroidViewViewOnClickListener;
            if (materielListener == null) {
                this.mFmMaterielAndroidViewViewOnClickListener = materielListener = new FmMyBinding.OnClickListenerImpl4();
            }
            fmMaterielAndroidViewViewOnClickListener = materielListener.setValue(fm);

            FmMyBinding.OnClickListenerImpl5 storeManagementListener = this.mFmStoreManagementAndroidViewViewOnClickListener;
            if (storeManagementListener == null) {
                this.mFmStoreManagementAndroidViewViewOnClickListener = storeManagementListener = new FmMyBinding.OnClickListenerImpl5();
            }
            fmStoreManagementAndroidViewViewOnClickListener = storeManagementListener.setValue(fm);

            FmMyBinding.OnClickListenerImpl6 messageListener = this.mFmMessageAndroidViewViewOnClickListener;
            if (messageListener == null) {
                this.mFmMessageAndroidViewViewOnClickListener = messageListener = new FmMyBinding.OnClickListenerImpl6();
            }
            fmMessageAndroidViewViewOnClickListener = messageListener.setValue(fm);

            FmMyBinding.OnClickListenerImpl7 codeListener = this.mFmCodeAndroidViewViewOnClickListener;
            if (codeListener == null) {
                this.mFmCodeAndroidViewViewOnClickListener = codeListener = new FmMyBinding.OnClickListenerImpl7();
            }
            fmCodeAndroidViewViewOnClickListener = codeListener.setValue(fm);
        }

        // This runs even when fm is null, passing null to setOnClickListener, which removes the
        // click handlers. The cached listener objects keep their old fragment but are no longer
        // attached.
        if ((3L & dirtyFlags) != 0L) {
            // The row order differs from the listener numbering: 2 ShopSet, 3 TurnOver, 4 Balance,
            // 5 Materiel, 6 Code, 7 CustomerService, 8 StoreManagement, 9 Message. mboundView0 and
            // mboundView1 get no listener.
            this.mboundView2.setOnClickListener(fmShopSetAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fmTurnOverAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fmBalanceAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fmMaterielAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(fmCodeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(fmCustomerServiceAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(fmStoreManagementAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(fmMessageAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static FmMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate against the parent, so the layout root can pick up layout
        // parameters from it and be attached when attachToRoot is true.
        return (FmMyBinding) DataBindingUtil.<FmMyBinding>inflate(inflater, R.layout.fm_my, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FmMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout parameters are resolved from one, and then
        // reuses bind for the tag check.
        return bind(inflater.inflate(R.layout.fm_my, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FmMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted; any other tag, or none, throws
        // before a binding is built.
        if (!"layout/fm_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FmMyBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards clicks on mboundView6 to My_Fragment.Code. The same instance is reused across
     * rebinds, so setValue retargets clicks that are already attached.
     */
    public static class OnClickListenerImpl7 implements OnClickListener {
        private My_Fragment value;

        public FmMyBinding.OnClickListenerImpl7 setValue(My_Fragment value) {
            this.value = value;
            // Returning null for a null fragment lets the result go straight into
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Relies on value being non-null, which holds while executeBindings attaches this
            // listener only after a non-null setValue.
            this.value.Code(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView9 to My_Fragment.Message, passing the clicked view through
     * unchanged.
     */
    public static class OnClickListenerImpl6 implements OnClickListener {
        private My_Fragment value;

        public FmMyBinding.OnClickListenerImpl6 setValue(My_Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.Message(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView8 to My_Fragment.StoreManagement; setValue both retargets it
     * and signals detachment by returning null.
     */
    public static class OnClickListenerImpl5 implements OnClickListener {
        private My_Fragment value;

        public FmMyBinding.OnClickListenerImpl5 setValue(My_Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.StoreManagement(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView5 to My_Fragment.Materiel, holding the fragment set on the last
     * rebind that had a non-null one.
     */
    public static class OnClickListenerImpl4 implements OnClickListener {
        private My_Fragment value;

        public FmMyBinding.OnClickListenerImpl4 setValue(My_Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.Materiel(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView4 to My_Fragment.Balance through the same retargetable-value
     * pattern.
     */
    public static class OnClickListenerImpl3 implements OnClickListener {
        private My_Fragment value;

        public FmMyBinding.OnClickListenerImpl3 setValue(My_Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.Balance(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView3 to My_Fragment.TurnOver; one instance serves every rebind of
     * this binding.
     */
    public static class OnClickListenerImpl2 implements OnClickListener {
        private My_Fragment value;

        public FmMyBinding.OnClickListenerImpl2 setValue(My_Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.TurnOver(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView7 to My_Fragment.CustomerService; it is numbered 1 but attached
     * to the seventh row.
     */
    public static class OnClickListenerImpl1 implements OnClickListener {
        private My_Fragment value;

        public FmMyBinding.OnClickListenerImpl1 setValue(My_Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.CustomerService(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView2 to My_Fragment.ShopSet; it is cached in
     * mFmShopSetAndroidViewViewOnClickListener.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private My_Fragment value;

        public FmMyBinding.OnClickListenerImpl setValue(My_Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.ShopSet(arg0);
        }
    }
}
