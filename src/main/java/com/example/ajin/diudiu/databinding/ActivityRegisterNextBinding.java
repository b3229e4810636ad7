/*
 * Connects the register-next layout to a RegisterNextAct. It finds ten views once, keeps the act
 * in mAct, and sends clicks on the two image views, the inner LinearLayout and the button to the
 * act's IdLeft, IdRight, ChoseAddress and Submit. setAct and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the object lock and
 * reattaches the click listeners. Each of the four static listener classes is created once per
 * binding and then repointed at the current act. The static inflate and bind methods are how an
 * instance is built from a layout id or an inflated view.
 */
package com.example.ajin.diudiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.login.RegisterNextAct;

public class ActivityRegisterNextBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are mapped into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the five views that have no binding expression to slots 5 to 9 of the
        // bindings array. Slots 0 to 4 are the tagged views that mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_name, 5);
        sViewsWithIds.put(R.id.shop_address, 6);
        sViewsWithIds.put(R.id.shop_addressdetail, 7);
        sViewsWithIds.put(R.id.rule_name, 8);
        sViewsWithIds.put(R.id.card_id, 9);
    }
    // views
    @NonNull
    public final EditText cardId;
    @NonNull
    public final ImageView idLeft;
    @NonNull
    public final ImageView idRight;
    /**
     * Slot 0, the layout root; it is kept only so its tag can be cleared and has no listener.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView4;
    @NonNull
    public final EditText ruleName;
    @NonNull
    public final TextView shopAddress;
    @NonNull
    public final EditText shopAddressdetail;
    @NonNull
    public final EditText shopName;
    // variables
    @Nullable
    private RegisterNextAct mAct;
    /**
     * Created on the first rebind that has a non-null act, then kept; later rebinds only change
     * which act they call.
     */
    private OnClickListenerImpl1 mActChoseAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActIdLeftAndroidViewViewOnClickListener;
    private OnClickListenerImpl mActIdRightAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActSubmitAndroidViewViewOnClickListener;

    /**
     * The base gets 0 as its local field count, so no observable is watched. mapBindings walks the
     * tree once into a 10-slot array, and each cast below relies on the layout having that view
     * type in that slot.
     */
    public ActivityRegisterNextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cardId = (EditText) bindings[9];
        this.idLeft = (ImageView) bindings[2];
        // The tags on slots 0 to 4 were only markers that let mapBindings find these views, so
        // they are cleared once mapped.
        this.idLeft.setTag(null);
        this.idRight = (ImageView) bindings[3];
        this.idRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.ruleName = (EditText) bindings[8];
        this.shopAddress = (TextView) bindings[6];
        this.shopAddressdetail = (EditText) bindings[7];
        this.shopName = (EditText) bindings[5];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first binding pass, so listeners are set, or left null, even if setAct is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 alone passes the 0x3 mask in executeBindings, so a
                // pending 0x1 needs no keeping. mDirtyFlags starts as all ones, this constructor
                // call replaces that with 0x2, 0x1 means mAct changed and 0x2 means a full
                // invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has to run; it clears the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.act is accepted; any other id returns false to tell the caller the variable is
        // not in this layout. A value of the wrong type throws ClassCastException in the cast.
        if (BR.act == variableId) {
            setAct((RegisterNextAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable RegisterNextAct Act) {
        // The field is written before the flag, so the pass scheduled by requestRebind reads the
        // new act. Null is allowed and clears all four listeners on that pass.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Nullable
    public RegisterNextAct getAct() {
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
            // Reading and clearing under one lock means a setAct arriving during this pass sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actIdRightAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actChoseAddressAndroidViewViewOnClickListener = null;
        com.example.ajin.diudiu.login.RegisterNextAct act = mAct;
        android.view.View.OnClickListener actSubmitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actIdLeftAndroidViewViewOnClickListener = null;

        // 0x3 covers the act bit and the invalidate bit. After construction only 0x2 is set, and
        // with mAct still null all four locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null act nothing here runs, so each view below is given a null listener.
                if (act != null) {
                    // read Act::IdRight
                    actIdRightAndroidViewViewOnClickListener = (((mActIdRightAndroidViewViewOnClickListener == null) ? (mActIdRightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActIdRightAndroidViewViewOnClickListener).setValue(act));
                    // read Act::ChoseAddress
                    actChoseAddressAndroidViewViewOnClickListener = (((mActChoseAddressAndroidViewViewOnClickListener == null) ? (mActChoseAddressAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActChoseAddressAndroidViewViewOnClickListener).setValue(act));
                    // read Act::Submit
                    actSubmitAndroidViewViewOnClickListener = (((mActSubmitAndroidViewViewOnClickListener == null) ? (mActSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActSubmitAndroidViewViewOnClickListener).setValue(act));
                    // read Act::IdLeft
                    actIdLeftAndroidViewViewOnClickListener = (((mActIdLeftAndroidViewViewOnClickListener == null) ? (mActIdLeftAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActIdLeftAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // The same mask means views are only touched when a bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.idLeft.setOnClickListener(actIdLeftAndroidViewViewOnClickListener);
            this.idRight.setOnClickListener(actIdRightAndroidViewViewOnClickListener);
            // The inner LinearLayout in slot 1 takes ChoseAddress clicks; the button in slot 4
            // takes Submit.
            this.mboundView1.setOnClickListener(actChoseAddressAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(actSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterNextAct value;
        /**
         * Returning null for a null act keeps the view from holding a listener that would call a
         * null act. Returning this lets the cached instance be reused.
         */
        public OnClickListenerImpl setValue(RegisterNextAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the act set at the last rebind; a view only holds this listener while that
            // act was non-null.
            this.value.IdRight(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterNextAct value;
        public OnClickListenerImpl1 setValue(RegisterNextAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ChoseAddress(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RegisterNextAct value;
        public OnClickListenerImpl2 setValue(RegisterNextAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Submit(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private RegisterNextAct value;
        public OnClickListenerImpl3 setValue(RegisterNextAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.IdLeft(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityRegisterNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast relies on that id
        // mapping to this class.
        return (ActivityRegisterNextBinding)DataBindingUtil.<ActivityRegisterNextBinding>inflate(inflater, com.example.ajin.diudiu.R.layout.activity_register_next, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterNextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the result through
        // bind.
        return bind(inflater.inflate(com.example.ajin.diudiu.R.layout.activity_register_next, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterNextBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterNextBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string; any other tag, including null,
        // throws RuntimeException.
        if (!"layout/activity_register_next_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterNextBinding(bindingComponent, view);
    }
}
