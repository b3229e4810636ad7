/*
 * Binds the activity_balance layout to a BalanceAct so that taps on two linear layouts reach the
 * act's FineBalance and WithDrawal methods. The constructor pulls the views out of the array built
 * by mapBindings. executeBindings then attaches the click listeners whenever a dirty bit is set.
 * The shared state is one long of dirty flags: setAct sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears them under the object's lock. The static inflate and bind
 * methods all end in a tag check before the binding is built.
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
import com.example.ajin.diudiu.balance.BalanceAct;

public class ActivityBalanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps each view ID to its slot in the array from mapBindings; slots 0 to 2 hold the root
        // and the two clickable layouts, which have no ID entry here.
        sViewsWithIds.put(R.id.tabbar, 3);
        sViewsWithIds.put(R.id.tabbar_layout, 4);
        sViewsWithIds.put(R.id.balance_headbag, 5);
        sViewsWithIds.put(R.id.balance_title, 6);
        sViewsWithIds.put(R.id.moneny, 7);
        sViewsWithIds.put(R.id.btn_layout, 8);
    }

    @NonNull
    public final android.widget.ImageView balanceHeadbag;
    @NonNull
    public final android.widget.TextView balanceTitle;
    @NonNull
    public final android.widget.LinearLayout btnLayout;
    @Nullable
    public final View tabbar;
    @NonNull
    public final View tabbarLayout;
    @Nullable
    private BalanceAct mAct;
    /**
     * Cached listener objects, created on the first bind and pointed at each new act by setValue
     * rather than rebuilt.
     */
    private OnClickListenerImpl mActWithDrawalAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActFineBalanceAndroidViewViewOnClickListener;

    @NonNull
    public final android.widget.TextView moneny;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Every bit starts set, and the constructor's invalidateAll call then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, one for each index from 0 through 8 that is read below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.balanceHeadbag = (android.widget.ImageView) bindings[5];
        this.balanceTitle = (android.widget.TextView) bindings[6];
        this.btnLayout = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the mapping step used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.moneny = (android.widget.TextView) bindings[7];
        this.tabbar = (View) bindings[3];
        this.tabbarLayout = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x2 alone stands for a full rebind and any pending 0x1
            // is absorbed into it.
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
        // Only the act variable belongs to this layout, and any other ID returns false so the
        // caller can tell it was not taken.
        if (BR.act == variableId) {
            setAct((BalanceAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable BalanceAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // Bit 0x1 marks the act as changed, but the new listeners are attached on the next
            // executeBindings pass, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public BalanceAct getAct() {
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
            // The flags are copied and cleared under the lock, so a setAct that arrives during
            // this pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actWithDrawalAndroidViewViewOnClickListener = null;
        com.example.ajin.diudiu.balance.BalanceAct act = mAct;
        android.view.View.OnClickListener actFineBalanceAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the act bit and the full-rebind bit; after the constructor the
        // flags are 0x2, 0x2 & 0x3 is nonzero, and the listeners are built.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null act both listeners stay null, so the two layouts end up with no click
            // listener.
            if (act != null) {
                // read act::WithDrawal
                actWithDrawalAndroidViewViewOnClickListener = (((mActWithDrawalAndroidViewViewOnClickListener == null) ? (mActWithDrawalAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActWithDrawalAndroidViewViewOnClickListener).setValue(act));
                // read act::FineBalance
                actFineBalanceAndroidViewViewOnClickListener = (((mActFineBalanceAndroidViewViewOnClickListener == null) ? (mActFineBalanceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActFineBalanceAndroidViewViewOnClickListener).setValue(act));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 forwards clicks to FineBalance and mboundView2 forwards them to
            // WithDrawal.
            this.mboundView1.setOnClickListener(actFineBalanceAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actWithDrawalAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBalanceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_balance, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, and any other view, including one with no tag,
        // throws RuntimeException.
        if (!"layout/activity_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.balance.BalanceAct value;

        /**
         * Returns null for a null act, so the view is given no listener instead of one that would
         * call into null.
         */
        public OnClickListenerImpl1 setValue(com.example.ajin.diudiu.balance.BalanceAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the act's method.
            this.value.FineBalance(arg0);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.balance.BalanceAct value;

        public OnClickListenerImpl setValue(com.example.ajin.diudiu.balance.BalanceAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Works the same way as OnClickListenerImpl1 but forwards to WithDrawal.
            this.value.WithDrawal(arg0);
        }
    }
}
