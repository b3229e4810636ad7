/*
 * Binds the activity_change_person_inform layout to a ChangePersonInformAct and routes four clicks
 * to it: left image, right image, get-code text and confirm button. The constructor maps ten view
 * slots into fields and requests a full rebind. setAct stores the act, sets a dirty bit and
 * requests another rebind. executeBindings clears the flags under lock and, when any bit is set,
 * points each clickable view at a cached listener that forwards to ChangeLeft, ChangeRight,
 * getCode or Submit. Each listener class holds the act it calls, and that reference is replaced on
 * every rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.shopset.ChangePersonInformAct;

public class ActivityChangePersonInformBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 9 are found by view id. Slots 0 to 4 (root, leftimg, rightImg, getCode,
        // btnSure) are found through their binding tags, which are cleared in the constructor.
        sViewsWithIds.put(R.id.real_name, 5);
        sViewsWithIds.put(R.id.card_id, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.code, 8);
        sViewsWithIds.put(R.id.view1, 9);
    }

    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText cardId;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView leftimg;
    @Nullable
    private ChangePersonInformAct mAct;
    /**
     * Listener classes are numbered in the order their fields are declared, not by view.
     * OnClickListenerImpl serves rightImg, Impl1 getCode, Impl2 btnSure and Impl3 leftimg.
     */
    private OnClickListenerImpl mActChangeRightAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActChangeLeftAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 records a new act and bit 0x2 a full invalidation. Any nonzero value makes
     * hasPendingBindings return true until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText realName;
    @NonNull
    public final ImageView rightImg;
    @NonNull
    public final View view1;

    public ActivityChangePersonInformBinding(@NonNull DataBindingComponent bindingComponent, @NonNull
    View root) {
        super(bindingComponent, root, 0);
        // Ten slots, indexed 0 to 9. A view of the wrong type at any index makes the matching cast
        // below throw.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnSure = ((Button) bindings[4]);
        // Only views found by tag have their tag reset to null. The id-mapped views cardId, code,
        // layout, realName and view1 keep whatever tag they had.
        this.btnSure.setTag(null);
        this.cardId = ((EditText) bindings[6]);
        this.code = ((EditText) bindings[8]);
        this.getCode = ((TextView) bindings[3]);
        this.getCode.setTag(null);
        this.layout = ((LinearLayout) bindings[7]);
        this.leftimg = ((ImageView) bindings[1]);
        this.leftimg.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.realName = ((EditText) bindings[5]);
        this.rightImg = ((ImageView) bindings[2]);
        this.rightImg.setTag(null);
        this.view1 = ((View) bindings[9]);
        setRootTag(root);
        // Runs last, once every field is set, so a rebind scheduled from here never touches an
        // unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing. Any earlier 0x1 is lost, which is harmless
            // because both bits lead to the same full rebind.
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
        // Only the act variable is handled. Other ids return false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.act == variableId) {
            setAct((ChangePersonInformAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and leads the next rebind to detach all four listeners.
     */
    public void setAct(@Nullable ChangePersonInformAct Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public ChangePersonInformAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the super constructor was
        // given zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock. A setAct racing with this
            // method therefore sets new bits that stay pending for the next pass instead of being
            // cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actChangeRightAndroidViewViewOnClickListener = null;
        com.example.ajin.diudiu.shopset.ChangePersonInformAct act = mAct;
        android.view.View.OnClickListener actGetCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actChangeLeftAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actSubmitAndroidViewViewOnClickListener = null;

        // Example: flags 0x2 after construction, or 0x3 after setAct, both mask to nonzero and
        // rebuild the listeners. A repeat call with flags 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            // For a null act all four locals stay null, and the setters below clear every
            // listener.
            if (act != null) {
                // read act.ChangeRight(android.view.View)
                actChangeRightAndroidViewViewOnClickListener = (((mActChangeRightAndroidViewViewOnClickListener == null) ? (mActChangeRightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActChangeRightAndroidViewViewOnClickListener).setValue(act));
                // read act.getCode(android.view.View)
                actGetCodeAndroidViewViewOnClickListener = (((mActGetCodeAndroidViewViewOnClickListener == null) ? (mActGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActGetCodeAndroidViewViewOnClickListener).setValue(act));
                // read act.Submit(android.view.View)
                actSubmitAndroidViewViewOnClickListener = (((mActSubmitAndroidViewViewOnClickListener == null) ? (mActSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActSubmitAndroidViewViewOnClickListener).setValue(act));
                // read act.ChangeLeft(android.view.View)
                actChangeLeftAndroidViewViewOnClickListener = (((mActChangeLeftAndroidViewViewOnClickListener == null) ? (mActChangeLeftAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActChangeLeftAndroidViewViewOnClickListener).setValue(act));

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This sits under the same mask as the block above, so views keep their current
            // listeners whenever nothing was dirty.
            this.btnSure.setOnClickListener(actSubmitAndroidViewViewOnClickListener);
            this.getCode.setOnClickListener(actGetCodeAndroidViewViewOnClickListener);
            this.leftimg.setOnClickListener(actChangeLeftAndroidViewViewOnClickListener);
            this.rightImg.setOnClickListener(actChangeRightAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ActivityChangePersonInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePersonInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityChangePersonInformBinding) (DataBindingUtil.<ActivityChangePersonInformBinding>inflate(inflater, com.example.ajin.diudiu.R.layout.activity_change_person_inform, root, attachToRoot, bindingComponent)));
    }
    @NonNull
    public static ActivityChangePersonInformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePersonInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root's layout tag is checked
        // before the binding is built.
        return (bind(inflater.inflate(R.layout.activity_change_person_inform, null, false), bindingComponent));
    }
    @NonNull
    public static ActivityChangePersonInformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePersonInformBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this layout's tag, including a null tag, with
        // a RuntimeException that shows what was found.
        if (!"layout/activity_change_person_inform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePersonInformBinding(bindingComponent, view);
    }
    /**
     * Reused across rebinds; setValue swaps the target act in place.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ChangePersonInformAct value;

        public OnClickListenerImpl setValue(ChangePersonInformAct value) {
            this.value = value;
            // A null value yields a null listener, so passing the result to setOnClickListener
            // removes the listener instead of installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the act's handler for the right image.
            this.value.ChangeRight(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ChangePersonInformAct value;

        public OnClickListenerImpl1 setValue(ChangePersonInformAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the act's lower-case getCode, the handler for the get-code text.
            this.value.getCode(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private ChangePersonInformAct value;

        public OnClickListenerImpl2 setValue(ChangePersonInformAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Handler for btnSure, the confirm button.
            this.value.Submit(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private ChangePersonInformAct value;

        public OnClickListenerImpl3 setValue(ChangePersonInformAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Handler for leftimg, the left image.
            this.value.ChangeLeft(arg0);
        }
    }
}
