/*
 * Binds the login screen's views to a LoginActivity so that one button and three text views pass
 * their clicks to the activity's Login, ForgetPass, Register and WebView methods. The constructor
 * maps the inflated view tree into an array indexed by slot, keeps the views it needs and marks
 * the binding dirty. setAct stores the activity and sets a dirty bit. executeBindings later reads
 * and clears the bits under a lock and, when any relevant bit is set, fills four reusable listener
 * objects and attaches them. The static inflate and bind methods create instances, and bind
 * refuses a root view whose tag does not name this layout.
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
import com.example.ajin.diudiu.login.LoginActivity;

public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have only an id and no bound expression get slots after the tagged views.
        // Slots 0 to 4 hold the root and the four clickable views, so the phone field goes in slot
        // 5 and the password field in slot 6.
        sViewsWithIds.put(R.id.phone_num, 5);
        sViewsWithIds.put(R.id.pass_num, 6);
    }

    // views
    @NonNull
    public final EditText passNum;
    @NonNull
    public final EditText phoneNum;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private LoginActivity mAct;
    // listeners
    private OnClickListenerImpl mActLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActForgetPassAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActWebViewAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 7 covers tagged slots 0 to 4 plus the id-only slots 5 and 6 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag of each bound view is cleared once the view has been read from the array, so the
        // binding leaves that tag unused.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.passNum = (EditText) bindings[6];
        this.phoneNum = (EditText) bindings[5];
        setRootTag(root);
        // This forces a first pass even if setAct is never called. With mAct still null, that pass
        // sets every click listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending 0x1 bit instead of adding to it. Nothing is
            // lost, because 0x2 alone still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since sIncludes is null and there are no
            // included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // act is the only variable this layout knows. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (BR.act == variableId) {
            // The cast throws ClassCastException for an object that is not a LoginActivity; null
            // passes through.
            setAct((LoginActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable LoginActivity Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that act changed. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public LoginActivity getAct() {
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
            // The flags are copied and zeroed in one locked step. A setAct that arrives during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.login.LoginActivity act = mAct;
        OnClickListenerImpl actLogin = null;
        OnClickListenerImpl1 actForgetPass = null;
        OnClickListenerImpl2 actRegister = null;
        OnClickListenerImpl3 actWebView = null;

        // The 0x3 mask accepts either the variable bit or the refresh bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are prepared.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the activity is null, all four locals stay null, and the block below removes
            // the click listeners from the views.
            if (act != null) {
                // read act::Login
                if (this.mActLoginAndroidViewViewOnClickListener == null) {
                    // Each listener object is created once and then reused; later passes only
                    // change the activity it points to.
                    this.mActLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actLogin = this.mActLoginAndroidViewViewOnClickListener.setValue(act);
                // read act::ForgetPass
                if (this.mActForgetPassAndroidViewViewOnClickListener == null) {
                    this.mActForgetPassAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                actForgetPass = this.mActForgetPassAndroidViewViewOnClickListener.setValue(act);
                // read act::Register
                if (this.mActRegisterAndroidViewViewOnClickListener == null) {
                    this.mActRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                actRegister = this.mActRegisterAndroidViewViewOnClickListener.setValue(act);
                // read act::WebView
                if (this.mActWebViewAndroidViewViewOnClickListener == null) {
                    this.mActWebViewAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                actWebView = this.mActWebViewAndroidViewViewOnClickListener.setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button forwards to Login and the three text views forward to ForgetPass,
            // Register and WebView, in that order.
            this.mboundView1.setOnClickListener(actLogin);
            this.mboundView2.setOnClickListener(actForgetPass);
            this.mboundView3.setOnClickListener(actRegister);
            this.mboundView4.setOnClickListener(actWebView);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // makes this throw with the tag it found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    /**
     * setValue returns null when given a null activity, and executeBindings passes that result
     * straight to setOnClickListener, so a null activity leaves the view with no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.login.LoginActivity value;

        public OnClickListenerImpl setValue(com.example.ajin.diudiu.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only after setValue received a non-null activity, as
            // arranged in executeBindings.
            this.value.Login(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.login.LoginActivity value;

        public OnClickListenerImpl1 setValue(com.example.ajin.diudiu.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.ForgetPass(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.login.LoginActivity value;

        public OnClickListenerImpl2 setValue(com.example.ajin.diudiu.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.Register(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.login.LoginActivity value;

        public OnClickListenerImpl3 setValue(com.example.ajin.diudiu.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.WebView(arg0);
        }
    }
}
