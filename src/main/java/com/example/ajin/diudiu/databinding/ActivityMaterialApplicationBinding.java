/*
 * Binds the material application screen to a Material_ApplicationAct so that the city text view,
 * the get-code text view and the submit button call the activity's ChoseCity, GetCode and Submit
 * methods. The constructor maps the view tree into an eleven-slot array, keeps references to the
 * seven views that have ids and to the three clickable views, and marks the binding dirty. setAct
 * stores the activity and sets a dirty bit. executeBindings reads and clears the bits under a lock
 * and, when a relevant bit is set, refreshes three reusable listener objects and attaches them.
 * The static inflate and bind methods create the binding after checking the root view's layout
 * tag.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.material.MaterialImgList;
import com.example.ajin.diudiu.material.Material_ApplicationAct;

public class ActivityMaterialApplicationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 3 go to the root, city, get-code and submit views, which carry click
        // bindings. The seven id-only views take slots 4 to 10 in the order listed here.
        sViewsWithIds.put(R.id.titleimg, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.address_detail, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.phone_num, 8);
        sViewsWithIds.put(R.id.code, 9);
        sViewsWithIds.put(R.id.moneny, 10);
    }

    // views
    @NonNull
    public final EditText addressDetail;
    @NonNull
    public final TextView city;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final TextView moneny;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText phoneNum;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialImgList titleimg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    // variables
    @Nullable
    private Material_ApplicationAct mAct;
    // listeners
    private OnClickListenerImpl mActChoseCityAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActSubmitAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMaterialApplicationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 11 is the highest slot, 10 for moneny, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addressDetail = (EditText) bindings[6];
        this.city = (TextView) bindings[1];
        // Only views that came from tagged slots 0 to 3 have their tags cleared; the id-only views
        // are stored as they are.
        this.city.setTag(null);
        this.code = (EditText) bindings[9];
        this.getCode = (TextView) bindings[2];
        this.getCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.moneny = (TextView) bindings[10];
        this.name = (EditText) bindings[7];
        this.phoneNum = (EditText) bindings[8];
        this.recyclerView = (RecyclerView) bindings[5];
        this.titleimg = (MaterialImgList) bindings[4];
        setRootTag(root);
        // Queues a first binding pass. With no activity set yet, that pass leaves all three views
        // without click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier 0x1 bit is replaced, but 0x2 still passes the 0x3 mask in
            // executeBindings.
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
        // Only the act variable applies here. Other ids return false, and an object of the wrong
        // type makes the cast throw.
        if (BR.act == variableId) {
            setAct((Material_ApplicationAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable Material_ApplicationAct Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings, so several setAct calls before a frame can
        // end in a single pass.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public Material_ApplicationAct getAct() {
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
            // The copy and the reset happen together under the lock. A concurrent setAct then sets
            // a bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.material.Material_ApplicationAct act = mAct;
        OnClickListenerImpl actChoseCity = null;
        OnClickListenerImpl1 actGetCode = null;
        OnClickListenerImpl2 actSubmit = null;

        // Either bit triggers the work. Example: the flags are 0x2 after invalidateAll, 0x2 & 0x3
        // = 2, and the three listeners are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity, the three locals stay null and the views lose their click
            // listeners below.
            if (act != null) {
                // read act::ChoseCity
                if (this.mActChoseCityAndroidViewViewOnClickListener == null) {
                    // Each listener is created on the first pass with an activity and reused
                    // afterwards; setValue only swaps the activity it holds.
                    this.mActChoseCityAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actChoseCity = this.mActChoseCityAndroidViewViewOnClickListener.setValue(act);
                // read act::GetCode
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
        if ((dirtyFlags & 0x3L) != 0) {
            // city goes to ChoseCity, getCode to GetCode and the button to Submit.
            this.city.setOnClickListener(actChoseCity);
            this.getCode.setOnClickListener(actGetCode);
            this.mboundView3.setOnClickListener(actSubmit);
        }
    }

    @NonNull
    public static ActivityMaterialApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaterialApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMaterialApplicationBinding>inflate(inflater, R.layout.activity_material__application, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMaterialApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaterialApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_material__application, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMaterialApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaterialApplicationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout's variant-0 tag; any other value, null included, throws.
        if (!"layout/activity_material__application_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaterialApplicationBinding(bindingComponent, view);
    }

    /**
     * The three listener classes differ only in which activity method onClick calls. Each one
     * passes the clicked view as the argument.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.material.Material_ApplicationAct value;

        public OnClickListenerImpl setValue(com.example.ajin.diudiu.material.Material_ApplicationAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue returned it for a non-null activity.
            this.value.ChoseCity(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.material.Material_ApplicationAct value;

        public OnClickListenerImpl1 setValue(com.example.ajin.diudiu.material.Material_ApplicationAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.GetCode(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.material.Material_ApplicationAct value;

        public OnClickListenerImpl2 setValue(com.example.ajin.diudiu.material.Material_ApplicationAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.Submit(arg0);
        }
    }
}
